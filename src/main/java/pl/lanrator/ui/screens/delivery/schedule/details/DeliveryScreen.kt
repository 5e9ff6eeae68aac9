/*
 * Shows the details of one delivery and defines a deep link that opens this screen from the
 * deliveryId and dateTs query parameters. Content takes DeliveryScreenViewModel and
 * LogisticalMinimumFullfilledViewModel from Koin, collects their flows as Compose state, and
 * derives flags that control how the logistical minimum is shown. Three LaunchedEffects run in
 * sequence: refreshDelivery on entry, prepareMoreDeliveryDetail once a delivery is present, and
 * syncAssortmentFilters whenever the assortment changes. The state holders themselves are handed
 * to DeliveryScreenContent inside HurtScaffold. The offer button goes through
 * assortmentOfferAction, which runs assortmentOffer in the composition's coroutine scope.
 */
package pl.lanrator.ui.screens.delivery.schedule.details

import android.net.Uri
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.analitics.AnaliticsService
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.domain.filters.FilterService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.delivery.schedule.details.components.DeliveryScreenViewModel
import pl.lanrator.ui.screens.delivery.schedule.list.components.LogisticalMinimumFullfilledViewModel

val deeplinkDeliveryScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> = deeplink {
    parse {
        // A missing or non-numeric deliveryId falls back to 0 and dateTs falls back to 0L, so
        // parsing never throws; for example "?deliveryId=abc" yields DeliveryScreen(0, 0L).
        val id = uri.getQueryParameter("deliveryId")?.toIntOrNull() ?: 0
        val ts = uri.getQueryParameter("dateTs")?.toLongOrNull() ?: 0L

        DeliveryScreen(id, ts)
    }
}

/**
 * Delivery details screen.
 */
class DeliveryScreen(
    val deliveryId: Int,
    val dateTs: Long,
) : HurtScreen() {

    @Composable
    override fun Content() {
        // These are injected once per composition and used only inside the click callbacks.
        val analytics = koinInject<AnaliticsService>()
        val filterService = koinInject<FilterService>()
        val logisticalMinimumSheetState = rememberBottomSheetState()
        val cutOffDateSheetState = rememberBottomSheetState()
        val scope = rememberCoroutineScope()
        val navigator = LocalHurtNavigator.current
        val scrollState = rememberScrollState()

        // The fulfilled view model supplies only the assortment filters, which the offer action
        // and the content read.
        val fullfilledViewModel = koinHurtModel<LogisticalMinimumFullfilledViewModel>()
        val viewModel = koinHurtModel<DeliveryScreenViewModel>()

        // Each collectAsState subscription lasts as long as Content stays composed, so every
        // emission from the view models triggers recomposition.
        val deliveryState = viewModel.delivery.collectAsState()
        val closestDeliveryState = viewModel.closestDelivery.collectAsState()
        val assortmentState = viewModel.assortment.collectAsState()
        val logisticalMinimumState = viewModel.logisticalMinimum.collectAsState()
        val caseState = viewModel.case.collectAsState()
        val isClosestDeliveryState = viewModel.isClosestDelivery.collectAsState()
        val isClosestDeliveryWithoutOrdersState =
            viewModel.isClosestDeliveryWithoutOrders.collectAsState()
        val isReadyDeliveryState =
            viewModel.isReadyDeliveryAndIsAfterCutOffDate.collectAsState()
        val filtersState = fullfilledViewModel.assortmentFilters.collectAsState()
        // remember keeps one formatter per composition instead of building a new one on each
        // recomposition; "H:mm" drops the leading zero on hours, so a time prints as 9:05.
        val dateOnFormatter = remember { DateTimeFormatter.ofPattern("dd.MM") }
        val timeFormatter = remember { DateTimeFormatter.ofPattern("H:mm") }
        // Keyed on the logistical minimum, so the flag is rebuilt whenever a new value arrives;
        // while there is no value the let is skipped and the flag is false.
        val logisticalMinimumNotFulfilled =
            remember(logisticalMinimumState.value) {
                mutableStateOf(
                    logisticalMinimumState.value?.let { it.missingToLogisticMinimum ?: 0.0 >= .0 }
                        ?: false,
                )
            }
        val logisticalMinimumFulfilled =
            remember(logisticalMinimumState.value) {
                // True only when the missing amount, the minimum and the value to the next
                // delivery are all exactly 0.0; a null field or absent data gives false. Content
                // receives this flag as showLogisticalMinimumWithZeroesState.
                mutableStateOf(
                    logisticalMinimumState.value?.let {
                        it.missingToLogisticMinimum == .0 &&
                            it.logisticMinimum == .0 &&
                            it.valueToNextDelivery == .0
                    } ?: false,
                )
            }
        val showRemainingLogisticalMinimum =
            remember(
                logisticalMinimumState.value,
                logisticalMinimumFulfilled.value,
                logisticalMinimumNotFulfilled.value,
            ) {
                // The remaining amount is shown when the minimum is met with zeroes, or when the
                // not-fulfilled flag is set and the minimum is unknown or differs from the missing
                // amount; with that flag set, a minimum of 500 with 200 missing shows it, while
                // 500 missing out of 500 hides it.
                mutableStateOf(
                    logisticalMinimumFulfilled.value ||
                        (
                            logisticalMinimumNotFulfilled.value &&
                                logisticalMinimumState.value?.let {
                                    it.logisticMinimum == null || it.missingToLogisticMinimum != it.logisticMinimum
                                } ?: false
                            ),
                )
            }

        // Reports the offer request, stores the filters and opens the offer
        val assortmentOfferAction: () -> Unit = {
            scope.launch {
                // State objects are passed instead of values, so assortmentOffer reads the
                // assortment, delivery and filters as they are at click time; the launch is
                // cancelled if Content leaves composition.
                assortmentOffer(analytics, filterService, navigator, assortmentState, deliveryState, filtersState)
            }
        }

        // deliveryId is a constructor val, so this runs once each time Content enters composition;
        // the screen instance itself is passed to refreshDelivery.
        LaunchedEffect(deliveryId) {
            refreshDelivery(viewModel, this@DeliveryScreen)
        }
        // The other details are read once the delivery is loaded.
        LaunchedEffect(deliveryState.value) {
            // A new delivery value restarts this effect and cancels any unfinished earlier run;
            // null values are skipped.
            if (deliveryState.value != null) prepareMoreDeliveryDetail(viewModel)
        }
        LaunchedEffect(assortmentState.value) {
            // Also runs on the first composition, even while the assortment is still null, and
            // again on every change.
            syncAssortmentFilters(fullfilledViewModel, assortmentState)
        }

        // scrollState is shared by the top bar and the content, and DeliveryScreenContent returns
        // a lambda that is invoked with the scaffold padding; caseState falls back to
        // DeliveryScreenCase.None while the view model has no case.
        HurtScaffold(
            topBar = {
                DeliveryScreenTopBar(
                    scrollState = scrollState,
                    assortment = assortmentState,
                )
            },
            bottomBar = noBottomBar(),
            content = { padding ->
                DeliveryScreenContent(
                deliveryState = deliveryState,
                assortmentState = assortmentState,
                scrollState = scrollState,
                logisticalMinimumSheetState = logisticalMinimumSheetState,
                cutOffDateSheetState = cutOffDateSheetState,
                dateFormat = dateOnFormatter,
                hourFormat = timeFormatter,
                scope = scope,
                assortmentOfferAction = assortmentOfferAction,
                navigator = navigator,
                assortmentFiltersState = filtersState,
                isClosestDeliveryState = isClosestDeliveryState,
                caseState = remember(caseState.value) { mutableStateOf(caseState.value ?: DeliveryScreenCase.None) },
                logisticalMinimumState = logisticalMinimumState,
                showMissingLogisticalMinimumState = showRemainingLogisticalMinimum,
                showLogisticalMinimumWithZeroesState = logisticalMinimumFulfilled,
                isClosestDeliveryWithoutOrdersState = isClosestDeliveryWithoutOrdersState,
                closetDeliveryState = closestDeliveryState,
                isReadyDeliveryAndIsAfterCutOffDateState = isReadyDeliveryState,
            ).invoke(padding)
            },
        )
    }
}
