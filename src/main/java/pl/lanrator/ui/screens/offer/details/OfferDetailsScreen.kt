package pl.lanrator.ui.screens.offer.details

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import android.widget.Toast
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import org.koin.core.parameter.parametersOf
import pl.lanrator.R
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.navigation.TopBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.offer.details.components.OfferDetailAnnotatedString
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailHeader
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRow
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsDetailRowNutritionalValues
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsHeader
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsImage
import pl.lanrator.ui.screens.offer.details.components.OfferDetailsOrderHistorySecion
import pl.lanrator.ui.screens.offer.details.components.ProductStockLevelError
import pl.lanrator.ui.screens.offer.details.components.ReportProblemBottomSheet
import pl.lanrator.ui.screens.offer.details.components.ReportProblemBox
import pl.lanrator.ui.screens.offer.details.components.ReportProblemConfirmationBottomSheet

/**
 * The details of one product: picture, price with its ladder and counter, stock for sales
 * representatives, and the detail sections built by OfferDetailsScreenViewModel.
 */
class OfferDetailsScreen(val productId: String) : HurtScreen() {

    @Composable
    override fun Content() {
        val navigator = LocalHurtNavigator.current
        val context = LocalContext.current
        val hasInternet by rememberHasInternetConnection()
        val viewModel = koinHurtModel<OfferDetailsScreenViewModel> {
            parametersOf(OfferDetailsScreenViewModelInitParams(productId, navigator.prevItemOrNull is OfferScreen))
        }
        val state by viewModel.state.collectAsState()
        val baskets = koinInject<Baskets>()
        val basketType by baskets.type.collectAsState()
        val active by baskets.active.collectAsState()
        val isSalesRepresentative by koinInject<UserService>().isSalesRepresentative.collectAsState()
        val scope = rememberCoroutineScope()
        val listState = rememberLazyListState()
        val reportProblemSheet = rememberBottomSheetState()
        val confirmationSheet = rememberBottomSheetState()
        val showStockLevelError = remember { mutableStateOf(false) }

        LaunchedEffect(viewModel) {
            viewModel.init(hasInternet)
        }
        LaunchedEffect(viewModel) {
            viewModel.effects.collect { effect ->
                when (effect) {
                    OfferDetailsScreenViewModel.OfferNotFound -> navigator.pop()
                    OfferDetailsScreenViewModel.ErrorGettingStockLevel,
                    OfferDetailsScreenViewModel.ErrorGettingStockLevelNoInternet -> showStockLevelError.value = true
                    is OfferDetailsScreenViewModel.OpenFilteredOffer ->
                        navigator.push(OfferScreen(requestedFilters = effect.requestedFilters))
                    OfferDetailsScreenViewModel.ProblemReported -> {
                        reportProblemSheet.hide()
                        confirmationSheet.show()
                    }
                    OfferDetailsScreenViewModel.ProblemReportedError ->
                        Toast.makeText(context, R.string.scanner_send_problem_fail_title, Toast.LENGTH_SHORT).show()
                }
            }
        }

        HurtScaffold(
            listState = listState,
            topBar = { TopBar(backAction = { navigator.pop() }, backVisible = true, lazyListState = listState) }
        ) { paddingValues ->
            val offer = state.offer ?: return@HurtScaffold
            LazyColumn(modifier = Modifier.padding(paddingValues), state = listState) {
                item {
                    OfferDetailsImage(scope = scope, offer = offer, basketType = basketType)
                }
                item {
                    OfferDetailsHeader(
                        offer = offer,
                        config = active.config,
                        scope = scope,
                        isOnPromotion = state.allowStockLevel && (offer.promotionPrice == true || offer.promotionPackages == true ||
                            offer.promotionMultiplePrice == true || offer.promotionMultiplePackage == true),
                        stockLevel = state.stockLevel,
                        reactivateProductAction = { viewModel.refreshStockLevel(hasInternet) }
                    )
                }
                state.sections.forEach { section ->
                    item {
                        OfferDetailsDetailHeader(title = stringResource(section.name.resource)) {
                            section.tokens.forEach { token -> DetailToken(token) }
                        }
                    }
                }
                if (isSalesRepresentative) {
                    item {
                        ReportProblemBox(onButtonClick = { scope.launch { reportProblemSheet.show() } })
                    }
                }
            }
        }

        ProductStockLevelError(
            isVisible = showStockLevelError.value,
            onDismiss = { showStockLevelError.value = false }
        )
        if (isSalesRepresentative) {
            ReportProblemBottomSheet(
                state = reportProblemSheet,
                onSendButtonClick = { description -> viewModel.reportProblem(description) }
            )
            ReportProblemConfirmationBottomSheet(
                state = confirmationSheet,
                onOkButtonClick = { scope.launch { confirmationSheet.hide() } }
            )
        }
    }

    @Composable
    private fun DetailToken(token: OfferDetailsScreenViewModel.Token) {
        val scope = rememberCoroutineScope()
        when (token) {
            is OfferDetailsScreenViewModel.Detail -> OfferDetailsDetailRow(
                label = stringResource(token.label.resource),
                value = token.values.firstOrNull().orEmpty(),
                canCopy = token.allowCopy,
                shortExpirationDateIconVisible = token.showShortDateIcon,
                onClick = token.action?.let { action -> { scope.launch { action() }; Unit } },
                summary = token.listHeader?.let { stringResource(it.resource) },
                isTipVisible = token.isTipVisible,
                elements = token.values
            )
            is OfferDetailsScreenViewModel.DetailIngredient -> OfferDetailsDetailRowNutritionalValues(
                title = token.label?.let { stringResource(it.resource) } ?: token.labelString.orEmpty(),
                items = token.values,
                separator = token.divider
            )
            is OfferDetailsScreenViewModel.Information -> OfferDetailAnnotatedString(text = token.annotated())
            is OfferDetailsScreenViewModel.ProductOrdersHistory -> OfferDetailsOrderHistorySecion(
                items = token.values,
                median = token.median
            )
            is OfferDetailsScreenViewModel.Section -> Unit
        }
    }

    @Composable
    private fun OfferDetailsScreenViewModel.Information.annotated(): AnnotatedString {
        val texts = spans.map { span ->
            when (val item = span.item) {
                is OfferDetailsLabel -> stringResource(item.resource)
                else -> item?.toString().orEmpty()
            } to span.bold
        }
        return buildAnnotatedString {
            texts.forEachIndexed { index, (text, bold) ->
                if (index > 0) append(" ")
                if (bold) withStyle(SpanStyle(fontWeight = FontWeight.Bold)) { append(text) } else append(text)
            }
        }
    }
}
