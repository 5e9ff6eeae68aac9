/*
 * Shows a bottom sheet where the user types a phrase and sees matching tallerio results held by
 * the shared TallerioScreenViewModel. Each edit of the field is mirrored into the view model's
 * query. Once the text reaches three characters, a GetTallerioPagesRequest is built from the text,
 * the view model's current filters, the hall or delivery channel chosen by isHall and the
 * session's hall id, and passed to findSearchedTallerio. The collected searchedTallerio list then
 * decides what is drawn under the field: a no-results view, a count with the list, or nothing.
 */
package pl.lanrator.ui.screens.tallerio.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.delay
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.tallerio.GetTallerioPagesRequest
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.keyboardAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.OnLifecycleEvent
import pl.lanrator.ui.components.bottomSheet.BottomSheet
import pl.lanrator.ui.components.bottomSheet.BottomSheetState
import pl.lanrator.ui.components.design.HurtSearchEditField
import pl.lanrator.ui.components.design.SearchIcon
import pl.lanrator.ui.components.filters.FilterButtonTag
import pl.lanrator.ui.components.shoppingMode.ShoppingMode
import pl.lanrator.ui.screens.tallerio.TallerioScreenViewModel
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.TopBarHeight as topBarHeight
import pl.lanrator.ui.theme.White as white

@Suppress("AssignedValueIsNeverRead")
@Composable
fun LeafletSearchBottomSheet(
    sheetState: BottomSheetState,
    isHall: Boolean,
    deeplinksEnabled: Boolean = true
) {
    val viewModel = koinHurtModel<TallerioScreenViewModel>()
    // A null value means no result is held, while a non-null list, even an empty one, drives the
    // result sections below the field.
    val searchedTallerio by viewModel.searchedTallerio.collectAsState()
    // Kept as a TextFieldValue so the cursor position is tracked with the text. It is seeded once
    // from the view model's query, so reopening the sheet shows the last phrase.
    var query by remember {
        mutableStateOf(TextFieldValue(viewModel.query.value))
    }
    // Starts true so the field asks for focus when the sheet first appears. The effect keyed on a
    // constant turns it off later.
    var isFocus by remember {
        mutableStateOf(true)
    }
    val keyboardState by keyboardAsState()
    val userService = koinInject<UserService>()

    OnLifecycleEvent { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                // Restore the query with the cursor placed at its end
                query = query.copy(text = query.text, selection = TextRange(query.text.length))
                // Pushes the restored text back so the view model's query matches the field after
                // the screen resumes.
                viewModel.updateQuery(query.text)
            }
            else -> {}
        }
    }
    // Keyed on the text alone, so each typed character cancels the previous run and starts a new
    // one. Cursor-only changes do not restart it.
    LaunchedEffect(query.text) {
        // Searching starts from three characters
        if (query.text.length < 3) {
            viewModel.resetSearchedTallerio()
        } else {
            val currentQuery = query.text
            val filtersRequest = viewModel.filtersRequest.value
            // When there is no session or no hall id, the request gets an empty string as the hall
            // id.
            val currentUserSession = userService.session()

            viewModel.findSearchedTallerio(
                GetTallerioPagesRequest(
                    currentQuery,
                    null,
                    isHall,
                    true,
                    filtersRequest,
                    if (isHall) SalesChannelType.HALL else SalesChannelType.DELIVERY,
                    currentUserSession?.hallId ?: ""
                ),
                if (isHall) ShoppingMode.HALL else ShoppingMode.DELIVERY
            )
        }
    }
    // The constant key makes this run once while the sheet stays in composition. After 1000 ms
    // requestFocus becomes false, so focus is requested only during the first second.
    LaunchedEffect("start.fetch.focus") {
        delay(1000)
        isFocus = false
    }

    // Keeps the sheet's top edge 15 dp below the top bar's height.
    val topPadding = 15.dp + topBarHeight

    // On dismiss, the local text, the view model query and the results are all cleared, so the
    // next opening starts empty.
    BottomSheet(
        state = sheetState,
        modifier = Modifier
            .padding(top = topPadding)
            .fillMaxHeight(),
        onDismissed = {
            query = query.copy(text = "")
            viewModel.updateQuery("")
            viewModel.resetSearchedTallerio()
        },
        content = {
            Column(
                Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.find_product),
                    color = black,
                    style = styleH3Clean
                )
                Text(
                    modifier = Modifier.padding(top = 24.dp),
                    text = stringResource(R.string.find_in_tallerio),
                    color = black,
                    style = styleBodySmallSemiBoldClean
                )
                // Edits update both the local value and the view model. The close icon clears the
                // text, which drops its length under three, so the effect above resets the
                // results. The icon's size is 0 dp while the text is empty, which hides it. The
                // border turns green when results exist, text is present or the keyboard is shown.
                HurtSearchEditField(
                    value = query,
                    onValueChange = {
                        query = it
                        viewModel.updateQuery(it.text)
                    },
                    hint = stringResource(R.string.find_product_in_leaflet),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    endIcons = listOf(
                        SearchIcon(
                            icon = R.drawable.icon_close,
                            onClick = {
                                query = query.copy(text = "")
                                viewModel.updateQuery("")
                            },
                            size = if (query.text.isEmpty()) 0.dp else 12.dp
                        )
                    ),
                    startIcons = listOf(
                        SearchIcon(icon = R.drawable.icon_search)
                    ),
                    requestFocus = isFocus,
                    backgroundColor = white,
                    borderColor = if(searchedTallerio != null || query.text.isNotEmpty() || keyboardState) mainGreen else grayBE,
                )
                // The length check keeps an empty list from showing the no-results view for a
                // short phrase. For example, an empty result with "mle" shows the no-results view,
                // while an empty result with "ml" shows nothing.
                if (searchedTallerio != null && searchedTallerio?.size == 0 && query.text.length >= 3) {
                    NoTallerioSearched(modifier = Modifier.padding(top = 24.dp), phrase = query.text)
                } else if (searchedTallerio != null) {
                    // An empty list that fails the check above lands here and draws nothing, so
                    // only a list with at least one item gets the count row.
                    if ((searchedTallerio?.size ?: 0) > 0) {
                        Row(
                            modifier = Modifier.padding(top = 18.dp),
                            horizontalArrangement = Arrangement.spacedBy(13.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // The badge shows the number of returned tallerio, for example "4" for
                            // four matches.
                            FilterButtonTag(tag = (searchedTallerio?.size ?: 0).toString())
                            Text(
                                text = stringResource(R.string.results),
                                color = black,
                                style = styleH4Clean
                            )
                        }
                        // Each leaflet is drawn by SearchedLeaflet, which receives
                        // deeplinksEnabled as isAutoOpen.
                        LazyColumn(modifier = Modifier.fillMaxWidth()) {
                            items(searchedTallerio ?: emptyList()) { leaflet ->
                                SearchedLeaflet(
                                    leaflet = leaflet,
                                    isAutoOpen = deeplinksEnabled
                                )
                            }
                        }
                    }
                }
            }
        }
    )
}
