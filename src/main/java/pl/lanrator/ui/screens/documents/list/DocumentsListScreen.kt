/*
 * Shows a searchable list of invoice documents, each paired with its complaint reasons, driven by
 * a DocumentListViewModel obtained through koinHurtModel. On first composition the screen asks the
 * view model to fetch data. It then observes the items, complaint reasons and filter flag as
 * Compose state. Search input updates a local TextFieldValue and also passes the text to the view
 * model through updateQuery. buildLazyContent produces the list rows, and overlays stacked above
 * the list show a no-documents message, a no-match message that includes the query, or a filter
 * button.
 */
package pl.lanrator.ui.screens.documents.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import org.koin.core.component.KoinComponent

import pl.lanrator.R
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.filters.FilterFloatingButton
import pl.lanrator.ui.components.navigation.BottomBar
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.documents.list.components.DocumentsListItem
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularCentered as styleBodyRegularCentered

/**
 * The class declares no fields; its state lives in the view model or in remembered values inside
 * Content.
 */
class DocumentsListScreen : HurtScreen(), KoinComponent {
    @Composable
    override fun Content() {
        // One scroll state is shared by the top bar, the bottom bar and the LazyColumn, so the top
        // bar's WHEN_NOT_THE_TOP shadow and the bottom bar react to the same scroll position as
        // the list.
        val listState = rememberLazyListState()

        val viewModel = koinHurtModel<DocumentListViewModel>()
        val invoices = viewModel.items.collectAsState()
        val documentsWithComplaintReasons = viewModel.documentsWithComplaintReasons.collectAsState()

        // A remember with no keys builds this value once per composition lifetime, so it starts
        // from viewModel.query and later changes to that query do not flow back into the field;
        // the TextFieldValue also keeps cursor and selection across recompositions.
        val queryValue = remember {
            mutableStateOf(TextFieldValue(viewModel.query.value))
        }

        // The Unit key runs the fetch once when Content enters composition, not on each
        // recomposition; leaving and re-entering composition starts it again.
        LaunchedEffect(Unit) {
            viewModel.fetchData()
        }

        HurtScaffold(
            topBar = {
                val headerTitle = stringResource(id = R.string.invoice_history_header)
                val isFiltered = viewModel.showFilters.collectAsState().value
                val placeholder = stringResource(id = R.string.type_product_index_or_name)

                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(
                        true,
                        headerTitle,
                        search = HeaderSearch(
                            onSearch = {
                                queryValue.value = it
                                viewModel.updateQuery(it.text)
                            },
                            iconVisible = isFiltered,
                            queryValue = queryValue.value,
                            queryHint = placeholder,
                        )
                    )
                )
            },
            bottomBar = {
                BottomBar(state = listState)
            },
            content = {
                Column(
                    modifier = Modifier
                        .padding(it)
                        .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Box children are drawn in declaration order, so each overlay below is
                    // painted on top of the LazyColumn.
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .background(grayEF),
                        contentAlignment = Alignment.TopStart
                    ) {
                        LazyColumn(
                            modifier = Modifier.fillMaxWidth(),
                            state = listState,
                            content = buildLazyContent(
                                invoices = invoices,
                                documentsWithComplaintReasons = documentsWithComplaintReasons
                            )
                        )

                        // This reads the same showFilters flow the top bar uses for its search
                        // icon; here it decides whether the floating filter button is shown.
                        val isFilterButtonVisible = viewModel.showFilters.collectAsState()

                        // isNullOrEmpty treats a null item list like an empty one, so this message
                        // also shows while items is null. With no items and query "" this branch
                        // shows; with query "abc" the branch further down shows instead, because
                        // the two checks need opposite query states.
                        if (invoices.value.isNullOrEmpty() && queryValue.value.text.isEmpty()) {
                            // The opaque grayEF background hides the list behind the message, and
                            // imePadding moves the centred text above the on-screen keyboard.
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .background(grayEF)
                                    .imePadding()
                                    .padding(horizontal = 20.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                Text(
                                    text = stringResource(id = R.string.invoices_no_documents),
                                    modifier = Modifier.fillMaxWidth(),
                                    color = gray59,
                                    style = styleBodyRegularCentered,
                                )
                            }
                        }

                        // The button is declared after the empty-state box, so it is drawn above
                        // that box at the bottom-end corner.
                        if (isFilterButtonVisible.value) {
                            FilterFloatingButton(
                                modifier = Modifier
                                    .align(Alignment.BottomEnd)
                                    .padding(8.dp),
                                filters = viewModel.filters
                            )
                        }

                        // Unlike the empty state, this overlay sets no background, so anything in
                        // the list would show through behind the message.
                        if (queryValue.value.text.isNotEmpty() && invoices.value.isNullOrEmpty()) {
                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .imePadding()
                                    .padding(horizontal = 20.dp),
                                contentAlignment = Alignment.Center
                            ) {
                                // The message is the raw query placed between two string
                                // resources; for query "abc" it reads part 1, then "abc", then
                                // part 3. No styling spans are added.
                                val infoAnnotated = buildAnnotatedString {
                                    append(stringResource(id = R.string.query_not_found_part_1))
                                    append(queryValue.value.text)
                                    append(stringResource(id = R.string.query_not_found_part_3))
                                }

                                Text(
                                    text = infoAnnotated,
                                    modifier = Modifier.fillMaxWidth(),
                                    color = gray59,
                                    style = styleBodyRegularCentered,
                                )
                            }
                        }
                    }
                }
            }
        )
    }
}

/**
 * It receives State holders rather than plain lists, so the values are read when the returned
 * list-content lambda runs.
 */
private fun buildLazyContent(
    invoices: State<List<DocumentWithPositions>?>,
    documentsWithComplaintReasons: State<List<DocumentWithComplaintReasons>?>
): LazyListScope.() -> Unit {
    return {
        item {

        }
        // A null list is replaced with an empty one, so no document rows are emitted.
        val documents = invoices.value ?: listOf()
        // No key is passed, so rows are identified by their position in the list.
        items(documents) { item ->
            // Match the document with its complaint reasons by header id
            val complaintReason =
                documentsWithComplaintReasons.value?.find {
                    // find returns the first document with a matching header id. It returns null
                    // when nothing matches or the reasons list is null. Each row scans the whole
                    // reasons list.
                    it.document.documentHeaderId == item.document.documentHeaderId
                }

            // reasons is null when no complaint entry matched this document.
            DocumentsListItem(
                document = item,
                reasons = complaintReason
            )
        }
    }
}
