/*
 * Draws a bottom sheet over a full-screen box and keeps its position, dimming and dismissal in the
 * shared BottomSheetState. After each composition the caller's options are copied into the state.
 * Nested scroll, outside clicks and pointer movement on the outer box feed the state.
 * SheetContentLayout asks for a vertical offset on each layout, and the offset is recalculated
 * only when the measured content height changes. Leaving the composition snaps the state back to
 * Collapsed.
 */
package pl.lanrator.ui.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.components.bottomSheet.PointerInput.detectPointerPositionChanges
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetBackground

import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.launch

/**
 * The caller's modifier is passed to BottomSheetContentLambda, not to the outer Box. When
 * disableGestures is true, outside clicks and pointer tracking are turned off, but the nested
 * scroll connection is still installed.
 */
@Composable
public fun BottomSheetLayout(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    skipPeek: Boolean = false,
    peekHeight: PeekHeight = PeekHeight.fraction(0.5f),
    shape: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
    backgroundColor: Color = Color.White,
    closeOptions: BottomSheetCloseOptions = BottomSheetCloseOptions(true),
    allowClickOnParent: Boolean = false,
    imePaddingEnabled: Boolean = true,
    disableGestures: Boolean = false,
    highlightorState: HighlightorState? = null,
    dimOptions: BottomSheetDimOptions = BottomSheetDimOptions(),
    dragHandle: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    val rememberCoroutineScope = androidx.compose.runtime.rememberCoroutineScope()
    val isInspectionMode = LocalInspectionMode.current
    // The key includes closeOptions even though the connection is not built from it, so any new
    // closeOptions value creates a new connection.
    val sheetScrollConnection = remember(state, rememberCoroutineScope, closeOptions) {
        SheetNestedScrollConnection(state, rememberCoroutineScope)
    }
    // Clamps state.dimAmount into the range from zero to dimOptions.maxDimAmount. For example, 0.8
    // with a maximum of 0.5 gives 0.5, and -0.2 gives 0.
    val maxDimAmount = minOf(dimOptions.maxDimAmount, maxOf(0f, state.dimAmount))
    val density = LocalDensity.current
    // Upper bound of the expanded offset while the sheet is animating
    val minDimensionSize = remember { with(density) { 180.dp.toPx() } }
    // Starts at 1 in previews so the sheet is visible at once; otherwise it starts at 0 and the
    // LaunchedEffect below fades it in. It is also handed to calculateOffsets.
    val inspectionAlphaValue = remember(state) { Animatable(if (isInspectionMode) 1.0f else 0.0f) }
    // Stores the last pointer position, moved up by the status bar inset, so it can be compared
    // with the content bounds when an outside click arrives.
    var bottomSheetDragOffset by remember { mutableStateOf(Offset.Zero) }

    val sheetLayoutState = rememberSheetContentLayoutState()
    val windowInsets = WindowInsets.statusBars

    // Runs after each successful composition, so the state holds the current options before the
    // next layout reads them.
    SideEffect {
        state.closeOption = closeOptions
        state.peekHeight = peekHeight
        state.forceSkipPeeked = skipPeek
        state.maxDimAmount = dimOptions.maxDimAmount
    }
    LaunchedEffect(state) {
        inspectionAlphaValue.animateTo(1f)
    }
    DisposableEffect(state) {
        onDispose {
            // Adding NonCancellable replaces the scope's job, so the snap still runs while the
            // remembered scope is being cancelled as this composable leaves.
            rememberCoroutineScope.launch(NonCancellable) { state.snapTo(BottomSheetValue.Collapsed) }
        }
    }

    // Modifiers apply in this order: dim layer, nested scroll, outside click, then pointer
    // tracking. Down events pass their y to addVelocity and each position change calls
    // resetVelocity; onClick reads dragVelocity, which these calls affect.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .then(
                if (dimOptions.dimBackground && highlightorState == null) Modifier.drawBehind {
                    drawRect(color = dimOptions.dimColor.copy(alpha = maxDimAmount))
                } else {
                    Modifier
                })
            .nestedScroll(sheetScrollConnection)
            .then(
                if (!disableGestures && closeOptions.closeOnClickOutside) {
                    // A null indication means no ripple is shown for a tap on the backdrop.
                    Modifier.clickable(interactionSource = remember(::MutableInteractionSource),
                        indication = null,
                        onClick = {
                            // A click inside the sheet content only dismisses after a fast fling
                            if (!(state.dragVelocity < 1000f &&
                                        sheetLayoutState.isWithinContentBounds(bottomSheetDragOffset))
                            ) {
                                // Hides when dragVelocity is at least 1000 or the pointer is
                                // outside the content. For example, velocity 400 with the pointer
                                // inside the content keeps the sheet open.
                                rememberCoroutineScope.launch { state.hide() }
                            }
                        })
                } else Modifier
            )
            .then(
                if (!disableGestures)
                    Modifier.detectPointerPositionChanges(
                        state,
                        onPositionChanged = { offset ->
                            state.resetVelocity()
                            bottomSheetDragOffset =
                                offset.copy(y = offset.y - windowInsets.getTop(density))
                        },
                        onDown = { state.addVelocity(it.y) },
                    ) else Modifier
            )
    ) {
        // Drawn before the sheet box, so it paints underneath the sheet.
        HighlightorBottomSheetBackground(
            bottomSheetState = state,
            highlightorState = highlightorState,
            dimOptions = dimOptions
        )

        // Alpha is max(0, min(1, value)), so an animation overshoot can never push it outside 0 to
        // 1.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha((0.0f).coerceAtLeast(1.0f.coerceAtMost(inspectionAlphaValue.value)))
        ) {
            // Covers the area below the sheet while it is pulled above its resting position
            if (state.offsetY < 0f) {
                // The strip is placed before SheetContentLayout, so the sheet content paints over
                // it.
                val borderRadiusPadding = 36.dp
                Spacer(modifier = Modifier
                    .fillMaxWidth()
                    .height(borderRadiusPadding)
                    .align(Alignment.BottomCenter)
                    .background(
                        color = MaterialTheme.colorScheme.surface
                    )
                )
            }

            // contentOffsetY receives the measured content size. When the height equals
            // state.contentHeight, it returns the current offsetY without launching anything.
            SheetContentLayout(
                modifier = Modifier,
                state = sheetLayoutState,
                contentOffsetY = { contentSize ->
                    if (state.contentHeight == contentSize.height) {
                        state.offsetY.toInt()
                    } else {
                        // Dismiss distance is min(height / 3, 160 dp in px). At density 2, a
                        // height of 300 px gives 100 px and a height of 1200 px gives 320 px.
                        state.swipeToDismissDy = minOf(
                            contentSize.height / 3f, with(density) { 160.dp.toPx() }
                        )
                        // Captured before contentHeight is written. Both the offset choice and
                        // calculateOffsets use this same value.
                        val isAnimating = state.isAnimating
                        // Storing the height makes the next layout with the same height take the
                        // fast path above.
                        state.contentHeight = contentSize.height
                        when (state.value) {
                            BottomSheetValue.Expanded -> {
                                // While animating, the offset starts lower, at min(height, 180 dp
                                // in px). At density 2 a 1000 px content starts at 360 px. When
                                // not animating, 0 shows the full content.
                                val offset = if (isAnimating) minOf(
                                    contentSize.height, minDimensionSize.toInt()
                                ) else 0
                                // Launched so the layout gets its offset at once, while
                                // calculateOffsets works from the same starting value
                                // asynchronously.
                                rememberCoroutineScope.launch {
                                    state.calculateOffsets(
                                        isAnimating = isAnimating,
                                        coroutineScope = rememberCoroutineScope,
                                        inspectionAlphaValue = inspectionAlphaValue,
                                        offsetY = offset
                                    )
                                }
                                offset
                            }

                            BottomSheetValue.Peeked -> {
                                // While animating, the content starts fully below, at its own
                                // height. Otherwise it is shifted by the peek height, so 1000 px
                                // content with a 400 px peek gives 600, with peekHeightInPx
                                // truncated by toInt.
                                val offset = if (isAnimating) contentSize.height else {
                                    contentSize.height - state.peekHeightInPx.toInt()
                                }
                                rememberCoroutineScope.launch {
                                    state.calculateOffsets(
                                        isAnimating = isAnimating,
                                        coroutineScope = rememberCoroutineScope,
                                        inspectionAlphaValue = inspectionAlphaValue,
                                        offsetY = offset
                                    )
                                }
                                offset
                            }

                            BottomSheetValue.Collapsed -> {
                                // Collapsed always places the content fully below its resting top,
                                // at its own height. calculateOffsets then receives only this
                                // offset.
                                val offset = contentSize.height
                                rememberCoroutineScope.launch {
                                    state.calculateOffsets(offsetY = offset)
                                }
                                offset
                            }
                        }
                    }
                },
                content = {
                    BottomSheetContentLambda(
                        allowClickOnParent, modifier, backgroundColor, shape, rememberCoroutineScope,
                        state, imePaddingEnabled, content, dragHandle, closeOptions
                    )()
                })
        }
    }
}
