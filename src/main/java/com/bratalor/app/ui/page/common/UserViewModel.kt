/*
 * Keeps the profile's login and user in a Compose state and runs the session start-up steps. On
 * creation it copies GlobalProfile into viewModelState and subscribes to UserRefreshEvent. It then
 * logs in anonymously on a first launch or loads the user, probes the API domains and looks up the
 * device IP, using coroutines in viewModelScope. Network results are written to
 * GlobalProfile.instance first, and viewModelState is rebuilt from there. checkDomain ends by
 * emitting UserRefreshEvent, which reloads the user from the newly chosen host.
 */
package com.bratalor.app.ui.page.common

import android.content.Context
import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.api.IpService
import com.bratalor.app.data.dto.IpApiResp
import com.bratalor.app.data.dto.LoginReq

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import org.json.JSONArray
import org.json.JSONObject

import android.widget.Toast
import androidx.compose.runtime.MutableState
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import unnamed.AppContextProvider
import unnamed.BaseViewModel
import unnamed.EventBus
import unnamed.UserRefreshEvent
import androidx.compose.runtime.mutableStateOf

@HiltViewModel
class UserViewModel @Inject constructor(
    val httpService: HttpService,
    val ipService: IpService,
) : BaseViewModel() {
    /**
     * Holds the login and user pair that state reads; each update replaces the whole value, so
     * Compose sees a new state.
     */
    val viewModelState: MutableState<UserViewState> = mutableStateOf(UserViewState(null, null))

    init {
        // Seeds the state from the profile at once, so the UI has any stored login and user before
        // a network step returns.
        viewModelState.value = state.copy(
            GlobalProfile.instance.loginInfo,
            GlobalProfile.instance.userInfo
        )

        // checkDomain emits this event after switching hosts, so the user is fetched again from
        // the new domain.
        receiveEventHandler<UserRefreshEvent> {
            getUserInfo()
        }

        // With false, a launch that is neither first nor logged in stays where it is rather than
        // being sent to "login".
        ensureLoggedIn(false)

        checkDomain()

        // localIp is set only once this lookup finishes. An anonymous login started just above can
        // therefore still send "UnKnow" values.
        getIp {}

        GlobalProfile.instance.userInfo
    }

    val state: UserViewState
        get() = viewModelState.value

    fun onAction(action: UserViewAction) {
        when (action) {
            is UserViewAction.OnShowDeleteDialog -> {
                TODO()
            }

            UserViewAction.Delete -> {
                TODO()
            }

            UserViewAction.Logout -> {
                // The stored login and user are dropped before the login page opens.
                GlobalProfile.instance.loginInfo = null
                GlobalProfile.instance.userInfo = null
                // The shown user is cleared right away rather than waiting for getUserInfo to
                // re-read the now empty profile.
                viewModelState.value = UserViewState(null, null)
                GlobalProfile.instance.sessionState?.navigateTo("login")
            }

            is UserViewAction.LoginAnonymous -> {
                // onResult is only called with true, and only after a login the server accepts; on
                // a refusal or an error it is never called.
                loginAnonymous { action.onResult(true) }
            }
        }
    }

    /**
     * Loads the user from GET /v1/user into the profile, then refreshes the state from the profile.
     * Without login info there is no session to ask about, so only the profile is re-read. A -2
     * answer clears the login and the user and goes to "login" (BaseResp.isOk).
     */
    fun getUserInfo() {
        viewModelScope.launch {
            flow {
                if (GlobalProfile.instance.loginInfo != null) {
                    // When loginInfo is null nothing is emitted, so map is skipped but
                    // onCompletion still copies the profile into the state.
                    emit(httpService.getUserInfo())
                }
            }
                .map { if (it.isOk(true)) GlobalProfile.instance.userInfo = it.data }
                .catch { it.printStackTrace() }
                .onCompletion {
                    // Runs after success, refusal and caught errors alike, because catch ends the
                    // flow normally.
                    viewModelState.value = state.copy(
                        GlobalProfile.instance.loginInfo,
                        GlobalProfile.instance.userInfo
                    )
                }
                .collect()
        }
    }

    /**
     * Both aliases run exactly the same load as getUserInfo.
     */
    fun loadUserInfo() = getUserInfo()

    fun refreshUserInfo() = getUserInfo()

    /**
     * Passes no callback, so only the profile and the state show whether the login worked.
     */
    fun guestLogin() = loginAnonymous(null)

    /**
     * With no login info, a first login gets an anonymous login; otherwise navigation to "login"
     * happens only when forceNavigate is true. With login info, the user info is loaded.
     */
    fun ensureLoggedIn(forceNavigate: Boolean = false) {
        if (GlobalProfile.instance.loginInfo == null) {
            if (GlobalProfile.instance.isFirstLogin) {
                // isFirstLogin turns false only after an accepted anonymous login, so a failed
                // attempt is tried again on the next call.
                loginAnonymous(null)
            } else if (forceNavigate) {
                val sessionState = GlobalProfile.instance.sessionState
                sessionState?.let { it.navigateTo("login") }
            }
        } else {
            getUserInfo()
        }
    }

    /**
     * Logs in as a new guest (POST /v1/user/login, loginType "anonymous"), which ends the first
     * login; the user info is then loaded and onSuccess runs. A refused answer shows its msg.
     */
    private fun loginAnonymous(onSuccess: (() -> Unit)?) {
        viewModelScope.launch {
            flow {
                // Read once when the flow is collected; a later IP lookup does not change a
                // request already sent.
                val ip = GlobalProfile.instance.localIp
                emit(httpService.login(LoginReq(
                    loginType = "anonymous",
                    ip = ip?.query ?: "UnKnow",
                    country = ip?.country ?: "UnKnow",
                    countryCode = ip?.countryCode ?: "UnKnow",
                    region = ip?.regionName ?: "UnKnow",
                    city = ip?.city ?: "UnKnow",
                    isp = ip?.isp ?: "UnKnow",
                    referrer = "googlePlay",
                    device = GlobalProfile.instance.deviceInfo,
                )))
            }
                .map {
                    if (it.isOk()) {
                        GlobalProfile.instance.loginInfo = it.data
                        GlobalProfile.instance.isFirstLogin = false
                        // loginInfo is stored first, because getUserInfo emits nothing while it is
                        // null.
                        getUserInfo()
                        onSuccess?.invoke()
                    } else {
                        Toast.makeText(AppContextProvider.getAppContext(), it.msg, Toast.LENGTH_LONG).show()
                    }
                }
                .catch { it.printStackTrace() }
                .collect()
        }
    }

    // Probes the saved (or built-in) domains and switches to the first one whose config answers with "guideClose"
    private fun checkDomain() {
        // Runs on IO because execute() blocks for each domain tried.
        viewModelScope.launch(Dispatchers.IO) {
                val builder = OkHttpClient().newBuilder()
                // Connect, write and read each get 2 seconds, which limits how long an unreachable
                // domain can hold up the loop.
                builder.connectTimeout(2L, TimeUnit.SECONDS)
                builder.writeTimeout(2L, TimeUnit.SECONDS)
                builder.readTimeout(2L, TimeUnit.SECONDS)
                val client = builder.build()

                val context = GlobalProfile.instance.mainActivity
                // Without mainActivity no list is read or saved, and the built-in domains are
                // probed.
                val domainPrefs = context?.getSharedPreferences("domain_prefs", Context.MODE_PRIVATE)
                val domainsString = domainPrefs?.getString("domains", null)

                var savedDomains: List<String> = emptyList()
                if (domainsString != null) {
                    try {
                        // Text that is not a JSON array of strings is caught and ignored.
                        // savedDomains then stays empty, and the built-in list is used.
                        val jsonArray = JSONArray(domainsString)
                        val length = jsonArray.length()
                        val list = ArrayList<String>(length)
                        for (arrayIndex in 0 until length) {
                            list.add(jsonArray.getString(arrayIndex))
                        }
                        savedDomains = list
                    } catch (e: Exception) {
                    }
                }

                // A saved list such as ["a.com","b.com"] replaces the built-in list entirely; the
                // built-in list is used only when nothing usable is saved.
                for (domain in if (savedDomains.isEmpty()) HttpService.getDomainList() else savedDomains) {
                    try {
                        val requestBuilder = Request.Builder()
                        requestBuilder.url("https://$domain/v1/config")
                        val request = requestBuilder.build()

                        val response = client.newCall(request).execute()
                        if (!response.isSuccessful) {
                            response.close()
                            continue
                        }

                        // An answer without a body moves on to the next domain.
                        val jsonResponse = response.body?.string() ?: continue
                        val jsonObject = JSONObject(jsonResponse).optJSONObject("data")
                        // True when the data object has the key, whatever its value; null when the
                        // answer has no data object.
                        val guideClose = if (jsonObject != null) {
                            jsonObject.has("guideClose")
                        } else {
                            null
                        }

                        // Any domain that answers may overwrite the saved list, even one that is
                        // then skipped for lacking guideClose. Later calls then probe that list.
                        val domainsArray = jsonObject?.optJSONArray("domains")
                        if (domainsArray != null) {
                            val length = domainsArray.length()
                            val domains = ArrayList<String>(length)
                            for (domainIndex in 0 until length) {
                                domains.add(domainsArray.getString(domainIndex))
                            }

                            val editor = domainPrefs?.edit()
                            editor?.putString("domains", JSONArray(domains).toString())
                            editor?.apply()
                        }

                        // Both false and null skip this domain.
                        if (guideClose != true) {
                            continue
                        }

                        GlobalProfile.instance.domain = domain

                        // setUrl takes the host back from the profile, so the API client and
                        // GlobalProfile.instance.domain agree.
                        HttpService.setUrl("https://" + GlobalProfile.instance.domain)
                        EventBus.emit(UserRefreshEvent())
                    } catch (e: Exception) {
                        // A timeout or a parse error on one domain moves on to the next one
                        // instead of ending the probe.
                        continue
                    }
                    // Reached only after a switch, so the first domain with guideClose wins and
                    // the rest are not tried.
                    break
                }
        }
    }

    private fun getIp(onComplete: () -> Unit) {
        viewModelScope.launch {
                // The first service's answer is stored as it arrives; a failure is only printed.
                flow { emit(ipService.getIpAddress()) }
                    .map { GlobalProfile.instance.localIp = it }
                    .catch { it.printStackTrace() }
                    .onCompletion {
                        // Starts in onCompletion, so it runs whether the first lookup worked or
                        // not. If it succeeds, it overwrites the first result. If it fails, the
                        // first result, or null, stays.
                        flow { emit(ipService.getIpApiSo()) }
                            .map { value ->
                                GlobalProfile.instance.localIp = IpApiResp(
                                    country = value.countryName,
                                    countryCode = value.countryCode,
                                    regionName = value.region,
                                    city = value.city,
                                    isp = value.org,
                                    query = value.ip,
                                    org = value.org
                                )
                            }
                            .catch { it.printStackTrace() }
                            .onCompletion { onComplete() }
                            .collect()
                    }
                    .collect()
        }
    }
}
