package pl.lanrator.ui.screens.payments.box.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.StyleBodySmallBoldClean

/**
 * The price followed by a warning icon in warningColor; tapping the icon calls onWarningClick.
 */
@Composable
fun PriceAndWarningIcon(price: Double, priceColor: Color, warningColor: Color, onWarningClick: () -> Unit) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            price.asPrice(),
            color = priceColor,
            style = StyleBodySmallBoldClean
        )
        IconButton(onClick = onWarningClick, modifier = Modifier.size(20.dp)) {
            Icon(
                painter = painterResource(R.drawable.icon_warning),
                contentDescription = null,
                tint = warningColor,
            )
        }
    }
}
