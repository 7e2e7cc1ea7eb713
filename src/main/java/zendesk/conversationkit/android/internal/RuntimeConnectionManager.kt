/*
 * Merges network reachability from the connectivity observer with the Faye client's realtime
 * status into one ConnectionStatus, which it exposes through connectionStatusFlow and sends out as
 * events. Building the manager connects the observer and launches two coroutines on the given
 * scope. The first collects the combined status: it asks Faye to connect when only the network is
 * up, and it refreshes the user once realtime is reached. The second reads authentication events
 * and tears the whole system down on each one. startRealtimeConnection relaunches the two
 * coroutines after stopRealtimeConnection has cancelled them; the stored jobs keep a second launch
 * from running while one is active.
 */
package zendesk.conversationkit.android.internal

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import zendesk.conversationkit.android.ConnectionStatus
import zendesk.conversationkit.android.ConversationKitEvent
import zendesk.conversationkit.android.internal.faye.SunCoFayeClient
import zendesk.conversationkit.android.internal.usecases.RefreshUserUseCase
import zendesk.conversationkit.android.internal.user.AuthenticationErrorHandler
import zendesk.conversationkit.android.internal.user.data.UserActionProcessorRepository
import zendesk.logger.Logger

/**
 * RuntimeConnectionManager manages the entire realtime connection system.
 *
 * This component encapsulates:
 * - Network connectivity monitoring
 * - Faye connection management
 * - Event dispatching for connection status changes
 * - User refresh coordination
 * - Disconnection event handling
 */
internal class RuntimeConnectionManager(
    private val eventDispatcher: ConversationKitEventDispatcher,
    private val connectivityObserver: ConnectivityObserver,
    private val coroutineScope: CoroutineScope,
    private val sunCoFayeClient: SunCoFayeClient,
    private val userActionProcessorRepository: UserActionProcessorRepository,
    private val refreshUserUseCase: RefreshUserUseCase,
    private val authenticationErrorHandler: AuthenticationErrorHandler
) {

    companion object {
        private const val LOG_TAG = "RuntimeConnManager"
    }

    /**
     * A non-null, active job means monitoring is running; the stop methods cancel it and set the
     * field to null so that a later start can launch it again.
     */
    private var connectionMonitorJob: Job? = null
    private var disconnectionEventMonitorJob: Job? = null

    /**
     * Stays DISCONNECTED until the combine below emits its first value.
     */
    private val _connectionStatusFlow = MutableStateFlow(ConnectionStatus.DISCONNECTED)
    /**
     * Set to true by compareAndSet before a refresh is launched and reset in a finally block, so a
     * failed or cancelled refresh never blocks later ones.
     */
    private val isRefreshingUser = AtomicBoolean(false)

    val connectionStatusFlow: StateFlow<ConnectionStatus> = _connectionStatusFlow

    init {
        // Start monitoring immediately when RuntimeConnectionManager is created
        connectivityObserver.connect()
        startConnectionMonitoring()
        startDisconnectionEventMonitoring()
    }

    /**
     * Connects Faye if not already connected and user has conversations.
     */
    private suspend fun connectFaye() {
        // Connects only when Faye reports DISCONNECTED and the user has at least one conversation;
        // a connecting or connected client, or a user with zero conversations, goes to the log
        // branch below.
        if (sunCoFayeClient.connectionStatus.value == ConnectionStatus.DISCONNECTED &&
            userActionProcessorRepository.getUser().conversations.isNotEmpty()
        ) {
            sunCoFayeClient.connect()
        } else {
            val connectionStatus = sunCoFayeClient.connectionStatus.value
            val numberOfConversations = userActionProcessorRepository.getUser().conversations.size
            Logger.i(
                LOG_TAG, """"Skipping connection attempt as the faye client is $connectionStatus.
                        |User has $numberOfConversations conversations.""".trimMargin()
            )
        }
    }

    /**
     * Starts monitoring the combined network and realtime connection status
     * and dispatches events + triggers user refresh when realtime connection becomes available.
     */
    private fun startConnectionMonitoring() {
        if (connectionMonitorJob?.isActive == true) {
            Logger.w(LOG_TAG, "Connection monitoring is already active. Skipping startConnectionMonitoring.")
            return
        }

        connectionMonitorJob = coroutineScope.launch {
            // Combine network status from ConnectivityObserver with the Faye connection status
            combine(
                connectivityObserver.connectionState,
                sunCoFayeClient.connectionStatus
            ) { networkStatus, realtimeStatus ->
                Logger.d(LOG_TAG, "Combining status - Network: $networkStatus, Realtime: $realtimeStatus")
                // Branch order sets precedence. Network DISCONNECTED with realtime
                // CONNECTED_REALTIME gives DISCONNECTED. Network CONNECTED with realtime
                // DISCONNECTED gives CONNECTED. Any other network value paired with a realtime
                // status that is neither connected nor connecting falls to DISCONNECTED.
                when {
                    networkStatus == ConnectionStatus.DISCONNECTED -> ConnectionStatus.DISCONNECTED
                    realtimeStatus == ConnectionStatus.CONNECTED_REALTIME -> ConnectionStatus.CONNECTED_REALTIME
                    realtimeStatus == ConnectionStatus.CONNECTING_REALTIME -> ConnectionStatus.CONNECTING_REALTIME
                    networkStatus == ConnectionStatus.CONNECTED -> ConnectionStatus.CONNECTED
                    else -> ConnectionStatus.DISCONNECTED
                }
            }.collect { connectionStatus ->
                Logger.d(
                    LOG_TAG,
                    "Combined status changed: ${_connectionStatusFlow.value} ->" +
                        " $connectionStatus"
                )
                // Update internal state
                _connectionStatusFlow.value = connectionStatus

                // Dispatch connection status change events
                eventDispatcher.dispatchEvents(
                    listOf(ConversationKitEvent.ConnectionStatusChanged(connectionStatus))
                )

                // CONNECTED means the network is up but Faye is neither connecting nor connected,
                // so Faye is started here; its status changes then make combine emit
                // CONNECTING_REALTIME and later CONNECTED_REALTIME.
                if (connectionStatus == ConnectionStatus.CONNECTED) {
                    connectFaye()
                }

                // Trigger user refresh when realtime connection becomes available
                if (connectionStatus == ConnectionStatus.CONNECTED_REALTIME) {
                    // Ensure only one refresh happens at a time
                    if (isRefreshingUser.compareAndSet(false, true)) {
                        // Runs in its own coroutine so the collector keeps receiving statuses
                        // during the refresh; it is launched on the class scope and not the
                        // monitor job, so cancelling monitoring does not cancel a refresh already
                        // under way.
                        coroutineScope.launch {
                            try {
                                Logger.d(LOG_TAG, "Triggering user refresh on realtime connection")
                                refreshUserUseCase.execute()
                            } finally {
                                isRefreshingUser.set(false)
                            }
                        }
                    } else {
                        Logger.d(LOG_TAG, "Skipping user refresh - refresh already in progress")
                    }
                }
            }
        }
    }

    /**
     * Starts monitoring disconnection events from the AuthenticationErrorHandler
     * and stops the realtime connection when one is received.
     */
    private fun startDisconnectionEventMonitoring() {
        if (disconnectionEventMonitorJob?.isActive == true) {
            Logger.w(LOG_TAG, "Disconnection event monitoring is already active. Skipping startDisconnectionEventMonitoring.")
            return
        }

        disconnectionEventMonitorJob = coroutineScope.launch {
            // Both event kinds lead to the same full stop, which cancels this coroutine's own job,
            // so no further events are read until startRealtimeConnection relaunches it.
            for (event in authenticationErrorHandler.authenticationEvents) {
                Logger.d(LOG_TAG, "Received disconnection event: $event")
                when (event) {
                    is AuthenticationErrorHandler.AuthenticationEvent.UserRevoked -> {
                        Logger.d(LOG_TAG, "Disconnecting due to user revocation")
                        // Cancelling this job from inside its own loop takes effect at the next
                        // suspension point, after stopRealtimeConnection has already disconnected
                        // the observer and Faye.
                        stopRealtimeConnection()
                    }
                    is AuthenticationErrorHandler.AuthenticationEvent.ReAuthenticationRequired -> {
                        Logger.d(LOG_TAG, "Disconnecting due to re-authentication requirement")
                        stopRealtimeConnection()
                    }
                }
            }
        }
    }

    /**
     * Stops monitoring connection status.
     */
    private fun stopConnectionMonitoring() {
        connectionMonitorJob?.cancel()
        // Setting the field to null right away lets the start guard launch a new job without
        // waiting for the old one to finish cancelling.
        connectionMonitorJob = null
    }

    /**
     * Stops monitoring disconnection events.
     */
    private fun stopDisconnectionEventMonitoring() {
        disconnectionEventMonitorJob?.cancel()
        disconnectionEventMonitorJob = null
    }

    /**
     * Cleans up resources
     */
    fun invalidate() {
        Logger.d(LOG_TAG, "Invalidating RuntimeConnectionManager")
        stopConnectionMonitoring()
        stopDisconnectionEventMonitoring()
        // Clears the flag so the next realtime connection is not skipped; a refresh coroutine that
        // is still running is not cancelled here.
        isRefreshingUser.set(false)
        connectivityObserver.disconnect()
        // Unlike stopRealtimeConnection, which only calls disconnect on Faye, this invalidates the
        // client.
        sunCoFayeClient.invalidate()
    }

    /**
     * Starts the complete realtime connection system.
     */
    internal suspend fun startRealtimeConnection() {
        Logger.d(LOG_TAG, "Starting realtime connection system")
        connectivityObserver.connect()
        // Tries Faye right away using the current Faye status and user, without waiting for the
        // monitor to see CONNECTED; the guards then make the two start calls no-ops if monitoring
        // is still active.
        connectFaye()
        startConnectionMonitoring()
        startDisconnectionEventMonitoring()
    }

    /**
     * Stops the complete realtime connection system.
     */
    fun stopRealtimeConnection() {
        Logger.d(LOG_TAG, "Stopping realtime connection system")
        stopConnectionMonitoring()
        stopDisconnectionEventMonitoring()
        connectivityObserver.disconnect()
        // Stops the monitor first, so the Faye status change caused by this disconnect is neither
        // combined nor dispatched as an event.
        sunCoFayeClient.disconnect()
    }
}
