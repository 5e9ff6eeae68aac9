/*
 * Draws a full-width white bottom bar: a 1dp light divider on top, then one padded full-width
 * HurtButton whose label comes from a string resource. Taps go straight to the caller's onClick,
 * and with all defaults the button shows an empty label and does nothing.
 */
package pl.lanrator.ui.components.navigation

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun SimpleButtonBottomBar(modifier: Modifier = Modifier, @StringRes textResId: Int = 0, onClick: () -> Unit = {}) {
    // The caller's modifier is applied first, so fillMaxWidth and the white background always come
    // after anything the caller chains.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(thickness = 1.dp, color = ultraLightGray)
        // Padding comes before fillMaxWidth, so the button spans the bar width minus 16dp on each
        // side, with 24dp above and below.
        HurtButton(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            onClick = { onClick() }
        ) {
            Text(
                text = if (textResId != 0) stringResource(textResId) else ""
            )
        }
    }
}
