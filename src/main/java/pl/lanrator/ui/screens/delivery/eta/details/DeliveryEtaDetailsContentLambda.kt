/*
 * Builds the body of the delivery ETA details screen: a column with an animated header, then a
 * single lazy list, then an optional help bottom sheet. The caller owns every piece of state and
 * passes it in as State or MutableState holders. invoke reads them during composition, so any
 * change recomposes the body, and it hands the mutable holders to child composables that may write
 * to them. The two search-focus flags drive most of the branching. While either the products or
 * the shortages search is focused, the header and documents are hidden, and so are the rows of the
 * other section. The products section is always emitted, while the shortages section exists only
 * when its count is positive.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.data.delivery.DeliveryEtaPosition
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.details.components.ShortagesBottomSheet
import pl.lanrator.ui.theme.GrayEF as grayEF

/**
 * Holds state holders rather than plain values, so reading `.value` inside invoke subscribes this
 * composition to changes. The same holder objects are shared with the child sections, so a write
 * from a sticky header (for example toggling expansion) is seen here on the next recomposition.
 */
internal class DeliveryEtaDetailsContentLambda(
    private val listState: LazyListState,
    private val delivery: State<DeliveryEtaBoxItem?>,
    private val isExpanded: MutableState<Boolean>,
    private val isFirstHalfExpanded: MutableState<Boolean>,
    private val documents: State<List<DeliveryEtaDocument>?>,
    private val isDocumentsExpanded: MutableState<Boolean>,
    private val productsCount: State<Int>,
    private val isProductsExpanded: MutableState<Boolean>,
    private val viewModel: DeliveryEtaDetailsViewModel,
    private val clearProductPhrase: () -> Unit,
    private val showNet: State<Boolean>,
    private val isSearchProductsEmpty: MutableState<Boolean>,
    private val products: State<List<DeliveryEtaPosition>?>,
    private val offers: State<Map<String, Offer>?>,
    private val shortagesCount: State<Int>,
    private val isShortagesExpanded: MutableState<Boolean>,
    private val scope: CoroutineScope,
    private val shortagesHelpSheetState: BottomSheetState,
    private val clearShortagesPhrase: () -> Unit,
    private val isSearchShortagesEmpty: MutableState<Boolean>,
    private val shortages: State<List<DeliveryEtaPosition>?>,
    private val shortagesOffer: State<Map<String, Offer>?>,
    private val isProductsFocused: MutableState<Boolean>,
    private val isShortagesFocused: MutableState<Boolean>,
    private val productQueryValue: MutableState<TextFieldValue>,
    private val shortagesQueryValue: MutableState<TextFieldValue>,
) {
    /**
     * The opt-in is required because `stickyHeader` on the lazy list scope is an experimental
     * foundation API.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // Padding is applied before the size and background, so the gray background fills only the
        // area inside the scaffold's padding.
        val modifier =
            Modifier
                .padding(paddingValues)
                .fillMaxSize()
                .background(grayEF)
        // Both focus flags are read here, so focusing either search field recomposes this function
        // and collapses the top section.
        val isTopSectionVisible = !isProductsFocused.value &&
            !isShortagesFocused.value
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Inside a Column this resolves to the ColumnScope overload, so by default the header
            // fades and expands or shrinks vertically instead of vanishing abruptly.
            AnimatedVisibility(
                visible = isTopSectionVisible,
            ) {
                DeliveryEtaDocumentHeaderContent(
                    isFirstHalfExpanded = isFirstHalfExpanded,
                    isExpanded = isExpanded,
                ).invoke(this)
            }
            // `listState` comes from the caller, so the scroll position survives recomposition and
            // can be driven from outside.
            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState,
            ) {
                // When the delivery is null, no summary item is emitted at all, and the lists
                // below start at the top.
                delivery.value?.let { deliveryItem ->
                    item(key = "deliveryEtaDetails") {
                        // `thisColumn` hands over the outer ColumnScope, so the item can use
                        // column-scoped APIs even though it is composed inside the lazy list.
                        DeliveryEtaItemContent(
                            thisColumn = this@Column,
                            isProductsFocused = isProductsFocused,
                            isShortagesFocused = isShortagesFocused,
                            delivery = deliveryItem,
                            isExpanded = isExpanded,
                            isFirstHalfExpanded = isFirstHalfExpanded,
                        ).invoke(this)
                    }
                }

                // Documents are dropped entirely while either search is focused, leaving room for
                // the searched list.
                if (!isShortagesFocused.value &&
                    !isProductsFocused.value
                ) {
                    documents.value?.let { documentList ->
                        if (documentList.isNotEmpty()) {
                            // This is only a gate: the documents section also requires a loaded
                            // delivery, even though the delivery value itself is not used inside.
                            delivery.value?.let {
                                item(key = "documentsSpacer") {
                                    Spacer(modifier = Modifier.height(8.dp))
                                }

                                // The header stays pinned at the top while the document rows
                                // scroll under it, until the products sticky header pushes it
                                // away.
                                stickyHeader(key = "stickyDocumentList") {
                                    // DocumentsStickyHeader is an extension on ColumnScope, so it
                                    // is called on the outer column receiver rather than on the
                                    // lazy item scope.
                                    this@Column.DocumentsStickyHeader(
                                        isProductsFocused = isProductsFocused,
                                        isShortagesFocused = isShortagesFocused,
                                        isDocumentsExpanded = isDocumentsExpanded,
                                        documents = documents,
                                    )
                                }

                                // The whole document list is one lazy item, and its expansion is
                                // handled inside DocumentsAnimatedItem rather than by adding or
                                // removing rows here.
                                item(key = "documentList") {
                                    DocumentsAnimatedItem(
                                        isDocumentsExpanded = isDocumentsExpanded,
                                        isProductsFocused = isProductsFocused,
                                        isShortagesFocused = isShortagesFocused,
                                        documents = documents,
                                    )
                                }
                            }
                        }
                    }
                }

                // Despite the spacer key, this item renders the products section content, which
                // reacts to the focus flags itself.
                item(key = "productsSpacer") {
                    DeliveryEtaSectionContent(
                        thisColumn = this@Column,
                        isProductsFocused = isProductsFocused,
                        isShortagesFocused = isShortagesFocused,
                    ).invoke(this)
                }

                // The products header is emitted regardless of focus or expansion. The 0 passed to
                // invoke is a fixed index, because a sticky header is a single item.
                stickyHeader(key = "stickyProductsList") {
                    DeliveryEtaProductsStickyHeaderLambda(
                        columnScope = this@Column,
                        isShortagesFocused = isShortagesFocused,
                        isProductsExpanded = isProductsExpanded,
                        productsCount = productsCount,
                        viewModel = viewModel,
                        clearProductPhrase = clearProductPhrase,
                        productQueryValue = productQueryValue,
                        isProductsFocused = isProductsFocused,
                        showNet = showNet,
                        isSearchProductsEmpty = isSearchProductsEmpty,
                    ).invoke(this, 0)
                }

                // The rows collapse to an empty list when the products are null, the shortages
                // search is focused, or the section is collapsed. For example, 12 loaded products
                // with `isProductsExpanded` false give `count = 0`.
                products.value.let { productList ->
                    val items =
                        (
                            if (productList != null &&
                                !isShortagesFocused.value &&
                                isProductsExpanded.value
                            ) {
                                productList
                            } else {
                                null
                            }
                        ).orEmpty()

                    // Keys come from productsListKey. For example, index 3 with commodity id "A1"
                    // gives "productsList.3.A1". The index part keeps keys unique even if two
                    // positions share a commodity id, which matters because duplicate keys in a
                    // LazyColumn throw.
                    items(
                        count = items.size,
                        key = ItemsIndexedKey(
                            { index: Int, product: DeliveryEtaPosition -> productsListKey(index, product) },
                            items,
                        ),
                        contentType = ItemsIndexedContentType(items),
                        itemContent = { index ->
                            DeliveryEtaProductItem(
                                items = items,
                                offersState = offers,
                                showNetState = showNet,
                                productsState = products,
                            ).invoke(this, index)
                        }
                    )
                }

                // An empty search result replaces the closing divider with a not-found row, so
                // exactly one of these two keys is present in the list.
                if (!isSearchProductsEmpty.value) {
                    item(key = "separatorProductsList") {
                        HorizontalDivider(
                            color = grayEF,
                            thickness = 6.dp,
                        )
                    }
                } else {
                    item(key = "productsIsEmpty") {
                        DeliveryEtaProductsNotFoundItem(
                            productQueryValue = productQueryValue,
                        ).invoke(this)
                    }
                }

                // When the count is 0, the whole shortages block (spacer, header, rows and footer)
                // is omitted rather than shown empty.
                if (shortagesCount.value > 0) {
                    item(key = "shortagesSpacer") {
                        DeliveryEtaShortagesItemLambda(
                            columnScope = this@Column,
                            isProductsFocusedState = isProductsFocused,
                            isShortagesFocusedState = isShortagesFocused,
                        ).invoke(this)
                    }

                    stickyHeader(key = "stickyShortagesList") {
                        DeliveryEtaShortagesStickyHeader(
                            columnScope = this@Column,
                            isProductsFocused = isProductsFocused,
                            isShortagesExpanded = isShortagesExpanded,
                            shortagesCount = shortagesCount,
                            scope = scope,
                            shortagesHelpSheetState = shortagesHelpSheetState,
                            viewModel = viewModel,
                            clearShortagesPhrase = clearShortagesPhrase,
                            shortagesQueryValue = shortagesQueryValue,
                            isShortagesFocused = isShortagesFocused,
                            showNet = showNet,
                            isSearchShortagesEmpty = isSearchShortagesEmpty,
                        ).invoke(this, 0)
                    }

                    // Unlike the products branch, null is not checked in the condition; `orEmpty`
                    // turns a null list into zero rows. Rows are also empty while the section is
                    // collapsed or the products search is focused.
                    shortages.value.let { shortageList ->
                        val items =
                            (
                                if (isShortagesExpanded.value &&
                                    !isProductsFocused.value
                                ) {
                                    shortageList
                                } else {
                                    null
                                }
                            ).orEmpty()

                        // For example, index 0 with commodity id "B7" gives "shortagesList.0.B7",
                        // which is distinct from any products key because of the prefix.
                        items(
                            count = items.size,
                            key = ItemsIndexedKey(
                                { index: Int, product: DeliveryEtaPosition -> shortagesListKey(index, product) },
                                items,
                            ),
                            contentType = ItemsIndexedContentType(items),
                            itemContent = { index ->
                                DeliveryEtaShortageItem(
                                    items = items,
                                    shortagesOfferState = shortagesOffer,
                                    showNetState = showNet,
                                    shortagesState = shortages,
                                ).invoke(this, index)
                            },
                        )
                    }

                    if (!isSearchShortagesEmpty.value) {
                        item(key = "separatorShortagesList") {
                            HorizontalDivider(
                                color = grayEF,
                                thickness = 6.dp,
                            )
                        }
                    } else {
                        // ShortagesNotFoundItem is called directly as a composable on the item
                        // scope, not through an invoke wrapper like the products counterpart.
                        item(key = "shortagesIsEmpty") {
                            ShortagesNotFoundItem(
                                shortagesQueryValue = shortagesQueryValue,
                            )
                        }
                    }
                }
            }

            // The sheet is composed after the LazyColumn and outside it, so it does not scroll
            // with the list and exists in the composition only while visible.
            if (shortagesHelpSheetState.visible) {
                ShortagesBottomSheet(shortagesHelpSheetState)
            }
        }
    }

    /**
     * Both helpers are private to this class, and the two prefixes keep product and shortage keys
     * apart even though both sections share one LazyColumn.
     */
    private companion object {
        // Lazy list keys built from the item position and its commodity id
        fun productsListKey(index: Int, product: DeliveryEtaPosition): String =
            "productsList.$index.${product.commodityId}"

        /**
         * For example, the same position at index 2 with id "C4" is keyed "shortagesList.2.C4"
         * here but "productsList.2.C4" in the products list.
         */
        fun shortagesListKey(index: Int, product: DeliveryEtaPosition): String =
            "shortagesList.$index.${product.commodityId}"
    }
}
