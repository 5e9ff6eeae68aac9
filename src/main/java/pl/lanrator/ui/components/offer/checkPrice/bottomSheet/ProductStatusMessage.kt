/*
 * Shows one status row: a small green indicator followed by the product_is_available_on_hall
 * string in gray, small body style.
 */
package pl.lanrator.ui.components.offer.checkPrice.bottomSheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

@Composable
fun ProductStatusMessage() {
    // spacedBy puts a 12 dp gap between the indicator and the text, and CenterVertically keeps the
    // 8 dp indicator centred on the text line.
    Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // This box has no content, so only its mainGreen backgroundRounded fill is visible.
        Box(
            modifier = Modifier.size(8.dp).backgroundRounded(12f, mainGreen)
        )
        Text(
            stringResource(R.string.product_is_available_on_hall),
            style = styleBodySmallRegularClean,
            color = gray59
        )
    }
}
