/*
 * Shows a contact's phone number and email as tappable rows that hand off to another app.
 * FenixPhoneAndEmail decides which rows appear and builds the intent for each tap. FenixDetailRow
 * lays out a label, a one-line value and a round icon, and passes taps back to it. If no app can
 * handle the intent, the tap does nothing.
 */
package com.fendedex.fenix.v2.presentation.screen.contact.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import com.fendedex.fenix.R
import com.fendedex.fenix.v2.presentation.base.fenixClickableNoRipple
import com.fendedex.fenix.v2.presentation.theme.FenixStyleBodyRegular as fenixStyleBodyRegular
import com.fendedex.fenix.v2.presentation.theme.FenixMainGreen as fenixMainGreen

@Composable
fun FenixPhoneAndEmail(
    modifier: Modifier = Modifier,
    phone: String?,
    email: String?
) {
    // Read here, at composition, because the click lambdas below run outside composition and
    // cannot read a CompositionLocal themselves.
    val context = LocalContext.current
    // The caller's modifier is chained after the full-width and wrap-height settings, so it can
    // add to them but is applied last.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .then(modifier),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // A null or empty phone drops the whole row, so the column may hold one, two or no rows.
        if (!phone.isNullOrEmpty()) {
            FenixDetailRow(
                iconRes = R.drawable.fenix_icon_phone,
                label = stringResource(R.string.fenix_contact_phone),
                textValue = phone,
                onClick = {
                    val intent = Intent(Intent.ACTION_DIAL)
                    intent.data = "tel:${phone}".toUri()
                    try {
                        // ACTION_DIAL only fills in the dialer with the number; no call is placed
                        // and no call permission is needed.
                        ContextCompat.startActivity(
                            context, intent, null
                        )
                    } catch (_: ActivityNotFoundException) {
                    }
                }
            )
        }
        // The 12dp top gap belongs to this row, so it also appears when the phone row is absent.
        if (!email.isNullOrEmpty()) {
            FenixDetailRow(
                modifier = Modifier.padding(top = 12.dp),
                iconRes = R.drawable.fenix_icon_email,
                label = stringResource(R.string.fenix_contact_email),
                textValue = email,
                onClick = {
                    try {
                        // Uri.fromParts takes the address as the scheme-specific part and encodes
                        // it, rather than parsing it from one string.
                        ContextCompat.startActivity(
                            context,
                            Intent(
                                Intent.ACTION_VIEW, Uri.fromParts(
                                    "mailto", email, null
                                )
                            ),
                            null
                        )
                    } catch (_: ActivityNotFoundException) {
                    }
                }
            )
        }
    }
}

@Composable
fun FenixDetailRow(
    modifier: Modifier = Modifier,
    iconRes: Int,
    label: String,
    textValue: String,
    onClick: () -> Unit
) {
    // The clickable comes before the caller's modifier, so padding passed in (the email row's 12dp
    // gap) is part of the tappable area.
    Row(
        modifier = Modifier
            .fenixClickableNoRipple {
                onClick()
            }
            .fillMaxWidth()
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // A weight of 1 gives the text whatever width the icon leaves, so a long value is cut off
        // with an ellipsis and never pushes the icon out.
        Column(
            modifier = Modifier.weight(1f),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {
            Text(text = label, style = fenixStyleBodyRegular)
            Text(
                text = textValue,
                modifier = Modifier.padding(top = 2.dp),
                style = fenixStyleBodyRegular,
                color = fenixMainGreen,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1
            )
        }
        // The 8dp padding around the 24dp icon makes a 40dp green circle. An Unspecified tint
        // keeps the drawable's own colours.
        Icon(
            painterResource(iconRes),
            contentDescription = null,
            modifier = Modifier
                .background(fenixMainGreen, CircleShape)
                .padding(8.dp)
                .size(24.dp),
            tint = Color.Unspecified
        )
    }
}
