/*
 * Shows the search_without_filters string as centred, small semibold text, padded 16dp on each
 * side.
 */
package pl.lanrator.ui.screens.offer.components.search

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered

/**
 * This is a `RowScope` extension lambda, so it can only run where a `RowScope` receiver exists,
 * such as a Row content slot.
 */
val SearchWithoutFiltersLabel: @Composable RowScope.() -> Unit = {
    Text(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.search_without_filters),
        style = StyleBodySmallSemiBoldCentered
    )
}
