/*
 * Shows a bottom sheet by registering an overlay entry with the service from LocalOverlayService
 * instead of drawing it in place, and that entry's content draws BottomSheetLayout from the latest
 * arguments. While the state is visible, every composition pushes the same remembered entry, makes
 * sure the service marks it visible, and stores its id as the shown tooltip id. Back presses go
 * through a dismiss request that first moves an expanded sheet back to its peek height and
 * collapses it on a later press. When the composable leaves composition or gets a new state
 * object, the entry is dropped and the state's contentHeight is reset to 0.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import java.util.UUID
import kotlinx.coroutines.launch
import pl.lanrator.ui.base.HurtOverlayInfo
import pl.lanrator.ui.base.LocalOverlayService
import pl.lanrator.ui.components.LocalHurtTooltipOption
import pl.lanrator.ui.components.highlighting.engine.HighlightorState

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    skipPeek: Boolean = true,
    peekHeight: PeekHeight = PeekHeight.fraction(0.5f),
    allowClickOnParent: Boolean = false,
    imePaddingEnabled: Boolean = true,
    closeOptions: BottomSheetCloseOptions = BottomSheetCloseOptions(true),
    shape: Shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
    backgroundColor: Color = Color.White,
    dimOptions: BottomSheetDimOptions = BottomSheetDimOptions(),
    highlightorState: HighlightorState? = null,
    dragHandle: @Composable () -> Unit = { },
    onDismissed: () -> Unit = { },
    onVisibilityChanged: ((Boolean) -> Unit) = { },
    content: @Composable () -> Unit
) {
    // Returning here while hidden takes every effect below out of composition, so the
    // DisposableEffect disposes and the overlay entry is dropped.
    if (!state.visible) return


    val view = LocalView.current
    val scope = rememberCoroutineScope()

    // The overlay content is remembered once, so it reads the latest arguments through these states
    val currentState by rememberUpdatedState(state)
    val currentSkipPeek by rememberUpdatedState(skipPeek)
    val currentPeekHeight by rememberUpdatedState(peekHeight)
    val currentShape by rememberUpdatedState(shape)
    val currentBackgroundColor by rememberUpdatedState(backgroundColor)
    val currentDimOptions by rememberUpdatedState(dimOptions)
    val currentAllowClickOnParent by rememberUpdatedState(allowClickOnParent)
    val currentCloseOptions by rememberUpdatedState(closeOptions)
    val currentDragHandle by rememberUpdatedState(dragHandle)
    val currentContent by rememberUpdatedState(content)
    val currentVisibilityChanged by rememberUpdatedState(onVisibilityChanged)
    val currentModifier by rememberUpdatedState(modifier)
    val currentImePaddingEnabled by rememberUpdatedState(imePaddingEnabled)
    val currentHighlightorState by rememberUpdatedState(highlightorState)

    // Reports false to onVisibilityChanged before calling onDismissed, and always reaches the
    // onDismissed from the newest composition.
    val currentOnDismissed by rememberUpdatedState {
        currentVisibilityChanged(false)
        onDismissed()
    }

    // rememberSaveable keeps one UUID across recreation, so push, update, get, drop and the
    // tooltip id all share one key.
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // An expanded sheet first drops back to its peek height; otherwise it collapses and reports the dismissal
    val onDismissRequest = remember(currentState) {
        {
            // Peek is chosen only when the sheet is expanded, peeking is not skipped and it is not
            // already peeking, so a press while peeking goes on to collapse.
            if (state.value == BottomSheetValue.Expanded && !state.shouldSkipPeekedState() && !state.isPeeking) {
                scope.launch { state.peek() }
            } else if (state.value != BottomSheetValue.Collapsed) {
                scope.launch {
                    state.collapse()
                    // Runs only after collapse() returns, so the dismissal is reported once the
                    // sheet has finished collapsing.
                    currentOnDismissed()
                }
            }
        }
    }


    // Reports true once for each state object, and a new state instance reports it again.
    LaunchedEffect(state) { currentVisibilityChanged(true) }

    val tooltipOptions = LocalHurtTooltipOption.current
    LaunchedEffect(state.visible) {
        if (state.visible) {
            tooltipOptions.shownId = dialogId.toString()
        }
    }

    // Keyed on view and state only, so visible and overlayToken are read once here and later
    // visibility reaches the service only through the update below.
    val overlayInfo = remember(view, state) {
        HurtOverlayInfo(
            id = dialogId,
            view = view,
            type = "BottomSheet",
            visible = currentState.visible,
            overlayToken = currentState.overlayToken,
            content = {
                BottomSheetLayout(
                    state = currentState,
                    modifier = currentModifier,
                    paddingValues = it,
                    skipPeek = currentSkipPeek,
                    peekHeight = currentPeekHeight,
                    shape = currentShape,
                    backgroundColor = currentBackgroundColor,
                    closeOptions = currentCloseOptions,
                    allowClickOnParent = currentAllowClickOnParent,
                    imePaddingEnabled = currentImePaddingEnabled,
                    highlightorState = currentHighlightorState,
                    dimOptions = currentDimOptions,
                    dragHandle = currentDragHandle,
                    content = currentContent
                )
            }
        )
    }

    val overlaysService = LocalOverlayService.current
    // Runs on every recomposition with the same entry and id.
    overlaysService.push(overlayInfo)


    // Previews have no overlay host, so the content is drawn in place
    if (LocalInspectionMode.current && currentState.visible) {
        overlayInfo.content.invoke(PaddingValues())
    }

    LaunchedEffect(currentState.visible) {
        if (currentState.visible) {
            // A missing entry, or one stored as hidden, is copied with visible = true.
            val overlay = overlaysService.get(dialogId)
            if (overlay == null || !overlay.visible) {
                overlaysService.update(dialogId, { it.copy(visible = true) })
            }
        }
    }

    DisposableEffect(currentState) {
        // Lets the state end its own dismissals in the same wrapper as the back press.
        currentState.onDismissed = { currentOnDismissed() }
        onDispose {
            currentState.contentHeight = 0
            overlaysService.drop(dialogId)
        }
    }

    val onBackPress = remember(closeOptions, onDismissRequest) {
        {
            // A custom action overrides closeOnBackPress, and when neither applies the press is
            // still consumed and nothing happens.
            if (closeOptions.custombackHandlerAction != null) {
                closeOptions.custombackHandlerAction.invoke()
            } else if (closeOptions.closeOnBackPress) {
                onDismissRequest()
            }
        }
    }

    BackHandler(onBack = onBackPress)
}
