/*
 * Fetches a login notification through ApiLogin when init is called and publishes the result as a
 * SyncNotificationState through a read-only StateFlow. A successful response with items stores
 * those items; a null, unsuccessful or empty response, or a thrown error, all end in the same
 * other state.
 */
package pl.lanrator.ui.components.sync

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.rest.ApiLogin
import pl.lanrator.ui.base.HurtModel

@Factory
class SyncNotificationViewModel(
    private val apiLogin: ApiLogin
) : HurtModel {
    private var _state = MutableStateFlow(SyncNotificationState())
    val state: StateFlow<SyncNotificationState> = _state.asStateFlow()

    fun init() {
        screenModelScope.launch {
            kotlin.runCatching {
                apiLogin.getLoginNotification()
            }.onSuccess { response ->
                if (response?.isSuccess == true && response.items.isNotEmpty())
                    // The copy arguments are positional: the first two state fields become false
                    // and true, and the third takes the items. Reordering the state's constructor
                    // would silently change what these values mean.
                    _state.update { it.copy(false, true, response.items) }
                else
                    _state.update { it.copy(false, false) }
            }.onFailure {
                _state.update { it.copy(false, false) }
            }
        }
    }
}
