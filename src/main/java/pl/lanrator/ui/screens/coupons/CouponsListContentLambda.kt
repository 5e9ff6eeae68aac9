/*
 * Renders the coupons screen body from Compose state holders passed in at construction, and shows
 * one of three main views: an empty screen that links to offers, a nothing-found view with a
 * clear-filters action, or a lazy list with an alert row followed by one row per coupon. Dialogs
 * and a filter button are layered over that view inside the same Box, each driven by its own flag.
 * Several dialogs write back into the shared MutableState flags to close themselves, so whoever
 * owns those objects sees the change.
 */
package pl.lanrator.ui.screens.coupons

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import pl.lanrator.R
import pl.lanrator.data.coupon.CouponItem
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.components.design.HurtEmptyView
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.coupons.components.CouponSearchResultNothingFound
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeChangeApproveDialog
import pl.lanrator.ui.screens.salesChannel.components.dialogs.ModeNotConfiguredDialog
import pl.lanrator.ui.theme.GrayEF

/**
 * Holds only references to state and callbacks; invoking it reads them during composition, so any
 * write to a passed-in State recomposes this content.
 */
class CouponsListContentLambda(
    private val navigator: HurtNavigator,
    private val scope: CoroutineScope,
    private val filters: MutableState<Filters<*, List<CouponItem>>>,
    private val listState: LazyListState,
    private val couponsList: State<List<CouponItem>?>,
    private val showLoader: State<Boolean>,
    private val displayCouponsBox: MutableState<Boolean>,
    private val shoppingModeState: State<ShoppingMode?>,
    private val showChangeModeDialog: MutableState<Boolean>,
    private val showNet: State<Boolean>,
    private val enableCouponButton: MutableState<Boolean>,
    private val calculateMode: (BasketType) -> BasketType,
    private val isNoCouponsWithLoading: MutableState<Boolean>,
    private val filterTagsNotEmpty: MutableState<Boolean>,
    private val showEmptyScreen: MutableState<Boolean>,
    private val clearingFiltersInProgress: MutableState<Boolean>,
    private val queryValue: MutableState<TextFieldValue>,
    private val filtersEvents: MutableIntState,
    private val copunsAlertWasDisplayed: MutableState<Boolean>,
    private val showConfirmPurchaseDialog: MutableState<Boolean>,
    private val clickedCoupon: MutableState<String?>,
    private val showNoInternetDialog: MutableState<Boolean>,
    private val hasInternet: State<Boolean>,
    private val couponOnlineFilters: MutableState<CouponsOnlineFilter>,
    private val basketType: State<BasketType>,
    private val isFiltersLoading: State<Boolean>,
    private val openDialog: MutableState<Boolean>
) {

	@Composable
	operator fun invoke(paddingValues: PaddingValues) {
		Box(
				modifier = Modifier
						.fillMaxSize()
						.background(GrayEF)
						.padding(top = 8.dp)
		) {
			// && binds tighter than ||, so this reads as (no coupons while loading and no filter
			// tags) or showEmptyScreen; showEmptyScreen alone is enough to show the empty view,
			// even when coupons exist.
			if (isNoCouponsWithLoading.value && !filterTagsNotEmpty.value || showEmptyScreen.value) {
				HurtEmptyView(
						title = stringResource(R.string.no_coupons),
						description = stringResource(R.string.no_coupons_description),
						buttonText = stringResource(R.string.go_to_offer),
						onButtonClick = { navigator.push(OfferScreen()) }
				)
			} else if (!clearingFiltersInProgress.value &&
					couponsList.value?.isEmpty() == true &&
					(queryValue.value.text.isNotEmpty() || filterTagsNotEmpty.value) &&
					!showLoader.value
			) {
				// Reached only when filters are not being cleared, the list is loaded but empty (a
				// null list does not qualify), a query or filter tag is active, and the loader is
				// hidden. The second argument is true once filtersEvents is above zero. The clear
				// action runs CouponsListClearFilters in scope, outside composition.
				CouponSearchResultNothingFound(
						queryValue.value.text,
						filtersEvents.intValue > 0,
						{ scope.launch { CouponsListClearFilters(filters)() } }
				)
			} else {
				LazyColumn(
						modifier = Modifier
								.fillMaxSize()
								.background(GrayEF)
								.padding(horizontal = 16.dp),
						state = listState,
						verticalArrangement = Arrangement.spacedBy(8.dp)
				) {
					// A non-empty query with an empty loaded list and no loader gives a single
					// empty-content row; this can happen when clearingFiltersInProgress kept the
					// nothing-found branch from being chosen.
					if (queryValue.value.text.isNotEmpty() &&
							couponsList.value?.isEmpty() == true &&
							!showLoader.value
					) {
						item {
							CouponsListEmptyContent(queryValue)(this)
						}
					} else {
						item {
							CouponsListAlertContent(
									showChangeModeDialog,
									displayCouponsBox,
									copunsAlertWasDisplayed,
									shoppingModeState
							)(this)
						}
						// A null list, meaning not loaded yet, gives the alert row and no coupon
						// rows.
						val coupons = couponsList.value ?: emptyList()
						// Each row reads its index from the same coupons snapshot used for the
						// count, so every index stays within the list that the row content reads.
						items(coupons.size, contentType = CouponsListItemContentType(CouponsListNoContentType, coupons)) { index ->
							CouponsListItemContent(
									coupons,
									displayCouponsBox,
									showNet,
									enableCouponButton,
									showConfirmPurchaseDialog,
									clickedCoupon
							)(this, index)
						}
					}
				}
			}

			// Dismissing the dialog resets showNoInternetDialog to false.
			NoInternetErrorDialogMethodNeedConnection(
					showNoInternetDialog.value,
					{ showNoInternetDialog.value = false }
			)

			// Without internet the filter button is left out; with internet it is disabled while
			// the list is null or empty.
			if (hasInternet.value) {
				FilterFloatingButton(
						modifier = Modifier
								.align(Alignment.BottomEnd)
								.padding(8.dp),
						filters = couponOnlineFilters.value,
						enabled = !couponsList.value.isNullOrEmpty()
				)
			}

			if (showChangeModeDialog.value) {
				// Passes the mode that calculateMode derives from the current basket type, and
				// clears showChangeModeDialog on dismiss.
				ModeChangeApproveDialog(
						calculateMode(basketType.value),
						{ showChangeModeDialog.value = false }
				)
			}

			// A blocking loader, shown while either filters or coupons are loading; the user
			// cannot cancel it.
			LoadingDialog(
					isFiltersLoading.value || showLoader.value,
					cancelable = false
			)

			// Both callbacks toggle openDialog, so while the dialog is open either one closes it.
			ModeNotConfiguredDialog(
					openDialog.value,
					BasketType.SelfService,
					{ openDialog.value = !openDialog.value },
					{ openDialog.value = !openDialog.value }
			)
		}
	}
}
