package pl.lanrator.ui.screens.clientBudget.products.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean

/**
 * One price threshold of an order: its label followed by the order's details.
 */
@Composable
fun PriceThresholdItem(
    modifier: Modifier = Modifier,
    priceThreshold: String,
    orderItem: OrderItem,
) {
    Column(
        modifier = modifier.padding(top = 24.dp, bottom = 4.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        Text(text = priceThreshold, style = styleBodyBoldClean)
        OrderDetails(orderItem = orderItem)
    }
}
