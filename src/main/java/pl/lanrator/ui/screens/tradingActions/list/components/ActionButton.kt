/*
 * Renders a text button whose label is the same in both cases, choosing the outlined or filled
 * variant by the outlined flag and passing the click handler and enabled state through unchanged.
 */
package pl.lanrator.ui.screens.tradingActions.list.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldCentered as styleBodySmallSemiBoldCentered

@Composable
fun ActionButton(
    text: String,
    outlined: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
) {
    // Only the wrapper differs between branches, so any label change must be made in both.
    if (outlined) {
        HurtOutlinedButton(onClick = onClick, enabled = enabled) {
            // fillMaxWidth lets the style's text alignment act across the button's whole content
            // width rather than the text's own width.
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = styleBodySmallSemiBoldCentered
            )
        }
    } else {
        HurtButton(onClick = onClick, enabled = enabled) {
            Text(
                text = text,
                modifier = Modifier.fillMaxWidth(),
                style = styleBodySmallSemiBoldCentered
            )
        }
    }
}
