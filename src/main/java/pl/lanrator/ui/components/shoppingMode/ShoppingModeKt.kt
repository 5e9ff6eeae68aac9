/*
 * Draws an alert card for one ShoppingMode. The card shows an information icon, the mode's title
 * and a description, a close icon, and a full-width button colored by the mode. The description is
 * either the caller's text or the mode's description template filled in with buttonText. The close
 * icon calls onClose and the button calls onDelete. The composable keeps no state of its own, so
 * whether the card stays on screen after either callback depends only on the caller.
 */
@file:JvmName("ShoppingModeKt")

package pl.lanrator.ui.components.shoppingMode

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered
import pl.lanrator.ui.theme.StyleH5Clean as styleH5Clean
import pl.lanrator.ui.theme.White as white

/**
 * textStyle styles only the title line; the description always uses black body text whatever style
 * is passed.
 */
@Composable
fun ShoppingModeAlert(
    modifier: Modifier = Modifier,
    mode: ShoppingMode,
    textStyle: TextStyle = styleH5Clean.copy(color = blue),
    description: String = "",
    buttonText: String = "",
    onDelete: () -> Unit = {},
    onClose: () -> Unit = {}
) {
    // An explicit description wins; otherwise the mode's template is filled with buttonText
    val description = description.ifEmpty {
        // ifEmpty is inline, so this composable lookup can run inside its lambda, and it runs only
        // when no description was given. buttonText becomes the template's format argument, so
        // buttonText "X" yields the template with X substituted.
        stringResource(
            id = mode.description,
            buttonText
        )
    }
    // The caller's modifier comes first through then. Its outer modifiers apply before this card's
    // full width, white rounded background, blue border and inner padding. Padding comes last, so
    // the 12dp by 8dp gap sits inside the border.
    Column(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .background(
                    color = white,
                    shape = RoundedCornerShape(8.dp),
                )
                .border(
                    width = 1.dp,
                    color = blue,
                    shape = RoundedCornerShape(8.dp),
                )
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The header row gives the icon-and-text block weight(1f), which leaves the close icon a
        // fixed place at the right end however long the text is.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.Top
        ) {
            Row(
                modifier = Modifier.weight(1f),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                // A 24dp box with 2dp padding leaves 20dp for the drawn icon.
                Icon(
                    painter = painterResource(id = R.drawable.icon_information),
                    modifier = Modifier
                        .size(24.dp)
                        .padding(2.dp),
                    tint = blue,
                    contentDescription = ""
                )
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    // The title comes from the mode's resource and uses textStyle, which defaults
                    // to blue H5.
                    Text(text = stringResource(id = mode.title), style = textStyle)
                    Text(
                        text = description,
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                }
            }
            // clickable follows size here, so the tap area is only the 12dp icon itself.
            Icon(
                painter = painterResource(id = R.drawable.icon_close),
                modifier = Modifier
                    .size(12.dp)
                    .clickable { onClose() },
                tint = gray75,
                contentDescription = ""
            )
        }
        // The lambda passed second forwards to onDelete, and the background comes from the mode,
        // for example orange for HALL.
        HurtButton(modifier = Modifier
            .fillMaxWidth()
            .height(40.dp), { onDelete() }, backgroundColor = mode.buttonColor) {
            // The label formats tallerio_mode_alert_button with the mode's buttonEnding string as
            // its argument, so each mode changes only the ending of the shared text.
            Text(
                text = stringResource(
                    R.string.tallerio_mode_alert_button,
                    stringResource(id = mode.buttonEnding)
                ), style = styleBodySmallSemiBoldCentered
            )
        }
    }
}
