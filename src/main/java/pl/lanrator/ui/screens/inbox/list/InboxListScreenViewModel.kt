package pl.lanrator.ui.screens.inbox.list

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.inbox.ChangeStatusParameters
import pl.lanrator.data.inbox.InboxChangeStatus
import pl.lanrator.data.inbox.InboxItem
import pl.lanrator.data.inbox.InboxPagination
import pl.lanrator.data.inbox.InboxRequest
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.services.MailNotificationService
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class InboxListScreenViewModel(
	private val apiHalina: ApiHalina,
	private val userService: UserService,
	private val mailNotificationService: MailNotificationService,
	private val analiticsService: AnaliticsService,
) : HurtModel, KoinComponent {
	private val _state = MutableStateFlow(InboxState())
	val state: StateFlow<InboxState> = _state.asStateFlow()

	private var page = 1
	private var totalPages = 1
	private val pageMutex = Mutex()
	private var nextPageJob: Job? = null

	private suspend fun getPage(page: Int): List<InboxItem> {
		val result = apiHalina.getInboxMessages(
			InboxRequest(
				contractorId = userService.contractorId,
				pagination = InboxPagination(pageSize = PAGE_SIZE, page = page)
			)
		)
		totalPages = result?.pagination?.totalPages ?: page
		_state.update { it.copy(totalCount = result?.pagination?.totalCount ?: it.totalCount) }
		return result?.items.orEmpty()
	}

	fun fetchData() {
		screenModelScope.launch(Dispatchers.IO) {
			pageMutex.withLock {
				_state.update { it.copy(showDataLoader = true) }
				page = 1
				runCatching { getPage(page) }
					.onSuccess { messages -> _state.update { it.copy(inboxMessages = messages) } }
					.onFailure { it.printStackTrace() }
				_state.update { it.copy(showDataLoader = false) }
			}
		}
	}

	fun getNextPage() {
		if (page >= totalPages || _state.value.showDataLoader || nextPageJob?.isActive == true) return
		nextPageJob = screenModelScope.launch(Dispatchers.IO) {
			pageMutex.withLock {
				if (page >= totalPages) return@withLock
				runCatching { getPage(page + 1) }
					.onSuccess { messages ->
						page++
						_state.update { it.copy(inboxMessages = it.inboxMessages + messages) }
					}
					.onFailure { it.printStackTrace() }
			}
		}
	}

	fun selectMessage(message: InboxItem, selected: Boolean) {
		_state.update { state ->
			state.copy(inboxMessages = state.inboxMessages.map {
				if (it.id == message.id) it.copy(selected = selected) else it
			})
		}
	}

	fun selectAllMessages(selected: Boolean) {
		_state.update { state ->
			state.copy(inboxMessages = state.inboxMessages.map { it.copy(selected = selected) })
		}
	}

	fun setEditMode(enabled: Boolean) {
		_state.update {
			it.copy(
				showTopBarEditSettings = enabled,
				showBottomBarEditSettings = enabled,
				enableCheckboxesForMessages = enabled,
				inboxMessages = if (enabled) it.inboxMessages else it.inboxMessages.map { item -> item.copy(selected = false) }
			)
		}
	}

	/**
	 * Applies the status to the selected messages, then leaves edit mode and reloads the list.
	 */
	fun changeStatus(status: InboxChangeStatus) {
		val ids = _state.value.inboxMessages.filter { it.selected }.mapNotNull { it.id }
		if (ids.isEmpty()) return
		screenModelScope.launch(Dispatchers.IO) {
			_state.update { it.copy(showDataLoader = true) }
			runCatching {
				val contractorId = userService.contractorId
				when (status) {
					InboxChangeStatus.PIN, InboxChangeStatus.REMOVE_PIN -> apiHalina.changeStatusToSaved(
						ChangeStatusParameters(ids = ids, contractorId = contractorId, saved = status == InboxChangeStatus.PIN)
					)
					InboxChangeStatus.READ, InboxChangeStatus.NOT_READ -> apiHalina.changeStatusToRead(
						ChangeStatusParameters(ids = ids, contractorId = contractorId, markRead = status == InboxChangeStatus.READ)
					)
					InboxChangeStatus.DELETE -> apiHalina.changeStatusToDeleted(ChangeStatusParameters(ids = ids))
					else -> Unit
				}
			}.onFailure { it.printStackTrace() }
			setEditMode(false)
			fetchData()
		}
	}

	companion object {
		private const val PAGE_SIZE = 20
	}
}
