/*
 * Shows the order's delivery products in a bottom sheet, with a search header above them that
 * reads and updates the query in SummaryViewModel. Typed text stays in local state until the user
 * accepts or clears it, and only then is it sent to updateQuery. The query collected back from the
 * view model, together with the products passed in, decides whether a "not found" message appears.
 * A CollapsingNestedScrollConnection attached to the list follows its scrolling and drives whether
 * the header is shown.
 */
package pl.lanrator.ui.screens.basket.summary.components.bottomSheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity
import pl.lanrator.ui.base.CollapsingNestedScrollConnection
import pl.lanrator.ui.base.canScroll
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.screens.basket.summary.SummaryViewModel
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered
import pl.lanrator.ui.theme.White as white

@Composable
fun ProductsBottomSheetContent(
    productsCount: Int? = null,
    products: List<OrderDeliveryProductEntity> = emptyList()
) {

    val summaryViewModel = koinHurtModel<SummaryViewModel>()

    // Seeded once from the view model's query at first composition. Later keystrokes change only
    // this value, so the field and the view model's query can differ until onQueryAccept or
    // onClearQueryValue runs.
    var searchValue by remember {
        mutableStateOf(TextFieldValue(summaryViewModel.query.value))
    }
    val searchConnection = remember { CollapsingNestedScrollConnection() }
    val bottomBarVisible by searchConnection.rememberTobBarVisible()
    val lazyListState = rememberLazyListState()
    val query by summaryViewModel.query.collectAsState()
    // True only for an empty result of a non-empty search. For example, products=[] with
    // query="abc" gives true, while products=[] with query="" gives false and shows no message. It
    // is recomputed whenever products or query change.
    val productsAreEmpty = remember(products, query) { mutableStateOf(products.isEmpty() && query.isNotEmpty()) }


    Column(
        modifier = Modifier.fillMaxWidth().background(color = white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The header stays visible while the connection reports it visible or while the list
        // cannot scroll, so a list that fits on screen never hides the search field. Gaining focus
        // forces the connection to true, and losing focus leaves it unchanged.
        SummaryBottomSheetHeader(
            onValueChange = { value: TextFieldValue ->
                searchValue = value
            },
            queryValue = searchValue,
            onClearQueryValue = {
                searchValue = TextFieldValue("")
                summaryViewModel.updateQuery("")
            },
            onQueryAccept = {
                summaryViewModel.updateQuery(searchValue.text)
            },
            onEditFocus = { hasFocus ->
                if(hasFocus) searchConnection.changeValue(true)
            },
            productsCount = productsCount,
            visible = (bottomBarVisible || !lazyListState.canScroll),
        )
        // A non-filling weight lets this column shrink to its content but never exceed the space
        // left under the header. In the empty-search case it fills that space and centers the
        // message vertically.
        Column(
            modifier = Modifier
                .weight(1f, false)
                .then(if(productsAreEmpty.value) Modifier.fillMaxSize() else Modifier.fillMaxWidth()),
            verticalArrangement = if(productsAreEmpty.value) Arrangement.Center else Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The current query is formatted into the message text through the string resource's
            // argument.
            if(productsAreEmpty.value) {
                Text(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 32.dp),
                    text = stringResource(
                        id = R.string.products_not_found,
                        query
                    ),
                    color = gray59,
                    style = styleBodyRegularCentered,
                    textAlign = TextAlign.Center
                )
            }
            // The list is keyed by the products so it is recreated when they change
            key(products) {
                // The same lazyListState is read by canScroll for the header's visibility. The
                // nested scroll connection receives this list's scroll deltas, which is what
                // collapses or reveals the header.
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .nestedScroll(searchConnection)
                        .wrapContentHeight()
                        .weight(1f, false),
                    state = lazyListState,
                    verticalArrangement = Arrangement.spacedBy(1.dp)
                ) {
                    // Each product maps its photo, name, net price, net value and unit amounts
                    // onto a row, with the two detail labels taken from string resources.
                    items(products) { product ->
                        SummaryProductItem(
                            imageUrl = product.photoUrl,
                            title = product.productName,
                            price = product.netPrice,
                            invoicePrice = product.netValue,
                            firstDetail = stringResource(R.string.units),
                            firstAmount = product.salesUnitValue,
                            secondDetail = stringResource(R.string.bulk_packaging),
                            secondAmount = product.packageUnitValue
                        )
                    }
                }
            }
        }
    }
}
