/*
 * Draws a fixed-width white rounded card with a loading animation, a localized heading about
 * downloading a PDF and, optionally, the file name. It holds no state and starts no work, so the
 * caller decides when it appears and when it goes away.
 */
package pl.lanrator.ui.screens.payments.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import pl.lanrator.R
import pl.lanrator.ui.components.design.LoadingGif
import pl.lanrator.ui.theme.Gray75 as gray75

/**
 * The literal dp and sp sizes below would otherwise be reported by the magic-number lint check.
 */
@Suppress("MagicNumber")
@Composable
fun DownloadFile(fileName: String? = null) {
    // The clip comes before the background so the white fill follows the 28dp corners. Padding
    // comes after it, so the 16dp inset lies inside the white area.
    Column(
        modifier = Modifier
            .width(270.dp)
            .clip(RoundedCornerShape(28.dp))
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Spacer(modifier = Modifier.height(8.dp))
        LoadingGif(modifier = Modifier.size(120.dp))
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            text = stringResource(R.string.euro_cash_loading_dialog_download_pdf),
            style = TextStyle(
                fontSize = 20.sp,
                lineHeight = 26.sp,
                fontFamily = FontFamily(Font(R.font.figtree_bold)),
                textAlign = TextAlign.Center
            )
        )
        // The name line shows only for a non-null string with a non-whitespace character. For
        // example, null, "" or "   " show nothing, while "report.pdf" appears with an extra 16dp
        // gap above it.
        fileName?.let {
            if (fileName.isNotBlank()) {
                Spacer(modifier = Modifier.height(16.dp))
                Text(
                    text = it,
                    style = TextStyle(
                        color = gray75,
                        fontSize = 14.sp,
                        fontFamily = FontFamily(Font(R.font.figtree_regular)),
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
        // Inside a Column this adds 8dp of height, matching the 8dp spacer above the animation so
        // the content sits evenly in the card.
        Spacer(modifier = Modifier.size(8.dp))
    }
}
