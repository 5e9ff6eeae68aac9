package com.fendedex.fenix.v2.presentation.components

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.zIndex

fun Modifier.fenixOutsideShadow(enabled: Boolean, outsideShadowSpec: FenixOutsideShadowSpec) = fenixOutsideShadow(
    colors = outsideShadowSpec.colors,
    shadowDirections = outsideShadowSpec.shadowDirections,
    enabled = enabled,
    zIndex = outsideShadowSpec.zIndex
)

fun Modifier.fenixOutsideShadow(
    colors: List<Pair<Float, Color>>,
    shadowDirections: FenixShadowOffsets,
    enabled: Boolean,
    zIndex: Float?
) = run {
    if (enabled) {
        // A zIndex lifts this node above its siblings, because a shadow drawn outside the bounds
        // could otherwise be painted over by a neighbour drawn later.
        if (zIndex != null) {
            zIndex(zIndex)
        } else {
            this
        }.drawWithContent {
            // Content is drawn first; the shadow trapezoids lie outside the bounds, so the shadow
            // never covers the content.
            drawContent()

            // The offsets are converted with this draw scope's density, so they follow the current
            // screen density on every draw.
            val px = shadowDirections.toPx(this)

            val left = 0f
            val top = 0f
            val right = size.width
            val bottom = size.height
            // Each side is a trapezoid from an edge out to the offset box. For example, with width
            // 100, left 8 and top 4, the top shape is (0,0), (-8,-4), (108,-4), (100,0).
            val topPath =
                Path().apply {
                    moveTo(left, top) // top left corner of rectangle
                    lineTo(left - px.left, top - px.top) // top left corner + left and top offsets
                    lineTo(right + px.right, top - px.top) // top right corner + right and top offsets
                    lineTo(right, top) // top right corner of rectangle
                    close()
                }
            val bottomPath =
                Path().apply {
                    moveTo(left, bottom) // bottom left corner of rectangle
                    lineTo(left - px.left, bottom + px.bottom) // bottom left corner + left and bottom offsets
                    lineTo(right + px.right, bottom + px.bottom) // bottom right corner + right and bottom offsets
                    lineTo(right, bottom) // bottom right corner of rectangle
                    close()
                }
            // This shape sits on the right edge (x from right to right + px.right), whatever its
            // name says.
            val leftPath =
                Path().apply {
                    moveTo(right, bottom) // bottom right corner of rectangle
                    lineTo(right + px.right, bottom + px.bottom) // bottom right corner + right and bottom offsets
                    lineTo(right + px.right, top - px.top) // top right corner + right and top offsets
                    lineTo(right, top) // top right corner of rectangle
                    close()
                }
            // This shape sits on the left edge (x from left - px.left to left).
            val rightPath =
                Path().apply {
                    moveTo(left, bottom) // bottom left corner of rectangle
                    lineTo(left - px.left, bottom + px.bottom) // bottom left corner + left and bottom offsets
                    lineTo(left - px.left, top - px.top) // top left corner + left and top offsets
                    lineTo(left, top) // top left corner of rectangle
                    close()
                }

            // The stops run from the element's edge (fraction 0) out to the offset (fraction 1).
            val colorStops = colors.toTypedArray()

            //top
            withTransform({
                // The corner triangles of neighbouring sides overlap. Each side cuts out the next
                // side clockwise, so every corner is painted once and is not darkened twice.
                clipPath(path = rightPath, clipOp = ClipOp.Difference)
            }) {
                drawPath(
                    path = topPath,
                    brush = Brush.verticalGradient(
                        colorStops = colorStops,
                        startY = top,
                        endY = top - px.top
                    ),
                )
            }

            //left
            withTransform({
                clipPath(path = bottomPath, clipOp = ClipOp.Difference)
            }) {
                drawPath(
                    path = rightPath,
                    brush = Brush.horizontalGradient(
                        colorStops = colorStops,
                        startX = left,
                        endX = left - px.left
                    ),
                )
            }

            //bottom
            withTransform({
                clipPath(path = leftPath, clipOp = ClipOp.Difference)
            }) {
                drawPath(
                    path = bottomPath,
                    brush = Brush.verticalGradient(
                        colorStops = colorStops,
                        startY = bottom,
                        endY = bottom + px.bottom
                    ),
                )
            }

            //right
            withTransform({
                clipPath(path = topPath, clipOp = ClipOp.Difference)
            }) {
                drawPath(
                    path = leftPath,
                    brush = Brush.horizontalGradient(
                        colorStops = colorStops,
                        startX = right,
                        endX = right + px.right
                    ),
                )
            }
        }
    } else {
        // When disabled, the modifier is returned unchanged, so it adds no zIndex and no draw
        // work.
        this
    }
}
