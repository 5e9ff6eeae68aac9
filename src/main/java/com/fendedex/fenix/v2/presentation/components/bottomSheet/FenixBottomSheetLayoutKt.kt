/*
 * Lays out a full-screen bottom sheet over a backdrop that can be dimmed, and keeps a
 * FenixBottomSheetState in step with composition, gestures and layout. FenixBottomSheetLayout
 * copies its parameters into the state after each composition. It sends nested scroll, drag and
 * outside-tap input to the state and fades the content in through an Animatable. When
 * FenixSheetContentLayout measures a new content height, resolveContentOffset picks an offset for
 * the current sheet value and launches the offset update in the composable's coroutine scope. The
 * pointer handler stores the latest touch position, and the outside-tap handler tests that
 * position against the content bounds.
 */
package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.components.bottomSheet.pointerInput.fenixDetectPointerPositionChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun FenixBottomSheetLayout(
    state: FenixBottomSheetState,
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues = PaddingValues(0.dp),
    forceSkipPeeked: Boolean = false,
    height: FenixPeekHeight = FenixPeekHeight.fraction(0.5f),
    shape: Shape = RoundedCornerShape(topStart = 28.dp, topEnd = 28.dp),
    containerColor: Color = Color.White,
    options: FenixBottomSheetCloseOptions = FenixBottomSheetCloseOptions(true),
    isDragDisabled: Boolean = false,
    dimOptions: FenixBottomSheetDimOptions = FenixBottomSheetDimOptions(),
    dragHandle: @Composable () -> Unit = {},
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()

    val isPreview = LocalInspectionMode.current
    // The connection is rebuilt when state, scope or options change; options is only a key and is
    // not passed to the constructor.
    val connection = remember(state, scope, options) {
        FenixSheetNestedScrollConnection(state, scope)
    }

    // Clamps the state's dim into the range from 0 to maxDimAmount. For example, dimAmount -0.2
    // gives 0, and dimAmount 0.9 with a max of 0.6 gives 0.6.
    val dim = Math.min(
        dimOptions.maxDimAmount,
        Math.max(0f, state.dimAmount)
    )
    val density = LocalDensity.current
    // This remember has no key, so the pixel value keeps the density seen on first composition.
    val peekHeight180Dp = remember { with(density) { 180.dp.toPx() } }

    // In inspection mode the alpha starts at 1 so previews show the content. Otherwise it starts
    // hidden at 0 and SheetContentAlphaLambda drives it.
    val animatable = remember(state) { Animatable(if (isPreview) 1f else 0f) }

    // Holds the last pointer position, shifted up by the status-bar inset. onSheetDragged writes
    // it and dismissOnClickOutside reads it.
    val backGroundOffset = remember { mutableStateOf(Offset.Zero) }
    val layoutState = fenixRememberSheetContentLayoutState()
    val windowsInsets = WindowInsets.statusBars

    // SideEffect runs after every successful composition, so the state always mirrors the latest
    // parameters.
    SideEffect(
        effect = {
            updateSheetOptions(
                state,
                options,
                height,
                forceSkipPeeked,
                dimOptions,
            )
        }
    )

    LaunchedEffect(state) {
        SheetContentAlphaLambda(
            state,
            animatable
        ).invoke(this)
    }
    // When the layout leaves composition, or when state changes, the old state is handed to
    // FenixBottomSheetDisposeEffect.
    DisposableEffect(state) { disposeSheetEffect(state, scope, this) }
    val dimModifier = if (dimOptions.dimBackground) {
        Modifier.drawBehind { drawDimBackground(dimOptions, dim, this) }
    } else {
        Modifier
    }

    // The backdrop closes on a tap only when dragging is enabled and closeOnClickOutside is set. A
    // null indication means the tap shows no ripple.
    val backgroundDismissOnClickOutside = if (!isDragDisabled && options.closeOnClickOutside) {
        val interactionSource = remember { MutableInteractionSource() }
        Modifier.clickable(
            interactionSource = interactionSource,
            indication = null,
            onClick = remember(state, layoutState, scope) {
                { dismissOnClickOutside(state, layoutState, scope, backGroundOffset) }
            }
        )
    } else {
        Modifier
    }

    // With dragging disabled, no pointer tracking is installed at all, so velocity and the
    // backdrop position never update.
    val sheetModifier = if (!isDragDisabled) {
        Modifier.fenixDetectPointerPositionChanges(
            key = state,
            onPositionChanged = remember(state, windowsInsets, density, backGroundOffset) {
                { offset: Offset -> onSheetDragged(state, windowsInsets, density, backGroundOffset, offset) }
            },
            onDown = remember(state) { { offset: Offset -> addDragVelocity(state, offset) } }
        )
    } else {
        Modifier
    }

    // The dim is drawn behind everything. Nested scroll, tap and pointer handling all cover the
    // full-size outer box.
    val newModifier = Modifier
        .fillMaxSize()
        .then(dimModifier)
        .nestedScroll(connection)
        .then(backgroundDismissOnClickOutside)
        .then(sheetModifier)

    Box(modifier = newModifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .alpha(animatable.value.coerceIn(0f, 1f))
        ) {
            // A negative offset means the sheet has been pulled above its resting place. This 36dp
            // surface-colored strip fills the bottom edge below it.
            if (state.offsetY < 0) {
                Spacer(
                    Modifier
                        .fillMaxWidth()
                        .height(36.dp)
                        .align(Alignment.BottomCenter)
                        .background(MaterialTheme.colorScheme.surface)
                )
            }
            FenixSheetContentLayout(
                modifier = Modifier,
                state = layoutState,
                contentOffsetY = { size: IntSize ->
                    resolveContentOffset(
                        state,
                        density,
                        peekHeight180Dp,
                        scope,
                        animatable,
                        size
                    )
                },
                content = {
                    FenixBottomSheetContent(
                        isDragDisabled,
                        modifier,
                        containerColor,
                        shape,
                        scope,
                        state,
                        content,
                        dragHandle,
                        options
                    )
                }
            )
        }
    }
}

/**
 * This is called from SideEffect, so each recomposition overwrites these four state fields with
 * the caller's current arguments.
 */
internal fun updateSheetOptions(
    sheetState: FenixBottomSheetState,
    options: FenixBottomSheetCloseOptions,
    peekHeight: FenixPeekHeight,
    forceSkipPeeked: Boolean,
    dimOptions: FenixBottomSheetDimOptions,
) {
    sheetState.closeOption = options
    sheetState.peekHeight = peekHeight
    sheetState.forceSkipPeeked = forceSkipPeeked
    sheetState.maxDimAmount = dimOptions.maxDimAmount
}

/**
 * Only the vertical component of the pointer-down offset reaches the state's velocity tracking.
 */
private fun addDragVelocity(
    sheetState: FenixBottomSheetState,
    velocity: Offset,
) {
    sheetState.addVelocity(velocity.y)
}

private fun dismissOnClickOutside(
    state: FenixBottomSheetState,
    layoutState: FenixSheetContentLayoutState,
    scope: CoroutineScope,
    backGroundOffset: MutableState<Offset>,
) {
    // The sheet collapses if the recorded velocity is at least 1000, or if the last pointer
    // position lies outside the content. A slow tap inside the sheet does nothing.
    if (state.dragVelocity >= 1000f ||
        !layoutState.isWithinContentBounds(backGroundOffset.value)
    ) {
        scope.launch { collapseSheet(state) }
    }
}

private fun resolveContentOffset(
    state: FenixBottomSheetState,
    density: Density,
    peekHeight180Dp: Float,
    scope: CoroutineScope,
    animatable: Animatable<Float, AnimationVector1D>,
    it: IntSize
): Int {
    // If the measured height is unchanged, the current offset is returned and no coroutine is
    // launched, so remeasures of the same height do not restart animations.
    if (state.contentHeight == it.height) return state.offsetY.toInt()

    // The dismiss distance is the smaller of a third of the height and 160dp. At density 2, a
    // height of 900px gives min(300, 320) = 300, and a height of 1200px gives min(400, 320) = 320.
    state.swipeToDismissDy = Math.min(
        it.height / 3f,
        with(density) { 160.dp.toPx() }
    )

    // isAnimating is read before contentHeight is written, so the choice is based on the state
    // before this measurement.
    val shouldAnimate = state.isAnimating
    state.contentHeight = it.height
    return when (state.value) {
        FenixBottomSheetValue.Expanded -> {
            // When animating, expansion starts from min(height, 180dp). For example, a height of
            // 1000px at density 3 gives min(1000, 540) = 540. Without animation the offset is 0.
            val expandedOffset =
                if (shouldAnimate) Math.min(it.height, peekHeight180Dp.toInt()) else 0
            scope.launch {
                SheetOffsetLambda(
                    state,
                    expandedOffset,
                    shouldAnimate,
                    scope,
                    animatable
                ).invoke(this)
            }
            expandedOffset
        }

        FenixBottomSheetValue.Peeked -> {
            // When animating, the sheet starts a full content height down. Otherwise it rests at
            // height minus peek height, for example 1200 - 600 = 600.
            val peekedOffset =
                if (shouldAnimate) it.height else it.height - state.peekHeightInPx.toInt()
            scope.launch {
                updateSheetOffset(state, peekedOffset, shouldAnimate, scope, animatable)
            }
            peekedOffset
        }

        FenixBottomSheetValue.Collapsed -> {
            // An offset equal to the full height puts the content just below the layout's bottom
            // edge.
            val collapseOffset = it.height
            scope.launch {
                state.setOffsetY(collapseOffset)
            }
            collapseOffset
        }
    }
}

private fun onSheetDragged(
    state: FenixBottomSheetState,
    windowsInsets: WindowInsets,
    density: Density,
    backGroundOffset: MutableState<Offset>,
    dragAmount: Offset,
) {
    // Velocity is reset on every position change. The stored y is measured from the bottom of the
    // status bar.
    state.resetVelocity()
    backGroundOffset.value = Offset(dragAmount.x, dragAmount.y - windowsInsets.getTop(density))
}

private fun disposeSheetEffect(
    state: FenixBottomSheetState,
    scope: CoroutineScope,
    disposableEffectScope: DisposableEffectScope
): DisposableEffectResult {
    // The returned result runs the dispose logic only when the effect leaves composition or its
    // key changes.
    return disposableEffectScope.onDispose {
        FenixBottomSheetDisposeEffect(state, scope).dispose()
    }
}

private fun drawDimBackground(
    dimOptions: FenixBottomSheetDimOptions,
    dim: Float,
    scope: DrawScope
) {
    // Fills the whole draw area with dimColor, replacing its alpha with the clamped dim amount.
    scope.drawRect(color = dimOptions.dimColor.copy(alpha = dim))
}
