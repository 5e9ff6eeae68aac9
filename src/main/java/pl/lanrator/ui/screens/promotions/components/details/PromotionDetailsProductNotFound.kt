/*
 * Shows a centered message for a query that found no products, filling all the space it is given.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean

@Composable
fun PromotionDetailsProductNotFound(queryValue: String) {
    // Padding comes after fillMaxSize, so it insets the centered text within the full area by 50dp
    // at the top, 40dp at the bottom and 16dp on each side.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 50.dp, bottom = 40.dp)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.Center
    ) {
        // The query is passed as the format argument of the products_not_found string resource.
        Text(
            text = stringResource(id = R.string.products_not_found, queryValue),
            style = styleBodyRegularClean,
            textAlign = TextAlign.Center,
        )
    }
}
