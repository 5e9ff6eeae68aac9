/*
 * Renders a rounded, pill-shaped price bar with an editable numeric field followed by either a
 * close icon (while editing) or the budget action icons. Typed text is only staged in valueState.
 * When the field loses focus, the text is committed to actualPrice only if the keyboard Done
 * action set userChangedText first; any other blur reverts to the incoming price. The Done action
 * then reports the committed value through onDone. Focus changes drive the editing flag, which
 * swaps the trailing content and thickens the border.
 */
package pl.lanrator.ui.components.promotionLadder.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.ui.base.clearFocusOnKeyboardDismiss
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.selectAllOnFocus
import pl.lanrator.ui.base.unselectAllOnLostFocus
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.offer.ReduceBudgetIcons
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

@Composable
fun PromotionLadderPriceBar(
    modifier: Modifier = Modifier,
    backgroundColor: Color = GrayEF,
    borderColor: Color = GrayBE,
    price: Double,
    isHighlighted: Boolean = false,
    canReduce: Boolean,
    canRestore: Boolean,
    isEnabled: Boolean,
    isUpgradeAvailable: Boolean,
    showEnabledIcon: Boolean,
    isBudgetAction: Boolean,
    scope: CoroutineScope = rememberCoroutineScope(),
    onDone: (Double) -> Unit = {},
    onReduceClick: () -> Unit = {},
    onRestoreClick: () -> Unit = {},
    onEnabledClick: () -> Unit = {},
    onUpgradeClick: () -> Unit = {},
) {
    var editing by remember { mutableStateOf(false) }
    // Keyed on price and isHighlighted, so a change to either recreates the state and discards any
    // half-typed text in favour of the newly formatted price.
    val valueState = remember(price, isHighlighted) { mutableStateOf(TextFieldValue(price.asPrice())) }
    // Only the Done action sets this to true, and the next blur resets it, so each Done commits at
    // most once.
    var userChangedText by remember { mutableStateOf(false) }

    // Keyed on price, so a new price from the caller overwrites any value committed earlier.
    var actualPrice by remember(price) { mutableDoubleStateOf(price) }
    // Digits and commas with at most one dot
    val regex = Regex("^[\\d,]*\\.?[\\d,]*$")

    val interactionSource = remember { MutableInteractionSource() }
    val focusManager = LocalFocusManager.current
    val focusRequester = remember { FocusRequester() }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween,
        modifier = modifier
            .height(40.dp)
            .wrapContentWidth()
            .border(
                width = if (editing) 2.dp else 1.dp,
                color = borderColor,
                shape = RoundedCornerShape(48.dp)
            )
            .background(backgroundColor, RoundedCornerShape(48.dp))
    ) {
        Spacer(modifier = Modifier.width(12.dp))

        BasicTextField(
            value = valueState.value,
            onValueChange = { newValue ->
                val filtered = newValue.text.replace(',', '.')
                if (filtered.matches(regex)) {
                    // Commas were already turned into dots above, so "12,5" is stored as "12.5".
                    // Input such as "1.2," becomes "1.2.", fails the regex, and the edit is
                    // dropped, leaving the previous text in place.
                    valueState.value = newValue.copy(text = filtered)
                }
            },
            modifier = Modifier
                .width(IntrinsicSize.Min)
                .background(Color.Transparent)
                .clearFocusOnKeyboardDismiss()
                .selectAllOnFocus(scope, valueState)
                .unselectAllOnLostFocus(scope, valueState)
                .focusRequester(focusRequester)
                .onFocusChanged { focusState ->
                    editing = focusState.isFocused
                    // Commit path: "" becomes null and then 0.0. Text that does not parse, such as
                    // ".", also falls back to 0.0. "12.5" gives 12.5.
                    if (!focusState.isFocused && userChangedText) {
                        userChangedText = false
                        val validValue = valueState.value.text.replace(',', '.').ifEmpty { null }?.toDoubleOrNull() ?: 0.0
                        actualPrice = validValue
                    } else if (!focusState.isFocused && !userChangedText) {
                        // Blur without Done, for example from the close icon or a tap elsewhere,
                        // throws away the typed text and reverts to the caller's price.
                        actualPrice = price
                    }
                    // Runs on focus gain as well as loss. On gain, neither branch applies, so the
                    // field is reset to the formatted current actualPrice before editing starts.
                    valueState.value = valueState.value.copy(text = actualPrice.asPrice())
                },
            enabled = isEnabled,
            textStyle = styleH4Clean,
            keyboardOptions = KeyboardOptions(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActions(
                onDone = {
                    userChangedText = true
                    scope.launch {
                        // The launched block runs after clearFocus below has already fired
                        // onFocusChanged. So that blur sees userChangedText true and commits the
                        // typed text, and onDone receives the new actualPrice.
                        onDone(actualPrice)
                    }
                    focusManager.clearFocus(force = false)
                }
            ),
            singleLine = false,
            maxLines = 1,
            interactionSource = interactionSource
        )

        Spacer(modifier = Modifier.width(12.dp))

        // The editing flag follows focus through onFocusChanged, so the close icon appears only
        // while the field is focused and the budget icons return after blur.
        if (editing) {
            Box(modifier = Modifier, contentAlignment = Alignment.CenterEnd) {
                Icon(
                    painter = painterResource(R.drawable.icon_close),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 12.dp)
                        .size(12.dp)
                        .clickableNoRipple {
                            // Hides the icon at once. The blur that clearFocus triggers also sets
                            // editing to false, and because userChangedText is false, it reverts
                            // the text to price.
                            editing = false
                            focusManager.clearFocus(force = false)
                        },
                    tint = Black
                )
            }
        } else {
            // The bar's flags are passed under the icon component's own parameter names: canReduce
            // as canPriceDecrease, canRestore as canBeDiscounted, and isBudgetAction as
            // budgetedProductCanBeEnabled. onUpgradeClick is wired to the generic onClick.
            ReduceBudgetIcons(
                showBudget = isUpgradeAvailable,
                isVisibleBudgetIcons = showEnabledIcon,
                canPriceDecrease = canReduce,
                canBeDiscounted = canRestore,
                compactMode = false,
                budgetedProductCanBeEnabled = isBudgetAction,
                onReduceBudgetClick = { onReduceClick() },
                onRestoreBudgetClick = { onRestoreClick() },
                onIsEnabled = { onEnabledClick() },
                onClick = { onUpgradeClick() }
            )
        }

        Spacer(modifier = Modifier.width(12.dp))
    }
}
