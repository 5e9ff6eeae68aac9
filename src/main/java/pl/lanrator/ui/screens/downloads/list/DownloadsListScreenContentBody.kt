/*
 * Renders the body of the downloads list screen as a class that is called like a composable
 * function. All screen state comes in through the constructor as State and MutableState holders,
 * so reading them inside invoke makes the UI recompose when they change. The lazy list takes one
 * of three branches: a missing-documents message, an empty-result reason, or the document rows
 * followed by a pager item. Tapping a row stores its details and raises a flag that opens the
 * download dialog. A filter button and a no-internet dialog are drawn over the list in the same
 * Box.
 */
package pl.lanrator.ui.screens.downloads.list

import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import pl.lanrator.R
import pl.lanrator.ui.screens.downloads.components.DownloadsDocument
import pl.lanrator.data.downloads.FileDetails
import pl.lanrator.ui.components.dialog.NoInternetErrorDialog
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.screens.downloads.components.DownloadsDownloadDialog
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleH3Clean as styleH3SectionTitle

/**
 * Of the holders, only actualFileDetails, isDownloadClicked and showNoInternetErrorDialog are
 * written in this class. pagerHeightDelegate is passed unchanged to PagerItemContent.
 */
internal class DownloadsListScreenContentBody(
    private val listState: LazyListState,
    private val stateDelegate: State<DownloadsListState>,
    private val itemsDelegate: State<List<FileDetails>>,
    private val hasInternetDelegate: State<Boolean>,
    private val density: Density,
    private val scope: CoroutineScope,
    private val viewModel: DownloadsListViewModel,
    private val searchQueryDelegate: MutableState<TextFieldValue>,
    private val actualFileDetailsDelegate: MutableState<FileDetails?>,
    private val isDownloadClickedDelegate: MutableState<Boolean>,
    private val showNoInternetErrorDialogDelegate: MutableState<Boolean>,
    private val pagerHeightDelegate: MutableState<Dp>,
    private val filterButtonOffsetDelegate: State<Dp>,
) {

    /**
     * Declared as an operator so callers can write body(paddingValues). The padding is applied to
     * the outer Box, so the list and both overlays sit inside it.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        val state = listState
        Box(modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // imePadding shrinks the list above the soft keyboard. The list adds 20dp above the
            // first item and below the last, and 10dp between items.
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(grayEF)
                    .imePadding(),
                state = state,
                contentPadding = PaddingValues(vertical = 20.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
            ) {
                // This flag is checked before the item list. If it is false, the missing-documents
                // text is shown even when items exist.
                if (stateDelegate.value.hasAnyDownloadableFiles.not()) {
                    item {
                        Text(
                            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp),
                            text = stringResource(id = R.string.downloads_list_missing_documents),
                            style = styleH3SectionTitle,
                            color = gray59,
                            textAlign = TextAlign.Center
                        )
                    }
                } else if (itemsDelegate.value.isEmpty()) {
                    item {
                        EmptyListReason(
                            reason = when {
                                // A non-empty query means the search matched nothing, so the
                                // search message is shown. Otherwise the same missing-documents
                                // text as the first branch appears, centred by EmptyListReason.
                                searchQueryDelegate.value.text.isNotEmpty() -> {
                                    stringResource(R.string.downloads_search_emptyList1Line)
                                }
                                else -> {
                                    stringResource(R.string.downloads_list_missing_documents)
                                }
                            }
                        )
                    }
                } else {
                    val page = itemsDelegate.value
                    // Each removed row fades out over 100ms. Rows are disabled while there is no
                    // internet connection.
                    items(
                        items = page,
                    ) { item ->
                        DownloadsDocument( // lista dokumentów do pobrania
                            modifier =  Modifier.animateItem(
                                fadeOutSpec =  tween(durationMillis = 100),
                            ),
                            details = item,
                            enabled = hasInternetDelegate.value
                        ) {
                            // The details are stored before the flag is set, so when the dialog
                            // opens it reads the row that was just tapped.
                            actualFileDetailsDelegate.value = item
                            isDownloadClickedDelegate.value = true
                        }
                    }
                    // The pager is the last item in the list, after every document row. It appears
                    // only when there are rows to show.
                    item {
                        with(PagerItemContent(
                            density = density,
                            scope = scope,
                            listState = listState,
                            viewModel = viewModel,
                            state = stateDelegate,
                            pagerHeight = pagerHeightDelegate,
                        )) { invoke() }
                    }
                }
            }
            // The offset is applied before the alignment. It moves the button vertically from its
            // bottom-end spot by the current value: a positive value moves it down.
            if (stateDelegate.value.showFilters) {
                // filter button
                FilterFloatingButton(
                    modifier =
                        Modifier
                            .offset(y = filterButtonOffsetDelegate.value)
                            .align(Alignment.BottomEnd)
                            .padding(bottom = 20.dp),
                    filters = viewModel.filters,
                )
            }

            // error message
            NoInternetErrorDialog(
                visible = showNoInternetErrorDialogDelegate.value,
                onPrimary = { hideNoInternetErrorDialog(showNoInternetErrorDialogDelegate) },
                onSecondary = { hideNoInternetErrorDialog(showNoInternetErrorDialogDelegate) }
            )

            // download dialog
            if (isDownloadClickedDelegate.value) {
                // The value can be null, and it is passed to the dialog unchanged. Dismissing
                // clears only the flag, so these details stay stored until the next tap replaces
                // them.
                val actualFileDetails = actualFileDetailsDelegate.value
                DownloadsDownloadDialog(actualFileDetails, ) { dismissDownloadDialog(isDownloadClickedDelegate) }
            }
        }
    }

    /**
     * The helpers receive the holder as an argument because companion functions cannot reach the
     * instance fields.
     */
    private companion object {

        /**
         * The dialog's primary and secondary actions both call this, so either button simply hides
         * the dialog.
         */
        private fun hideNoInternetErrorDialog(showNoInternetErrorDialog: MutableState<Boolean>) {
            showNoInternetErrorDialog.value = false
        }

        private fun dismissDownloadDialog(
            showDialog: MutableState<Boolean>
        ) {
            showDialog.value = false
        }
    }
}
