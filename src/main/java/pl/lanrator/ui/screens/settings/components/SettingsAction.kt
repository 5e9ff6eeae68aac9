/*
 * Draws one settings row as a white column holding a title and a tinted icon, and on tap runs the
 * item's action with the navigator taken from LocalHurtNavigator. One no-ripple click modifier is
 * built and then attached either to the outer column or to the icon alone, chosen by
 * isActionInvokeOnWholeItem, so exactly one of the two is clickable.
 */
package pl.lanrator.ui.screens.settings.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.settings.model.SettingsItem
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

@Composable
fun SettingsAction(
    action: SettingsItem.Action
) {
    // The navigator is read here during composition and captured by the click lambda for use when
    // the tap happens.
    val hurtNavigator = LocalHurtNavigator.current
    val wholeRowClickModifier = Modifier.clickableNoRipple {
        action.action.invoke(hurtNavigator)
    }
    // The click target is either the whole item or only the icon.
    val smallRowClickModifier = if (!action.isActionInvokeOnWholeItem) {
        wholeRowClickModifier
    } else {
        Modifier
    }
    // Mirror of the branch above: true puts the click on the column, false leaves it a plain
    // Modifier.
    val containerRowClickModifier = if (!action.isActionInvokeOnWholeItem) {
        Modifier
    } else {
        wholeRowClickModifier
    }
    // The two padding calls add up to 20dp top and bottom and 16dp left and right; since the click
    // modifier comes after them, the tap area is the inset content, while the earlier background
    // fills the padded area.
    Column(
        modifier = Modifier
            .wrapContentSize()
            .background(
                color = white
            )
            .padding(
                vertical = 20.dp,
                horizontal = 0.dp
            )
            .padding(
                vertical = 0.dp,
                horizontal = 16.dp
            )
            .then(containerRowClickModifier),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(action.title),
                modifier = Modifier.weight(1.0f),
                color = black,
                style = styleBodySemiBoldClean
            )
            Icon(
                painter = painterResource(action.icon),
                contentDescription = "",
                modifier = smallRowClickModifier,
                tint = action.iconColor
            )
        }
    }
}
