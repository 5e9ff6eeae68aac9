/*
 * Shows the active filter tags as removable chips on a white column, with long names cut off by an
 * ellipsis. Removing a chip passes that tag straight to onRemove.
 */
package pl.lanrator.ui.screens.occasions.products.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.components.filters.components.FiltersLayoutTags
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.White as white

@Composable
fun OccasionsProductsLayout(
    modifier: Modifier = Modifier,
    tags: List<FilterTag>,
    onRemove: (FilterTag) -> Unit
) {
    // The caller's modifier is chained after the white background, so any padding it adds stays
    // inside the painted white area.
    Column(
        modifier = Modifier
            .background(white)
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        FiltersLayoutTags(
            tags = tags,
            onTagRemoved = onRemove,
            overflow = TextOverflow.Ellipsis,
            chipContainerColor = grayD8
        )
    }
}
