/*
 * Keeps the notification bell's state in line with the local alert store, and marks alerts as seen
 * or read both locally and on the server. `init()` must be called once to start two collectors:
 * one reloads from the database whenever the basket type changes, the other reloads after socket
 * alert messages trigger an alert sync. Reads are always split by basket type into delivery or
 * hall alerts. The "to be sent next time" flags in `AlertDao` are shared between the send methods:
 * failed requests set them, and later successful sends clear them.
 */
package pl.lanrator.ui.components.alerts

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.buffer
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.android.annotation.KoinViewModel
import pl.lanrator.data.alerts.Alert
import pl.lanrator.data.alerts.AlertRequestBody
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.AlertDao
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler
import pl.lanrator.domain.sockets.SocketService
import pl.lanrator.domain.synchronization.SyncService
import pl.lanrator.domain.synchronization.tasks.AlertsSyncTask
import pl.lanrator.ui.base.Log as log

@KoinViewModel
@SuppressLint("koinviewmodel.annotation.replacement")
class NotificationBellViewModel(
    private val alertDao: AlertDao,
    private val apiHalina: ApiHalina,
    private val baskets: Baskets,
    private val socketService: SocketService,
    internal val syncService: SyncService
): ViewModel() {
    private val _state = MutableStateFlow(NotificationBellState())
    val state: StateFlow<NotificationBellState> = _state.asStateFlow()
    /**
     * Looks up the socket connection id for the current basket type's sales channel. Returns null
     * when the socket service holds no value for that key.
     */
    private fun getConnectionId(): String? {
        return socketService[EPLCartSocketHandler.EPLCartConnectionIdSocketKey(salesChannelType = baskets.type.value.salesChannelType)].value?.invoke()
    }
    internal suspend fun loadDataFromDb() {
        // `Base` reads the delivery queries and `SelfService` reads the hall queries. Any other
        // basket type yields two empty lists, which empties the bell.
        val (bellAlerts, unseenAlerts) = when (baskets.type.value) {
            BasketType.Base -> {
                val bellAlerts = alertDao.getAllInBellDelivery()
                val unseenAlerts = alertDao.getAllUnseenDelivery()
                bellAlerts to unseenAlerts
            }

            BasketType.SelfService -> {
                val bellAlerts = alertDao.getAllInBellHall()
                val unseenAlerts = alertDao.getAllUnseenHall()
                bellAlerts to unseenAlerts
            }

            else -> emptyList<Alert>() to emptyList<Alert>()
        }

        _state.update {
            it.copy(
                bellAlerts = bellAlerts,
                bellAlertNotifications = unseenAlerts,
                unseenAlertsCount = bellAlerts.size
            )
        }
    }

    fun clearBell() {
        viewModelScope.launch {
            // Takes a snapshot of the ids shown right now, so alerts that arrive after this point
            // stay in the bell.
            val list = state.value.bellAlerts
            val idList = list.map { it.id }
            // If the DAO call fails, the error is only printed and the state is not reloaded.
            runCatching {
                alertDao.clearBellByIdList(idList)
            }.onSuccess {
                loadDataFromDb()
            }.onFailure {
                it.printStackTrace()
            }
        }
    }

    fun init() {
        viewModelScope.launch {
            // Loads once up front. `collectLatest` then cancels an unfinished reload whenever the
            // basket type changes again, so the state reflects the newest type.
            loadDataFromDb()
            baskets.type.collectLatest {
                loadDataFromDb()
            }
        }
        viewModelScope.launch {
            // `debounce(128)` waits 128 ms of quiet, so a burst of alert messages causes one sync.
            // The one-slot buffer keeps only the newest pending message, and `collectLatest`
            // cancels a running sync and reload when a newer message gets through.
            socketService.messages
                .filter { it is EPLCartSocketHandler.AlertRefreshMessage || it is EPLCartSocketHandler.AlertMessage }
                .debounce(128)
                .buffer(1, BufferOverflow.DROP_OLDEST)
                .collectLatest { message ->
                    val mesStr = when (message) {
                        is EPLCartSocketHandler.AlertRefreshMessage -> message.message
                        is EPLCartSocketHandler.AlertMessage -> message.message
                        else -> ""
                    }
                    log.d("Alerts Sockets message received: $mesStr")

                    // The sync is awaited before reloading, so the database read sees the alerts
                    // that the sync fetched.
                    syncService.start(viewModelScope, SyncService.TaskSpec(AlertsSyncTask::class, null, null)).await()

                    loadDataFromDb()
                }
        }
    }

    // Resends seen/read markers that could not be delivered earlier.
    fun sendOnResumeInternetConnection() {
        viewModelScope.launch {
            val unseen = alertDao.getSeenToBeSentNextTime()
            val unseenIds = unseen.map { it.id }

            val unread = alertDao.getReadToBeSentNextTime()
            val unreadIds = unread.map { it.id }

            val all = unseenIds + unreadIds

            // Both requests share one `runCatching`. If the seen call succeeds and the read call
            // then fails, both id lists are flagged again, and the seen ids will be sent once more
            // later.
            runCatching {
                if(unseen.isNotEmpty()) {
                    val seen = AlertRequestBody(
                        ids = unseenIds,
                        connectionId = getConnectionId()
                    )
                    apiHalina.setAlertSeen(seen)
                }
                if(unread.isNotEmpty()) {
                    val read = AlertRequestBody(
                        ids = unreadIds,
                        connectionId = getConnectionId()
                    )
                    apiHalina.setAlertRead(read)
                }
            }.onSuccess {
                // The DAO updates are skipped when nothing was pending, but the reload still runs.
                if (all.isNotEmpty()) {
                    alertDao.setSeenToBeSentNextTime(unseenIds, false)
                    alertDao.setReadToBeSentNextTime(unreadIds, false)
                }
                loadDataFromDb()
            }.onFailure {
                alertDao.setSeenToBeSentNextTime(unseenIds, true)
                alertDao.setReadToBeSentNextTime(unreadIds, true)
                it.printStackTrace()
            }
        }
    }

    fun sendRead(notificationId: String?) {
        viewModelScope.launch {
            val unreadToBeSentNextTime = alertDao.getReadToBeSentNextTime()
            val unreadIdsStartingWithUser = unreadToBeSentNextTime.map { it.id }

            // A null id means "mark everything". For example, bell notifications `[a, b]` with
            // pending reads `[c]` give `[a, b, c]`. Duplicates are not removed.
            val finalIdsList =
                if (notificationId == null) state.value.bellAlertNotifications.map { it.id } + unreadIdsStartingWithUser
                else listOf(notificationId)

            runCatching {
                if (finalIdsList.isNotEmpty()) {
                    // The local read marker is written before the request. A server failure
                    // therefore leaves the alerts read locally and flagged for resending.
                    alertDao.setReadByIdList(finalIdsList)
                    val readRequestBody = AlertRequestBody(
                        ids = finalIdsList,
                        connectionId = getConnectionId()
                    )
                    apiHalina.setAlertRead(readRequestBody)
                }
            }.onSuccess {
                if (unreadIdsStartingWithUser.isNotEmpty()) {
                    alertDao.setReadToBeSentNextTime(unreadIdsStartingWithUser, false)
                }
                loadDataFromDb()
            }.onFailure {
                // The whole attempted list is flagged, so `sendOnResumeInternetConnection` can
                // deliver it later.
                alertDao.setReadToBeSentNextTime(finalIdsList, true)
                it.printStackTrace()
            }
        }
    }

    fun sendSeen(alertId: String? = null) {
        viewModelScope.launch {
            val unseenToBeSentNextTime = alertDao.getSeenToBeSentNextTime()
            val unseenIdsStartingWithUser = unseenToBeSentNextTime.map { it.id }

            // With an explicit id, only that alert is sent. Otherwise the ids of alerts not yet
            // seen are combined with the pending ones. `SelfService` reads hall alerts and every
            // other type reads delivery alerts, unlike `loadDataFromDb`, which returns nothing for
            // other types.
            val finalIdsList =
                if (alertId != null) listOf(alertId)
                else {
                    val notSeen =
                        if (baskets.type.value == BasketType.SelfService) alertDao.getAllUnseenHall()
                        else alertDao.getAllUnseenDelivery()

                    val notSeenIds = notSeen.map { it.id }
                    notSeenIds + unseenIdsStartingWithUser
                }
            runCatching {
                if (finalIdsList.isNotEmpty()) {
                    // The local seen state is written before the request, matching `sendRead`.
                    alertDao.setSeenByIdList(finalIdsList)
                    val readRequestBody = AlertRequestBody(
                        ids = finalIdsList,
                        connectionId = getConnectionId()
                    )
                    apiHalina.setAlertSeen(readRequestBody)
                }
            }.onSuccess {
                if (unseenIdsStartingWithUser.isNotEmpty()) {
                    alertDao.setSeenToBeSentNextTime(unseenIdsStartingWithUser, false)
                }
                loadDataFromDb()
            }.onFailure {
                // On failure every attempted id is flagged for a later retry, including ids that
                // were already pending.
                alertDao.setSeenToBeSentNextTime(finalIdsList, true)
                it.printStackTrace()
            }
        }
    }
}
