/*
 * Provides the dark-gray help icon drawn beside contact subheaders, plus a preview of the
 * subheader. The preview stacks two subheaders on a light gray column, 10 dp apart, so the
 * variants without and with the arrow can be compared. The icon has no size of its own and fills
 * whatever box its caller gives it.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * Preview-only and private, so it is never called from app code; both headers reuse the
 * selected-wholesaler string.
 */
@Preview
@Composable
private fun SelectedWholesalerContent() {
    Column(
        Modifier
            .background(grayEF)
            .padding(horizontal = 0.dp, vertical = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    )
    {
        ContactSubHeader(stringResource(R.string.selected_wholsaler), 8.dp, false)
        Spacer(Modifier.height(10.dp))
        // Mixing a named bottomPadding with a positional true is allowed here only because the
        // arguments stay in declaration order.
        ContactSubHeader(stringResource(R.string.selected_wholsaler), bottomPadding = 8.dp, true)
    }
}

@Composable
internal fun HelpIconContent() {
    // Fit keeps the drawable's aspect ratio inside the caller's box, and the tint recolours it
    // dark gray; the null description marks it as decorative for screen readers.
    Image(
        painter = painterResource(id = R.drawable.icon_help),
        contentDescription = null,
        modifier = Modifier.fillMaxSize(),
        contentScale = ContentScale.Fit, // Dopasowanie obrazu
        colorFilter = ColorFilter.tint(darkGray)
    )
}
