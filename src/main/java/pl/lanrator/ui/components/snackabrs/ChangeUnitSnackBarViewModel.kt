/*
 * Holds one-shot snackbar commands and layout state. showSnackBar and closeSnackBar push an Effect
 * through a channel that the UI collects from effects. The update methods write the three state
 * flows for extra height, placement above the bottom sheet and sheet visibility.
 */
package pl.lanrator.ui.components.snackabrs

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import cafe.adriel.voyager.core.model.screenModelScope

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn

import org.koin.core.annotation.Factory

import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.ui.base.HurtModel

@Factory
class ChangeUnitSnackBarViewModel: HurtModel {

    /**
     * Created without a capacity, so it is a rendezvous channel: each send suspends until the
     * shared flow below takes the value.
     */
    private val _effects = Channel<Effect>()
    /**
     * Lazily starts reading the channel at the first subscriber and keeps reading for the life of
     * screenModelScope. Because there is no replay, an effect taken while nobody collects is lost.
     */
    val effects: SharedFlow<Effect> = _effects.receiveAsFlow().shareIn(screenModelScope, SharingStarted.Lazily)

    var extraSnackbarHeight = MutableStateFlow(0.dp)
        private set

    var aboveBottomSheet = MutableStateFlow(false)
        private set

    var isBottomSheetVisible = MutableStateFlow(true)
        private set

    suspend fun closeSnackBar() {
        _effects.send(Effect.Close)
    }

    suspend fun showSnackBar(unit: SwitchUnit) {
        _effects.send(Effect.Show(unit))
    }

    sealed class Effect {
        data class Show(val unit: SwitchUnit): Effect()
        data object Close: Effect()
    }

    fun updateSnackbarHeight(value: Dp) {
        extraSnackbarHeight.value = value
    }

    fun updateAboveBottomSheet(value: Boolean) {
        aboveBottomSheet.value = value
    }

    fun updateIsBottomSheetVisible(visible: Boolean) {
        isBottomSheetVisible.value = visible
    }
}
