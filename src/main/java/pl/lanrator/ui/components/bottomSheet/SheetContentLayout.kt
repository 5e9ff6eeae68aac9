package pl.lanrator.ui.components.bottomSheet

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.IntSize
import pl.lanrator.ui.base.LocalOverlayInfo
import pl.lanrator.ui.base.LocalOverlayService
import kotlin.math.max

/**
 * Container for hosting sheet content.
 *
 * This container should contain the composable that will become the actual sheet.
 * The content is aligned to the bottom edge of the available space.
 *
 * @param modifier the optional modifier
 * @param state the state, that allows controlling and monitoring the content.
 * @param contentOffsetY vertical offset applied to the content, computed from its measured size.
 * @param content the content to be displayed here.
 */
@Composable
fun SheetContentLayout(
    modifier: Modifier = Modifier,
    state: SheetContentLayoutState = rememberSheetContentLayoutState(),
    contentOffsetY: (IntSize) -> Int = { 0 },
    content: @Composable () -> Unit,
) {
    val overlayService = LocalOverlayService.current
    val overlayInfo = LocalOverlayInfo.current

    // Rebuilt whenever the offset lambda, overlay service, overlay info or state changes, so a new
    // lambda each recomposition rebuilds the policy each time.
    val measurePolicy = remember(contentOffsetY, overlayService, overlayInfo, state) {
        MeasurePolicy { measurables, constraints ->
            val contentPlaceable = measurables[0].measure(constraints)
            // The reported size is at least the minimum constraints, even if the content measured
            // smaller.
            val width = max(constraints.minWidth, contentPlaceable.measuredWidth)
            val height = max(constraints.minHeight, contentPlaceable.measuredHeight)
            // The layout always fills the maximum constraints so the content can be bottom-aligned
            // inside it; this assumes bounded max constraints.
            layout(constraints.maxWidth, constraints.maxHeight) {
                val measuredSize = IntSize(width, height)
                val contentOffsetY = contentOffsetY(measuredSize)

                // The content's bottom edge sits on the bottom of the layout, then is shifted by
                // the offset; e.g. maxHeight 800, height 300, offset 50 gives contentY 550.
                val contentY = constraints.maxHeight - height + contentOffsetY
                // Runs during placement, so the overlay service receives the size and offset on
                // every layout pass.
                overlayService.updateSize(overlayInfo, measuredSize, contentOffsetY)
                state.contentY = contentY
                contentPlaceable.placeRelative(0, contentY)
            }
        }
    }
    Layout(
        content = content,
        modifier = modifier,
        measurePolicy = measurePolicy,
    )
}

@Composable
fun rememberSheetContentLayoutState(): SheetContentLayoutState = remember { SheetContentLayoutState() }
