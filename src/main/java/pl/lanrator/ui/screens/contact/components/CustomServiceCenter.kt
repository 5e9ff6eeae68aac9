/*
 * Shows the customer service section: a heading with no help icon, then a white card with a border
 * that holds the phone number and email from a CustomerServiceCenterDetails value. Both fields go
 * to PhoneAndEmail as they are, nulls included.
 */
package pl.lanrator.ui.screens.contact.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun CustomerServiceCenter(customerServiceCenterDetails: CustomerServiceCenterDetails) {

    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // With showArrow false no icon is drawn, so the default no-op click callback is never
        // triggered.
        ContactSubHeader(
            text = stringResource(R.string.customer_service_center),
            bottomPadding = 8.dp,
            showArrow = false,
        )

        // The 16dp horizontal inset lines the card up with the heading's 16dp start padding, and
        // wrapContentHeight lets the card grow to fit its contents.
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            border = BorderStroke(1.dp, ultraLightGray),
            colors = CardDefaults.cardColors(
                containerColor = Color.White,
                contentColor = transparent
            )

        ) {
            // Inner 16dp padding keeps the contact lines off the card border.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                PhoneAndEmail(
                    customerServiceCenterDetails.phoneNumber,
                    customerServiceCenterDetails.email,
                )
            }
        }
    }
}
