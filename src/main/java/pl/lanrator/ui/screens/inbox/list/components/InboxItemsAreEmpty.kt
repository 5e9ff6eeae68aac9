/*
 * Full-screen placeholder for an inbox with no messages: a sad icon above a localized message,
 * centred on a light gray background.
 */
package pl.lanrator.ui.screens.inbox.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleH3Clean

@Composable
fun InboxItemsAreEmpty(modifier: Modifier = Modifier) {
    // fillMaxSize comes after the caller's modifier, so the column takes all the space it is
    // given, and the background paints that whole area.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(GrayEF),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The empty contentDescription leaves the meaning to the text below.
        Image(painter = painterResource(id = R.drawable.icon_sad), contentDescription = "")
        Text(
            text = stringResource(id = R.string.no_messages),
            color = Gray75,
            style = StyleH3Clean
        )
    }
}
