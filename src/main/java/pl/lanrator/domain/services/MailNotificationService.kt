package pl.lanrator.domain.services

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import pl.lanrator.data.inbox.InboxRequest
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.user.UserService
import timber.log.Timber

/**
 * Counts the unread inbox messages of the current contractor; recounted on every session change.
 */
class MailNotificationService(
    private val apiHalina: ApiHalina,
    private val userService: UserService,
) {
    private val _unreadCount = MutableStateFlow(0)
    val unreadCount: StateFlow<Int> = _unreadCount

    fun init() {
        GlobalScope.launch {
            userService.session.collectLatest { session ->
                val contractorId = session?.contractorId
                _unreadCount.value = if (contractorId == null) 0 else runCatching {
                    apiHalina.getInboxMessages(InboxRequest(contractorId))?.items.orEmpty().count { it.read == false }
                }.onFailure { Timber.tag("MailNotificationService").w(it) }.getOrDefault(0)
            }
        }
    }
}
