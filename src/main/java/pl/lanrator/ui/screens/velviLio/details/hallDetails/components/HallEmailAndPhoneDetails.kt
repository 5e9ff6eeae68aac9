/*
 * Shows a hall's phone number and email as tappable rows inside a white container, and each row
 * appears only when its value is non-empty. Tapping the phone row opens the dialer with the number
 * filled in. Tapping the email row opens a mailto view. Both helpers catch
 * ActivityNotFoundException, so on a device with no matching app the tap does nothing.
 */
package pl.lanrator.ui.screens.velviLio.details.hallDetails.components

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer

@Composable
fun HallEmailAndPhoneDetails(
    email: String?,
    phoneNumber: String?,
) {
    val context = LocalContext.current

    // When both values are null or empty, nothing is emitted, not even the white container.
    if (email.isNullOrEmpty() && phoneNumber.isNullOrEmpty()) {
        return
    }

    SimpleWhiteSpacer {
        Column(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            if (!phoneNumber.isNullOrEmpty()) {
                HallEmailAndPhoneRow(
                    iconId = R.drawable.phone_fullfield_icon,
                    label = stringResource(id = R.string.contact_phone),
                    textValue = phoneNumber,
                ) {
                    dialPhone(context, phoneNumber)
                }
            }

            if (!email.isNullOrEmpty()) {
                // The 24 dp gap sits above the email row, so it appears even when there is no
                // phone row.
                SimpleSpacer(24.dp)
                HallEmailAndPhoneRow(
                    iconId = R.drawable.icon_email,
                    label = stringResource(id = R.string.contact_email),
                    textValue = email,
                ) {
                    sendEmail(context, email)
                }
            }
        }
    }
}

/**
 * ACTION_DIAL fills the number into the dialer without placing the call, so no call permission is
 * needed.
 */
private fun dialPhone(context: Context, phone: String) {
    try {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_DIAL).apply {
                data = Uri.parse("tel:$phone")
            },
            null,
        )
    } catch (_: ActivityNotFoundException) {
    }
}

private fun sendEmail(context: Context, email: String) {
    try {
        ContextCompat.startActivity(
            context,
            Intent(Intent.ACTION_VIEW).apply {
                // fromParts encodes the address as the scheme-specific part, so characters such as
                // '#' are escaped and do not cut the URI short.
                data = Uri.fromParts("mailto", email, null)
            },
            null,
        )
    } catch (_: ActivityNotFoundException) {
    }
}
