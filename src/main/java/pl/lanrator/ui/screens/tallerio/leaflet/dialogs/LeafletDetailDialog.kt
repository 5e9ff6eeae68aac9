/*
 * Builds a confirmation dialog that leads the user off to an outside destination, plus two
 * ready-made versions of it. LeafletDetailDialog draws the card, with a corner close icon, a
 * header icon, a title, a styled description and two stacked buttons, and forwards every user
 * action to the caller's callbacks without holding any state. GoToFendedexMarketDialog and
 * GoToExternalLinkDialog only pick the icon, its size and the text, then pass their three
 * callbacks through unchanged. The navigation itself is left to the caller's onGoToExternalLink
 * handler.
 */
package pl.lanrator.ui.screens.tallerio.leaflet.dialogs

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.center
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.LeafletDialogLink as leafletDialogLink
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Back presses, outside taps and the Close button all call onCancel. onDismiss fires only from the
 * small corner icon, so callers that need to tell these apart must handle both callbacks.
 */
@Composable
fun LeafletDetailDialog(
    @DrawableRes icon: Int,
    iconModifier: Modifier = Modifier,
    title: String,
    description: AnnotatedString,
    onDismiss: () -> Unit = {},
    onGoToExternalPage: () -> Unit = {},
    onCancel: () -> Unit = {}
) {
    // Turning off the platform default width lets the card stretch to the screen width, less the
    // 20dp margin set on the column below.
    Dialog(
        onDismissRequest = onCancel,
        properties = DialogProperties(
            dismissOnClickOutside = true,
            usePlatformDefaultWidth = false
        )
    ) {
        // Modifier order matters here. The first 20dp padding falls outside the white rounded
        // background and forms the screen margin, while the later 5dp, top 2dp and bottom 24dp
        // paddings sit inside the card.
        Column(
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .background(color = white, shape = RoundedCornerShape(28.dp))
                .padding(horizontal = 5.dp)
                .padding(top = 2.dp, bottom = 24.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Both icons share this box, with the close icon pinned top-end over the centred
            // header icon. The box height is set by the taller child.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                // The size comes before clickable, so the touch target is just the 12dp glyph, not
                // its 20dp padding.
                Icon(
                    painter = painterResource(R.drawable.icon_close),
                    contentDescription = "",
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .padding(horizontal = 20.dp)
                        .padding(top = 20.dp)
                        .size(12.dp)
                        .clickable { onDismiss() },
                    tint = gray
                )

                // iconModifier is applied after the 24dp top padding, so its size limits the image
                // alone. For example, height(60.dp) gives a slot 84dp tall.
                Icon(
                    painter = painterResource(icon),
                    contentDescription = "",
                    modifier = Modifier.padding(top = 24.dp).then(iconModifier),
                    tint = Color.Unspecified
                )
            }

            Spacer(Modifier.height(16.dp))

            Column(
                modifier = Modifier.padding(horizontal = 24.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = title,
                    style = styleH3Clean.center(),
                    color = black
                )

                Text(
                    text = description,
                    modifier = Modifier.padding(top = 16.dp),
                    style = styleBodySmallRegularCentered,
                    color = black
                )

                // The primary button only reports the tap through onGoToExternalPage. The dialog
                // stays open unless the caller hides it.
                HurtButton(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = onGoToExternalPage
                ) {
                    Text(stringResource(R.string.label_open))
                }

                HurtOutlinedButton(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth()
                        .height(48.dp),
                    onClick = onCancel,
                ) {
                    Text(stringResource(R.string.label_close))
                }
            }
        }
    }
}

@Composable
fun GoToFendedexMarketDialog(
    onDismiss: () -> Unit = {},
    onGoToExternalLink: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    LeafletDetailDialog(
        icon = R.drawable.fendedex_market,
        iconModifier = Modifier.height(60.dp),
        title = stringResource(R.string.go_to_fendedex_market),
        description = buildAnnotatedString {
            append(stringResource(R.string.go_to_fendedex_market_description))
        },
        onDismiss = onDismiss,
        onGoToExternalPage = onGoToExternalLink,
        onCancel = onCancel,
    )
}

@Composable
fun GoToExternalLinkDialog(
    link: String,
    onDismiss: () -> Unit = {},
    onGoToExternalLink: () -> Unit = {},
    onCancel: () -> Unit = {},
) {
    LeafletDetailDialog(
        icon = R.drawable.icon_share,
        iconModifier = Modifier.size(40.dp),
        title = stringResource(R.string.go_to_external_page),
        description = buildAnnotatedString {
            append(stringResource(R.string.go_to_external_link_description_part1))
            append(" ")
            withStyle(leafletDialogLink) {
                append(link)
            }
        },
        onDismiss = onDismiss,
        onGoToExternalPage = onGoToExternalLink,
        onCancel = onCancel,
    )
}
