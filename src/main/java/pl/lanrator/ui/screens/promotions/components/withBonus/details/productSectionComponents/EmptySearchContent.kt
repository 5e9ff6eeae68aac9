/*
 * Shows a gray message block saying no products matched the search query, with the query inserted
 * into a localized string.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.productSectionComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray59
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered

@Composable
fun EmptySearchContent(modifier: Modifier = Modifier, query: String) {
    // The background is applied before the padding, so the gray also fills the 16dp side insets.
    Box(
        modifier = modifier
            .background(GrayEF)
            .padding(horizontal = 16.dp),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A Box sizes to its largest child, so this spacer makes the block at least 60dp tall;
        // bottom-center alignment then puts shorter text at the bottom edge.
        Spacer(modifier = Modifier.height(60.dp))
        Text(
            text = stringResource(R.string.promotion_with_bonus_products_not_found, query),
            style = StyleBodySmallRegularCentered,
            color = Gray59
        )
    }
}
