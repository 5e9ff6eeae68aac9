/*
 * Draws a full-size dim layer behind a visible bottom sheet, with rounded holes cut out over the
 * screen regions of the campaigns chosen for the current highlightor. It reads tracked element
 * bounds and the top bar height from the injected tracker, and the displayed id and custom tracker
 * from the given state. A launched effect rebuilds one clip path from those bounds. The path uses
 * coordinates local to the canvas, because the canvas records its own root offset. The canvas then
 * fills everything outside that path.
 */
package pl.lanrator.ui.components.highlighting.engine.bottomSheet

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

import org.koin.compose.koinInject

import pl.lanrator.ui.components.bottomSheet.BottomSheetDimOptions
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.highlighting.engine.HighlightorCampaign
import pl.lanrator.ui.components.highlighting.engine.HighlightorState
import pl.lanrator.ui.components.highlighting.engine.IHighlightorTracker

/**
 * Domyślne tło dla BottomSheet'a wyświetlanego na podstawie [HighlightorState].
 * Tło jest wyciemnione z wyjątkiem obszarów odpowiadających poszczególnym kampaniom
 * - kampania jest wtedy wyróżniona.
 * Nie wyróżnia nic w topBar - pomijając regiony powyżej wysokości topBar'a
 * (chyba że element ma ustawione ignoreTopBarOverlap).
 *
 * @param scope BoxScope wywołania komponentu.
 * @param modifier Domyślny modyfikator.
 * @param bottomSheetState Aktualny stan [BottomSheetState], wykorzystywany w tym widoku.
 * @param highlightorState Aktualny stan [HighlightorState], wykorzystywany w tym widoku.
 * @param dimOptions Opcje wyciemnienia tła.
 */
@Composable
fun BoxScope.HighlightorBottomSheetBackground(
    modifier: Modifier = Modifier,
    bottomSheetState: BottomSheetState,
    highlightorState: HighlightorState?,
    dimOptions: BottomSheetDimOptions
) {
    // Nothing is drawn or collected when the sheet is hidden, there is no highlightor state, or
    // dimming is turned off.
    val visible = bottomSheetState.visible
    val highlightorStateLocal = highlightorState
    if(!visible || highlightorStateLocal == null || !dimOptions.dimBackground) {
        return
    }

    val density = LocalDensity.current
    val layoutDirection = LocalLayoutDirection.current
    val engine = koinInject<IHighlightorTracker>()
    // Each collected value triggers recomposition when it changes, and four of them key the
    // path-building effect below.
    val data = engine.data.collectAsState().value
    val highlightorId = highlightorStateLocal.displayHighlightorId.collectAsState().value
    val tracker = highlightorStateLocal.customTracker.collectAsState().value
    val topBarHeight = engine.topBarHeight.collectAsState().value
    // Root offset of this canvas, written by onGloballyPositioned and subtracted from element
    // positions to turn root coordinates into canvas coordinates.
    var positionInRoot by remember { mutableStateOf(Offset.Zero) }
    var pathToClip: MutableState<Path> = remember { mutableStateOf(Path()) }
    // Clamps the sheet's dim amount into the range from 0 to maxDimAmount; for example, a maximum
    // of 0.6 with 0.8 gives 0.6, and -0.2 gives 0.
    val dimAmount = remember(dimOptions.maxDimAmount, bottomSheetState.dimAmount) {
        min(dimOptions.maxDimAmount, max(0f, bottomSheetState.dimAmount))
    }

    // Builds a new Path and swaps it into state, so the canvas redraws with the new holes.
    LaunchedEffect(data, highlightorId, tracker, topBarHeight) {
        val keys = data.keys.toList()
        pathToClip.value = Path().apply {
            val displayableIds = HighlightorCampaign.matchId(keys, highlightorId, tracker)
            displayableIds.forEach { id ->
                data[id]?.also {
                    if(it.enabled) {
                        // Start and end padding follow the layout direction; every padding is
                        // rounded to whole pixels.
                        val startValue = it.paddingValues.calculateLeftPadding(layoutDirection)
                            .let { density.run { it.roundToPx() } }
                        val endValue = it.paddingValues.calculateRightPadding(layoutDirection)
                            .let { density.run { it.roundToPx() } }
                        val topValue = it.paddingValues.calculateTopPadding()
                            .let { density.run { it.roundToPx() } }
                        val bottomValue = it.paddingValues.calculateBottomPadding()
                            .let { density.run { it.roundToPx() } }
                        // Top edge in canvas space, extended upward by the padding; for example,
                        // element y 300, canvas y 100 and top padding 8 give 192.
                        val top = it.position.y - positionInRoot.y - topValue
                        val bottom = it.position.y + it.size.height - positionInRoot.y + bottomValue
                        // Unless the element opts out, both edges are pushed down to at least the
                        // top bar height. With a 56 px bar, a top of 20 becomes 56, and an element
                        // lying wholly under the bar collapses to zero height.
                        val clampedTop = if(it.ignoreTopBarOverlap) top else top.coerceAtLeast(topBarHeight.toFloat())
                        val clampedBottom = if(it.ignoreTopBarOverlap) bottom else bottom.coerceAtLeast(topBarHeight.toFloat())
                        // Each enabled matching element adds one rounded rectangle to the same
                        // path.
                        addRoundRect(RoundRect(
                            left = it.position.x - positionInRoot.x - startValue,
                            top = clampedTop,
                            right = it.position.x + it.size.width - positionInRoot.x + endValue,
                            bottom = clampedBottom,
                            cornerRadius = it.cornerRadius
                        ))
                    }
                }
            }
        }
    }

    Canvas(
        modifier = modifier
            .fillMaxSize()
            .onGloballyPositioned {
                // Rounded to whole pixels to match the rounded paddings used in the rects.
                positionInRoot = it.positionInRoot().let { offset ->
                    Offset(offset.x.roundToInt().toFloat(), offset.y.roundToInt().toFloat())
                }
            },
        onDraw = {
            val pathToClipLocal = pathToClip
            val dimOptionsLocal = dimOptions
            val dimAmountLocal = dimAmount
            with(drawContext) {
                // The size is captured so it can be put back after the clipped drawing.
                val originalSize = size
                // Save and restore keep the clip from leaking into later drawing on this canvas,
                // even if drawing throws.
                canvas.save()
                try {
                    // Difference clipping keeps only the area outside the path, so the highlighted
                    // rects stay undimmed.
                    transform.clipPath(pathToClipLocal.value, ClipOp.Difference)
                    // Replaces the dim color's alpha with the clamped amount.
                    drawRect(dimOptionsLocal.dimColor.copy(alpha = dimAmountLocal).let { SolidColor(it) })
                } finally {
                    canvas.restore()
                    size = originalSize
                }
            }
        },
    )
}
