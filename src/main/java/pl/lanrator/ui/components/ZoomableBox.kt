/*
 * Wraps content in a clipped box that can be pinch-zoomed and panned. A base factor from the
 * measured box size, the optional innerSize and contentPadding scales both zoom limits. Each
 * gesture updates shared scale and offset state. Scale is clamped to those limits, and offset to
 * how far the scaled content overflows the box. The transform reaches content only through the
 * modifier passed to the content lambda, which is a plain Modifier when zoom is disabled.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.gestures.detectTransformGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import kotlin.math.max
import kotlin.math.min

@Suppress("LongMethod")
@Composable
fun ZoomableBox(
  modifier: Modifier = Modifier,
  alignment: Alignment = Alignment.TopStart,
  propagateMinConstraints: Boolean = false,
  zoomEnabled: Boolean = true,
  minZoomFactor: Float = 1f,
  maxZoomFactor: Float = 3f,
  innerSize: IntSize? = null,
  contentPadding: PaddingValues = PaddingValues(0.dp),
  content: @Composable ZoomableBoxScope.(Modifier) -> Unit
) {
  val density = LocalDensity.current
  val size = remember { mutableStateOf(IntSize.Zero) }
  // Shrinks the base so the padded area fits, and the result never exceeds minZoomFactor.
  val baseScaleUp = remember(innerSize, contentPadding, size.value) {
    if (innerSize == null) {
      1f // not changed
    } else {
      val multSX = size.value.width.toFloat() / innerSize.width
      val multSY = size.value.height.toFloat() / innerSize.height
      // Equals max(1, multSY / multSX): a 500x1000 box with innerSize 100x100 gives multSX 5 and
      // multSY 10, so 2.
      val multWH = multSY / min(multSX, multSY)
      val ltr = LayoutDirection.Ltr
      val paddingX = with(density) {
        val start = contentPadding.calculateLeftPadding(ltr) +
          contentPadding.calculateRightPadding(ltr)
        start.toPx()
      }
      val paddingY = with(density) {
        val top = contentPadding.calculateTopPadding() +
          contentPadding.calculateBottomPadding()
        top.toPx()
      }
      // Fraction of the width left after horizontal padding: 1000 px with 100 px padding gives
      // 0.9.
      val baseX = (size.value.width - paddingX) / size.value.width
      val baseY = (size.value.height - paddingY) / size.value.height * multWH
      min(min(baseX, baseY), minZoomFactor)
    }
  }
  // These shadow the parameters, so the gesture key and clamping below use the scaled limits.
  val minZoomFactor = minZoomFactor * baseScaleUp
  val maxZoomFactor = maxZoomFactor * baseScaleUp

  // Restarts at the derived minimum whenever zoom is toggled or the minimum changes, discarding
  // the current zoom.
  val scale = remember(zoomEnabled, minZoomFactor) { mutableFloatStateOf(minZoomFactor) }
  val offset = remember(zoomEnabled) { mutableStateOf(Offset.Zero) }
  val transformableScaling = if (zoomEnabled) {
    Modifier.graphicsLayer(
      scaleX = scale.floatValue,
      scaleY = scale.floatValue,
      translationX = offset.value.x,
      translationY = offset.value.y
    )
  } else {
    Modifier
  }
  Box(
    modifier = modifier
      .clip(RectangleShape)
      .onSizeChanged { size.value = it }
      .pointerInput(innerSize, minZoomFactor, maxZoomFactor) {
        // Restarted when innerSize or either limit changes, because the lambda captures them.
        detectTransformGestures(panZoomLock = false) { _, pan, zoom, _ ->
          val scaleAdd = if (innerSize == null) {
            Offset(1f, 1f)
          } else {
            val multSX = size.value.width.toFloat() / innerSize.width
            val multSY = size.value.height.toFloat() / innerSize.height
            val multWH = multSX / multSY
            val multHW = multSY / multSX

            // When the box is relatively wider than innerSize and zoomed past 1, the horizontal
            // pan range is reduced by up to multWH.
            val addX = if (multWH <= 1f || scale.floatValue <= 1f) {
              1f
            } else {
              min(scale.floatValue, multWH)
            }
            val addY = if (multHW <= 1f || scale.floatValue <= 1f) {
              1f
            } else {
              min(scale.floatValue, multHW)
            }
            Offset(addX, addY)
          }
          // Zoom is multiplicative: scale 1.5 with a 2x pinch gives 3, which is then clamped into
          // the limits.
          scale.floatValue = min(maxZoomFactor, max(scale.floatValue * zoom, minZoomFactor))
          // Pan is added once per event into newOffset, which is then clamped below, so the
          // content follows the finger.
          val newOffset = offset.value + pan
          // Half the extra width of the scaled content: width 1000, scale 2 and scaleAdd.x 1 give
          // 500, so offset.x stays within ±500.
          val maxX: Float = max(
            0f,
            size.value.width * ((scale.floatValue / scaleAdd.x) - 1) / 2f
          )
          val maxY: Float = max(
            0f,
            size.value.height * ((scale.floatValue / scaleAdd.y) - 1) / 2f
          )
          // Clamping runs on every event, so zooming out also pulls an old offset back inside the
          // smaller range.
          offset.value = Offset(
            x = max(-maxX, min(maxX, newOffset.x)),
            y = max(-maxY, min(maxY, newOffset.y))
          )
        }
      },
    contentAlignment = alignment,
    propagateMinConstraints = propagateMinConstraints
  ) {
    // Hands the current scale and offset to content alongside the layer modifier.
    val scope = ZoomableBoxScope(scale.floatValue, offset.value)
    scope.content(transformableScaling)
  }
}
