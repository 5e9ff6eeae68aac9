/*
 * Shows content in a Popup whose appearance and disappearance are animated, driven by one
 * remembered transition state that follows the expanded flag and decides when the Popup is
 * composed at all.
 */
package pl.lanrator.ui.components.design

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties

/**
 * Animated popup. The popup stays in the composition until the exit
 * animation has finished after [expanded] turns false.
 */
@Composable
fun HurtAnimatedPopup(
    modifier: Modifier = Modifier,
    properties: PopupProperties = PopupProperties(),
    alignment: Alignment = Alignment.TopStart,
    offset: IntOffset = IntOffset.Zero,
    onDismissRequest: () -> Unit = { },
    content: @Composable () -> Unit,
    expanded: Boolean,
    enterTransition: EnterTransition = fadeIn(),
    exitTransition: ExitTransition = fadeOut(),
) {
    // Starting at false means a first composition with expanded already true still plays the enter
    // transition instead of appearing at once.
    val expandedState = remember { MutableTransitionState(false) }
    // Reassigned on every recomposition, so the shared state always targets the latest expanded
    // value.
    expandedState.targetState = expanded

    // After expanded flips to false, currentState stays true while the exit transition runs; once
    // idle with both flags false, the Popup leaves composition.
    if (expandedState.currentState || expandedState.targetState || !expandedState.isIdle) {
        Popup(
            alignment = alignment,
            offset = offset,
            onDismissRequest = { onDismissRequest() },
            properties = properties
        ) {
            // Shares the same state object, so its progress updates currentState and isIdle for
            // the check above.
            AnimatedVisibility(
                visibleState = expandedState,
                enter = enterTransition,
                exit = exitTransition,
                modifier = modifier,
                content = { content() },
            )
        }
    }
}
