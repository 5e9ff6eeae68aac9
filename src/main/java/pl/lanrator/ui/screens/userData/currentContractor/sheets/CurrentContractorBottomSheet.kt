/*
 * Shows a bottom sheet where the user searches for a contractor and picks one from the view
 * model's filtered list. Each edit in the search field updates the local query state and pushes
 * its text to the view model through updateSearchQuery, and the list is redrawn from the
 * filteredCurrentContractors flow it exposes. Closing the sheet or tapping the clear icon empties
 * both the local text and the view model query, so the next opening starts unfiltered. A tap and a
 * long press both hand the contractor to the caller and differ only in the isDuplication flag.
 */
package pl.lanrator.ui.screens.userData.currentContractor.sheets

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.screens.userData.currentContractor.CurrentContractorViewModel
import pl.lanrator.ui.screens.userData.currentContractor.components.CurrentContractorListCard
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

@Composable
fun CurrentContractorBottomSheet(
    state: BottomSheetState,
    viewModel: CurrentContractorViewModel,
    onItemClick: (Contractor, isDuplication: Boolean) -> Unit
) {
    // The list state is remembered so the scroll position survives recompositions caused by each
    // new filter result.
    val listState = rememberLazyListState()
    val filteredCurrentContractors by viewModel.filteredCurrentContractors.collectAsState()
    // The selected contractor is collected separately from the filtered list, so the highlight can
    // change without the list changing.
    val currentCurrentContractor by viewModel.currentCurrentContractor.collectAsState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The query is kept as a TextFieldValue rather than a String so the field keeps its cursor and
    // selection across recompositions, while only its text goes to the view model.
    var query by remember { mutableStateOf(TextFieldValue("")) }

    // On dismissal the local text and the view model query are cleared together; clearing only one
    // would leave the field and the list out of step when the sheet is shown again.
    BottomSheet(
        state = state,
        modifier = Modifier.fillMaxSize(),
        onDismissed = { query = query.copy(text = ""); viewModel.updateSearchQuery("") }
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                horizontalAlignment = Alignment.Start
            ){
                Text(
                    text = stringResource(R.string.trading_post_choose),
                    color = black,
                    style = styleH3Clean,
                )
                Text(
                    text = stringResource(R.string.trading_post_choose_desciption),
                    color = gray59,
                    style = styleBodyRegularLeft,
                )
                // The border stays grey while the query is empty and turns green once any text is
                // typed, and it is always green while focused.
                HurtSearchEditField(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    value = query,
                    onValueChange = {
                        query = it
                        viewModel.updateSearchQuery(it.text)
                    },
                    hint = stringResource(R.string.trading_post_search_query_hint),
                    borderColor = if (query.text.isEmpty()) grayBE else mainGreen,
                    focusedBorderColor = mainGreen,
                    startIcons = listOf(SearchIcon(R.drawable.icon_search)),
                    // The clear icon collapses to zero size while the query is empty
                    endIcons = listOf(
                        SearchIcon(
                            R.drawable.icon_close,
                            {
                                // The clear action resets the same two values as dismissal and
                                // also hides the software keyboard; the controller may be null, so
                                // hiding is skipped then.
                                query = query.copy(text = "")
                                viewModel.updateSearchQuery("")
                                keyboardController?.hide()
                            },
                            (if (query.text.isEmpty()) 0 else 12).dp
                        )
                    )
                )
            }

            // The empty message sits above the LazyColumn, which is still composed but has no
            // items when the list is empty.
            if (filteredCurrentContractors.isEmpty()) {
                NoStoresFound(
                    modifier = Modifier
                        .fillMaxSize()
                        .padding(bottom = 16.dp)
                        .align(Alignment.CenterHorizontally)
                )
            }

            LazyColumn(
                modifier = Modifier.fillMaxWidth(),
                state = listState
            ) {
                // The card gets a display copy whose id goes through withoutLeadingZeroes, while
                // isSelected and both callbacks use the contractor from the flow, so the selection
                // check and the caller see the id unchanged.
                itemsIndexed(filteredCurrentContractors) { index, contractor ->
                    HorizontalDivider(color = ultraLightGray)
                    // Display copy with a normalized id and non-null text fields
                    CurrentContractorListCard(
                        Contractor(
                            id = contractor.id.withoutLeadingZeroes(),
                            contractorName = contractor.contractorName ?: "",
                            shortName = contractor.shortName ?: "",
                            taxNumber = contractor.taxNumber ?: "",
                            address = contractor.address ?: Address()
                        ),
                        isSelected = currentCurrentContractor?.id == contractor.id,
                        onClick = { onItemClick(contractor, false) },
                        onLongClick = { onItemClick(contractor, true) }
                    )
                    // Each item draws a divider above itself, so only the last one adds a closing
                    // divider below. With three items, index 2 equals size minus one, which gives
                    // four dividers in total.
                    if ((filteredCurrentContractors.size - 1) == index)
                        HorizontalDivider(color = ultraLightGray)
                }
            }
        }
    }
}
