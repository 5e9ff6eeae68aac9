package pl.lanrator.ui.components

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.Writer

/**
 * A square painter of [size] showing [content] encoded as a [format] code, drawn in
 * [foregroundColor] on [backgroundColor]; rebuilt when any of them changes.
 */
@Composable
fun remember2DCodePainter(
    content: String,
    size: Dp,
    foregroundColor: Color = Color.Black,
    backgroundColor: Color = Color.White,
    format: BarcodeFormat = BarcodeFormat.QR_CODE,
    writer: Writer = remember { MultiFormatWriter() },
): Painter {
    val sizePx = with(LocalDensity.current) { size.roundToPx() }
    return remember(content, sizePx, foregroundColor, backgroundColor, format, writer) {
        val matrix = writer.encode(content, format, sizePx, sizePx)
        val foreground = foregroundColor.toArgb()
        val background = backgroundColor.toArgb()
        val pixels = IntArray(matrix.width * matrix.height) { index ->
            if (matrix.get(index % matrix.width, index / matrix.width)) foreground else background
        }
        val bitmap = Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
        BitmapPainter(bitmap.asImageBitmap())
    }
}
