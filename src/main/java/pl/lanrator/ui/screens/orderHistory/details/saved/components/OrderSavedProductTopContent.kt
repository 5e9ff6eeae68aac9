/*
 * Draws the top bar of a saved-order product list: a search field and, beside it, either a cancel
 * link or a net/gross switch. The query and the net flag are owned by the caller, and every change
 * is reported back through callbacks. Keyboard visibility from keyboardAsState sets the field's
 * width and border colour and decides which of the two controls is shown. Tapping cancel clears
 * focus.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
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
import pl.lanrator.ui.theme.White as white

/**
 * The defaults allow a call with no arguments, which gives an empty field, the switch set to gross
 * and callbacks that do nothing.
 */
@Composable
fun OrderSavedProductTopContent(
    modifier: Modifier = Modifier,
    value: TextFieldValue = TextFieldValue(),
    onQueryChanged: (TextFieldValue) -> Unit = {},
    toogleNet: () -> Unit = {},
    showNet: Boolean = false,
) {
    // Because this value is read below, a change in keyboard visibility recomposes the field's
    // width, its border colour and the control next to it.
    val isKeyboard = keyboardAsState()
    val focusManager = LocalFocusManager.current
    // visible is fixed at true, so the content is always shown and never animates out.
    AnimatedVisibility (visible = true) {
        Column(
            modifier = modifier
                .background(white),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(start = 16.dp, end = 16.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The fraction is taken from the Row's full inner width, not from the space left
                // over. For example, on a 360dp width with 32dp of padding, 0.8 gives about 262dp
                // and leaves about 58dp after the 8dp gap. 0.6 gives about 197dp and leaves about
                // 123dp for the wider switch.
                HurtSearchEditField(
                    modifier = Modifier
                        .fillMaxWidth(if(isKeyboard.value)0.8f else 0.6f),
                    value = value,
                    onValueChange = onQueryChanged,
                    hint = stringResource(R.string.type_product_index_or_name),
                    textColor = black,
                    borderWidth = 1.dp,
                    shape = RoundedCornerShape(2.dp),
                    borderColor =   if(isKeyboard.value) mainGreen else grayBE,
                    startIcons = listOf(
                        SearchIcon(R.drawable.icon_search)
                    ),
                    endIcons = listOf(
                        SearchIcon(icon = if( value.text.isNotEmpty()) R.drawable.icon_close else null,
                            onClick ={ onQueryChanged(value.copy(text = "")) },
                            size = 12.dp
                        )
                    )
                )
                if(isKeyboard.value){
                    // Remembered only inside this branch, so a new source is made each time the
                    // keyboard reappears. indication = null removes the press ripple.
                    val interactionSource = remember { MutableInteractionSource() }
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    focusManager.clearFocus()
                                }
                            ),
                        contentAlignment = Alignment.Center
                    ) {
                        Text(text = stringResource(R.string.cancel), style = styleLinkSmallClean)
                    }
                }else{
                    // isOn is the inverse of showNet, so "on" means the right title (gross). The
                    // new checked value is ignored, and toogleNet lets the caller flip showNet.
                    HurtSwitch(
                        modifier = Modifier.fillMaxWidth(),
                        leftTitle = stringResource(R.string.netto),
                        rightTitle = stringResource(R.string.brutto),
                        isOn = !showNet,
                        onCheckedChange = { toogleNet() }
                    )
                }
            }
            // Separates the bar from the content below, across the column's full width.
            HorizontalDivider(color = grayEF)
        }
    }
}
