/*
 * Keeps the dialog visibility map in a state flow that the screen collects, and replaces the map
 * with an edited copy on each change.
 */
package pl.lanrator.ui.screens.salesChannel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import org.koin.core.annotation.Factory
import pl.lanrator.ui.base.HurtModel

@Factory
class SalesChannelViewModel() : HurtModel {
    private val _state = MutableStateFlow(SalesChannelState())
    val state = _state.asStateFlow()

    init {
        // Seeds every DialogPreview key with false, so the map covers all entries as hidden before
        // any click.
        _state.update {
            val newDialogs = it.dialogVisible.toMutableMap()
            DialogPreview.values().forEach { dialog ->
                newDialogs[dialog] = false
            }
            it.copy(dialogVisible = newDialogs)
        }
    }

    fun changeVisible(dialog: DialogPreview, visible: Boolean) {
        _state.update {
            // Copies the map because the state exposes a read-only Map, and update reruns this
            // block on the latest state if writes race.
            val newDialogs = it.dialogVisible.toMutableMap()
            newDialogs[dialog] = visible
            it.copy(dialogVisible = newDialogs)
        }
    }
}
