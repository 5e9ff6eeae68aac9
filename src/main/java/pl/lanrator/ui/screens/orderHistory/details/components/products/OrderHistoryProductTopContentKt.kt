/*
 * Renders the header above an order's product list: an optional row with a shortages checkbox and
 * a net/gross switch, then a search row whose layout changes with the keyboard state. It holds no
 * state of its own; the query, the net flag and the shortages flags come in as parameters, and
 * user actions go back out through onQueryChanged, toogleNet or toogleAnyShortages. The net/gross
 * switch is drawn in the top row when shortages exist, editing is off and the channel is DELIVERY.
 * In the search row, the switch is drawn only while the keyboard is closed and the shortages
 * condition (with HALL as the excluded channel) does not hold. While the keyboard is open, the
 * search row shows a Cancel link that clears focus.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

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
import androidx.compose.foundation.lazy.LazyListScope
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
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.HurtSwitch
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.orderHistory.details.history.OrderHistoryDetailsViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleLinkSmallClean as styleLinkSmallClean
import pl.lanrator.ui.theme.White as white

/**
 * Builds the top area of the order history product list: shortages checkbox, net/gross switch and product search.
 * Parameters: parentScope, edit, queryValue, showNet, anyShortages, anyShortagesChecked, onQueryChanged, toogleNet, toogleAnyShortages, orderSalesChannel.
 */
@Composable
fun OrderHistoryProductTopContent(
    parentScope: LazyListScope? = null,
    edit: OrderHistoryDetailsViewModel.EditState = OrderHistoryDetailsViewModel.EditState(),
    queryValue: TextFieldValue = TextFieldValue(),
    showNet: Boolean = false,
    anyShortages: Boolean = false,
    anyShortagesChecked: Boolean = false,
    onQueryChanged: (TextFieldValue) -> Unit = {},
    toogleNet: () -> Unit = {},
    toogleAnyShortages: () -> Unit = {},
    orderSalesChannel: SalesChannelType = SalesChannelType.DELIVERY
) {
    // keyboardState.value is read throughout the search row, so each change of it recomposes the
    // row with new widths, border colour and trailing control.
    val keyboardState = keyboardAsState()
    // Captured here in composable scope because the Cancel click handler runs outside composition
    // and cannot read a CompositionLocal itself.
    val focusManager = LocalFocusManager.current

    AnimatedVisibility(true) {
        Column(modifier = Modifier.background(white), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The top row needs all three: shortages present, edit mode off, and a DELIVERY order;
            // if any fails, the row is omitted entirely rather than left empty.
            if (anyShortages && !edit.enabled && orderSalesChannel == SalesChannelType.DELIVERY) {
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Both callback arguments are ignored, so the checked state changes only when
                    // the caller flips anyShortagesChecked after toogleAnyShortages; the empty
                    // trailing lambda gives the checkbox no label.
                    HurtCheckbox(
                        checked = anyShortagesChecked,
                        modifier = Modifier.padding(end = 16.dp),
                        onCheckedChange = { _, _ ->
                            toogleAnyShortages()
                        }
                    ) { }
                    // isOn is the inverse of showNet, so the switch is on while gross prices are
                    // shown; any flip just calls toogleNet without passing the new position.
                    HurtSwitch(
                        leftTitle = stringResource(R.string.netto), leftTitleColor = mainGreen,
                        rightTitle = stringResource(R.string.brutto), rightTitleColor = mainGreen,
                        isOn = !showNet,
                        onCheckedChange = { toogleNet() }
                    )
                }
            }

            // The search field takes a fraction of the row width and the trailing control gets
            // what is left. For example, with the keyboard closed and no shortages header, the
            // field gets 0.6 and the net/gross switch the rest; with the keyboard open the field
            // gets 0.8, leaving the rest for Cancel. The close icon is set only when the query has
            // non-blank text and clears it via copy, and the border uses mainGreen instead of
            // grayBE while the keyboard is open.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(white)
                    .padding(start = 16.dp, top = 10.dp, end = 16.dp, bottom = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically, content = {
                    val keyboardWeightedSearchEditField = 0.8f

                    var weightedSearchEditField = if (keyboardState.value) keyboardWeightedSearchEditField else 0.6f

                    if (anyShortages && !edit.enabled && orderSalesChannel != SalesChannelType.HALL) {
                        // With the switch already in the top row, the field widens to the full row
                        // (1.0) while the keyboard is closed; with it open it stays at 0.8 so
                        // Cancel still fits.
                        weightedSearchEditField = if (keyboardState.value) keyboardWeightedSearchEditField else 1.0f
                    }
                    HurtSearchEditField(
                        modifier = Modifier.fillMaxWidth(weightedSearchEditField),
                        value = queryValue,
                        onValueChange = { onQueryChanged(it) },
                        hint = stringResource(R.string.type_product_index_or_name),
                        textColor = black,
                        startIcons = listOf(SearchIcon(R.drawable.icon_search)),
                        endIcons = listOf(
                            SearchIcon(
                                if (queryValue.text.isNotBlank()) R.drawable.icon_close else null,
                                onClick = { onQueryChanged(queryValue.copy(text = "")) }, size = 12.dp
                            )
                        ),
                        borderColor = if (keyboardState.value) mainGreen else grayBE
                    )
                    if (keyboardState.value) {
                        // Remembered so the same source survives recompositions; passing it with
                        // indication = null makes the Cancel area clickable without a ripple.
                        val interactionSource = remember { MutableInteractionSource() }
                        // Clearing focus takes it off the search field; once keyboardState turns
                        // false, the row goes back to its keyboard-closed layout.
                        Box(
                            modifier = Modifier.fillMaxWidth().clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    focusManager.clearFocus()
                                }
                            ),
                            contentAlignment = Alignment.Center
                        ) { Text(stringResource(R.string.cancel), style = styleLinkSmallClean) }
                    } else {
                        // This matches the width override above, so when the field was widened to
                        // 1.0 nothing else is added; return@Row leaves only the Row content
                        // lambda, not the composable.
                        if (anyShortages && orderSalesChannel != SalesChannelType.HALL && !edit.enabled) {
                            return@Row
                        } else {
                            // Fills whatever width the 0.6 search field left free.
                            HurtSwitch(
                                modifier = Modifier.fillMaxWidth(),
                                leftTitle = stringResource(R.string.netto), leftTitleColor = mainGreen,
                                rightTitle = stringResource(R.string.brutto), rightTitleColor = mainGreen,
                                isOn = !showNet,
                                onCheckedChange = { toogleNet() }
                            )
                        }
                    }
                })
        }
    }
}
