/*
 * Renders a full-width, padded column holding an icon, a heading, a description and one button.
 * The button's click launches a coroutine in a scope tied to this composition. That coroutine
 * pushes a new OfferScreen onto the navigator taken from the composition local, so navigation
 * happens outside the click callback itself.
 */
package pl.lanrator.ui.screens.tallerio.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator as localHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Empty-state view shown when no tallerio are available. It offers a single action that moves the
 * user to the offer screen.
 */
@Composable
fun NoTallerio(
    modifier: Modifier = Modifier,
) {
    // The coroutine scope is bound to this composition, so a push still pending when NoTallerio
    // leaves the tree is cancelled together with the scope.
    val scope = rememberCoroutineScope()
    // The navigator is read from the composition local provided higher in the tree; the click
    // lambda captures this instance.
    val navigator = localHurtNavigator.current

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The 40dp gray-tinted icon sits at the top, because the column uses top arrangement and
        // centers its children horizontally.
        Icon(
            painter = painterResource(R.drawable.icon_sad),
            contentDescription = "",
            modifier = Modifier.size(40.dp),
            tint = gray75
        )

        // The center() extension applied to the heading style is what centers the title text
        // within the full-width column.
        Text(
            text = stringResource(R.string.no_available_tallerio),
            modifier = Modifier.padding(top = 16.dp),
            color = black,
            style = styleH3Clean.center()
        )

        // The description uses the same 16dp top gap as the heading, so all three texts stay
        // evenly spaced below the icon.
        Text(
            text = stringResource(R.string.no_available_tallerio_description),
            modifier = Modifier.padding(top = 16.dp),
            color = black,
            style = styleBodyRegularCentered
        )

        // Opens the offer screen so the user can browse products instead
        HurtButton(
            modifier = Modifier
                .padding(top = 32.dp)
                .wrapContentSize(),
            onClick = { scope.launch { navigator.push(OfferScreen()) } },
            contentPadding = PaddingValues(
                horizontal = 32.dp,
                vertical = 8.dp
            )
        ) {
            // The button label comes from a string resource, so it follows the device locale.
            Text(text = stringResource(R.string.go_to_offer))
        }
    }
}
