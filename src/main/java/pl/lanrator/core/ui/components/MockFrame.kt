/*
 * Draws a placeholder that fills its box, chosen by type: a gray frame crossed by both diagonals,
 * a checkered grid, or a remote cat image or animation. Optional text is drawn centered on top. In
 * inspection mode, the cat types fall back to the frame.
 */
package pl.lanrator.core.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage

@Composable
fun MockFrame(
    modifier: Modifier = Modifier,
    type: MockType = MockType.Frame,
    text: Any? = null,
) {
    // In inspection mode the cat images are replaced by the default frame
    if (LocalInspectionMode.current) {
        // The fallback call passes only the modifier, so any text is dropped. Its type is the
        // default Frame, so the recursion stops after one call.
        if (type == MockType.Cat || type == MockType.CatGif) {
            MockFrame(modifier)
            return
        }
    }
    Box(modifier, contentAlignment = Alignment.Center) {
        when (type) {
            MockType.Frame -> Canvas(
                modifier = Modifier.fillMaxSize().border(1.dp, Color.Gray).clip(
                    RoundedCornerShape(4.dp)
                )
            ) {
                // center * 2f equals the canvas size, so this line runs from the top-left to the
                // bottom-right corner. For example, a 100x60 canvas has center (50, 30) and end
                // (100, 60).
                drawLine(
                    color = Color.Gray,
                    start = Offset(0f, 0f),
                    end = center * 2f,
                    strokeWidth = 2f,
                )
                // This is the other diagonal, from the top-right corner to the bottom-left.
                drawLine(
                    color = Color.Gray,
                    start = Offset(center.x * 2, 0f),
                    end = Offset(0f, center.y * 2f),
                    strokeWidth = 2f,
                )
            }

            // The caller's modifier is applied here again, after the white background and
            // fillMaxSize, on top of its use on the outer Box.
            MockType.Checkers -> LazyVerticalGrid(
                columns = GridCells.Fixed(15),
                Modifier.background(Color.White).fillMaxSize() then modifier
            ) {
                items(2000) { index ->
                    val color = if ((index + index / 4) % 2 == 0)
                        Color.White.copy(
                            alpha = 0.1f
                        ) else Color(0xF0F0F0F0)
                    Box(
                        Modifier
                            .padding(1.dp)
                            .size(124.dp)
                            .background(color)
                    )
                }
            }

            MockType.Cat -> AsyncImage(
                model = "https://cataas.com/cat",
                modifier = Modifier.fillMaxSize(),
                contentDescription = null
            )

            MockType.CatGif -> AsyncImage(
                model = "https://cataas.com/cat/gif",
                modifier = Modifier.fillMaxSize(),
                contentDescription = null
            )
        }
        // Any non-null value is shown through toString(). It comes after the content inside the
        // centered Box, so it draws over it.
        text?.let {
            Text(it.toString())
        }
    }
}
