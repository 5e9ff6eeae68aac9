/*
 * Draws a full-width outlined button with a transparent container, holding an icon, an 8 dp gap
 * and a text label, and hands the button a lambda that calls showCommuniques.
 */
package pl.lanrator.ui.screens.occasions.box.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Transparent as transparent
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.SimpleSpacer

@Composable
fun OccasionsBoxButtonViewCommuniques(modifier: Modifier = Modifier, showCommuniques: () -> Unit) {
    // The caller's modifier is chained after fillMaxWidth, so it adds to the full width instead of
    // replacing it.
    HurtOutlinedButton(
        Modifier.fillMaxWidth().then(modifier),
        { showCommuniques() },
        containerColor = transparent,
    ) {
        // A null content description marks the icon as decorative, so the label carries the
        // meaning.
        Icon(painterResource(R.drawable.icon_view_communiques), null)
        SimpleSpacer(8.dp)
        Text(stringResource(R.string.occasions_view_communiques))
    }
}
