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

    // Collecting the active basket's state recomposes this row whenever the active basket changes,
    // so the config below follows basket switches.
    val basket by baskets.active.collectAsState()

    // The config is rebuilt only when the active basket changes; a new item.availability for the
    // same basket keeps the old config until then.
    val samplingProductCountConfig = remember(basket) {
        SamplingProductCountConfig(
            basketView = basket.basketType,
            type = ProductType.SALES_REP_GRATIS,
            updateKey = basket.config.updateKey,
            availability = item.availability,
        )
    }

    OfferComponent(
        offer = item.offer,
        productListConfig = samplingProductCountConfig,
        uiDetails = OfferUIDetails(
            contentPadding = PaddingValues(top = 8.dp, end = 16.dp),
            componentBorder = OfferComponentBorder.ONLY_BOTTOM_BORDER,
        ),
        components = OfferComponents(
            salePrice = OfferComponents.SettingsPriceInput(isVisible = false),
            suggestedPrice = OfferComponents.SettingPricePackageInput(isVisible = false),
            suggestedPriceIcon = OfferComponents.SettingsIcon(isVisible = false),
            suggestedPriceForKgIcon = OfferComponents.SettingsIcon(isVisible = false),
            priceIcon = OfferComponents.SettingsIcon(isVisible = false),
            counter = OfferComponents.SettingCounter(
                showModeSwitch = false,
                showPackageSwitch = false,
                switchMode = SwitchMode.Unit,
                showAddToBasket = false,
            ),
            saleUnits = OfferComponents.SettingsSaleUnits(
                showUnits = true,
                separator = "\u00b7",
            ),
            recentlyAdded = OfferComponents.SettingsRecentlyAdded(isVisible = false),
            productAvailability = OfferComponents.SettingsProductAvailability(
                showAvailability = true,
                availability = item.availability
            )
        ),
        productSource = BasketSource(
            BasketSource.ApiSource.BASKET,
            BasketSource.Interactions.BASKET_PRODUCT,
        ),
    )
}
