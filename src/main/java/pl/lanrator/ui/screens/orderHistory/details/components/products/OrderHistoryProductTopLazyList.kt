/*
 * Shows a white box aligned to the top start that holds a lazy column, whose rows come from
 * addItems, an extension on the list scope that adds four fixed OrderHistoryProductTopContent
 * entries.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel

@Composable
fun OrderHistoryProductTopLazyList() {

    Box(
        modifier = Modifier.background(color = Color.White),
        contentAlignment = Alignment.TopStart
    ) {
        LazyColumn(
            content = { addItems() }
        )
    }
}

fun LazyListScope.addItems() {
    item {
        // this@addItems passes the outer LazyListScope rather than the item scope that the item
        // lambda receives.
        OrderHistoryProductTopContent(this@addItems)
    }
    item {
        OrderHistoryProductTopContent(this@addItems)
    }
    item {
        // Only this third entry passes an EditState built with true, while the other three leave
        // that argument at its default.
        OrderHistoryProductTopContent(this@addItems, edit = OrderHistoryDetailsViewModel.EditState(true))
    }
    item {
        OrderHistoryProductTopContent(this@addItems)
    }

}
