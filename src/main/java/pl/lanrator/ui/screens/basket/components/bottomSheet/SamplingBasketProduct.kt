/*
 * Renders one offer in the sampling basket sheet as a trimmed-down offer row. It reads the active
 * basket from the injected Baskets and builds a SamplingProductCountConfig for the
 * SALES_REP_GRATIS product type. It then hands that config, the layout details and a set of
 * component visibility settings to OfferComponent, which does the drawing.
 */
package pl.lanrator.ui.screens.basket.components.bottomSheet

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.OfferWithProductAvailability
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.domain.basket.configs.SamplingProductCountConfig
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.ui.components.offer.OfferComponentBorder
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails

@Composable
fun SamplingBasketProduct(item: OfferWithProductAvailability) {
    val baskets = koinInject<Baskets>()

    // collectAsState turns the active-basket stream into Compose state. Switching or updating the
    // active basket therefore recomposes this item and can rebuild the config below.
    val basket by baskets.active.collectAsState()

    // The config is rebuilt when the active basket or item.availability changes.
    val samplingProductCountConfig = remember(basket, item.availability) {
        // basket.config.updateKey is passed as the config key, which ties the counter to the
        // current basket's config. The item's availability goes into the config and also into the
        // availability component further down.
        SamplingProductCountConfig(
            basketType = basket.basketType,
            productType = ProductType.SALES_REP_GRATIS,
            key = basket.config.updateKey,
            availability = item.availability,
        )
    }

    // Only the sale units, joined with a middle dot, and the product availability are visible. The
    // price, the package price, all three icon slots and the recently-added marker are hidden. The
    // counter's unit switch is disabled with its icon hidden and is fixed to SwitchMode.Unit.
    // BasketSource tags these interactions as coming from a basket product.
    OfferComponent(
        offer = item.offer,
        config = samplingProductCountConfig,
        uiDetails = OfferUIDetails(
            padding = PaddingValues(top = 8.dp, end = 16.dp),
            borderType = OfferComponentBorder.ONLY_BOTTOM_BORDER,
        ),
        components = OfferComponents(
            price = OfferComponents.SettingsPriceInput(visible = false),
            pricePackage = OfferComponents.SettingPricePackageInput(visible = false),
            iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
            iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
            iconsBeforeName = OfferComponents.SettingsIcon(visible = false),
            counter = OfferComponents.SettingCounter(
                switchEnabled = false,
                switchIconVisible = false,
                switchMode = SwitchMode.Unit,
            ),
            saleUnits = OfferComponents.SettingsSaleUnits(
                visible = true,
                separator = "\u00b7",
            ),
            recentlyAdded = OfferComponents.SettingsRecentlyAdded(visible = false),
            productAvailability = OfferComponents.SettingsProductAvailability(
                visible = true,
                availability = item.availability
            )
        ),
        basketSource = BasketSource(
            BasketSource.ApiSource.BASKET,
            BasketSource.Interactions.BASKET_PRODUCT,
        ),
    )
}
