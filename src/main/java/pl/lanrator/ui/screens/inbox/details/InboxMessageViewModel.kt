/*
 * Backs the inbox message detail screen: it loads one full message, marks it read, and changes its
 * pin or delete status through ApiHalina, publishing the message and loading flags through a
 * StateFlow. fetchData shows the message first and then sends the mark-read request. changeStatus
 * raises isLoading and calls sendApiCall. A pin change then reloads through fetchData, while a
 * delete waits and then sets returnToList. Failures are printed and swallowed, except delete
 * failures, which sendApiCall rethrows so changeStatus can keep the user on the screen.
 */
package pl.lanrator.ui.screens.inbox.details

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import org.koin.core.component.KoinComponent
import pl.lanrator.data.inbox.ChangeStatusParameters
import pl.lanrator.data.inbox.InboxChangeStatus
import pl.lanrator.data.inbox.InboxRequest
import pl.lanrator.domain.rest.ApiHalina
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtModel

@Factory
class InboxMessageViewModel(
	private val apiHalina: ApiHalina,
	private val userService: UserService,
) : HurtModel, KoinComponent {
	/**
	 * Only this class writes the state, and each change goes through update with a copy, so the
	 * other fields are kept.
	 */
	private val _state = MutableStateFlow(InboxMessageState())
	val state: StateFlow<InboxMessageState> = _state.asStateFlow()


	private suspend fun sendApiCall(status: Int) {
		try {
			// Holds the loaded message's id, or is empty when no message is loaded or its id is
			// null.
			val ids = listOfNotNull(_state.value.message?.id)
			when (status) {
				InboxChangeStatus.PIN.status,
				InboxChangeStatus.REMOVE_PIN.status,
				-> {
					apiHalina.changeStatusToSaved(
						changeStatusParameters = ChangeStatusParameters(
							ids = ids,
							contractorId = userService.contractorId,
							saved = status == InboxChangeStatus.PIN.status
						)
					)
				}

				InboxChangeStatus.READ.status,
				InboxChangeStatus.NOT_READ.status,
				-> {
					apiHalina.changeStatusToRead(
						changeStatusParameters = ChangeStatusParameters(
							ids = ids,
							contractorId = userService.contractorId,
							markRead = status == InboxChangeStatus.READ.status
						)
					)
				}

				InboxChangeStatus.DELETE.status -> {
					apiHalina.changeStatusToDeleted(
						changeStatusParameters = ChangeStatusParameters(
							ids = ids,
						)
					)
				}

				else -> Unit
			}
		} catch (t: Throwable) {
			t.printStackTrace()
			// Pin and read failures are swallowed here, so a pin change still goes on to reload;
			// only a delete failure reaches changeStatus.
			if (status == InboxChangeStatus.DELETE.status) throw t
		}
	}

	fun changeStatus(newStatus: InboxChangeStatus) {
		screenModelScope.launch(Dispatchers.IO) {
			// READ and NOT_READ fall into the else branch, so this method never reaches the read
			// branch of sendApiCall.
			when (newStatus) {
				InboxChangeStatus.PIN,
				InboxChangeStatus.REMOVE_PIN,
				-> {
					_state.update { it.copy(isLoading = true) }
					sendApiCall(status = newStatus.status)
					// fetchData launches its own coroutine and returns at once; it clears isLoading
					// once the refreshed message arrives or the load fails. A null message id
					// becomes the string "null" here.
					fetchData(id = _state.value.message?.id.toString())
				}

				InboxChangeStatus.DELETE -> {
					_state.update { it.copy(isLoading = true) }
					// The spinner is held for one second before the delete request is sent; the
					// screen returns to the list only if that request succeeds.
					delay(1_000)
					try {
						sendApiCall(status = newStatus.status)
						_state.update { it.copy(isLoading = false, returnToList = true) }
					} catch (t: Throwable) {
						_state.update { it.copy(isLoading = false) }
					}
				}

				else -> Unit
			}
		}
	}

	fun fetchData(
		id: String,
	) {
		screenModelScope.launch(Dispatchers.IO) {
			// A thrown error and a null response both clear isLoading and keep the previously
			// shown message.
			val message = try {
				apiHalina.getFullInboxMessage(
					id = id,
					body = InboxRequest(
						contractorId = userService.contractorId,
					)
				)
			} catch (t: Throwable) {
				t.printStackTrace()
				null
			} ?: run {
				_state.update { it.copy(isLoading = false) }
				return@launch
			}

			_state.update {
				it.copy(message = message, isLoading = false)
			}
			// This runs only after the message is on screen, so a failure here leaves the
			// displayed message unchanged.
			try {
				apiHalina.changeStatusToRead(
					changeStatusParameters = ChangeStatusParameters(
						ids = listOfNotNull(message.id),
						contractorId = userService.contractorId,
						markRead = true
					)
				)
			} catch (t: Throwable) {
				t.printStackTrace()
			}
		}
	}
}
