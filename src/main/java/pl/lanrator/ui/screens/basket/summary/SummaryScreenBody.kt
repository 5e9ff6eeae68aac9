/*
 * Lays out the basket summary screen as a full-height column: a scrolling list takes the free
 * height, and after it come the summary and products bottom sheets, a set of dialogs, a loading
 * dialog and the day-hits sheet. Which dialog shows is held in one shared MutableState of flags.
 * Each dialog reads its own flag, and the handlers below change a single flag through copy, so the
 * other flags keep their values. An order is sent either straight from the summary sheet or
 * through a confirmation dialog, and the error dialog can send it again.
 */
package pl.lanrator.ui.screens.basket.summary

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Density
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.basket.summary.AssortmentDetails
import pl.lanrator.data.dayHits.ExpiredPromotionProductResponse
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.dayHits.DayHitsBottomSheet
import pl.lanrator.ui.components.dayHits.DayHitsTypeAlert
import pl.lanrator.ui.components.dialog.LoadingDialog
import pl.lanrator.ui.components.dialog.NoInternetErrorDialogMethodNeedConnection
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.basket.summary.components.SummaryBottomSheet
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.ProductsBottomSheet
import pl.lanrator.ui.screens.basket.summary.dialogs.BasketChangedDialog
import pl.lanrator.ui.screens.basket.summary.dialogs.CashPaymentDialog
import pl.lanrator.ui.screens.basket.summary.dialogs.OrderSendNotCompleteDialog
import pl.lanrator.ui.screens.basket.summary.dialogs.PromotionDeadlinePassedDialog
import pl.lanrator.ui.screens.basket.summary.dialogs.SendOrderInformationDiaog

/**
 * Holds every piece of screen state as a field so invoke can hand it to the child composables;
 * State fields are read through value during composition, so changes to them recompose the body.
 */
internal class SummaryScreenBody(
    private val state: State<SummaryState>,
    private val isInternetAvailable: State<Boolean>,
    private val viewModel: SummaryViewModel,
    private val density: Density,
    private val scope: CoroutineScope,
    private val productBottomSheetState: BottomSheetState,
    private val clientBudgetInBasket: MutableDoubleState,
    private val clientBudget: MutableDoubleState,
    private val isSalesRepresentative: State<Boolean>,
    private val summarySheetState: BottomSheetState,
    private val navigator: HurtNavigator,
    private val alertProducts: State<List<Offer>>,
    private val expiredHits: State<List<ExpiredPromotionProductResponse>>,
    private val dayHitsBottomSheetState: BottomSheetState,
    private val dialogState: MutableState<SummaryDialogsVisible>,
    private val summarySheetHeight: MutableIntState
) {

    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        Column(modifier = Modifier.fillMaxSize()) {
            // weight(1f) gives the list only the height left after the Column's unweighted
            // children are measured, so it scrolls within that space.
            LazyColumn(modifier = Modifier.fillMaxWidth().weight(1f)) {
                summaryItems(
                    isInternetAvailable,
                    viewModel,
                    state,
                    dialogState,
                    density,
                    scope,
                    productBottomSheetState,
                    summarySheetHeight,
                    clientBudgetInBasket,
                    clientBudget,
                    isSalesRepresentative
                )
            }
            // The third argument is true when no assortment is excluded, and the fourth is true
            // when the excluded id count equals the assortment count; for example, 3 assortments
            // with 3 excluded ids gives false, true.
            SummaryBottomSheet(
                summarySheetState,
                state.value.summary,
                state.value.excludeAssortmentsIds.isEmpty(),
                state.value.excludeAssortmentsIds.size == state.value.assortments.size,
                { onBack(navigator) },
                { onSendOrderClick(viewModel, isInternetAvailable, dialogState, state) },
                { height: Int -> updateSummarySheetHeight(summarySheetHeight, height) }
            )
            // Its callback resets the search query in the view model through clearQuery.
            ProductsBottomSheet(
                productBottomSheetState,
                state.value.bottomSheetProductsCount,
                state.value.bottomSheetProducts,
                { clearQuery(viewModel) }
            )
            // Visible while sendOrderDialogInformation is set; confirming sends the order and
            // clears the flag, while dismissing only clears it; the view model's selected
            // assortment names are passed for display.
            SendOrderInformationDiaog(
                dialogState.value.sendOrderDialogInformation,
                { confirmSendOrder(viewModel, dialogState) },
                { hideSendOrderInformationDialog(dialogState) },
                viewModel.selectedAssortmentsNames
            )
            CashPaymentDialog(
                dialogState.value.paymentDialog,
                { hidePaymentDialog(dialogState) }
            )
            // Both callbacks call deleteExpiredHits, with (true, true) on confirm and (true) on
            // dismiss; only dismiss clears promotionDeadlineDialog.
            PromotionDeadlinePassedDialog(
                dialogState.value.promotionDeadlineDialog,
                { confirmPromotionDeadline(viewModel) },
                { dismissPromotionDeadline(viewModel, dialogState) }
            )
            NoInternetErrorDialogMethodNeedConnection(
                dialogState.value.internetIsRequiredDialog,
                { hideInternetIsRequiredDialog(dialogState) }
            )
            // Hide and close both just clear errorDialog; retry clears it and sends the order
            // again.
            OrderSendNotCompleteDialog(
                dialogState.value.errorDialog,
                { hideErrorDialog(dialogState) },
                { retrySendOrder(viewModel, dialogState) },
                { closeErrorDialog(dialogState) }
            )
            // Closing this dialog also leaves the summary screen through navigator.pop.
            BasketChangedDialog(
                dialogState.value.basketChangeDialog,
                { closeBasketChangeDialog(navigator, dialogState) }
            )
            // Shown whenever isLoading in the screen state is true.
            LoadingDialog(state.value.isLoading, null, false)
            // All three sheet callbacks hide the sheet in a coroutine, and the first also opens
            // the basket; the alert type is fixed to ConditionsChange, and the current alert
            // products and expired hits are read from their states.
            DayHitsBottomSheet(
                dayHitsBottomSheetState,
                { openBasket(scope, navigator, dayHitsBottomSheetState) },
                { hideDayHitsSheet(scope, dayHitsBottomSheetState) },
                { closeDayHitsSheet(scope, dayHitsBottomSheetState) },
                DayHitsTypeAlert.ConditionsChange,
                alertProducts.value,
                expiredHits.value,
                { deleteExpiredHits(viewModel) }
            )
        }
    }

    /**
     * Builds the list in a fixed order: a select-all checkbox row, one row per assortment, then
     * the header content as the last item; the parameters carry the same values as the class
     * fields.
     */
    private fun LazyListScope.summaryItems(
        isInternetAvailable: State<Boolean>,
        viewModel: SummaryViewModel,
        state: State<SummaryState>,
        dialogState: MutableState<SummaryDialogsVisible>,
        density: Density,
        scope: CoroutineScope,
        productBottomSheetState: BottomSheetState,
        summarySheetHeight: MutableIntState,
        clientBudgetInBasket: MutableDoubleState,
        clientBudget: MutableDoubleState,
        isSalesRepresentative: State<Boolean>
    ) {
        item {
            // A fresh SummaryAllCheckboxContent is built each time this item composes, and with
            // makes it the receiver so its invoke runs in the item scope.
            with(SummaryAllCheckboxContent(isInternetAvailable, viewModel, state, dialogState)) { invoke() }
        }
        // Read once per build of the lazy content, so the rows and the index passed to each
        // AssortmentItemContent come from the same snapshot of the list.
        val assortments: List<AssortmentDetails> = state.value.assortments
        itemsIndexed(assortments) { index, assortment ->
            with(
                AssortmentItemContent(
                    assortments,
                    density,
                    isInternetAvailable,
                    viewModel,
                    scope,
                    productBottomSheetState,
                    summarySheetHeight,
                    dialogState
                )
            ) { Content(index) }
        }
        item {
            // Receives the same summarySheetHeight that the summary sheet writes through
            // updateSummarySheetHeight.
            with(SummaryHeaderContent(density, summarySheetHeight, clientBudgetInBasket, clientBudget, isSalesRepresentative)) { Content() }
        }
    }

    private fun onBack(navigator: HurtNavigator) {
        navigator.pop()
    }

    // Asks for a connection first, then either sends right away or confirms the excluded assortments.
    private fun onSendOrderClick(
        model: SummaryViewModel,
        isInternetAvailable: State<Boolean>,
        dialogState: MutableState<SummaryDialogsVisible>,
        state: State<SummaryState>
    ) {
        // Connectivity is checked before exclusions, so with no connection nothing is sent and no
        // confirmation is shown, whatever is excluded.
        if (!isInternetAvailable.value) {
            dialogState.value = dialogState.value.copy(internetIsRequiredDialog = true)
        } else if (state.value.excludeAssortmentsIds.isEmpty()) {
            model.sendOrder()
        } else {
            dialogState.value = dialogState.value.copy(sendOrderDialogInformation = true)
        }
    }

    private fun updateSummarySheetHeight(
        summarySheetHeight: MutableIntState,
        height: Int
    ) {
        // Non-positive heights are ignored, so a value of 0 leaves an earlier height such as 240
        // in place.
        if (height > 0) {
            summarySheetHeight.intValue = height
        }
    }

    private fun clearQuery(
        model: SummaryViewModel
    ) {
        model.updateQuery("")
    }

    private fun confirmSendOrder(
        model: SummaryViewModel,
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        // The order is sent before the confirmation flag is cleared; both happen in the same
        // click.
        model.sendOrder()
        dialogState.value = dialogState.value.copy(sendOrderDialogInformation = false)
    }

    private fun hideSendOrderInformationDialog(
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        dialogState.value = dialogState.value.copy(sendOrderDialogInformation = false)
    }

    private fun hidePaymentDialog(
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        dialogState.value = dialogState.value.copy(paymentDialog = false)
    }

    private fun confirmPromotionDeadline(
        model: SummaryViewModel
    ) {
        // Leaves promotionDeadlineDialog as it is, unlike dismissPromotionDeadline.
        model.deleteExpiredHits(true, true)
    }

    private fun dismissPromotionDeadline(
        model: SummaryViewModel,
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        // Passes only the first flag, then hides the promotion deadline dialog.
        model.deleteExpiredHits(true)
        dialogState.value = dialogState.value.copy(promotionDeadlineDialog = false)
    }

    private fun hideInternetIsRequiredDialog(
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        dialogState.value = dialogState.value.copy(internetIsRequiredDialog = false)
    }

    private fun hideErrorDialog(
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        dialogState.value = dialogState.value.copy(errorDialog = false)
    }

    private fun retrySendOrder(
        model: SummaryViewModel,
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        // The flag is cleared first, so the error dialog is closed by the time the new send
        // starts.
        dialogState.value = dialogState.value.copy(errorDialog = false)
        model.sendOrder()
    }

    private fun closeErrorDialog(
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        dialogState.value = dialogState.value.copy(errorDialog = false)
    }

    private fun closeBasketChangeDialog(
        navigator: HurtNavigator,
        dialogState: MutableState<SummaryDialogsVisible>
    ) {
        // The flag is cleared before popping, so the dialog state does not keep basketChangeDialog
        // set after leaving.
        dialogState.value = dialogState.value.copy(basketChangeDialog = false)
        navigator.pop()
    }

    private fun openBasket(
        scope: CoroutineScope,
        navigator: HurtNavigator,
        dayHitsBottomSheetState: BottomSheetState
    ) {
        // hide runs in a launched coroutine, so the push below happens at once without waiting for
        // the sheet to finish hiding.
        scope.launch {
            dayHitsBottomSheetState.hide()
        }
        navigator.push(BasketScreen())
    }

    private fun hideDayHitsSheet(
        scope: CoroutineScope,
        dayHitsBottomSheetState: BottomSheetState
    ) {
        // Launched in the passed scope because hide is called from a coroutine and not from the
        // click callback itself.
        scope.launch {
            dayHitsBottomSheetState.hide()
        }
    }

    private fun closeDayHitsSheet(
        scope: CoroutineScope,
        dayHitsBottomSheetState: BottomSheetState
    ) {
        // Same body as hideDayHitsSheet; it is wired to the sheet's close callback.
        scope.launch {
            dayHitsBottomSheetState.hide()
        }
    }

    private fun deleteExpiredHits(
        model: SummaryViewModel
    ) {
        // Called with no arguments, unlike the promotion deadline handlers, which pass flags.
        model.deleteExpiredHits()
    }
}
