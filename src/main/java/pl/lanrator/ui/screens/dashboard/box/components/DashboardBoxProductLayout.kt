/*
 * Renders one product offer tile inside a dashboard box by configuring the shared OfferComponent
 * from the box type and the isThisWeak flags. Tapping the image loads the product through
 * DashboardProductLayoutViewModel, reports the click and opens the offer details screen.
 */
package pl.lanrator.ui.screens.dashboard.box.components

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.dashboard.dashboardBoxes.ProductBoxType
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen

@Composable
fun DashboardBoxProductLayout(
    offer: Offer,
    abstractCountConfig: ICountConfig<*>? = null,
    isThisWeak: Boolean = false,
    hasMoreForThisWeak: Boolean = false,
    productBoxType: ProductBoxType,
    offerUiSettings: OfferUIDetails = OfferUIDetails(),
    onMoreFocConfigClick: (() -> Unit)? = null
) {
    val navigator: HurtNavigator = LocalHurtNavigator.current
    val model: DashboardProductLayoutViewModel = koinHurtModel<DashboardProductLayoutViewModel>()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // Visibility follows the inputs, e.g. productBoxType STABLE_PRICES with isThisWeak true
    // enables price input, hides the counter, shows the change-mode button with the delivery title
    // and disables sale units.
    val settings = OfferComponents(
        price = OfferComponents.SettingsPriceInput(
            enabled = productBoxType == ProductBoxType.STABLE_PRICES,
        ),
        pricePackage = OfferComponents.SettingPricePackageInput(visible = false),
        iconsAboveImage = OfferComponents.SettingsIcon(visible = true),
        counter = OfferComponents.SettingCounter(visible = !isThisWeak),
        changeMode = OfferComponents.SettingsChangeMode(
            visible = isThisWeak,
            buttonTitleDelivery = R.string.offer_go_to_buy_in_delivery
        ),
        saleUnits = OfferComponents.SettingsSaleUnits(enabled = !isThisWeak),
        image = OfferComponents.Settings(true, true),
    )

    // Keyed on every captured value, so the lambda keeps its identity across recompositions and is
    // rebuilt only when one of them changes, avoiding a stale offer or navigator.
    val onOfferClick: HurtNavigator.() -> Unit = remember(scope, model, offer, productBoxType, context, navigator) {
        {
            onOfferCallbackInvoked(
                scope = scope,
                model = model,
                offer = offer,
                type = productBoxType,
                context = context,
                navigator = navigator
            )
        }
    }

    // The interaction depends on hasMoreForThisWeak, not isThisWeak: false gives
    // DASHBOARD_STABLE_PRICES, true gives DASHBOARD_THIS_WEAK.
    val basketSource = BasketSource(
        apiSource = BasketSource.ApiSource.DASHBOARD,
        interactions = if (!hasMoreForThisWeak) BasketSource.Interactions.DASHBOARD_STABLE_PRICES else BasketSource.Interactions.DASHBOARD_THIS_WEAK
    )

    // Only the image tap opens details; the button tap goes to the caller's onMoreFocConfigClick,
    // which may be null.
    OfferComponent(
        offer = offer,
        config = abstractCountConfig,
        callbacks = OfferCallbacks(
            onImageClick = onOfferClick,
            onButtonClick = onMoreFocConfigClick
        ),
        uiDetails = offerUiSettings,
        components = settings,
        basketSource = basketSource
    )
}

private fun onOfferCallbackInvoked(
    scope: CoroutineScope,
    model: DashboardProductLayoutViewModel,
    offer: Offer,
    type: ProductBoxType,
    context: Context,
    navigator: HurtNavigator
) {
    // The scope comes from rememberCoroutineScope, so the fetch and any pending navigation are
    // cancelled when this tile leaves composition.
    scope.launch {
        // Loads the product first; the click is reported and the details screen opened once it is available
        model.fetchProduct(offer.productId) {
            // The report uses the box type, so clicks are recorded for the box that showed the
            // offer.
            model.reportClick(type, offer.productId, context)
            navigator.push(OfferDetailsScreen(offer.productId))
        }
    }
}
