package pl.lanrator.ui.screens.documents.details

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import org.koin.core.component.KoinComponent
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.HeaderSearch
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.documents.details.components.DocumentDetails
import pl.lanrator.ui.screens.documents.details.components.DocumentDetailsHeader
import pl.lanrator.ui.screens.documents.details.components.ProductDetails
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.White as white

/**
 * Details of the document with the header id [documentHeaderId]: its data, the PDF and complaint
 * actions, and its positions, searchable by name or product id.
 */
class DocumentDetailsScreen(
    private val documentHeaderId: String,
) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<DocumentDetailsViewModel>()
        val document by viewModel.document.collectAsState()
        val documentWithComplaintReasons by viewModel.documentWithComplaintReasons.collectAsState()
        val positions by viewModel.positions.collectAsState()
        val listState = rememberLazyListState()
        val queryValue = remember { mutableStateOf(TextFieldValue(viewModel.query.value)) }
        val isExpanded = remember { mutableStateOf(false) }
        val isFirstHalfExpanded = remember { mutableStateOf(true) }

        LaunchedEffect(documentHeaderId) {
            viewModel.fetchData(documentHeaderId)
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(
                        visible = true,
                        title = document?.document?.displayInvoiceNumber ?: documentHeaderId,
                        search = HeaderSearch(
                            onSearch = {
                                queryValue.value = it
                                viewModel.updateQuery(it.text)
                            },
                            onDelete = {
                                queryValue.value = TextFieldValue("")
                                viewModel.updateQuery("")
                            },
                            queryValue = queryValue.value,
                            queryHint = stringResource(R.string.type_product_index_or_name),
                        ),
                    ),
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                state = listState,
            ) {
                item {
                    DocumentDetailsHeader(
                        isExpanded = isExpanded,
                        isFirstHalfExpanded = isFirstHalfExpanded,
                    )
                    DocumentDetails(
                        invoice = document?.document,
                        documentWithComplaintReasons = documentWithComplaintReasons,
                        isExpanded = isExpanded,
                        isFirstHalfExpanded = isFirstHalfExpanded,
                    )
                    HorizontalDivider(color = grayD8)
                }
                items(positions) { position ->
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(white)
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        Text(text = position.name.orEmpty(), style = styleBodySemiBoldClean)
                        Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                            ProductDetails(
                                label = stringResource(R.string.amount),
                                value = (position.quantity ?: 0.0).toString(),
                            )
                            ProductDetails(
                                label = stringResource(R.string.basket_price_net_label),
                                value = (position.netPrice ?: 0.0).asPrice(),
                            )
                            ProductDetails(
                                label = stringResource(R.string.invoice_value_netto),
                                value = (position.netValue ?: 0.0).asPrice(),
                            )
                        }
                    }
                    HorizontalDivider(color = grayD8)
                }
            }
        }
    }
}
