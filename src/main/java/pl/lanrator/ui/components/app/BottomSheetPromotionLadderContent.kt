/*
 * Renders the promotion ladder sheet body as a header above a lazy list whose scrolling goes
 * through a collapsing nested scroll connection. The class is itself a composable function:
 * invoking it reads the top bar flag, draws the header and fills the list through
 * addPromotionItems. That helper always adds a header item and a closing divider, and adds the
 * price and packet items only when the basket-filtered state holds such promotions. Every item
 * gets the same State and MutableState holders, so all items share one set of values.
 */
package pl.lanrator.ui.components.app

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.database.query.PriceServerInfo
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.components.navigation.HeaderContent
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.TitleHeaderTextStyle
import pl.lanrator.ui.components.promotionLadder.BottomSheetPromotionLadderState
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Every constructor parameter is stored and forwarded unchanged. stateFilteredForBaskets is a
 * plain value, not a State, so a new instance is needed to show different filtered data, while the
 * State parameters update on their own.
 */
internal class BottomSheetPromotionLadderContent(
    private val nestedScroll: CollapsingNestedScrollConnection,
    private val listState: LazyListState,
    private val params: BottomSheetPromotionLadderParams,
    private val active: State<BasketService>,
    private val state: State<BottomSheetPromotionLadderState>,
    private val hasInternet: State<Boolean>,
    private val lostConnectionWithServer: State<Boolean>,
    private val stateFilteredForBaskets: BottomSheetPromotionLadderState,
    private val info: State<PriceServerInfo?>,
    private val promotionPriceCount: MutableDoubleState,
    private val canBeOpened: MutableState<Boolean>,
    private val isSalesRep: State<Boolean>,
    private val scope: CoroutineScope,
    private val priceSectionIsOpen: MutableState<Boolean>,
    private val promotionPackageCount: MutableDoubleState,
    private val packetSectionIsOpen: MutableState<Boolean>,
    private val topBarInTheTop: MutableState<Boolean>,
    private val dimEnabled: State<Boolean>,
    private val showNoInternetDialog: MutableState<Boolean>,
) : @Composable () -> Unit {

    /**
     * The function type's entry point: calling the instance as content() composes the whole sheet
     * body on each recomposition.
     */
    @Composable
    override fun invoke() {
        // Reading .value here subscribes this composition to the flag, so the header recomposes
        // when it flips. It is passed to the header as its scrolling flag.
        val topBarInTheTop = topBarInTheTop.value
        Column {
            HeaderContent(
                expandable = true,
                headerOptions = HeaderOptions(
                    visible = true,
                    title = stringResource(R.string.promotion_ladder_header),
                    titleStyle = TitleHeaderTextStyle.title.copy(
                        textStyle = styleH3Clean.copy(black),
                        fontSize = styleH3Clean.fontSize,
                    )
                ),
                scrolling = topBarInTheTop,
            )

            // remember keeps one derived state across recompositions. derivedStateOf notifies
            // readers only when isScrollInProgress changes, so items that observe listScrolling do
            // not recompose on every scroll frame.
            val listScrolling = remember { derivedStateOf { listState.isScrollInProgress } }

            // fillMaxSize lets the list take the space under the header, and nestedScroll routes
            // the list's scroll deltas through the same connection that the price and packet items
            // receive.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .nestedScroll(nestedScroll),
                state = listState,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                addPromotionItems(
                    stateFilteredForBaskets,
                    params,
                    active,
                    state,
                    hasInternet,
                    lostConnectionWithServer,
                    listScrolling,
                    dimEnabled,
                    info,
                    scope,
                    nestedScroll,
                    priceSectionIsOpen,
                    promotionPriceCount,
                    canBeOpened,
                    isSalesRep,
                    showNoInternetDialog,
                    packetSectionIsOpen,
                    promotionPackageCount,
                )
            }
        }
    }

    companion object {
        /**
         * Item order is fixed: header, price section, packet section, divider. For example, two
         * price promotions and no packet promotions give three items: header, price and divider.
         */
        private fun LazyListScope.addPromotionItems(
        filteredState: BottomSheetPromotionLadderState,
        params: BottomSheetPromotionLadderParams,
        active: State<BasketService>,
        state: State<BottomSheetPromotionLadderState>,
        hasInternet: State<Boolean>,
        lostConnectionWithServer: State<Boolean>,
        listScrolling: State<Boolean>,
        dimEnabled: State<Boolean>,
        info: State<PriceServerInfo?>,
        scope: CoroutineScope,
        connection: CollapsingNestedScrollConnection,
        priceSectionIsOpen: MutableState<Boolean>,
        promotionPriceCount: MutableDoubleState,
        canBeOpened: MutableState<Boolean>,
        isSalesRep: State<Boolean>,
        showNoInternetDialog: MutableState<Boolean>,
        packetSectionIsOpen: MutableState<Boolean>,
        promotionPackageCount: MutableDoubleState,
    ) {
        // Added unconditionally, so the list holds at least the header and the divider even when
        // both promotion lists are empty.
        item {
            // Builds the header item and calls its invoke at once inside with. Only this item and
            // the packet item receive listScrolling.
            with(BottomSheetPromotionLadderHeaderItem(
                params = params,
                stateFilteredForBaskets = filteredState,
                active = active,
                ladderState = state,
                hasInternet = hasInternet,
                lostConnectionWithServer = lostConnectionWithServer,
                isUserScrolling = listScrolling,
                dimEnabled = dimEnabled,
                info = info,
            )) { invoke() }
        }

        // The check uses the filtered snapshot and not the live ladderState. Whether the price
        // section exists therefore stays fixed until the content is rebuilt with new filtered
        // data.
        if (filteredState.promotionPrice.isNotEmpty()) {
            item {
                // Unlike the packet item, the price item gets no scrolling flag, but it gets the
                // shared no-internet dialog flag under the name noInternetDialog.
                with(BottomSheetPromotionLadderPriceItem(
                    stateFilteredForBaskets = filteredState,
                    params = params,
                    scope = scope,
                    nestedScroll = connection,
                    priceSectionIsOpen = priceSectionIsOpen,
                    hasInternet = hasInternet,
                    lostConnectionWithServer = lostConnectionWithServer,
                    dimEnabled = dimEnabled,
                    info = info,
                    promotionPriceCount = promotionPriceCount,
                    canBeOpened = canBeOpened,
                    ladderState = state,
                    isSalesRep = isSalesRep,
                    noInternetDialog = showNoInternetDialog,
                )) { invoke() }
            }
        }

        // The same rule as for prices: the packet section appears only when the filtered packet
        // promotions are not empty.
        if (filteredState.promotionPackage.isNotEmpty()) {
            item {
                // The built item is called with this, the LazyItemScope of the enclosing item
                // block, as its argument.
                BottomSheetPromotionLadderPacketItem(
                    stateFilteredForBaskets = filteredState,
                    params = params,
                    scope = scope,
                    nestedScroll = connection,
                    packetSectionIsOpen = packetSectionIsOpen,
                    isUserScrollingState = listScrolling,
                    hasInternetState = hasInternet,
                    lostConnectionState = lostConnectionWithServer,
                    dimEnabledState = dimEnabled,
                    infoState = info,
                    promotionPackageCountState = promotionPackageCount,
                    canBeOpenedState = canBeOpened,
                    ladderState = state,
                    isSalesRepState = isSalesRep,
                    showNoInternetDialogState = showNoInternetDialog,
                )(this)
            }
        }

        item {
            // Always the last item, and it depends only on dimEnabled.
            BottomSheetPromotionLadderDividerItem(dimEnabled)(this)
            }
        }
    }
}
