/*
 * Draws the detail screen from state the caller passes in: a gray box with a header sheet, a lazy
 * list of a search card and positions, and a dimming overlay. It then shows two bottom sheets and
 * a change dialog when their flags are set. Values are read through Compose State objects during
 * composition, so changes to them recompose this content. Typing in the search card stores the
 * query and asks the view model for header details matching that text. Saving a quantity in the
 * estimator sheet closes it, opens the change dialog and sets form estimates on the view model.
 */
package pl.lanrator.ui.screens.estimatorFresh.details

import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.estimatorFresh.EstimatorFreshPosition
import pl.lanrator.data.estimatorFresh.StatusTypes
import pl.lanrator.ui.base.scrollHeaders.HeaderScrollState
import pl.lanrator.ui.base.scrollHeaders.HurtHeaderScrollableStateImpl
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.search.SearchCardInLazyColumn
import pl.lanrator.ui.screens.deals.components.details.ProductInformation
import pl.lanrator.ui.screens.deals.components.details.ProductInformationBottomSheet
import pl.lanrator.ui.screens.estimatorFresh.components.EstimatorDialogChange
import pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheet
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshDetailsSheet
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshHeaders
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * Keeps no state of its own: every mutable value and sheet state comes through the constructor, so
 * the caller owns them.
 */
class EstimatorFreshDetailScreenContent(
    private val showProductInformationSheetState: BottomSheetState,
    private val showEstimatorFreshBottomSheet: BottomSheetState,
    private val viewModel: EstimatorFreshDetailsViewModel,
    private val scope: CoroutineScope,
    private val scroolState: HurtHeaderScrollableStateImpl,
    private val isViewScrolled: State<Boolean>,
    private val state: State<EstimatorFreshDetailsState>,
    private val lazyColumnState: LazyListState,
    private val estimatorFreshPosition: State<EstimatorFreshPosition?>,
    private val keyboardController: SoftwareKeyboardController?,
    private val dimmingModifier: Modifier,
    private val listSize: MutableState<Int>,
    private val queryValue: MutableState<TextFieldValue>,
    private val offerBottomSheet: State<ProductInformation?>,
    private val dialogChangeVisibility: MutableState<Boolean>
) {
    /**
     * As an operator invoke, an instance is called like a composable function, for example
     * content(padding).
     */
    @Composable
    operator fun invoke(it: PaddingValues) {
        Box(
            Modifier
                .padding(it)
                .fillMaxSize()
                .background(grayEF)
        ) {
            // Before any scroll the header sheet is HIDDEN. Afterwards it uses the state recorded
            // for the MAIN header, or EXPANDED if none is recorded yet.
            val scrollState =
                if (isViewScrolled.value) {
                    scroolState.headersState[EstimatorFreshHeaders.MAIN] ?: HeaderScrollState.EXPANDED
                } else {
                    HeaderScrollState.HIDDEN
                }


            // The zIndex of 10 draws the sheet above the list box declared after it, which Box
            // would otherwise draw on top.
            EstimatorFreshDetailsSheet(
                Modifier.zIndex(10f),
                state.value.header,
                scrollState
            )


            Box(
                Modifier
            ) {
                LazyColumn(
                    Modifier
                        .background(grayEF)
                        .padding(it),
                    lazyColumnState,
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The search card is always the first list entry, whether or not any positions
                    // follow.
                    SearchCardInLazyColumn(
                        number = listSize.value,
                        queryValue = queryValue.value,
                        onValueChange = { query ->
                            onQueryChanged(viewModel, queryValue, query)
                        },
                        listState = lazyColumnState
                    )


                    // Positions are listed only once a header is loaded. With a null header the
                    // list holds just the search card.
                    state.value.header?.run {
                        val positions = state.value.positions
                        if (positions.isNotEmpty()) {
                            // The count comes from the header's own positions, not from the list
                            // shown below, and is 0 when those are null. The call runs again on
                            // each recomposition.
                            scroolState.setListSize(state.value.header?.positions?.size ?: 0)
                            // One item is made per position, and each item receives the whole list
                            // and its index.
                            items(positions.size, contentType = ItemContentTypeLookup(NoContentType, positions)) { index ->
                                EstimatorFreshItem(
                                    index, positions, viewModel, scope, estimatorFreshPosition, state,
                                    showEstimatorFreshBottomSheet, showProductInformationSheetState,
                                )
                            }
                        } else if (state.value.positions.isEmpty() && queryValue.value.text.isNotEmpty()) {
                            // A not-found row appears only for an empty result with a non-empty
                            // query. With an empty query and no results, nothing follows the
                            // search card.
                            item {
                                ProductNotFoundItem(queryValue)
                            }
                        }
                    }
                }

                // While grayed, the keyboard is hidden on every recomposition and a full-size
                // dimming box covers the list.
                if (scroolState.backgroundGrayed) {
                    keyboardController?.hide()
                    Box(
                        dimmingModifier.fillMaxSize()
                    )
                }
            }


        }

        // This value is reset on each composition, so it holds only what the branch below sets.
        var displayedType = false

        if (showProductInformationSheetState.visible) {
            ProductInformationBottomSheet(showProductInformationSheetState, offerBottomSheet.value)
        }

        if (showEstimatorFreshBottomSheet.visible) {
            // The sheet gets true only while the header status is COLLECTING_DECLARATIONS, and
            // false when the header is null.
            if (state.value.header?.status == StatusTypes.COLLECTING_DECLARATIONS) {
                displayedType = true
            } else {
                displayedType = false
            }
            // hide is launched in scope because it suspends. The dialog flag and view model update
            // happen at once, without waiting for the sheet to close.
            EstimatorFreshBottomSheet(
                showEstimatorFreshBottomSheet,
                viewModel,
                displayedType,
                onSaveQuantity = {
                    scope.launch { showEstimatorFreshBottomSheet.hide() }
                    dialogChangeVisibility.value = true
                    viewModel.setFormEstimates(true)
                })
        }

        // The dialog is always composed and given its visibility flag. Dismissing it clears that
        // flag.
        EstimatorDialogChange(
            onDismiss = {
                dialogChangeVisibility.value = false
            },
            visible = dialogChangeVisibility.value
        )
    }

    companion object {
        /**
         * The query is stored first so the field shows it, then details are requested for that
         * text. This runs on every change, so each keystroke triggers a request.
         */
        private fun onQueryChanged(viewModel: EstimatorFreshDetailsViewModel, queryValue: MutableState<TextFieldValue>, query: TextFieldValue) {
            queryValue.value = query
            viewModel.getEstimatorFreshHeaderDetails(queryValue.value.text)
        }


    }

}
