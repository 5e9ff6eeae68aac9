/*
 * Shows one deal, chosen by detailIdx, as a Compose screen. Content takes the view model and user
 * service from Koin, collects their flows into state, and passes those states to
 * DealsDetailsContent inside HurtScaffold, together with shared list, header-scroll and
 * bottom-sheet state. Effects keyed on the product list, the list-scrolled flag, the keyboard-hide
 * signal and detailIdx do four jobs: recompute the total amount, clear the last stopped product,
 * reset header scrolling and reload data. The class also reports whether the deal exists locally,
 * for hall availability, and builds the deep link used when the hall changes.
 */
package pl.lanrator.ui.screens.deals.details

import android.net.Uri

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.TextFieldValue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.koin.compose.koinInject
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

import pl.lanrator.Cfg
import pl.lanrator.data.deals.DealStatusCode
import pl.lanrator.domain.database.dao.DealsDao
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.ScreenAvailable
import pl.lanrator.ui.base.isScrolled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.rememberIsKeyboardOpen
import pl.lanrator.ui.base.scrollHeaders.DimmingModifier
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.ScrollModifier
import pl.lanrator.ui.base.scrollHeaders.rememberHeaderScrollState
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.screens.deals.components.details.DealDetailsHeader

/**
 * detailIdx is the key for the fetch effect, the local deal lookup and the deep link's
 * promotionId.
 */
class DealsDetailsScreen(val detailIdx: String)  : HurtScreen(), KoinComponent, ScreenAvailable {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<DealsDetailsViewModel>()

        val scope = rememberCoroutineScope()

        val userService: UserService = koinInject()

        val isSalesRepresentative = userService.isSalesRepresentative.collectAsState()

        val state = viewModel.state.collectAsState()
        val offerSyncState = viewModel.offerSyncState.collectAsState()
        val detailState = viewModel.deal.collectAsState()
        val dealDetailHeaderState = viewModel.dealDetailHeader.collectAsState()
        val lastProductInBottomSheetState = viewModel.lastProductInBottomSheet.collectAsState()
        val dealValueResponseState = viewModel.dealValueResponse.collectAsState()

        Cfg.Flags.productShowNet.state.collectAsState()

        val listState = rememberLazyListState()
        val isScrolledState = listState.isScrolled()

        val bottomSheetState = rememberBottomSheetState()

        val keyboardController = LocalSoftwareKeyboardController.current
        val isKeyboardOpenState = rememberIsKeyboardOpen()
        // Becomes true as soon as the list leaves its first pixel. Index 0 at offset 0 gives
        // false, and index 0 at offset 5 gives true. Because it is a derivedStateOf, readers
        // recompose only when the boolean flips, not on every scrolled pixel.
        val isListScrolled = remember {
            derivedStateOf { listState.firstVisibleItemScrollOffset != 0 || listState.firstVisibleItemIndex != 0 }
        }

        // Seeded once from the view model's searchQuery. The remember has no key, so a later
        // change to state.searchQuery does not overwrite what the field holds.
        val searchQueryState = remember { mutableStateOf(TextFieldValue(state.value.searchQuery)) }
        // Rebuilt whenever the header changes. It is true only when the status id equals
        // COLLECTING_DECLARATIONS. A null header or status gives a null id, so contains returns
        // false.
        val isCollectingDeclarationsState = remember(dealDetailHeaderState.value) {
            derivedStateOf {
                listOf(DealStatusCode.COLLECTING_DECLARATIONS).contains(dealDetailHeaderState.value?.status?.id)
            }
        }

        // Running sum of gesture deltas fed to the header scroll state. It is reset to 0 each time
        // isListScrolled flips.
        var scrollOffset by remember { mutableStateOf(0f) }
        // Created once with only MAIN, and handed to the header scroll state.
        val headers = remember { mutableListOf(DealDetailsHeader.MAIN) }
        val scrollState = rememberHeaderScrollState(headers)

        val lastStoppedDealProductNo = remember { mutableStateOf<Int?>(null) }
        val totalProductAmount = remember { mutableStateOf<Int?>(null) }

        // Both this effect and the next are keyed on the same product list, so both rerun whenever
        // the view model publishes a new list.
        LaunchedEffect(state.value.dealDetailProducts) {
            DealsDetailsContentTotalAmountEffect(state, totalProductAmount)
        }


        // An empty product list also clears the remembered last stopped product number.
        LaunchedEffect(state.value.dealDetailProducts) {
            if (state.value.dealDetailProducts.isEmpty()) {
                lastStoppedDealProductNo.value = null
            }
        }

        // scroll headers
        LaunchedEffect(isListScrolled.value) {
            // Each flip of the list-scrolled flag restarts header scrolling from zero. After a
            // drag to -40, the list leaving the top sends 0 again.
            scrollOffset = 0f
            scrollState.scroolWithGestures(scrollOffset)
        }

        // Keyed on scrollState, so the header state is bound to this listState only once per
        // scrollState instance. It starts from EXPANDED_WITH_GRADIENT and uses the composition
        // scope. Nothing has to be released on dispose.
        DisposableEffect(scrollState ) {
            scrollState.inicializeHeaderState(
                listState,
                listOf(HeaderScrollState.EXPANDED_WITH_GRADIENT),
                scope = scope
            )
            onDispose {}
        }

        val dimmingModifier = DimmingModifier(scrollState)
        // Deltas accumulate. Drags of -10 and then -15 send -25 to the header state.
        val scrollModifier = ScrollModifier { delta ->
            scrollOffset += delta
            scrollState.scroolWithGestures(scrollOffset)
        }

        // hide keyboard
        LaunchedEffect(scrollState.keyboardHide) {
            // Reruns whenever keyboardHide changes value.
            DealsDetailsContentKeyboardEffect(scrollState, keyboardController)
        }

        // reload details by idx
        LaunchedEffect(key1 = detailIdx) {
            // Runs on first composition and again whenever a different detailIdx is shown.
            DealsDetailsContentFetchEffect(viewModel, this@DealsDetailsScreen)
        }

        // requests the offer and opens the bottom sheet once it is loaded
        fun showOfferOnBottomSheet(
            promotionId: String,
            no: String,
            value: Double,
            unitLimit: String,
            offerId: String
        ) {
            viewModel.getOffer(
                promotionId,
                no,
                value,
                unitLimit,
                offerId
            ) {
                // getOffer calls back once the offer is loaded. The sheet is then shown from a
                // coroutine in the composition scope.
                scope.launch {
                    bottomSheetState.show()
                }
            }
        }

        // DealsDetailsContent returns a function that is then applied to the scaffold's padding
        // values.
        HurtScaffold(
            topBar = {
                DealsDetailsTopBar(
                    listState = listState,
                    dealState = detailState
                )
            },
            bottomBar = noBottomBar(),
            content = { paddingValues ->
                DealsDetailsContent(
                    showProductInformationSheetState = bottomSheetState,
                    scroolState = scrollState,
                    scrollModifier = scrollModifier,
                    dealDetailHeaderDelegate = dealDetailHeaderState,
                    dealDelegate = detailState,
                    isListScrolledDelegate = isListScrolled,
                    syncOfferStateDelegate = offerSyncState,
                    dimmingModifier = dimmingModifier,
                    listState = listState,
                    stateDelegate = state,
                    viewModel = viewModel,
                    scope = scope,
                    quantityChangeDelegate = isCollectingDeclarationsState,
                    isSalesRepresentative = isSalesRepresentative,
                    queryValueDelegate = searchQueryState,
                    totalProductAmountDelegate = totalProductAmount,
                    isKeyboardOpenDelegate = isKeyboardOpenState,
                    dealValueResponseDelegate = dealValueResponseState,
                    offerBottomSheetDelegate = lastProductInBottomSheetState
                )(paddingValues)
            }
        )
    }

    /**
     * With detailIdx "123", the link ends with
     * ?page=promotionPacketScreen&promotionId=123&checkAvailableOnHall=true.
     */
    override val deeplinkForChangeHall: Uri get() = Uri.parse(
        "${Cfg.deepLinkUri}?page=promotionPacketScreen&promotionId="
                + this.detailIdx + "&checkAvailableOnHall=true")

    /**
     * The deal is looked up by detailIdx on the IO dispatcher. The result is true only when the
     * deal exists and has a non-empty promotionId, and a missing deal gives false.
     */
    override suspend fun isAvailableOnHall(): Boolean {
        val dealsDao: DealsDao by inject()
        return withContext(Dispatchers.IO) { dealsDao.getDeal(this@DealsDetailsScreen.detailIdx) }?.let {
            it.promotionId.length > 0
        } ?: false
    }
}
