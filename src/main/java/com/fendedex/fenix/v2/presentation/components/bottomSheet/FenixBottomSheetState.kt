package com.fendedex.fenix.v2.presentation.components.bottomSheet

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.util.VelocityTracker
import kotlin.math.abs

/**
 * State of a [FenixBottomSheet]: whether it is shown, where it rests ([value]) and where it is drawn
 * ([offsetY], pixels pushed down from the fully expanded position). [overlayToken] is handed to
 * the overlay the sheet is drawn in.
 */
@Stable
class FenixBottomSheetState(
    initialValue: FenixBottomSheetValue = FenixBottomSheetValue.Collapsed,
    val overlayToken: Any? = null,
) {
    var visible by mutableStateOf(initialValue != FenixBottomSheetValue.Collapsed)

    val isVisible: Boolean get() = visible

    var value by mutableStateOf(initialValue)
        private set

    private var target by mutableStateOf<FenixBottomSheetValue?>(null)

    val isPeeking: Boolean get() = target == FenixBottomSheetValue.Peeked

    fun isCollapsing(): Boolean = target == FenixBottomSheetValue.Collapsed

    var contentHeight by mutableIntStateOf(0)

    var offsetY by mutableFloatStateOf(0f)
        private set

    var dimAmount by mutableFloatStateOf(0f)
        private set

    var maxDimAmount = FenixBottomSheetDimOptions().maxDimAmount
    var swipeToDismissDy by mutableFloatStateOf(0f)
    var peekHeight: FenixPeekHeight = FenixPeekHeight.fraction(0.5f)
    var forceSkipPeeked = false
    var closeOption = FenixBottomSheetCloseOptions(true)
    var expandAnimationSpec: AnimationSpec<Float>? = null
    var peekAnimationSpec: AnimationSpec<Float>? = null

    /** The sheet stops at its peek height instead of closing when collapsed. */
    var remainPeekedIfCollapsing = false

    /** Run by the sheet once a user action (back, drag, click outside) has closed it. */
    var onDismissed: () -> Unit = {}

    var dragVelocity = 0f
        private set

    private val velocityTracker = VelocityTracker()
    private val mutex = MutatorMutex()
    private var animating by mutableStateOf(false)

    /** A value was set before the content was measured: it is animated to once it is. */
    private var pending = false

    val isAnimating: Boolean get() = animating || pending

    val peekHeightInPx: Float
        get() = when (val height = peekHeight) {
            is FenixPeekHeight.Fraction -> height.value.coerceIn(0f, 1f) * contentHeight
            else -> contentHeight.toFloat()
        }

    fun shouldSkipPeekedState(): Boolean =
        contentHeight != 0 && (forceSkipPeeked || peekHeightInPx >= contentHeight)

    suspend fun show() = expand()

    suspend fun hide() = collapse()

    suspend fun expand(
        animate: Boolean = true,
        animationSpec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370f),
    ) {
        expandAnimationSpec = animationSpec
        visible = true
        moveTo(FenixBottomSheetValue.Expanded, animate, animationSpec)
    }

    suspend fun peek(
        animate: Boolean = true,
        animationSpec: AnimationSpec<Float> = spring(dampingRatio = 0.85f, stiffness = 370f),
    ) {
        peekAnimationSpec = animationSpec
        visible = true
        moveTo(FenixBottomSheetValue.Peeked, animate, animationSpec)
    }

    suspend fun collapse(
        animate: Boolean = true,
        animationSpec: AnimationSpec<Float> = collapseTween(),
    ) {
        if (remainPeekedIfCollapsing && !shouldSkipPeekedState()) {
            peek(animate)
            return
        }
        if (moveTo(FenixBottomSheetValue.Collapsed, animate, animationSpec)) {
            visible = false
            dragVelocity = 0f
        }
    }

    suspend fun snapTo(value: FenixBottomSheetValue) {
        when (value) {
            FenixBottomSheetValue.Expanded -> expand(animate = false)
            FenixBottomSheetValue.Peeked -> peek(animate = false)
            FenixBottomSheetValue.Collapsed -> collapse(animate = false)
        }
    }

    suspend fun stopAnimation() {
        mutex.mutate { target = null }
    }

    /** Moves the sheet by a drag of [dy] pixels (down is positive). */
    fun dragBy(dy: Float) {
        placeAt(offsetY + dy)
    }

    suspend fun addOffsetY(dy: Int) = addOffsetY(dy.toFloat())

    suspend fun addOffsetY(dy: Float) {
        mutex.mutate { placeAt(offsetY + dy) }
    }

    suspend fun setOffsetY(y: Int, updateDimAmount: Boolean = true) {
        mutex.mutate { placeAt(y.toFloat(), updateDimAmount) }
    }

    fun addVelocity(y: Float) {
        velocityTracker.addPosition(System.currentTimeMillis(), Offset(0f, y))
        dragVelocity = velocityTracker.calculateVelocity().y
    }

    fun resetVelocity() {
        velocityTracker.resetTracking()
        dragVelocity = 0f
    }

    /** Settles the sheet after a drag: to the nearest value, closing only if [closeOptions] let it. */
    suspend fun settle(velocity: Float, closeOptions: FenixBottomSheetCloseOptions = closeOption) {
        dragVelocity = velocity
        var next = nextValue()
        if (next == FenixBottomSheetValue.Collapsed && !closeOptions.closeOnDragDown) {
            next = if (value == FenixBottomSheetValue.Peeked && !shouldSkipPeekedState()) FenixBottomSheetValue.Peeked
            else FenixBottomSheetValue.Expanded
        }
        when (next) {
            FenixBottomSheetValue.Expanded -> expand(animationSpec = spring())
            FenixBottomSheetValue.Peeked -> peek(animationSpec = spring())
            FenixBottomSheetValue.Collapsed -> {
                collapse()
                if (!visible) onDismissed()
            }
        }
        resetVelocity()
    }

    suspend fun onDragStopped() = settle(dragVelocity, closeOption)

    private fun placeAt(y: Float, updateDimAmount: Boolean = true) {
        pending = false
        offsetY = y.coerceAtLeast(0f)
        if (updateDimAmount) {
            val progress = if (contentHeight != 0) (contentHeight - offsetY) / contentHeight else 0f
            dimAmount = maxDimAmount * progress.coerceIn(0f, 1f)
        }
    }

    private fun offsetOf(value: FenixBottomSheetValue): Float = when (value) {
        FenixBottomSheetValue.Expanded -> 0f
        FenixBottomSheetValue.Peeked -> contentHeight - peekHeightInPx
        FenixBottomSheetValue.Collapsed -> contentHeight.toFloat()
    }

    /** Returns false when another move took over before this one ended. */
    private suspend fun moveTo(
        newValue: FenixBottomSheetValue,
        animate: Boolean,
        animationSpec: AnimationSpec<Float>,
    ): Boolean {
        var finished = false
        mutex.mutate {
            target = newValue
            try {
                if (contentHeight == 0) {
                    // not measured yet: the layout animates to the value once it has a size
                    pending = animate
                    value = newValue
                } else if (animate) {
                    animating = true
                    val from = offsetY
                    animate(from, offsetOf(newValue), dragVelocity.coerceIn(-1000f, 1000f), animationSpec) { y, _ ->
                        placeAt(y)
                    }
                } else {
                    placeAt(offsetOf(newValue))
                }
                value = newValue
                finished = true
            } finally {
                animating = false
                target = null
            }
        }
        return finished
    }

    private fun nextValue(): FenixBottomSheetValue {
        if (dragVelocity >= 20000f) return FenixBottomSheetValue.Collapsed
        val dy = offsetY
        if (dragVelocity >= 1000f) {
            if (value == FenixBottomSheetValue.Expanded) {
                if (!shouldSkipPeekedState()) return FenixBottomSheetValue.Peeked
                if (dy >= swipeToDismissDy ||
                    dy > swipeToDismissDy * 0.7f && dragVelocity >= 2000f ||
                    dy > swipeToDismissDy * 0.5f && dragVelocity >= 3000f
                ) return FenixBottomSheetValue.Collapsed
            } else if (value == FenixBottomSheetValue.Peeked) {
                return FenixBottomSheetValue.Collapsed
            }
        }
        if (dragVelocity <= -1000f) return FenixBottomSheetValue.Expanded
        if (shouldSkipPeekedState()) {
            return if (dy >= swipeToDismissDy) FenixBottomSheetValue.Collapsed else FenixBottomSheetValue.Expanded
        }
        val peekY = contentHeight - peekHeightInPx
        return when {
            dy < peekY / 2f -> FenixBottomSheetValue.Expanded
            dy <= peekY + peekHeightInPx / 2.5f -> FenixBottomSheetValue.Peeked
            else -> FenixBottomSheetValue.Collapsed
        }
    }

    /** Faster the harder the sheet was flung down. */
    private fun collapseTween(): AnimationSpec<Float> {
        val velocityFactor = (abs(dragVelocity) / 25000f).coerceIn(0f, 1f)
        return tween(durationMillis = (COLLAPSE_DURATION - COLLAPSE_DURATION * 0.7f * velocityFactor).toInt())
    }

    companion object {
        private const val COLLAPSE_DURATION = 275

        fun save(state: FenixBottomSheetState): Any = arrayListOf(state.value, state.overlayToken)

        fun restore(saved: Any): FenixBottomSheetState {
            val list = saved as? List<*>
            return FenixBottomSheetState(
                initialValue = list?.getOrNull(0) as? FenixBottomSheetValue ?: FenixBottomSheetValue.Collapsed,
                overlayToken = list?.getOrNull(1),
            )
        }
    }
}
