/*
 * Extension helpers for Compose modifiers, text fields, interactions, views, annotated text and
 * padding. Border modifiers draw the node's content first and then one straight line per requested
 * side on top of it. The focus helpers and the delayed press state change shared Compose state
 * from coroutines, so the last write wins. The remaining helpers convert or combine values without
 * holding any state of their own.
 */
@file:OptIn(androidx.compose.ui.text.ExperimentalTextApi::class)
package pl.lanrator.ui.base

import android.view.View
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.toComposeRect
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.input.TextFieldValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Each pair draws its own line, so sides may use different strokes, and a side listed twice is
 * drawn twice.
 */
fun Modifier.borderCustom(vararg drawOn: Pair<Side, BorderStroke>): Modifier = this.drawWithContent {
    drawBorderSides(drawOn, this)
}

/**
 * Gives every listed side the same stroke and passes them to the vararg overload; an empty list
 * draws only the content.
 */
fun Modifier.borderCustom(drawOn: List<Side>, borderStroke: BorderStroke): Modifier {
    val pairs = drawOn.map {
        it to borderStroke
    }.toTypedArray()
    return borderCustom(*pairs)
}

/**
 * The selection is written 10 ms after focus is gained, so it replaces any selection set on the
 * state before then; the text is read at that moment, so "abc" gives TextRange(0, 3).
 */
fun Modifier.selectAllOnFocus(
    scope: CoroutineScope,
    state: MutableState<TextFieldValue>
): Modifier = onFocusChanged { focusChanged ->
    if (focusChanged.isFocused) {
        scope.launch {
            delay(10)
            state.value =
                state.value.copy(
                    selection = TextRange(
                        0,
                        state.value.text.length
                    )
                )
        }
    }
}

/**
 * After 10 ms the selection collapses to a cursor at offset 0, whatever the text length.
 */
fun Modifier.unselectAllOnLostFocus(
    scope: CoroutineScope,
    state: MutableState<TextFieldValue>
): Modifier = onFocusChanged { focusChanged ->
    if (!focusChanged.isFocused) {
        scope.launch {
            delay(10)
            state.value =
                state.value.copy(
                    selection = TextRange(
                        0,
                        0
                    )
                )
        }
    }
}

/**
 * Content is drawn first so the borders overlay it. Each line is inset by half its stroke width so
 * the stroke lies inside the bounds: a 4 px stroke gives m = 2, so the top line runs at y = 2 and
 * covers y 0 to 4.
 */
private fun drawBorderSides(
    pairs: Array<out Pair<Side, BorderStroke>>,
    scope: ContentDrawScope
) {
    scope.drawContent()
    // The two lists are filled together, so index k in both refers to the same input pair.
    val linesList = ArrayList<Pair<Offset, Offset>>(pairs.size)
    val borderStrokes = ArrayList<BorderStroke>(pairs.size)
    for (entry in pairs) {
        val m = with(scope) { entry.second.width.toPx() } / 2
        val w = scope.size.width
        val h = scope.size.height
        val side = entry.first
        val pair = when (side) {
            Side.Top -> Pair(Offset(0f, m), Offset(w, m))
            Side.Left -> Pair(Offset(m, 0f), Offset(m, h))
            Side.Bottom -> Pair(Offset(0f, h - m), Offset(w, h - m))
            Side.Right -> Pair(Offset(w - m, 0f), Offset(w - m, h))
        }
        linesList.add(pair)
        borderStrokes.add(entry.second)
    }

    for (k in linesList.indices) {
        val lines = linesList[k]
        val borderStroke = borderStrokes[k]
        scope.drawLine(
            brush = borderStroke.brush,
            start = lines.first,
            end = lines.second,
            strokeWidth = with(scope) { borderStroke.width.toPx() }
        )
    }
}

// Pressed state that stays true for 100 ms after the last press ends.
@Composable
fun InteractionSource.collectIsPressedDelayedAsState(): State<Boolean> {
    val isPressed = remember { mutableStateOf(false) }
    LaunchedEffect(this) {
        // Tracks presses that are still in progress; the state counts as pressed while any of them
        // remains.
        val pressInteractions = mutableListOf<PressInteraction.Press>()
        var delayProcess: Job? = null
        interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> pressInteractions.add(interaction)
                is PressInteraction.Release -> pressInteractions.remove(interaction.press)
                is PressInteraction.Cancel -> pressInteractions.remove(interaction.press)
            }
            val isCurrentlyPressed = pressInteractions.isNotEmpty()
            // Any new interaction cancels a pending reset, so a press that starts within the 100
            // ms window keeps the value true. For example, a release at 0 ms and a new press at 50
            // ms never produce false.
            delayProcess?.cancel()
            if (isCurrentlyPressed) {
                isPressed.value = true
            } else {
                delayProcess = launch {
                    delay(100)
                    isPressed.value = false
                }
            }
        }
    }
    return isPressed
}

/**
 * Fills an Android integer Rect with the visible display frame, then converts it to a Compose
 * float Rect.
 */
fun View.getWindowBounds(): Rect {
    val rect = android.graphics.Rect()
    getWindowVisibleDisplayFrame(rect)
    return rect.toComposeRect()
}

/**
 * The collapsed range (index, index) selects the annotations that cover that character. Both
 * callbacks can fire for one tap, once per matching annotation, and a null callback is skipped.
 */
fun clickableTextHandleOnClick(
    index: Int,
    text: AnnotatedString,
    onClick: ((AnnotatedString.Range<String>) -> Unit)? = null,
    onUrlClick: ((AnnotatedString.Range<UrlAnnotation>) -> Unit)? = null,
) {
    onClick?.let {
        text.getStringAnnotations(index, index).forEach(it)
    }
    onUrlClick?.let {
        text.getUrlAnnotations(index, index).forEach(it)
    }
}

/**
 * Must be composable because it reads the current layout direction. Start and end are resolved in
 * that direction and summed, so both operands are interpreted the same way.
 */
@Composable
operator fun PaddingValues.plus(other: PaddingValues): PaddingValues {
    val direction = LocalLayoutDirection.current
    return PaddingValues(
        start = calculateStartPadding(direction) + other.calculateStartPadding(direction),
        top = calculateTopPadding() + other.calculateTopPadding(),
        end = calculateEndPadding(direction) + other.calculateEndPadding(direction),
        bottom = calculateBottomPadding() + other.calculateBottomPadding()
    )
}
