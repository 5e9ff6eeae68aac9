/*
 * Draws a product search row: a search field on the left and, on the right, either a cancel link
 * or a netto/brutto switch. The boolean from keyboardAsState drives the layout. When it is true,
 * the field widens, its focused border thickens and the cancel link shows. Otherwise the switch
 * shows. Query text, focus, cancel and switch changes are all handed back to the caller through
 * callbacks.
 */
package pl.lanrator.ui.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.HurtSwitch
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean

/**
 * Stateless toward its caller: queryValue and isBrutto come in as parameters, and every change
 * leaves through a callback, so the caller must feed updated values back.
 */
@Composable
fun HurtSearchWithSwitchNettoBrutto(
    modifier: Modifier = Modifier,
    queryValue: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    rightAction: () -> Unit,
    onEditFocusChanged: (isFocused: Boolean) -> Unit,
    onCancel: () -> Unit = {},
    isBrutto: Boolean,
    onSwitch: (Boolean) -> Unit,
) {
    val keyboardState = keyboardAsState()
    val focusManager = LocalFocusManager.current

    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With the flag true the field takes 80% of the row width, otherwise 60%; the trailing box
        // or switch fills what is left after the 8dp gap. The border turns mainGreen when there is
        // text or the flag is true. The close icon runs rightAction and gets 0dp padding while the
        // query is empty.
        HurtSearchEditField(
            modifier = Modifier
                .fillMaxWidth(fraction = if (keyboardState.value) .8f else .6f),
            value = queryValue,
            onValueChange = onValueChange,
            hint = stringResource(id = R.string.type_product_index_or_name),
            textColor = black,
            focusedBorderWidth = if (keyboardState.value) 2.dp else 1.dp,
            borderColor = if (queryValue.text.isNotEmpty() || keyboardState.value) mainGreen else grayBE,
            startIcons = listOf(
                SearchIcon(
                    icon = R.drawable.icon_search,
                )
            ),
            endIcons = listOf(
                SearchIcon(
                    icon = R.drawable.icon_close,
                    onClick = rightAction,
                    padding = if (queryValue.text.isEmpty()) 0.dp else 12.dp,
                )
            ),
            onFocusChanged = onEditFocusChanged,
        )

        // Exactly one trailing element is composed, so the cancel link and the switch never appear
        // together.
        if (keyboardState.value) {
            // Remembered so the same interaction source survives recomposition. Passing indication
            // = null gives the cancel text no ripple or press highlight.
            val interactionSource = remember { MutableInteractionSource() }
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null,
                        onClick = {
                            onCancel()
                            focusManager.clearFocus()
                        }
                    ),
                contentAlignment = Alignment.Center
            ) {
                // onCancel runs before focusManager.clearFocus(), so the caller sees the cancel
                // before the field loses focus.
                Text(
                    text = stringResource(id = R.string.cancel),
                    style = styleLinkSmallClean,
                )
            }
        } else {
            // isOn is the negation of isBrutto, so the switch reads on when netto is selected.
            HurtSwitch(
                modifier = Modifier.fillMaxWidth(),
                backgroundColor = grayEF,
                leftTitle = stringResource(id = R.string.netto),
                rightTitle = stringResource(id = R.string.brutto),
                onCheckedChange = onSwitch,
                isOn = !isBrutto,
                leftTitleColor = mainGreen,
                rightTitleColor = mainGreen
            )
        }
    }
}
