/*
 * Holds three composable lambdas as fields of an internal object: a close icon tinted gray75, and
 * two private previews of QrCodePopup. One preview feeds it a static drawable painter; the other
 * feeds it a painter from remember2DCodePainter, so the popup can be seen with either kind of
 * painter.
 */
package pl.lanrator.ui.screens.velviLio.details.components

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.zxing.BarcodeFormat
import pl.lanrator.R
import pl.lanrator.ui.components.remember2DCodePainter
import pl.lanrator.ui.theme.Gray75 as gray75

@Suppress("ClassName", "FunctionName")
internal object ComposableSingletonsQrCodePopupKt {
	val closeIcon: @Composable() (() -> Unit) = 
		@Composable {
			// A null contentDescription marks the icon as decorative, so accessibility services
			// announce nothing for it.
			Icon(
				painter = painterResource(R.drawable.icon_close),
				contentDescription = null,
				tint = gray75,
			)
		}
	private val staticPainterPreview: @Composable() (() -> Unit) =
		@Composable {
			QrCodePopup(painter = painterResource(R.drawable.icon_sad))
		}
	private val qrCodePreview: @Composable() (() -> Unit) =
		@Composable {
			QrCodePopup(
				painter = remember2DCodePainter(
					content = "google.com",
					size = 100.dp,
					format = BarcodeFormat.QR_CODE,
				),
			)
		}
}
