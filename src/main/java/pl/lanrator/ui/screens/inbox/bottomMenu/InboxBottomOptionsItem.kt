/*
 * Renders one bottom-menu option as a 56dp column with an icon above a caption. The whole column
 * takes taps only while enabled.
 */
package pl.lanrator.ui.screens.inbox.bottomMenu

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleCaptionRegularCenterClean as styleCaptionRegularCenterClean

@Composable
fun InboxBottomOptionsItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    icon: @Composable (Color) -> Unit,
    labelRes: Int,
    textColor: Color = black,
    iconColor: Color = black,
    enabled: Boolean = true,
) {
    // When disabled, a plain Modifier is chained in, so the item still draws but ignores taps. The
    // enabled flag does not change textColor or iconColor.
    Column(
        modifier
            .height(56.dp)
            .then(
                if (enabled) Modifier.clickableNoRipple(onClick = onClick) else Modifier,
            ),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon slot receives iconColor as an argument, so the caller's lambda decides how to
        // apply the tint.
        icon(iconColor)

        Text(
            text = stringResource(labelRes),
            modifier = Modifier.padding(top = 4.dp),
            color = textColor,
            style = styleCaptionRegularCenterClean,
        )
    }
}
