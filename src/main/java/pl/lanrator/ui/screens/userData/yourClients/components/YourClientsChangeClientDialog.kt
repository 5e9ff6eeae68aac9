/*
 * Shows a modal confirmation card only while the caller passes showDialog as true, and keeps no
 * state of its own. A heading is assembled from string resources with the current client name
 * highlighted in green, in one of two wordings chosen by isLeobizRedirectionDialog. Below the
 * heading, a bordered row shows the contractor's name and id. The filled button reports through
 * onClick, while the close icon and the outlined button both report through onDismiss, leaving the
 * caller to hide the dialog.
 */
package pl.lanrator.ui.screens.userData.yourClients.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldLeft as styleBodyBoldLeft
import pl.lanrator.ui.theme.StyleBodySmallRegularLeft as styleBodySmallRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

@Composable
fun YourClientsChangeClientDialog(
    currentClient: String?,
    contractor: Contractor?,
    showDialog: Boolean = false,
    onClick: () -> Unit = { },
    onDismiss: () -> Unit = { },
    isLeobizRedirectionDialog: Boolean = false
) {
    // Visibility depends only on this flag, so the dialog closes only when the caller sets
    // showDialog back to false in response to onClick or onDismiss.
    if (showDialog) {
        // The empty onDismissRequest means a back press or a tap outside does nothing. Turning off
        // the platform default width lets the card span the screen minus its own 16dp padding.
        Dialog(
            onDismissRequest = { },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = RoundedCornerShape(32.dp)
            ) {
                // The background comes before the padding, so the white fill also covers the 16dp
                // inset inside the rounded card.
                Column(
                    modifier = Modifier
                        .background(colorResource(R.color.white))
                        .fillMaxWidth()
                        .padding(16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Align End overrides the column's Start alignment for this icon only, putting
                    // the close control in the top-right corner.
                    Icon(
                        painter = painterResource(id = R.drawable.icon_close),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(8.dp)
                            .align(Alignment.End)
                            .clickableNoRipple { onDismiss.invoke() }
                    )

                    // In the Leobiz wording the layout is prompt, space, client, ". ", follow-up.
                    // Trailing whitespace is trimmed from the client so the period sits right
                    // after the name, e.g. "Acme  " gives " Acme. ". The other wording inserts no
                    // space before the client, so any gap there comes from the resource text
                    // itself.
                    val text = buildAnnotatedString {
                        withStyle(styleH3Clean.toSpanStyle()) {
                            if (isLeobizRedirectionDialog) {
                                append(stringResource(id = R.string.your_clients_do_you_want_to_change_client_leobiz))
                                // The nested style is the same H3 style with only the colour
                                // changed, so the client name keeps the heading's size and weight.
                                withStyle(styleH3Clean.color(mainGreen).toSpanStyle()) {
                                    append(" ")
                                    append(currentClient?.trimEnd())
                                }
                                append(". ")
                                append(stringResource(id = R.string.your_clients_do_you_want_to_change_client_to_leobiz))
                            } else {
                                append(stringResource(id = R.string.your_clients_do_you_want_to_change_client))
                                withStyle(styleH3Clean.color(mainGreen).toSpanStyle()) {
                                    append(currentClient)
                                }
                                append(" ")
                                append(stringResource(id = R.string.your_clients_do_you_want_to_change_client_to))
                            }
                        }
                    }

                    // The text is centred as a block and line by line, unlike the start-aligned
                    // content around it.
                    Text(
                        text = text,
                        modifier = Modifier
                            .padding(bottom = 16.dp)
                            .align(Alignment.CenterHorizontally),
                        textAlign = TextAlign.Center,
                    )

                    // A null contractor or null fields become empty strings, so the bordered row
                    // still appears with blank lines rather than being hidden.
                    val contractorName = contractor?.contractorName.orEmpty()
                    val id = contractor?.id.orEmpty()
                    // The integer passed to RoundedCornerShape is a percentage of the size, which
                    // gives the grey border fully rounded ends.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .border(2.dp, grayD8, RoundedCornerShape(128))
                            .padding(10.dp),
                    ) {
                        Row(
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            Icon(
                                painter = painterResource(id = R.drawable.icon_shop),
                                contentDescription = "",
                                modifier = Modifier
                                    .padding(8.dp)
                                    .size(28.dp),
                                tint = mainGreen,
                            )

                            Column(
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Text(
                                    text = contractorName,
                                    style = styleBodyBoldLeft
                                )

                                Text(
                                    text = id,
                                    modifier = Modifier.padding(top = 4.dp),
                                    style = styleBodySmallRegularLeft
                                )
                            }
                        }
                    }

                    // onClick is forwarded unchanged, and the dialog does not hide itself
                    // afterwards.
                    HurtButton(
                        modifier = Modifier
                            .padding(top = 24.dp)
                            .padding(horizontal = 8.dp)
                            .fillMaxWidth(),
                        onClick = onClick
                    ) {
                    }

                    // This button shares the same onDismiss callback as the close icon, so both
                    // exits behave identically for the caller.
                    HurtOutlinedButton(
                        modifier = Modifier
                            .padding(8.dp)
                            .fillMaxWidth(),
                        onClick = onDismiss
                    ) {
                    }
                }
            }
        }
    }
}
