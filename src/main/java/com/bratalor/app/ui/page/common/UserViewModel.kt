package com.bratalor.app.ui.page.common

import com.bratalor.app.common.GlobalProfile
import com.bratalor.app.data.api.HttpService
import com.bratalor.app.data.api.IpService
import com.bratalor.app.data.dto.IpApiResp

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

import org.json.JSONArray
import org.json.JSONObject

import unnamed.UserRefreshEvent
import unnamed.ae5
import unnamed.fv0
import unnamed.gw3
import unnamed.h70
import unnamed.jx5
import unnamed.mu
import unnamed.nx2
import unnamed.p25
import unnamed.p93
import unnamed.r03
import unnamed.s23
import unnamed.s25
import unnamed.y95
import unnamed.zk3

class UserViewModel(
    val httpService: HttpService,
    val ipService: IpService,
) : p25() {
    val viewModelState: p93<UserViewState> = ae5.M(UserViewState(null, null))

    init {
        // Seeds the state from the stored profile before any refresh runs, so the first read of
        // viewModelState already holds the saved login and user info.
        viewModelState.value = getState().copy(
            GlobalProfile.getInstance().getLoginInfo2(),
            GlobalProfile.getInstance().getUserInfo2()
        )

        // Each UserRefreshEvent re-reads the profile, including the one checkDomain posts after
        // switching domain.
        receiveEventHandler<UserRefreshEvent> {
            getUserInfo()
        }

        // Passing false means a user with no login info who is not on a first login is left on
        // this page rather than sent to "login".
        ensureLoggedIn(false)

        checkDomain()

        getIp {}

        GlobalProfile.getInstance().getUserInfo2()
    }

    fun getState(): UserViewState {
        return viewModelState.value
    }

    fun onAction(action: UserViewAction) {
        when (action) {
            is UserViewAction.OnShowDeleteDialog -> {
                throw r03(0)
            }

            UserViewAction.Delete -> {
                throw r03(0)
            }

            UserViewAction.Logout -> {
                val sessionState = GlobalProfile.getInstance().getSessionState()
                // With no session state, logout does nothing.
                sessionState?.let { nx2.a(it, "login") }
            }

            is UserViewAction.LoginAnonymous -> {
                loginAnonymous { action.callback() }
            }
        }
    }

    fun getUserInfo() {
        jx5.G(
            s25.a(this),
            null,
            null,
            {
                viewModelState.value = getState().copy(
                    GlobalProfile.getInstance().getLoginInfo2(),
                    GlobalProfile.getInstance().getUserInfo2()
                )
            },
            3
        )
    }

    /**
     * With no login info, a first login gets an anonymous login; otherwise navigation to "login"
     * happens only when forceNavigate is true. With login info, the state is just refreshed.
     */
    fun ensureLoggedIn(forceNavigate: Boolean) {
        if (GlobalProfile.getInstance().getLoginInfo2() == null) {
            if (GlobalProfile.getInstance().firstLogin) {
                loginAnonymous(null)
            } else if (forceNavigate) {
                val sessionState = GlobalProfile.getInstance().getSessionState()
                sessionState?.let { nx2.a(it, "login") }
            }
        } else {
            getUserInfo()
        }
    }

    private fun loginAnonymous(onSuccess: (() -> Unit)?) {
        jx5.G(
            s25.a(this),
            null,
            null,
            {
                getUserInfo()
                onSuccess?.invoke()
            },
            3
        )
    }

    // Probes the saved (or built-in) domains and switches to the first one whose config answers with "guideClose"
    private fun checkDomain() {
        jx5.G(
            s25.a(this),
            fv0.q,
            null,
            {
                val builder = s23().a()
                val timeout = TimeUnit.SECONDS
                builder.x = y95.b(2L, timeout)
                builder.z = y95.b(2L, timeout)
                builder.y = y95.b(2L, timeout)
                val client = s23(builder)

                val context = GlobalProfile.getInstance().getMainActivity()
                val domainPrefs = context?.getSharedPreferences("domain_prefs", 0)
                val domainsString = domainPrefs?.getString("domains", null)

                // Stays empty if the pref is missing, unparsable or an empty array, and then the
                // built-in domain list is probed instead.
                var savedDomains: List<String> = emptyList()
                if (domainsString != null) {
                    try {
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

                // The loop breaks only after a domain is adopted. Any failure, empty body or
                // missing key moves on to the next domain. If none qualify, the current domain is
                // kept.
                for (domain in if (savedDomains.isEmpty()) HttpService.Companion.getDomainList() else savedDomains) {
                    try {
                        val requestBuilder = mu(5)
                        requestBuilder.F("https://$domain/v1/config")
                        val request = gw3(requestBuilder)

                        val response = zk3(client, request, false).f()
                        if (!response.E) {
                            continue
                        }

                        val jsonResponse = response.u?.q() ?: continue
                        val jsonObject = JSONObject(jsonResponse).optJSONObject("data")
                        // Only the presence of "guideClose" is checked, not its value. The result
                        // is null when there is no "data" object.
                        val guideClose = if (jsonObject != null) {
                            jsonObject.has("guideClose")
                        } else {
                            null
                        }

                        // Any response carrying "domains" overwrites the saved list, even when
                        // this domain is then skipped for lacking "guideClose".
                        val domainsArray = jsonObject?.optJSONArray("domains")
                        if (domainsArray != null) {
                            val length = domainsArray.length()
                            val domains = ArrayList<String>(length)
                            for (domainIndex in 0 until length) {
                                domains.add(domainsArray.getString(domainIndex))
                            }

                            val editor = context?.getSharedPreferences("domain_prefs", 0)?.edit()
                            editor?.putString("domains", JSONArray(domains).toString())
                            editor?.apply()
                        }

                        // Both false and null skip the domain.
                        if (guideClose != true) {
                            continue
                        }

                        GlobalProfile.getInstance().domain = domain

                        val companion = HttpService.Companion
                        // Set after the domain is stored so the URL is built from the new value.
                        companion.setUrl("https://" + GlobalProfile.getInstance().domain)
                        h70.a(UserRefreshEvent())
                    } catch (e: Exception) {
                        continue
                    }
                    break
                }
            },
            2
        )
    }

    private fun getIp(onComplete: () -> Unit) {
        jx5.G(
            s25.a(this),
            null,
            null,
            {
                flow { emit(ipService.getIpAddress()) }
                    .map { GlobalProfile.getInstance().localIp = it }
                    .catch { it.printStackTrace() }
                    .onCompletion {
                        // Runs in onCompletion, so this second lookup happens whether the first
                        // one succeeded or failed. If it succeeds, it overwrites localIp.
                        flow { emit(ipService.getIpApiSo()) }
                            .map { value ->
                                GlobalProfile.getInstance().localIp = IpApiResp(
                                    countryName = value.countryName,
                                    countryCode = value.countryCode,
                                    regionName = value.region,
                                    city = value.city,
                                    ip = value.ip,
                                    org = value.org
                                )
                            }
                            .catch { it.printStackTrace() }
                            .onCompletion { onComplete() }
                            .collect()
                    }
                    .collect()
            },
            3
        )
    }
}
