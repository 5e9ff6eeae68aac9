/*
 * Draws the sheet surface as a full-width column with a shaped background and padding for the
 * keyboard and navigation bar. Vertical drags on the column pass each delta to the state, and
 * releasing the drag settles the state with the fling velocity. A 44dp header holds the drag
 * handle and an optional close button, and the caller's content sits below it. When
 * allowClickOnParent is false, the column absorbs taps and dragging is enabled. When it is true,
 * the column adds no click handling and cannot be dragged.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.R
import kotlinx.coroutines.launch

@Composable
@Suppress("ComplexMethod")
internal fun FenixBottomSheetContent(
    allowClickOnParent: Boolean,
    modifier: Modifier,
    backgroundColor: androidx.compose.ui.graphics.Color,
    shape: androidx.compose.ui.graphics.Shape,
    coroutineScope: kotlinx.coroutines.CoroutineScope,
    state: FenixBottomSheetState,
    content: @Composable () -> Unit,
    dragHandle: @Composable () -> Unit,
    closeOptions: FenixBottomSheetCloseOptions,
) {
    // Swallows clicks on the sheet so they don't reach the parent.
    val clickableModifier = if (allowClickOnParent) {
        // An empty Modifier adds no click handling, so the column does not consume taps itself.
        Modifier
    } else {
        // The empty onClick consumes each tap, and indication = null keeps the ripple from
        // showing.
        Modifier.clickable(
            interactionSource = remember { MutableInteractionSource() },
            indication = null,
            onClick = {},
        )
    }
    // The background comes before the inset padding, so its color also fills the keyboard and
    // navigation bar area. The click and drag handlers come after the padding, so they only cover
    // the inner area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = backgroundColor,
                shape = shape,
            )
            .imePadding()
            .windowInsetsPadding(WindowInsets.navigationBars)
            .then(clickableModifier)
            .draggable(
                state = rememberDraggableState { delta ->
                    coroutineScope.launch {
                        // Each delta starts its own coroutine, and the drag callback does not wait
                        // for dragBy to finish before the next delta arrives.
                        state.dragBy(delta)
                    }
                },
                orientation = Orientation.Vertical,
                // The layout hands its isDragDisabled in as allowClickOnParent, so a sheet whose
                // dragging is disabled doesn't move with a swipe on its body either.
                enabled = !allowClickOnParent,
                onDragStarted = { },
                onDragStopped = { velocity ->
                    state.settle(velocity)
                },
            ),
    ) {
        // The header has a fixed 44dp height. The handle and close button overlap inside it, and
        // the button is pinned to the end edge.
        Box(
            modifier = Modifier
                .height(44.dp),
        ) {
            dragHandle()
            // The close button is composed only when the close options request it.
            if (closeOptions.addCloseButton) {
                // The padding is applied before size and clickable, so the 24dp tap target is
                // inset 20dp from the end and top.
                Icon(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp)
                        .size(24.dp)
                        .clickable(
                            onClick = {
                                coroutineScope.launch {
                                    // collapse() suspends, so the tap launches it on the caller's
                                    // scope.
                                    state.collapse()
                                }
                            },
                        ),
                    painter = painterResource(
                        R.drawable.fenix_icon_close,
                    ),
                    contentDescription = "",
                )
            }
        }
        // The content is placed below the header, inside the same click-absorbing, draggable
        // column.
        content()
    }
}
