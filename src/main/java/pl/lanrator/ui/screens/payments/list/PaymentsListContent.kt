/*
 * Renders the payments screen body. It stacks an invoice list with a pinned selection header, then
 * either a bottom bar or a floating filter button, an optional PDF download dialog, and a blockade
 * alert laid over the bottom. Selection is not held here: the caller passes `selected` in and
 * receives each new set through onSelectionChanged, so a toggle shows only once the caller passes
 * the set back. The bottom bar's measured height is kept in local state and reused as bottom
 * padding for the list and the alert, so both shift once the bar has been laid out.
 */
package pl.lanrator.ui.screens.payments.list

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp

import pl.lanrator.data.concession.Invoice
import pl.lanrator.data.finance.Blockade
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.screens.payments.components.BlockadeAlert
import pl.lanrator.ui.theme.White as white

/**
 * The opt-in is required by stickyHeader, which is still an experimental foundation API.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PaymentsListContent(
    blockade: Blockade? = null,
    total: Double = 32.0,
    listState: LazyListState = rememberLazyListState(),
    list: List<Invoice>? = null,
    filters: PaymentsFilters? = null,
    selected: Set<Invoice> = emptySet(),
    onSelectionChanged: (Set<Invoice>) -> Unit = {},
    invoiceToDownload: Invoice? = null,
    onDownloadPdfClick: (Invoice) -> Unit = {},
    onPdfDownloadDismiss: () -> Unit = {},
    onArrowClick: (Invoice) -> Unit = {},
    hasAnyDocumentInHistory: Boolean? = false,
    showBottomBar: Boolean = true
) {
    // Height of the bottom bar, used to pad the list and the blockade alert
    var bottomBarHeight by remember { mutableStateOf(0.dp) }
    // Captured here so the bar's pixel height can be converted to dp inside the
    // onGloballyPositioned callback.
    val density = LocalDensity.current

    Box(
        modifier = Modifier
            .background(white)
            .fillMaxSize(),
        contentAlignment = Alignment.BottomCenter
    ) {

        // The dialog stays up as long as invoiceToDownload is non-null, so the caller's dismiss
        // handler has to clear it.
        if (invoiceToDownload != null) {
            PaymentsListDownloadDialog(invoiceToDownload, onDismissDownloadDialog = onPdfDownloadDismiss)
        }

        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
                contentPadding = PaddingValues(bottom = bottomBarHeight),
            ) {
                // Only a non-null empty list shows the empty state; a null list takes the else
                // branch and renders the header over zero rows.
                if (list != null && list.isEmpty()) {
                    item {
                        // fillParentMaxHeight stretches the single empty-state item to the height
                        // of the list viewport.
                        Column(
                            modifier = Modifier.fillParentMaxHeight(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            PaymentsListNoInvoices(
                                isSettled = hasAnyDocumentInHistory,
                                blockade = blockade
                            )
                        }
                    }
                } else {
                    // The header stays pinned while scrolling and receives the whole list and
                    // selection, so it can change the selection in bulk.
                    stickyHeader {
                        PaymentsListHeaderExtra(
                            modifier = Modifier,
                            invoices = list ?: emptyList(),
                            selected = selected,
                            onSelectionChange = onSelectionChanged
                        )
                    }

                    item {
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    // The index from itemsIndexed is passed through to each row.
                    itemsIndexed(list ?: emptyList()) { index, item ->
                        val isSelected = selected.contains(item)
                        PaymentsListItem(
                            item = item,
                            toggleChecked = {
                                if (isSelected) {
                                    onSelectionChanged(selected - item)
                                } else {
                                    onSelectionChanged(selected + item)
                                }
                            },

                            checked = isSelected,
                            index = index,
                            onPdfClick = onDownloadPdfClick,
                            onArrowClick = onArrowClick,
                        )
                    }
                }
            }

            if (showBottomBar) {
                // With three invoices and nothing selected this is null; once any invoice is
                // selected, the total passed in is shown unchanged.
                val selectedTotal = if (list.isNullOrEmpty() || selected.isEmpty()) {
                    null
                } else {
                    total
                }
                // A null or empty list marks the bar as not payable.
                val hasDisplayableInvoices = !list.isNullOrEmpty()
                PaymentsListBottomBar(
                    modifier = Modifier
                        .align(Alignment.BottomEnd)
                        .background(Color.White)
                        .fillMaxWidth()
                        .onGloballyPositioned { coordinates ->
                            with(density) {
                                // Writing this state recomposes the list and alert with the new
                                // padding. While the bar is hidden the value keeps its last
                                // measurement, or 0.dp if the bar never appeared.
                                bottomBarHeight = coordinates.size.height.toDp()
                            }
                        },
                    filters = filters,
                    invoicesTotal = selectedTotal,
                    payable = hasDisplayableInvoices
                )
            } else {
                // Without a bottom bar, filters are reachable only through the floating button,
                // and only when a filters object is supplied.
                filters?.let {
                    val hasFilters by it.hasAnyItems.collectAsState(false)
                    Spacer(Modifier.size(8.dp))
                    FilterFloatingButton(
                        modifier = Modifier
                            .align(Alignment.BottomEnd)
                            .padding(8.dp),
                        filters = filters,
                    )
                }
            }
        }
        // In inspection mode (previews) the alert is forced on even with a null blockade, so every
        // text falls back to an empty string through orEmpty.
        if ((blockade?.shouldShow == true) || LocalInspectionMode.current) {
            BlockadeAlert(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .padding(horizontal = 16.dp)
                    .padding(bottom = 14.dp + bottomBarHeight),
                icon = blockade?.icon.orEmpty(),
                title = blockade?.title.orEmpty(),
                bodyText = blockade?.description.orEmpty(),
            )
        }
    }
}
