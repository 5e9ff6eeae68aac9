/*
 * Draws a white, full-width header for a shopping list that shows the given list name in gray body
 * text above a larger black heading taken from string resources.
 */
package pl.lanrator.ui.screens.shoppingLists.list.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH2Clean as styleH2Clean
import pl.lanrator.ui.theme.White as white

/**
 * The list name is shown as given; an empty name still takes a child slot, so the 16dp gap above
 * the heading stays.
 */
@Composable
fun CreateListHeader(
    modifier: Modifier = Modifier,
    listName: String
) {
    val addProductsText = stringResource(R.string.deals_add_products)

    // The two paddings add up to 16dp left and right, 20dp top and 24dp bottom. The background
    // comes before them, so white also fills the padded area.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = white)
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(
                start = 0.dp,
                top = 20.dp,
                end = 0.dp,
                bottom = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // List name
        Text(
            text = listName,
            color = gray75,
            style = styleBodyRegularLeft
        )

        // Heading
        Text(
            text = addProductsText,
            color = black,
            style = styleH2Clean
        )

    }
}
