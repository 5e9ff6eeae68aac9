/*
 * Renders one row of a sort-options list, showing the icon and label of a SortOptions entry. The
 * content colour is chosen from the selected flag and provided through LocalContentColor, so the
 * Icon and Text inside inherit it without being passed a colour. The modifier chain is
 * order-sensitive: the white background and outer padding come first, then the green highlight for
 * a selected row, then the inner padding, and the caller's modifier is appended last.
 */
package pl.lanrator.ui.screens.basket.components.header.search

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.presentation.base.backgroundRounded

import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.White as white

@Composable
fun BasketSortSingleItem(
    modifier: Modifier = Modifier,
    item: SortOptions,
    selected: Boolean = false
) {
    // remember is keyed on selected, so the colour is recomputed only when selection changes.
    // White is used when selected so the content stays readable on the green highlight. Icon tints
    // with LocalContentColor by default, and Text falls back to it when its style sets no colour.
    CompositionLocalProvider(
        LocalContentColor provides remember(selected) { if (selected) white else black },
        content = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(horizontal = 0.dp, vertical = 4.dp)
                    // The selected option gets a rounded green highlight
                    .let { if (selected) it.backgroundRounded(8, mainGreen) else it }
                    .padding(horizontal = 8.dp, vertical = 4.dp)
                    .then(modifier),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
            ) {
                // The null description marks the icon as decorative, since the label beside it
                // carries the meaning.
                Icon(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(item.iconRes),
                    contentDescription = null
                )
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(item.displayText),
                    style = styleBodySmallRegularClean
                )
            }
        }
    )
}
