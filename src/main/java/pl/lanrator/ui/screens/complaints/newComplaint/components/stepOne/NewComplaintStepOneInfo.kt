package pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Customer service contact under the complaint types: the phone opens the dialer and the e-mail
 * the mail app. An empty value leaves its line out.
 */
@Composable
fun NewComplaintStepOneInfo(
    modifier: Modifier = Modifier,
    phoneNumber: String,
    email: String
) {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .then(modifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(R.string.customer_service_center),
            style = styleH4Clean
        )
        if (phoneNumber.isNotEmpty()) {
            SimpleSpacer(8.dp)
            Text(text = stringResource(R.string.contact_phone), style = styleBodySmallRegularClean)
            Text(
                text = phoneNumber,
                modifier = Modifier.clickable { openInfoPrimaryLink(context, phoneNumber) },
                style = styleLinkSmallClean
            )
        }
        if (email.isNotEmpty()) {
            SimpleSpacer(8.dp)
            Text(text = stringResource(R.string.contact_email), style = styleBodySmallRegularClean)
            Text(
                text = email,
                modifier = Modifier.clickable { openInfoSecondaryLink(context, email) },
                style = styleLinkSmallClean
            )
        }
    }
}

// Opens the dialer with the number filled in; nothing is called without the user.
fun openInfoPrimaryLink(context: Context, text: String) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_DIAL, Uri.parse("tel:$text")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (_: ActivityNotFoundException) {
    }
}

// Opens the mail app with the address filled in.
fun openInfoSecondaryLink(context: Context, text: String) {
    try {
        context.startActivity(
            Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", text, null)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    } catch (_: ActivityNotFoundException) {
    }
}
