/*
 * Renders the deals list heading as a left-aligned column of two string resources in black. The
 * title uses the H3 style and the help text uses the body style, with a fixed gap between them.
 */
package pl.lanrator.ui.screens.deals.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Sekcja nagłówka listy ofert: tytuł i tekst pomocy.
 */
@Composable
fun DealsHeader() {
    // The two chained paddings add up to 16dp on each side, no top padding and 32dp at the bottom,
    // which separates the header from whatever follows it.
    Column(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 0.dp)
            .padding(bottom = 32.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.deals_header),
            color = black,
            style = styleH3Clean
        )
        // A 16dp vertical gap between the title and the help text.
        SimpleSpacer(16.dp)
        Text(
            text = stringResource(R.string.deals_help_text),
            color = black,
            style = styleBodyRegularLeft
        )
    }
}
