package pl.lanrator.ui.screens.payments.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp
import pl.lanrator.data.finance.Status
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.hexToColorInt
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Orange
import pl.lanrator.ui.theme.StyleBodySmallBoldClean

/**
 * The opt-in is required because the imported FlowRow belongs to the experimental layout API.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun PriceAndStatus(price: Double, priceColor: Color = Black, status: Status) {
    FlowRow(
        modifier = Modifier.fillMaxWidth().wrapContentHeight(),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The price text is centred vertically so it lines up with a taller tag placed beside it
        // in the row.
        Text(
            price.asPrice(),
            modifier = Modifier.align(Alignment.CenterVertically),
            color = priceColor,
            style = StyleBodySmallBoldClean
        )
        // The tag appears only when the status has both a label and a colour; if either is null,
        // only the price is shown.
        if (status.label != null && status.color != null) {
            Tag(
                text = status.label,
                backgroundColor = Color(
                    status.color.hexToColorInt() ?: Orange.toArgb()
                )
            )
        }
    }
}
