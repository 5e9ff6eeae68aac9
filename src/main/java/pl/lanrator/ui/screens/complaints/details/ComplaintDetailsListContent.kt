/*
 * Renders the list of complaint items inside a column. Each item shows its product and amounts
 * side by side, a labelled switch, and two small buttons that file a complaint through the view
 * model with a fixed resolution. The connectivity state and the no-internet dialog flag belong to
 * the caller. This composable only reads the first and sets the second. Because the requests are
 * suspending calls, they are launched in the caller's coroutine scope. Only the price-change path
 * shows a success bottom sheet afterwards.
 */
package pl.lanrator.ui.screens.complaints.details

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.data.complaints.ComplaintResolution
import pl.lanrator.ui.components.bottomSheet.BottomSheetState

@Composable
internal fun ColumnScope.ComplaintDetailsListContent(
    listState: LazyListState,
    state: State<ComplaintDetailsState>,
    hasInternet: State<Boolean>,
    coroutineScope: CoroutineScope,
    viewModel: ComplaintDetailsViewModel,
    bottomSheetState: BottomSheetState,
    showNoInternetDialog: MutableState<Boolean>,
) {
    // Modifier.weight(1f) is available because this is a ColumnScope extension. It makes the list
    // take the column height left over by its siblings, rather than measuring all its items. The
    // caller's LazyListState is passed in so the scroll position can also be read outside this
    // list.
    LazyColumn(
        modifier = Modifier.weight(1f),
        state = listState,
    ) {
        items(
            items = state.value.shownItems,
        ) { item ->
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
            ) {
                item.orderProduct()
                VerticalDivider()
                item.amounts()
            }

            // Separates the product and amounts row from the switch below it, with a fixed 16 dp
            // gap.
            Spacer(
                modifier = Modifier.height(16.dp),
            )
            var isChecked by remember { mutableStateOf(false) }
            SwitchWithLabel(
                text = "Oduczyć ceny?",
                onCheckedChange = { isChecked = it },
            )

            // Arrangement.spacedBy with Alignment.End puts 16 dp between the two buttons and packs
            // them against the right edge of the row.
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(
                    16.dp,
                    Alignment.End,
                ),
            ) {
                Button(
                    style = ButtonStyles.tertiary(),
                    text = "Uzupełnij nazwę produktu",
                    size = ButtonSizes.SMALL,
                    onClick = {
                        viewModel.updateState(
                            updater = { it.copy(error = true) },
                        )

                        coroutineScope.launch {
                            viewModel.complain(
                                resolution = ComplaintResolution.CheckProductName,
                            )
                        }
                    },
                )
                // This is the only action here that checks connectivity before sending. When
                // offline, it raises the dialog flag and sends nothing.
                Button(
                    style = ButtonStyles.tertiary(),
                    text = "Zmień ceny",
                    size = ButtonSizes.SMALL,
                    onClick = {
                        if (!hasInternet.value) {
                            // The flag is a MutableState shared with the parent screen, so setting
                            // it to true triggers a recomposition wherever that flag is read.
                            showNoInternetDialog.value = true
                        } else {
                            // Launching lets the click handler return at once while complain
                            // suspends. If complain throws, the coroutine stops before the success
                            // sheet is shown.
                            coroutineScope.launch {
                                viewModel.complain(
                                    resolution = ComplaintResolution.ChangePrices,
                                )

                                // Runs once complain returns, so the success sheet appears only
                                // after the request completes without throwing.
                                bottomSheetState.showSuccess(
                                    title = "Wniosek został złożony",
                                    message = "Pamiętaj: powiadomimy Cię, jak tylko zostanie rozpatrzony",
                                )
                            }
                        }
                    },
                )
            }
        }
    }
}
