/*
 * Builds the coupons list top bar from caller-supplied states and the view model, and wires the
 * search and switch callbacks to private helpers. Each recomposition reads the query, connectivity
 * and shopping mode states, so a change in any of them redraws the header. Typing updates both the
 * local text field and the view model query. The switch either opens the hall-selection dialog or
 * asks the view model to change mode.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.HeaderSwitch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.White as white

@Suppress("FunctionName")
// Top bar of the coupons list: title, search header and the delivery/hall switch.
internal class CouponsListTopBarContent(
    private val viewModel: CouponsListViewModel,
    private val currentHallId: String?,
    private val listState: LazyListState,
    private val scrollState: ScrollState,
    private val queryValue: MutableState<TextFieldValue>,
    private val hasInternet: State<Boolean>,
    private val shoppingModeState: State<ShoppingMode?>,
    private val openDialog: MutableState<Boolean>,
) {
    /**
     * The helpers take every dependency as an argument instead of reading instance fields, so the
     * lambdas built in invoke pass them explicitly.
     */
    private companion object {
        /**
         * Updates the text field state first, so the field shows the new text, then forwards only
         * the plain text to the view model.
         */
        fun queryChanged(
            viewModel: CouponsListViewModel,
            queryValue: MutableState<TextFieldValue>,
            newValue: TextFieldValue,
        ) {
            queryValue.value = newValue
            viewModel.updateQuery(value = newValue.text)
        }

        /**
         * Runs when the search text is deleted; it only raises the loader flag and does not itself
         * clear the query.
         */
        fun showLoader(viewModel: CouponsListViewModel) {
            viewModel.showLoader.value = true
        }

        fun searchActiveChanged(
            viewModel: CouponsListViewModel,
            queryValue: MutableState<TextFieldValue>,
            isActive: Boolean,
        ) {
            // A search event is reported on any visibility change while the field holds text; an
            // empty query reports nothing.
            if (queryValue.value.text.isNotEmpty()) {
                viewModel.reportSearchEvent()
            }
        }

        /**
         * Receives the switch's new on state, where on means hall.
         */
        fun switchChanged(
            currentHallId: String?,
            viewModel: CouponsListViewModel,
            openDialog: MutableState<Boolean>,
            isHallMode: Boolean,
        ) {
            // Without a selected hall the hall mode cannot be used, so ask the user to pick one.
            if (currentHallId.isNullOrEmpty()) {
                // The mode is left unchanged here, so the switch keeps reflecting the current
                // shopping mode state.
                openDialog.value = true
            } else {
                // The chosen mode's list is reloaded without the loader, unlike the call made
                // during initialization.
                viewModel.updateSwitchState(
                    value = if (isHallMode) ShoppingMode.HALL else ShoppingMode.DELIVERY,
                    withLoader = false,
                )
            }
        }
    }

    @Composable
    operator fun invoke() {
        // String resources are resolved during composition, which stringResource requires.
        val title = stringResource(R.string.coupons)
        val hint = stringResource(R.string.coupon_search_query_hint)
        // Reading these states during composition makes the bar recompose when the query or
        // connectivity changes.
        val query = queryValue.value
        val isOnline = hasInternet.value
        // The search icon is shown only while online.
        val searchHeader = HeaderSearch(
            onSearch = { queryChanged(viewModel, queryValue, it) },
            onDelete = { showLoader(viewModel) },
            iconVisible = isOnline,
            queryValue = query,
            onSearchVisibleChange = { searchActiveChanged(viewModel, queryValue, it) },
            queryHint = hint,
        )
        val modifier = Modifier.padding(vertical = 16.dp)
        val deliveryLabel = stringResource(R.string.coupons_in_delivery)
        val hallLabel = stringResource(R.string.coupons_on_hall)
        // A null mode and delivery mode both render the switch off, labelled as delivery.
        val isHallSelected = shoppingModeState.value == ShoppingMode.HALL
        val headerSwitch = HeaderSwitch(
            modifier,
            onLabel = hallLabel,
            onColor = additionalGreen,
            offLabel = deliveryLabel,
            offColor = orange,
            isOn = isHallSelected,
            backgroundColor = white,
            onSwitch = { switchChanged(currentHallId, viewModel, openDialog, it) },
        )
        // The caller's list and scroll states are handed to the bar together with the
        // WHEN_NOT_THE_TOP shadow type.
        TopBarWithHeader(
            listState = listState,
            scrollState = scrollState,
            shadowType = ShadowType.WHEN_NOT_THE_TOP,
            headerOptions = HeaderOptions(
                true,
                title,
                search = searchHeader,
                switch = headerSwitch,
            ),
        )
    }
}
