/*
 * Renders one contact as a white card with a light-gray outline, showing the Item's full name as a
 * heading above its phone number and email. The card itself only builds styling values and lays
 * out a column. It hands the phone and email layout to FenixPhoneAndEmail.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.fendedex.fenix.v2.data.models.Item
import com.fendedex.fenix.v2.presentation.theme.FenixStyleH4 as fenixStyleH4

import com.fendedex.fenix.v2.presentation.theme.FenixUltraLightGray as fenixUltraLightGray

@Composable
fun FenixContactItem(
    modifier: Modifier = Modifier,
    details: Item
) {

    // fillMaxWidth is applied before the caller's modifier, so every card starts at full width and
    // the caller can only add to it, for example with padding or a narrower size.
    val containerModifier = Modifier
        .fillMaxWidth()
        .then(modifier)

    // The border is always this 1dp stroke; this card has no focused style.
    val nonFocusedBorderStroke = BorderStroke(
        width = 1.dp,
        color = fenixUltraLightGray
    )

    // contentColor becomes the default colour for the card's children, so a child that sets no
    // colour of its own through its style or parameters draws transparent.
    val transparentCardColors = CardDefaults.cardColors(
        containerColor = Color.White,
        contentColor = Color.Transparent
    )

    Card(
        modifier = containerModifier,
        border = nonFocusedBorderStroke,
        colors = transparentCardColors
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            Text(
                text = details.fullname,
                style = fenixStyleH4
            )

            // The 16dp top padding keeps phone and email apart from the name above.
            FenixPhoneAndEmail(
                modifier = Modifier
                    .padding(top = 16.dp),
                phone = details.phoneNumber,
                email = details.email
            )
        }
    }
}
