/*
 * Shows the details of one delivery as a scrolling Compose column, choosing which sections to
 * render from the current DeliveryScreenCase and a few boolean states. Every input arrives as a
 * State holder and is read through .value inside invoke, so the composable recomposes when the
 * caller changes them. The companion functions act as click handlers: they push the ETA or offer
 * screen onto the navigator, or launch a coroutine in the given scope to show one of two bottom
 * sheets. Those sheets sit in the outer column after the scrolling column and are composed only
 * while their state reports visible.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import androidx.compose.foundation.background
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.R
import pl.lanrator.data.delivery.Delivery
import pl.lanrator.data.offer.Assortment
import pl.lanrator.data.offer.LogisticalMinimum
import pl.lanrator.ui.base.nameResource
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.delivery.eta.details.DeliveryEtaDetailsScreen
import pl.lanrator.ui.screens.delivery.schedule.details.components.CutOffData
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryButtonSection
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryTime
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryTimer
import pl.lanrator.ui.screens.delivery.schedule.details.components.LogisticalMinimumRow
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsQualifiedToDelivery
import pl.lanrator.ui.screens.delivery.schedule.details.components.ProductsInDelivery
import pl.lanrator.ui.screens.delivery.schedule.list.components.FulfilmentLogisticalMinimum
import pl.lanrator.ui.screens.delivery.schedule.list.sheets.DeliveryScheduleHelpItemBottomSheet
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * Holds only state holders, formatters and callbacks and keeps no state of its own, so invoke can
 * run on every recomposition; the two MutableState flags are only read here.
 */
class DeliveryScreenContent(private val deliveryState: State<Delivery?>, private val assortmentState: State<Assortment?>, private val scrollState: ScrollState, private val logisticalMinimumSheetState: BottomSheetState, private val cutOffDateSheetState: BottomSheetState, private val dateFormat: DateTimeFormatter, private val hourFormat: DateTimeFormatter, private val scope: CoroutineScope, private val assortmentOfferAction: () -> Unit, private val navigator: HurtNavigator, private val assortmentFiltersState: State<List<String>>, private val isClosestDeliveryState: State<Boolean>, private val caseState: State<DeliveryScreenCase>, private val logisticalMinimumState: State<LogisticalMinimum?>, private val showMissingLogisticalMinimumState: MutableState<Boolean>, private val showLogisticalMinimumWithZeroesState: MutableState<Boolean>, private val isClosestDeliveryWithoutOrdersState: State<Boolean>, private val closetDeliveryState: State<Delivery?>, private val isReadyDeliveryAndIsAfterCutOffDateState: State<Boolean>
) {
    /**
     * These handlers take everything they need as parameters and touch no instance field, so each
     * lambda in invoke passes its own state holders in explicitly.
     */
    companion object {
        /**
         * Pushes the ETA details screen only when a delivery is loaded and its trasnoprtId is
         * non-null, and does nothing otherwise; the expression yields that id or null, which no
         * caller here uses.
         */
        fun openTransportEtaDetails(navigator: HurtNavigator, deliveryState: State<Delivery?>)=with(navigator) {
            deliveryState.value?.trasnoprtId?.also {
                push(DeliveryEtaDetailsScreen(transportId = it))
            }
        }

        /**
         * Behaves the same as openTransportEtaDetails, reading the id into a local first; this one
         * is wired to the ProductsInDelivery row, the other to ProductsQualifiedToDelivery.
         */
        fun openTransportEtaDetailsFromTimer(navigator: HurtNavigator, deliveryState: State<Delivery?>)=with(navigator) {
            val deliveryEtaId = deliveryState.value?.trasnoprtId
            deliveryEtaId?.also {
                push(DeliveryEtaDetailsScreen(transportId = it))
            }
        }

        /**
         * show() runs inside a coroutine launched in scope, and the returned Job is not awaited,
         * so the sheet appears once that coroutine runs.
         */
        fun showLogisticalMinimumSheet(scope: CoroutineScope, logisticalMinimumSheetState: BottomSheetState)=with(scope) {
            launch { logisticalMinimumSheetState.show() }
        }

        /**
         * The filter list is read when the click happens, not when the screen was composed, so the
         * offer screen gets the latest value; an empty list is passed through unchanged.
         */
        fun openOfferWithFilters(navigator: HurtNavigator, assortmentFiltersState: State<List<String>>) {
            navigator.push(
                OfferScreen(requestedFilters = OfferScreen.RequestedFilters(
                    assortments = assortmentFiltersState.value
                ))
            )
        }

        /**
         * Same pattern as showLogisticalMinimumSheet, applied to the cut-off date sheet's own
         * state.
         */
        fun showCutOffDateSheet(scope: CoroutineScope, cutOffDateSheetState: BottomSheetState)=with(scope) {
            launch { cutOffDateSheetState.show() }
        }

    }

    /**
     * Gets the scaffold's inner padding; when the delivery or the assortment is still null, the
     * function returns before any layout, so nothing is drawn, not even the sheets.
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        val delivery = deliveryState.value ?: return
        val assortment = assortmentState.value ?: return
        Column(
            modifier = Modifier
                .padding(paddingValues = it)
                .fillMaxSize()
                .background(color = Color.White)
                .padding(vertical = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Local aliases for two cases that the membership checks further down reuse.
            val beforeCutOffDateDeliveryCase = DeliveryScreenCase.ReadyDeliveryAndIsBeforeCutOffDate
            val notClosestDeliveryCase = DeliveryScreenCase.NotClosestDelivery
            // Only this inner column scrolls; the sheets are siblings of it in the outer column,
            // so they are never part of the scrolled content.
            Column(modifier = Modifier
                .fillMaxSize()
                .verticalScroll(scrollState), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // DeliveryTime is composed only when deliveryFrom is set; it receives
                // deliveryState.value rather than the local delivery captured above.
                deliveryState.value?.deliveryFrom?.also {
                    DeliveryTime(Modifier.padding(horizontal = 20.dp, vertical = 0.dp), deliveryState.value, dateFormat, hourFormat)
                }
                // The on-time tag needs both conditions: this must be the closest delivery, and
                // the case must be one of the two Ready cases.
                if (isClosestDeliveryState.value && caseState.value in listOf(DeliveryScreenCase.ReadyDeliveryAndIsAfterCutOffDate, DeliveryScreenCase.ReadyDeliveryAndIsBeforeCutOffDate)) {
                    Tag(modifier = Modifier
                        .padding(start = 0.dp, top = 4.dp, end = 0.dp, bottom = 0.dp)
                        .padding(horizontal = 20.dp, vertical = 0.dp), text = stringResource(id = R.string.delivery_on_time))
                }
                // The minimum row is always composed, even when the minimum is null, and tapping
                // it opens the logistical minimum sheet.
                LogisticalMinimumRow(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), minimum = logisticalMinimumState.value, onClick = {showLogisticalMinimumSheet(scope = scope, logisticalMinimumSheetState = logisticalMinimumSheetState)})
                // FulfilmentLogisticalMinimum needs four things at once: the missing flag is set,
                // the delivery is the closest one or already past, the zeroes flag is off, and the
                // case is one of five listed. For example, a past delivery in case
                // NotClosestDelivery with the missing flag on and zeroes off shows it.
                if (showMissingLogisticalMinimumState.value) {
                    if (isClosestDeliveryState.value || delivery.isFromPast()) {
                        if (!showLogisticalMinimumWithZeroesState.value && caseState.value in listOf(DeliveryScreenCase.ReadyDeliveryAndIsBeforeCutOffDate, DeliveryScreenCase.ReadyDeliveryAndIsAfterCutOffDate, DeliveryScreenCase.ClosestDeliveryWithOrdersAndIsBeforeCutOffDate, DeliveryScreenCase.AfterCutOffDateAndLogisticalMinimumIsNotFulfilled, DeliveryScreenCase.NotClosestDelivery)) {
                            // isPast falls back to true if the delivery state has become null.
                            FulfilmentLogisticalMinimum(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), minimum = logisticalMinimumState.value!!, isPast = deliveryState.value?.isFromPast()?: true)
                        }
                    }
                }
                // Cut-off information needs a cutOffDate and one of four cases;
                // ReadyDeliveryAndIsAfterCutOffDate and
                // AfterCutOffDateAndLogisticalMinimumIsNotFulfilled are left out.
                if (deliveryState.value?.cutOffDate != null && caseState.value in listOf(DeliveryScreenCase.ClosestDeliveryWithoutOrders, DeliveryScreenCase.ClosestDeliveryWithOrdersAndIsBeforeCutOffDate, DeliveryScreenCase.ReadyDeliveryAndIsBeforeCutOffDate, DeliveryScreenCase.NotClosestDelivery)) {
                    CutOffData(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), delivery = deliveryState.value, dateFormat = dateFormat, hourFormat = hourFormat, onClick = {showCutOffDateSheet(scope = scope, cutOffDateSheetState = cutOffDateSheetState)})
                }
                // The countdown appears only in ClosestDeliveryWithOrdersAndIsBeforeCutOffDate
                // with a known start; a missing assortment name becomes an empty string.
                if (deliveryState.value?.deliveryFrom != null && caseState.value in listOf(DeliveryScreenCase.ClosestDeliveryWithOrdersAndIsBeforeCutOffDate)) {
                    DeliveryTimer(
                        modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp),
                        delivery = deliveryState.value,
                        minimum = logisticalMinimumState.value,
                        assortmentName = assortment?.name?: "",
                        logisticalMinimumWithZeroes = showLogisticalMinimumWithZeroesState.value,
                        onButtonClick = assortmentOfferAction
                    )
                }
                // A 1dp divider followed by an ordering section, used for a closest delivery
                // without orders or a ready delivery before its cut-off; the button is disabled
                // while isClosestDeliveryWithoutOrdersState is true.
                if (caseState.value in listOf(DeliveryScreenCase.ClosestDeliveryWithoutOrders, beforeCutOffDateDeliveryCase)) {
                    Spacer(modifier = Modifier
                        .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = ultraLightGray))
                    // The assortment name is lowercased with Locale.ROOT, so the button text does
                    // not depend on the device locale, and it is spread as the single format
                    // argument of the string resource.
                    DeliveryButtonSection(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), buttonText = stringResource(id = R.string.delivery_timer_button, *arrayOf(assortment?.name?: "").map {it.lowercase(Locale.ROOT)}.toTypedArray()), text = stringResource(id = R.string.order_products_in_this_delivery), enabled = !isClosestDeliveryWithoutOrdersState.value, onClick = {openOfferWithFilters(navigator = navigator, assortmentFiltersState = assortmentFiltersState)})
                }
                // For a delivery that is not the closest one, or one past cut-off with the minimum
                // unmet, this shows a disabled section that points to the closest delivery's date.
                if (caseState.value in listOf(notClosestDeliveryCase, DeliveryScreenCase.AfterCutOffDateAndLogisticalMinimumIsNotFulfilled)) {
                    Spacer(modifier = Modifier
                        .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(color = ultraLightGray))
                    // remember keeps one formatter across recompositions; pattern "d" gives the
                    // day of month without padding, so the fifth day prints as 5.
                    val dayFormatter = remember {
                        DateTimeFormatter.ofPattern("d")
                    }
                    // This early return exits only the scrolling column, so when the closest
                    // delivery or its start time is missing, the sheets below are still composed.
                    val closetDelivery = closetDeliveryState.value ?: return@Column
                    // The closest delivery's start is stored as a UTC epoch value and converted to
                    // a local date-time before formatting; a null conversion ends the scrolling
                    // content here.
                    val deliveryFromDate = closetDelivery.deliveryFrom.toLocalDateTimeFromUtcEpoch() ?: return@Column
                    // The time of day is dropped; only the calendar date feeds the day and month
                    // parts of the suffix.
                    val deliveryFromDateLocal = deliveryFromDate.toLocalDate()
                    val day = dayFormatter.format(deliveryFromDateLocal)
                    // month comes from nameResource and is placed into the suffix through string
                    // interpolation, for example "5 " followed by that value.
                    val month = deliveryFromDateLocal.month?.nameResource()
                    // The button is created disabled, so assortmentOfferAction is passed in but
                    // cannot be triggered from this section.
                    DeliveryButtonSection(modifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), buttonText = stringResource(id = R.string.delivery_timer_button, *arrayOf(assortment?.name?: "").map {it.lowercase(Locale.ROOT)}.toTypedArray()), text = stringResource(id = R.string.you_can_order_products_from_assortment), suffix = "$day $month", enabled = false, onClick = assortmentOfferAction)
                }
                // Qualified products appear only in this case and only for a delivery that is not
                // past; a null delivery gives null, which does not equal false, so nothing is
                // shown.
                if (caseState.value in listOf(DeliveryScreenCase.ClosestDeliveryWithOrdersAndIsBeforeCutOffDate)) {
                    if (deliveryState.value?.isFromPast() == false) {
                        ProductsQualifiedToDelivery(rowModifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), columnModifier = Modifier.padding(start = 0.dp, top = if (caseState.value == notClosestDeliveryCase) 0.dp else 24.dp, end = 0.dp, bottom = 0.dp), onClick = {openTransportEtaDetails(navigator = navigator, deliveryState = deliveryState)})
                    }
                }
                // Products in the delivery are listed in both Ready cases; the extra 24dp top gap
                // is applied only when the ready delivery is already past its cut-off.
                if (caseState.value in listOf(DeliveryScreenCase.ReadyDeliveryAndIsAfterCutOffDate, beforeCutOffDateDeliveryCase)) {
                    ProductsInDelivery(rowModifier = Modifier.padding(horizontal = 20.dp, vertical = 0.dp), columnModifier = if (isReadyDeliveryAndIsAfterCutOffDateState.value) {
                        Modifier.padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp)
                    }else {
                        Modifier
                    }, onClick = {openTransportEtaDetailsFromTimer(navigator = navigator, deliveryState = deliveryState)})
                }
            }
            // Each help sheet has its own BottomSheetState, so the two open and close
            // independently; the title and description come from string resources.
            if (logisticalMinimumSheetState.visible) {
                DeliveryScheduleHelpItemBottomSheet(state = logisticalMinimumSheetState, title = stringResource(id = R.string.delivery_schedule_logistical_minimum_title), description = stringResource(id = R.string.delivery_schedule_logistical_minimum_description))
            }
            if (cutOffDateSheetState.visible) {
                DeliveryScheduleHelpItemBottomSheet(state = cutOffDateSheetState, title = stringResource(id = R.string.delivery_schedule_cut_off_title), description = stringResource(id = R.string.delivery_schedule_cut_off_description))
            }
        }
    }

}
