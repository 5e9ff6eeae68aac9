/*
 * Renders the details screen for one delivery ETA, identified by transportId. Content gets a view
 * model from koinHurtModel, collects its state flows into Compose state, and keeps local UI state
 * for the collapsible sections, the two search fields and the bottom sheets. A LaunchedEffect
 * keyed on transportId runs LoadDeliveryEtaEffect, and the header title is derived from the item's
 * type. All this state is then handed to the header, bottom bar and content builders inside
 * HurtScaffold, each of which is invoked at once.
 */
package pl.lanrator.ui.screens.delivery.eta.details

import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.TextFieldValue
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.R
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.toLocalDateTimeFromUtcEpoch
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.delivery.eta.box.DeliveryEtaBoxItem
import pl.lanrator.ui.screens.delivery.eta.box.components.DeliveryEtaType
import org.koin.core.component.KoinComponent

/**
 * transportId keys the loading effect, and the effect receives this screen instance along with the
 * model.
 */
class DeliveryEtaDetailsScreen(
    val transportId: String,
) : HurtScreen(), KoinComponent {

    @Composable
    override fun Content() {
        val model = koinHurtModel<DeliveryEtaDetailsViewModel>()

        val item = model.item.collectAsState()
        val documents = model.documents.collectAsState()
        val products = model.products.collectAsState()
        val offers = model.offers.collectAsState()
        val shortages = model.shortages.collectAsState()
        val shortagesOffers = model.shortagesOffers.collectAsState()
        val shortagesCount = model.shortagesCount.collectAsState()
        val productsCount = model.productsCount.collectAsState()
        val showNet = model.showNet.collectAsState()

        val scrollState = rememberLazyListState()

        val context = LocalContext.current

        // Section states, saved and reset whenever the item changes
        val deliveryInfoState = rememberSaveable(item.value) { mutableStateOf(false) }
        // Order info is the only section that starts expanded; the other four start collapsed.
        val orderInfoState = rememberSaveable(item.value) { mutableStateOf(true) }
        val documentsState = rememberSaveable(item.value) { mutableStateOf(false) }
        val shortagesInOrderState = rememberSaveable(item.value) { mutableStateOf(false) }
        val productsOfSupplierState = rememberSaveable(item.value) { mutableStateOf(false) }

        // Search field states, initialised from the current queries
        val searchValueProduct = remember { mutableStateOf(TextFieldValue(model.productQuery.value)) }
        // remember has no key, so the model's query is read only once; later model changes do not
        // reach the field, and both clear lambdas below reset the field and the model together.
        val searchValueShortage = remember { mutableStateOf(TextFieldValue(model.shortagesQuery.value)) }

        // Dates render as two-digit day, two-digit month and four-digit year, separated by dots.
        val dateFormatter = remember { DateTimeFormatter.ofPattern("dd.MM.yyyy") }

        // True only when the product list is null or empty and the query has at least three
        // characters, so "ab" with no results gives false and "abc" with no results gives true. It
        // is recomputed whenever the list or the text changes.
        val showProductsNoResults = remember(products.value, searchValueProduct.value.text) {
            mutableStateOf(products.value.isNullOrEmpty() && searchValueProduct.value.text.isNotEmpty() && searchValueProduct.value.text.length >= 3)
        }

        // Same rule as for products: an empty or null shortages list plus a query of three or more
        // characters.
        val showShortagesNoResults = remember(shortages.value, searchValueShortage.value.text) {
            mutableStateOf(shortages.value.isNullOrEmpty() && searchValueShortage.value.text.isNotEmpty() && searchValueShortage.value.text.length >= 3)
        }

        // These two flags are passed on as the focus states of the products and shortages search
        // fields.
        val productBottomSheetShown = remember { mutableStateOf(false) }
        val shortageBottomSheetShown = remember { mutableStateOf(false) }
        // One sheet state and this coroutine scope are passed together, so the content can open
        // the shortages help sheet from a coroutine.
        val bottomSheetState = rememberBottomSheetState()
        val coroutineScope = rememberCoroutineScope()

        // Runs again only when transportId changes, not on every recomposition.
        LaunchedEffect(transportId) {
            LoadDeliveryEtaEffect(model, this@DeliveryEtaDetailsScreen)()
        }

        // Delivery types show the delivery number, or an empty one if it is missing. The planning
        // type shows deliveryTime read as a UTC epoch value and formatted with dateFormatter, or
        // "-" when it is null. Any other type, or a null item, yields an empty title.
        val orderNumber = remember(item.value) {
            mutableStateOf(
                when (item.value?.type) {
                    DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_HOURS_DELAY, DeliveryEtaType.DELIVERY_TO_SHOP_WITH_DELIVERY_ON_TIME
                    -> context.resources.getString(R.string.delivery_eta_number, item.value?.deliveryNumber.orEmpty())

                    DeliveryEtaType.PLANNING_DELIVERY_TO_SHOP_AND_LOGISTICAL_MINIMUM
                    -> context.resources.getString(
                        R.string.delivery_eta_planning_delivery_date, item.value?.deliveryTime?.toLong()?.toLocalDateTimeFromUtcEpoch()
                            ?.format(dateFormatter)
                            ?: "-"
                    )

                    else -> ""
                }
            )
        }

        // Keyed on model so the same lambda instance survives recompositions. Clearing both the
        // field and the model query keeps them in step.
        val onClearProductQuery = remember(model) {
            {
                searchValueProduct.value = searchValueProduct.value.copy(text = "")
                model.updateProductQuery("")
            }
        }

        val onClearShortageQuery = remember(model) {
            {
                searchValueShortage.value = searchValueShortage.value.copy(text = "")
                model.updateShortagesQuery("")
            }
        }

        // The header and the content share scrollState, so the header can react to how far the
        // list has scrolled.
        HurtScaffold(
            topBar = {
                DeliveryEtaHeaderBarContent(
                    listState = scrollState,
                    headerTitle = orderNumber,
                    delivery = item,
                )()
            },
            bottomBar = {
                DeliveryEtaBottomBarContent(listState = scrollState)()
            },
        ) { contentPadding ->
            DeliveryEtaDetailsContentLambda(
                listState = scrollState,
                delivery = item,
                isExpanded = deliveryInfoState,
                isFirstHalfExpanded = orderInfoState,
                documents = documents,
                isDocumentsExpanded = documentsState,
                productsCount = productsCount,
                isProductsExpanded = productsOfSupplierState,
                viewModel = model,
                clearProductPhrase = onClearProductQuery,
                showNet = showNet,
                isSearchProductsEmpty = showProductsNoResults,
                products = products,
                offers = offers,
                shortagesCount = shortagesCount,
                isShortagesExpanded = shortagesInOrderState,
                scope = coroutineScope,
                shortagesHelpSheetState = bottomSheetState,
                clearShortagesPhrase = onClearShortageQuery,
                isSearchShortagesEmpty = showShortagesNoResults,
                shortages = shortages,
                shortagesOffer = shortagesOffers,
                isProductsFocused = productBottomSheetShown,
                isShortagesFocused = shortageBottomSheetShown,
                productQueryValue = searchValueProduct,
                shortagesQueryValue = searchValueShortage,
            ).invoke(contentPadding)
        }
    }

    companion object
}
