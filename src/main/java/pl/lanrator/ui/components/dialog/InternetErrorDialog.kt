/*
 * Builds a set of error dialogs in Jetpack Compose on top of HurtAlertDialog. InternetErrorDialog
 * holds the shared layout: a red-tinted 40dp icon, black centered body text, and a full-width
 * primary Button stacked above a Cancel TextButton. The five wrappers below only choose an icon
 * and string resources, then pass both callbacks through unchanged. The dialog keeps no state of
 * its own, so the caller shows and hides it through visible and must reset that flag inside its
 * callbacks.
 */
package pl.lanrator.ui.components.dialog

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtAlertDialog
import pl.lanrator.ui.components.design.HurtAlertDialogButtonAlignment
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * The default for actionText calls stringResource, which works because a composable's default
 * arguments are evaluated during composition. Any dismiss request from HurtAlertDialog runs
 * onPrimary rather than onSecondary, so closing the dialog counts as taking the primary action.
 */
@Composable
internal fun InternetErrorDialog(
    visible: Boolean,
    @DrawableRes icon: Int,
    title: String,
    bodyText: String,
    actionText: String = stringResource(R.string.copy),
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    // The buttons array holds a single lambda that draws both buttons, so HurtAlertDialog receives
    // one button entry. The Modifier passed into that lambda is ignored, because each button
    // builds its own fillMaxWidth modifier.
    HurtAlertDialog(
        visible = visible,
        title = title,
        content = {
            Text(
                text = bodyText,
                modifier = Modifier.fillMaxWidth(),
                color = black,
                style = styleBodyRegularCentered,
            )
        },
        onDismissRequest = { onPrimary() },
        icon = {
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(40.dp),
                tint = red,
            )
        },
        buttons = *arrayOf<@Composable (Modifier) -> Unit>(
            {
                // Both onDismissRequest and this button call onPrimary, so the dismiss path
                // and the visible button lead to the same action. Keep them in step if one
                // changes.
                Button(onClick = onPrimary, modifier = Modifier.fillMaxWidth()) {
                    Text(actionText)
                }
                TextButton(onClick = onSecondary, modifier = Modifier.fillMaxWidth()) {
                    // The Cancel label comes from the platform's android.R string rather than the
                    // app's resources, so it follows the system translation.
                    Text(stringResource(android.R.string.cancel))
                }
            }
        ),
        buttonAlignment = HurtAlertDialogButtonAlignment.Column,
    )
}

/**
 * Like the other wrappers, it defaults visible to true, so a caller can show it simply by placing
 * it in composition. The action label stays at the copy string.
 */
@Composable
internal fun NoInternetConnectionErrorDialog(
    visible: Boolean = true,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    InternetErrorDialog(
        visible = visible,
        icon = R.drawable.icon_no_internet,
        title = stringResource(R.string.no_internet_connection),
        bodyText = stringResource(R.string.no_internet_connection_description),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    )
}

/**
 * Uses the same title and icon as NoInternetErrorDialogMethodNeedConnection and differs only in
 * its body text.
 */
@Composable
internal fun NoInternetErrorDialog(
    visible: Boolean = true,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    InternetErrorDialog(
        visible = visible,
        icon = R.drawable.icon_no_internet,
        title = stringResource(R.string.no_internet),
        bodyText = stringResource(R.string.no_internet_description),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    )
}

@Composable
internal fun NoInternetErrorDialogMethodNeedConnection(
    visible: Boolean = true,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    InternetErrorDialog(
        visible = visible,
        icon = R.drawable.icon_no_internet,
        title = stringResource(R.string.no_internet),
        bodyText = stringResource(R.string.no_internet_this_method_need_internet_connection),
        onPrimary = onPrimary,
        onSecondary = onSecondary,
    )
}

/**
 * Only this wrapper uses the sad icon, and it keeps the default copy action label.
 */
@Composable
internal fun SendingFormRequestErrorDialog(
    visible: Boolean = true,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    InternetErrorDialog(
        visible = visible,
        icon = R.drawable.icon_sad,
        title = stringResource(R.string.sending_form_request_error),
        bodyText = stringResource(R.string.sending_form_request_error_description),
        onPrimary = onPrimary,
        onSecondary = onSecondary
    )
}

/**
 * Only this wrapper overrides actionText, using the refresh label, so its primary button and a
 * dismiss both run onPrimary as the refresh action.
 */
@Composable
internal fun UpsFailedToSaveChangesErrorDialog(
    visible: Boolean = true,
    onPrimary: () -> Unit = {},
    onSecondary: () -> Unit = {},
) {
    InternetErrorDialog(
        visible = visible,
        icon = R.drawable.icon_error,
        title = stringResource(R.string.ups_failed_to_save_changes_error_dialog),
        bodyText = stringResource(R.string.make_sure_you_have_internet_connection),
        actionText = stringResource(R.string.refresh),
        onPrimary = onPrimary,
        onSecondary = onSecondary
    )
}
