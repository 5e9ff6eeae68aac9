/*
 * Shows a contact block with optional phone and email rows, each a tappable DetailRow that hands
 * its value to another app. PhoneAndEmail decides which rows appear and builds the intent for each
 * tap, while DetailRow only lays out the label, value and icon and forwards the click. A null or
 * empty value hides its row, so with both empty the column stays empty.
 */
package pl.lanrator.ui.screens.contact.components

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * The icon parameters must be drawable resource ids and default to the bundled phone and email
 * icons.
 */
@Composable
fun PhoneAndEmail(
    phone: String?,
    email: String?,
    @DrawableRes phoneInfolineIcon: Int = R.drawable.phone_fullfield_icon,
    @DrawableRes emailIcon: Int = R.drawable.icon_email,
) {
    val context = LocalContext.current

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        if (!phone.isNullOrEmpty()) {
            DetailRow(
                icon = phoneInfolineIcon,
                label = stringResource(R.string.contact_phone),
                textValue = phone,
                onClick = {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in and does not
                        // place the call. If no app handles it, the exception is caught and the
                        // tap does nothing.
                        ContextCompat.startActivity(
                            context,
                            Intent(Intent.ACTION_DIAL).apply {
                                // The phone string goes after the tel: scheme exactly as given,
                                // with no reformatting.
                                data = Uri.parse("tel:$phone")
                            },
                            null,
                        )
                    } catch (_: ActivityNotFoundException) {
                    }
                },
            )
        }
        if (!email.isNullOrEmpty()) {
            // This gap belongs to the email row, so it is drawn whenever email is shown, even when
            // no phone row comes before it.
            Spacer(modifier = Modifier.height(12.dp))
            DetailRow(
                icon = emailIcon,
                label = stringResource(R.string.contact_email),
                textValue = email,
                onClick = {
                    try {
                        ContextCompat.startActivity(
                            context,
                            Intent(Intent.ACTION_VIEW).apply {
                                // fromParts builds the mailto URI from the scheme and the address
                                // and encodes the address instead of parsing it.
                                data = Uri.fromParts("mailto", email, null)
                            },
                            null,
                        )
                    } catch (_: ActivityNotFoundException) {
                    }
                },
            )
        }
    }
}

/**
 * A full-width row where a tap anywhere on the label, value or icon calls onClick.
 */
@Composable
fun DetailRow(
    @DrawableRes icon: Int,
    label: String,
    textValue: String,
    onClick: () -> Unit,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the 36dp icon. A long value is
        // then cut with an ellipsis on one line instead of pushing the icon off the row.
        Column(
            modifier =
                Modifier
                    .weight(1f),
        ) {
            Text(
                text = label,
                color = black,
                style = styleBodyRegularCentered,
            )
            SimpleSpacer(2.dp)
            Text(
                text = textValue,
                color = mainGreen,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1,
                style = styleBodyRegularCentered,
            )
        }
        // The icon is decorative and has no content description, so accessibility services read
        // only the two texts.
        Image(
            painter = painterResource(icon),
            contentDescription = null,
            modifier =
                Modifier
                    .size(36.dp),
            contentScale = ContentScale.Fit,
        )
    }
}
