/*
 * Wraps body content with a tooltip whose visibility and content both come from a caller-owned
 * MutableState<BaseTooltip>. Setting that state to a tooltip whose shouldShow() is true shows its
 * Render() output in white small body text. Either a timed effect or the popup's dismiss callback
 * later resets the state to HIDDEN, and rememberCounterTooltipState supplies the initial hidden
 * state.
 */
package pl.lanrator.ui.components.offer.counter.tooltips

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.components.tooltip.TooltipPopupOptions
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun CounterTooltip(
    options: TooltipPopupOptions = TooltipDefaults.popupOptions(),
    state: MutableState<BaseTooltip>,
    body: @Composable (Modifier) -> Unit
) {
    var tooltipJob: Job? = null

    val stateValue = state.value

    // Hides a visible tooltip again once its display time has passed
    LaunchedEffect(stateValue) {
        // Keying the effect on the state value restarts it on every change and cancels any pending
        // delay, so each newly set tooltip gets its own full timer.
        if (state.value != BaseTooltip.HIDDEN && state.value.shouldShow() && tooltipJob == null) {
            tooltipJob = launch {
                val timeToDisappear = state.value.timeToDisappear()
                delay(timeToDisappear)
                // Writing HIDDEN changes the key again, and the rerun of the effect takes the else
                // branch.
                state.value = BaseTooltip.HIDDEN
            }
        } else {
            tooltipJob = null
        }
    }

    Box(contentAlignment = Alignment.TopStart) {
        val visible = state.value != BaseTooltip.HIDDEN && state.value.shouldShow()
        // Remembered per state object, so Tooltip receives the same dismiss lambda across
        // recompositions.
        val onDismiss = remember(state) {
            {
                state.value = BaseTooltip.HIDDEN
            }
        }

        Tooltip(
            popupOptions = options,
            visible = visible,
            onDismiss = onDismiss,
            tooltip = {
                CompositionLocalProvider(
                    LocalTextStyle provides styleBodySmallRegularClean,
                    LocalContentColor provides white,
                ) {
                    // HIDDEN is never rendered, even while the popup is still composed.
                    if (state.value != BaseTooltip.HIDDEN) {
                        state.value.Render()
                    }
                }
            }
        ) { modifier -> body(modifier) }
    }
}

/**
 * Starts HIDDEN and keeps one state object across recompositions, to be passed to CounterTooltip
 * as its state.
 */
@Composable
fun rememberCounterTooltipState(): MutableState<BaseTooltip> =
    remember { mutableStateOf(BaseTooltip.HIDDEN) }
