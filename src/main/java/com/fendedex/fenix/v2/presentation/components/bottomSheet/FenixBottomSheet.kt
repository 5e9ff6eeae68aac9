package com.fendedex.fenix.v2.presentation.components.bottomSheet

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
import com.fendedex.fenix.v2.presentation.components.FenixOverlayInfo
import com.fendedex.fenix.v2.presentation.components.FenixLocalOverlayService as fenixLocalOverlayService
import java.util.UUID
import kotlinx.coroutines.launch

/**
 * Displays a bottom sheet controlled by a [FenixBottomSheetState].
 *
 * If `state.visible` is false, nothing is drawn. Otherwise the sheet is handed to the
 * overlay service, which renders it.
 *
 * @param state Holds the sheet's value and visibility.
 * @param modifier Applied to the sheet layout.
 * @param expanded Whether the peeked state is skipped.
 * @param peekHeight Determines the partial display height.
 * @param gesturesEnabled Whether clicks on the parent are allowed while the sheet is shown.
 * @param closeOptions Configures back-press behavior.
 * @param shape Defines the corner shape of the sheet.
 * @param color Sets the background color of the sheet.
 * @param dimOptions Configures the dimmed overlay.
 * @param dragHandle A composable shown in the sheet layout as its drag handle.
 * @param onDismiss Called when the sheet is dismissed.
 * @param onVisibilityChanged Called with true when the sheet is shown and with false when it is dismissed.
 * @param content The content displayed inside the sheet.
 */
@Composable
fun FenixBottomSheet(
    state: FenixBottomSheetState,
    modifier: Modifier = Modifier,
    expanded: Boolean = true,
    peekHeight: FenixPeekHeight = FenixPeekHeight.fraction(0.5f),
    gesturesEnabled: Boolean = false,
    closeOptions: FenixBottomSheetCloseOptions = FenixBottomSheetCloseOptions(
        closeOnBackPress = true
    ),
    shape: Shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp),
    color: Color = Color.White,
    dimOptions: FenixBottomSheetDimOptions = FenixBottomSheetDimOptions(),
    dragHandle: @Composable () -> Unit = {},
    onDismiss: () -> Unit = remember { {} },
    onVisibilityChanged: (Boolean) -> Unit = remember { {} },
    content: @Composable () -> Unit,
) {
    // If the sheet is not visible in state, do not render
    if (!state.visible) {
        // Hidden sheets never reach the service, so a sheet is pushed only once visible becomes
        // true.
        return
    }

    val scope = rememberCoroutineScope()

    // Remember references to current state parameters for lifecycle changes
    val currentState by rememberUpdatedState(state)
    val currentSkipPeek by rememberUpdatedState(expanded)
    val currentPeekHeight by rememberUpdatedState(peekHeight)
    val currentShape by rememberUpdatedState(shape)
    val currentBackgroundColor by rememberUpdatedState(color)
    val currentDimOptions by rememberUpdatedState(dimOptions)
    val currentAllowClickOnParent by rememberUpdatedState(gesturesEnabled)
    val currentCloseOptions by rememberUpdatedState(closeOptions)
    val currentDragHandle by rememberUpdatedState(dragHandle)
    val currentContent by rememberUpdatedState(content)
    val currentVisibilityChanged by rememberUpdatedState(onVisibilityChanged)
    val currentModifier by rememberUpdatedState(modifier)

    val dismissHandler: () -> Unit = {
        currentVisibilityChanged(false)
        onDismiss()
    }
    // Wrapped so the lambda stored on the state by the DisposableEffect always calls the latest
    // onDismiss and onVisibilityChanged.
    val currentOnDismissed by rememberUpdatedState(dismissHandler)

    // Generate or restore a UUID for this sheet
    val dialogId = rememberSaveable { UUID.randomUUID() }

    // An expanded sheet is peeked first when possible; otherwise it is collapsed and dismissed
    val onDismissRequest: () -> Unit = remember(currentState) {
        {
            // A back press on an expanded sheet first drops it to the peeked state, unless peeking
            // is skipped or it is already peeking; only a second request collapses it.
            if (state.value == FenixBottomSheetValue.Expanded && !state.shouldSkipPeekedState() && !state.isPeeking) {
                scope.launch {
                    state.peek()
                }
            } else if (state.value != FenixBottomSheetValue.Collapsed) {
                // Covers peeking, or expanded with peek skipped. Does nothing when already
                // collapsed, so repeated requests never call onDismiss twice.
                scope.launch {
                    state.collapse()
                    // Runs only after collapse() returns, so visibility false and onDismiss fire
                    // once the sheet has finished collapsing.
                    currentOnDismissed()
                }
            }
        }
    }

    val view = LocalView.current
    val visible = currentState.visible

    LaunchedEffect(state) {
        // Keyed on state, so it runs once per state instance each time the sheet enters
        // composition as visible.
        currentVisibilityChanged(true)
    }

    /*
        Instead of rendering in place, construct a FenixOverlayInfo that the overlay service renders.
     */
    val info = remember(currentState, view) {
        // Keyed only on state and view; the layout reads the rememberUpdatedState holders, so new
        // shape, colour or content reach the overlay without rebuilding this info.
        FenixOverlayInfo(
            dialogId,
            view,
            "BottomSheet",
            currentState.visible
        ) { paddingValues ->
            FenixBottomSheetLayout(
                currentState,
                currentModifier,
                paddingValues,
                currentSkipPeek,
                currentPeekHeight,
                currentShape,
                currentBackgroundColor,
                currentCloseOptions,
                currentAllowClickOnParent,
                currentDimOptions,
                currentDragHandle,
                currentContent
            )
        }
    }

    val service = fenixLocalOverlayService.current

    /*
        We push the bottom sheet to the overlay service so that it is rendered from there
        rather than in place.
     */
    service?.push(info)

    // In preview mode, render content inline
    if (LocalInspectionMode.current && visible) {
        // Preview has no overlay service to draw the sheet, so it is drawn here with zero padding.
        info.content(PaddingValues())
    }

    /*
        Mark the overlay as visible, unless the service already shows this bottom sheet.
     */
    LaunchedEffect(visible) {
        if (currentState.visible && service != null) {
            // Skips the update when the service already reports this id as visible, so a
            // recomposition or a restored id does not repeat it.
            val visibleBefore = service.get(dialogId)?.visible == true
            if (visibleBefore) {
                // Bottom sheet was already visible
                return@LaunchedEffect
            }
        }
        if (currentState.visible) {
            service?.update(dialogId) { it.copy(visible = true) }
        }
    }

    /*
        In case the bottom sheet is ever removed from composition, we remove it from the service
        so that it is no longer rendered.
     */
    DisposableEffect(currentState) {
        // Lets the state report a dismissal it starts itself through the same handler as a back
        // press.
        currentState.onDismissed = { currentOnDismissed() }
        onDispose {
            // Resets the measured height so a later display of the same state does not reuse the
            // old value.
            currentState.contentHeight = 0
            // Without this drop the overlay would keep rendering the sheet after it leaves
            // composition.
            service?.drop(dialogId)
        }
    }

    // Back press dismisses the sheet when the close options allow it
    BackHandler {
        onBackPressed(
            closeOptions = closeOptions,
            onDismiss = onDismissRequest
        )
    }
}

private fun onBackPressed(
    closeOptions: FenixBottomSheetCloseOptions,
    onDismiss: () -> Unit,
) {
    // With closeOnBackPress false the press is still consumed and ignored.
    if (closeOptions.closeOnBackPress) {
        onDismiss()
    }
}
