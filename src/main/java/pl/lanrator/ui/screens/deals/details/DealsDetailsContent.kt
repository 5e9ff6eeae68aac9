/*
 * Draws the deal details screen from state holders that are passed in, read during composition so
 * that changes to them trigger recomposition. A header is drawn twice: once pinned above
 * everything and once inside the padded main column. Below the header, the offer sync step chooses
 * what is shown. It is either a progress alert, an error alert, or a scrolling product list with a
 * bottom summary. The loader dialog and the product information sheet are layered last, on top.
 * Expanding or collapsing the header goes through the shared scroll state's changeCardState, and
 * that same object is read back for the header's extended state.
 */
package pl.lanrator.ui.screens.deals.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.deals.Deal
import pl.lanrator.data.deals.DealDetailHeader
import pl.lanrator.data.deals.DealValueResponse
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncErrorAlert
import pl.lanrator.ui.components.offer.sync.alerts.OfferSyncInProgressAlert
import pl.lanrator.ui.screens.deals.components.details.DealDetailsHeader
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.ProductInformationBottomSheet
import pl.lanrator.ui.screens.deals.details.components.BottomSummary
import pl.lanrator.ui.screens.offer.OfferSyncState
import pl.lanrator.ui.screens.offer.OfferSyncSteps
import pl.lanrator.ui.theme.GrayEF

/**
 * Every dependency is a constructor argument, mostly State or MutableState holders, so the
 * screen's data and callbacks are fixed per instance. What is displayed follows whatever values
 * those holders contain when invoke recomposes.
 */
class DealsDetailsContent(
    private val showProductInformationSheetState: BottomSheetState,
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val scrollModifier: Modifier,
    private val dealDetailHeaderDelegate: State<DealDetailHeader?>,
    private val dealDelegate: State<Deal?>,
    private val isListScrolledDelegate: State<Boolean>,
    private val syncOfferStateDelegate: State<OfferSyncState>,
    private val dimmingModifier: Modifier,
    private val listState: LazyListState,
    private val stateDelegate: State<DealsDetailsState>,
    private val viewModel: DealsDetailsViewModel,
    private val scope: CoroutineScope,
    private val quantityChangeDelegate: State<Boolean>,
    private val isSalesRepresentative: State<Boolean>,
    private val queryValueDelegate: MutableState<TextFieldValue>,
    private val totalProductAmountDelegate: MutableState<Int?>,
    private val isKeyboardOpenDelegate: State<Boolean>,
    private val dealValueResponseDelegate: State<DealValueResponse?>,
    private val offerBottomSheetDelegate: State<ProductInformation?>,
) {
    @Composable
    operator fun invoke(padding: PaddingValues) {
        // Box stacks its children in order, so each later child is drawn over the earlier ones:
        // main column, then loader dialog, then bottom sheet.
        Box {

            // Header copy drawn above the scrolling content
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.zIndex(10f)
            ) {
                // isExpanded is left at its default true here. This copy also does not receive the
                // scaffold padding, unlike the header in the column below.
                contentDealDetailsHeader(
                    impl = scroolState,
                    modifier = scrollModifier,
                    state = dealDetailHeaderDelegate,
                    dealState = dealDelegate
                )
            }

            // Only this column applies the scaffold padding and the gray background, so the sync
            // alerts, list and summary all sit inside it.
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize()
                    .background(GrayEF)
            ) {

                // canExtend turns false as soon as the list reports it is scrolled, so this
                // in-column header can only be extended while the list is at rest.
                contentDealDetailsHeader(
                    impl = scroolState,
                    modifier = scrollModifier,
                    state = dealDetailHeaderDelegate,
                    dealState = dealDelegate,
                    isExpanded = isListScrolledDelegate.value.not()
                )

                // IN_PROGRESS and FIRST_ERROR both show the in-progress alert, and only
                // SECOND_ERROR shows the error alert. Every other step falls through to the
                // product list.
                when (syncOfferStateDelegate.value.states) {
                    OfferSyncSteps.IN_PROGRESS, OfferSyncSteps.FIRST_ERROR -> {
                        OfferSyncInProgressAlert()
                    }

                    OfferSyncSteps.SECOND_ERROR -> {
                        OfferSyncErrorAlert()
                    }

                    else -> {
                        Box {

                            Column(
                                verticalArrangement = Arrangement.SpaceBetween,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // weight(1f) gives the list all height left after the summary,
                                // which keeps the summary at the bottom. Scrolling is off while
                                // the background is grayed or while dealDetailProducts holds one
                                // item or none; for example, a size of 1 disables it.
                                LazyColumn(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .imePadding()
                                        .weight(1f),
                                    state = listState,
                                    verticalArrangement = Arrangement.spacedBy(4.dp),
                                    reverseLayout = false,
                                    userScrollEnabled = scroolState.backgroundGrayed.not()
                                            && stateDelegate.value.dealDetailProducts.size > 1
                                ) {
                                    // LazyListScope does not expose the enclosing ColumnScope, so
                                    // it is passed explicitly; inside the helper only the spacer
                                    // item receives it.
                                    lazyColumnContent(
                                        columnScope = this@Column,
                                        impl = scroolState,
                                        viewModel = viewModel,
                                        scope = scope,
                                        listState = listState,
                                        state = stateDelegate,
                                        queryValueState = queryValueDelegate,
                                        totalProductAmountState = totalProductAmountDelegate,
                                        isSalesRepresentative = isSalesRepresentative,
                                        showProductInformationSheetState = showProductInformationSheetState,
                                        quantityChangeDelegate = quantityChangeDelegate
                                    )
                                }

                                // Hiding the summary while the keyboard is open leaves the whole
                                // weighted height to the list. The status id passed along is null
                                // when there is no header or status.
                                if (isKeyboardOpenDelegate.value.not()) {
                                    BottomSummary(
                                        Modifier.fillMaxWidth(),
                                        dealValueResponseDelegate.value,
                                        dealDetailHeaderDelegate.value?.status?.id
                                    )
                                }
                            }

                            // The same backgroundGrayed flag that disables list scrolling draws
                            // this overlay over both the list and the summary, using the caller's
                            // dimming modifier.
                            if (scroolState.backgroundGrayed)
                                Box(modifier = dimmingModifier.fillMaxSize())
                        }
                    }
                }
            }

            // An empty Dialog puts up a modal window that blocks input to the screen while
            // showDataLoader is true. Its dismiss callback does nothing, so it disappears only
            // when the flag clears.
            if (stateDelegate.value.showDataLoader)
                Dialog(onDismissRequest = {}) {}

            // Drawn last so it sits above everything else. The sheet receives whatever product
            // information the delegate holds, which may be null.
            if (showProductInformationSheetState.visible)
                ProductInformationBottomSheet(
                    showProductInformationSheetState,
                    offerBottomSheetDelegate.value
                )
        }
    }

    companion object {
        /**
         * Draws nothing while the header state is null. If MAIN has no entry in headersState,
         * extended falls back to EXPANDED. rotation is 180 only when the stored entry equals
         * EXPANDED and 0 otherwise, so a missing entry yields EXPANDED with rotation 0.
         */
        @Composable
        private fun contentDealDetailsHeader(
            impl: HurtHeaderScrollableStateImpl,
            modifier: Modifier,
            state: State<DealDetailHeader?>,
            dealState: State<Deal?>,
            isExpanded: Boolean = true,
        ) {
            state.value?.let {
                DealDetailsHeader(
                    modifier = modifier,
                    header = it,
                    dealIcon = dealState.value?.icon,
                    canExtend = isExpanded,
                    extended = impl.headersState[DealDetailsHeader.MAIN] ?: HeaderScrollState.EXPANDED,
                    rotation = if (impl.headersState[DealDetailsHeader.MAIN] == HeaderScrollState.EXPANDED)
                        180f
                    else
                        0f,
                    onDealsDetailCardState = {
                        onHeaderCardStateChanged(
                            impl = impl,
                            dealsDetailCardState = it
                        )
                    }
                )
            }
        }

        /**
         * Item order is fixed: spacer, search field, an optional not-found row, an optional
         * top-products block, then one item per normal product. This runs each time the LazyColumn
         * content is rebuilt, and the conditions use the state values current at that time.
         */
        private fun LazyListScope.lazyColumnContent(
            columnScope: ColumnScope,
            impl: HurtHeaderScrollableStateImpl,
            viewModel: DealsDetailsViewModel,
            scope: CoroutineScope,
            listState: LazyListState,
            state: State<DealsDetailsState>,
            queryValueState: MutableState<TextFieldValue>,
            totalProductAmountState: MutableState<Int?>,
            isSalesRepresentative: State<Boolean>,
            showProductInformationSheetState: BottomSheetState,
            quantityChangeDelegate: State<Boolean>
        ) {
            item {
                DealsDetailsSpacerItem(
                    columnScope = columnScope
                )
            }
            item {
                DealsDetailsSearchItem(
                    scroolState = impl,
                    viewModel = viewModel,
                    scope = scope,
                    listState = listState,
                    state = state,
                    queryValue = queryValueState,
                    totalProductAmount = totalProductAmountState
                )
            }
            // The not-found row appears only when the query has non-whitespace text and the
            // filtered product list is empty. A query of only spaces counts as blank and shows
            // nothing.
            if (queryValueState.value.text.isNotBlank() && state.value.dealDetailProducts.isEmpty()) {
                item {
                    with(SearchNotFoundItem(
                        scroolState = impl,
                        thisColumn = columnScope,
                        queryValue = queryValueState
                    )) { Content() }
                }
            }
            // Both a null list and an empty list of top products skip the block entirely.
            if (!state.value.dealDetailTopProducts.isNullOrEmpty()) {
                item {
                    with(DealsTopProductsItem(
                        isSalesRepresentative = isSalesRepresentative,
                        viewModel = viewModel,
                        scope = scope,
                        showProductInformationSheetState = showProductInformationSheetState,
                        detailsState = state,
                        quantityChange = quantityChangeDelegate
                    )) { Content() }
                }
            }
            // The list is read once into a local variable, so the item count and each item's
            // lookup by index come from the same list for this build of the content.
            val normalItems = state.value.dealDetailNormalProducts
            // A DealsDetailsItemContent is built per index and then invoked immediately with the
            // item scope and that index.
            items(normalItems.size) { index ->
                DealsDetailsItemContent(
                    items = normalItems,
                    isSalesRepresentative = isSalesRepresentative,
                    viewModel = viewModel,
                    coroutineScope = scope,
                    showProductInformationSheetState = showProductInformationSheetState,
                    stateDelegate = state,
                    quantityChangeDelegate = quantityChangeDelegate
                )(this, index)
            }
        }

        /**
         * Stores the new card state under the MAIN key, which is the same key
         * contentDealDetailsHeader reads for its extended value and rotation.
         */
        private fun onHeaderCardStateChanged(
            impl: HurtHeaderScrollableStateImpl,
            dealsDetailCardState: HeaderScrollState
        ) {
            impl.changeCardState(
                header = DealDetailsHeader.MAIN,
                state = dealsDetailCardState
            )
        }
    }
}
