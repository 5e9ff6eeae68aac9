/*
 * Draws shadows outside a composable's bounds in two ways. The deprecated outsideShadow overloads
 * paint four trapezoids after the content. Each trapezoid fans out from one edge by a per-side
 * extent and is filled with a gradient running outward; the spec overload only unpacks its fields
 * into the list overload. bottomSimpleShadow is a preset of that path. The overload taking colour,
 * radii, offsets and spread instead paints one rounded rectangle behind the content through the
 * platform Paint, optionally blurred.
 */
package pl.lanrator.ui.base

import android.graphics.BlurMaskFilter
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Paint
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8

@Deprecated("Use drawWithOutsideShadow, this is slow as hell. For bottom shadow use bottomSimpleShadow")
fun Modifier.outsideShadow(
    enabled: Boolean = true,
    outsideShadowSpec: OutsideShadowSpec = OutsideShadowSpec()
) = this.outsideShadow(
    outsideShadowSpec.colors,
    outsideShadowSpec.shadowDirections,
    enabled,
    outsideShadowSpec.zIndex
)


@Deprecated("Use drawWithOutsideShadow, this is slow as hell. For bottom shadow use bottomSimpleShadow")
fun Modifier.outsideShadow(
    colors: List<Pair<Float, Color>>,
    shadowDirections: ShadowOffsets,
    enabled: Boolean,
    zIndex: Float?
) = if (enabled) {
    (if (zIndex != null) zIndex(zIndex) else this).drawWithContent {

        drawContent()

        val extensionSpec = shadowDirections.toPx(this@drawWithContent)

        with(size) {
            // Trapezoid whose inner edge is the element's top edge and whose outer edge is pushed
            // up by top and widened by left and right; with width 100 px, top 10 and left and
            // right 5, it runs from (0,0)-(100,0) out to (-5,-10)-(105,-10), and the other sides
            // meet it on the corner diagonals.
            val topShadowPath = Path().apply {
                moveTo(0f, 0f)
                lineTo(-extensionSpec.left, -extensionSpec.top)
                lineTo(width + extensionSpec.right, -extensionSpec.top)
                lineTo(width, 0f)
                close()
            }

            val bottomShadowPath = Path().apply {
                moveTo(0f, height)
                lineTo(-extensionSpec.left, height + extensionSpec.bottom)
                lineTo(width + extensionSpec.right, height + extensionSpec.bottom)
                lineTo(width, height)
                close()
            }

            val rightShadowPath = Path().apply {
                moveTo(width, height)
                lineTo(width + extensionSpec.right, height + extensionSpec.bottom)
                lineTo(width + extensionSpec.right, -extensionSpec.top)
                lineTo(width, 0f)
                close()
            }

            val leftShadowPath = Path().apply {
                moveTo(0f, height)
                lineTo(-extensionSpec.left, height + extensionSpec.bottom)
                lineTo(-extensionSpec.left, -extensionSpec.top)
                lineTo(0f, 0f)
                close()
            }

            // Each side is drawn with its neighbouring side clipped out
            clipPath(leftShadowPath, ClipOp.Difference) {
                // Colour stops are fractions along the gradient, 0 at the element's edge and 1 at
                // the outer edge, so this one runs upward from y = 0 to y = -top.
                drawPath(
                    path = topShadowPath,
                    brush = Brush.verticalGradient(
                        *colors.toTypedArray(),
                        startY = 0f,
                        endY = -extensionSpec.top
                    )
                )
            }

            // Going round the four corners like this, each diagonal seam is covered by only one of
            // the two trapezoids that meet there.
            clipPath(bottomShadowPath, ClipOp.Difference) {
                drawPath(
                    path = leftShadowPath,
                    brush = Brush.horizontalGradient(
                        *colors.toTypedArray(),
                        startX = 0f,
                        endX = -extensionSpec.left
                    )
                )
            }

            clipPath(rightShadowPath, ClipOp.Difference) {
                drawPath(
                    path = bottomShadowPath,
                    brush = Brush.verticalGradient(
                        *colors.toTypedArray(),
                        startY = height,
                        endY = height + extensionSpec.bottom
                    )
                )
            }

            clipPath(topShadowPath, ClipOp.Difference) {
                drawPath(
                    path = rightShadowPath,
                    brush = Brush.horizontalGradient(
                        *colors.toTypedArray(),
                        startX = width,
                        endX = width + extensionSpec.right
                    )
                )
            }
        }
    }
} else this

fun Modifier.bottomSimpleShadow(
    enabled: Boolean = true
) = if (enabled) {
    // Sets only the bottom extent: a 12 dp strip that starts at 5% black on the bottom edge and
    // fades to transparent.
    outsideShadow(
        outsideShadowSpec = OutsideShadowSpec(
            listOf(0f to black.copy(alpha = 0.05f), 1f to Color.Transparent),
            ShadowOffsets(
                bottom = 12.dp
            )
        )
    )
} else this


/**
 * Draws behind the content, so the element covers the part of the rectangle under it; all sizes
 * are dp converted with the draw scope's density.
 */
fun Modifier.outsideShadow(
    color: Color = grayD8,
    borderRadius: Dp = 0.dp,
    blurRadius: Dp = 0.dp,
    offsetY: Dp = 0.dp,
    offsetX: Dp = 0.dp,
    spread: Dp = 0.dp
) = this.then(
    Modifier.drawBehind {
        val canvas = drawContext.canvas
        // The Compose Paint is unwrapped because the mask filter is set on the platform paint.
        val paint = Paint()
        val frameworkPaint = paint.asFrameworkPaint()
        val spreadPixel = spread.toPx()
        // Spread grows the rectangle on every side, and the offset shifts the whole rectangle by
        // offsetX and offsetY.
        val leftPixel = (0f - spreadPixel) + offsetX.toPx()
        // With a 100 x 40 px element, spread 4 and offsetY 2 px, the rectangle spans (-4,-2) to
        // (104,46).
        val topPixel = (0f - spreadPixel) + offsetY.toPx()
        val rightPixel = size.width + spreadPixel + offsetX.toPx()
        val bottomPixel = size.height + spreadPixel + offsetY.toPx()
        // At zero no mask filter is set and the rectangle keeps hard edges; otherwise NORMAL blurs
        // it both inward and outward.
        if (blurRadius != 0.dp) {
            frameworkPaint.maskFilter = BlurMaskFilter(blurRadius.toPx(), BlurMaskFilter.Blur.NORMAL)
        }
        frameworkPaint.color = color.toArgb()
        canvas.drawRoundRect(
            leftPixel,
            topPixel,
            rightPixel,
            bottomPixel,
            borderRadius.toPx(),
            borderRadius.toPx(),
            paint
        )
    }
)
