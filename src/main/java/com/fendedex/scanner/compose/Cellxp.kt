package com.fendedex.scanner.compose

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp

/**
 * One cell of the code pattern drawn in IDE previews in place of the camera feed.
 */
val Cellxp: ImageVector by lazy {
    ImageVector.Builder(
        name = "Cellxp",
        defaultWidth = 8.dp,
        defaultHeight = 8.dp,
        viewportWidth = 2f,
        viewportHeight = 2f,
    ).path(fill = SolidColor(Color.Black)) {
        moveTo(0f, 0f)
        lineTo(1f, 0f)
        lineTo(1f, 1f)
        lineTo(0f, 1f)
        close()
        moveTo(1f, 1f)
        lineTo(2f, 1f)
        lineTo(2f, 2f)
        lineTo(1f, 2f)
        close()
    }.build()
}
