/*
 * Shows the empty state for the list of promotions with bonus. A centered group holds a sad icon,
 * a heading and a description, and a button below it opens the offer screen. The navigator is read
 * from LocalHurtNavigator during composition and captured by the button's click lambda. The
 * group's items are spaced 16.dp apart, and a 32.dp spacer separates the group from the button.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun NoPromotionsAvailable() {
    // Composition locals can only be read from composable code, so the value is taken here and the
    // onClick lambda closes over it instead of looking it up at click time.
    val navigator = LocalHurtNavigator.current
    // Padding comes before background in the modifier chain, so the 24.dp side margins stay
    // uncolored and only the inner area gets the grayEF fill.
    Box(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 24.dp)
            .background(grayEF),
        contentAlignment = Alignment.Center
    ) {
        // The outer column adds no spacing of its own, so the Spacer alone sets the gap between
        // the text group and the button.
        Column {
            Column(
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_sad),
                    contentDescription = "",
                    tint = gray75
                )
                // The 40.dp side padding, on top of the Box's 24.dp, narrows the line width so
                // longer headings wrap instead of spanning the screen.
                Text(
                    text = stringResource(R.string.lack_of_available_promotions_with_bonus),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    color = black,
                    textAlign = TextAlign.Center,
                    style = styleH3Clean
                )
                // Unlike the heading, no textAlign is passed here, so this text's alignment comes
                // only from styleBodyRegularCentered.
                Text(
                    text = stringResource(R.string.lack_of_available_promotions_with_bonus_description),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 40.dp),
                    color = black,
                    style = styleBodyRegularCentered
                )
            }

            Spacer(modifier = Modifier.height(32.dp))

            // Pushes a new offer screen onto the navigator stack, so back returns here. The button
            // is labelled with the navigate-to-offers text.
            HurtButton(
                modifier = Modifier.align(Alignment.CenterHorizontally),
                onClick = { navigator.push(OfferScreen()) },
                content = NoPromotionsAvailableNavigateText
            )
        }
    }
}
