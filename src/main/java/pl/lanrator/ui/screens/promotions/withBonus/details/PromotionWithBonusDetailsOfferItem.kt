/*
 * Renders one offer row of a lazy list, picked by index, as an OfferComponent followed by a 4 dp
 * spacer. A shared display-only flag chooses between two setups. One is a grayed-out row driven by
 * the preview count config, with no callbacks. The other is an interactive row that uses the
 * active basket service's config, shows the title and navigates on image click. Both setups tag
 * basket actions with the same BasketSource, built from the screen's promotion id. The state
 * holders it receives are read during composition, so a change to any of them recomposes the row.
 */
package pl.lanrator.ui.screens.promotions.withBonus.details

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import pl.lanrator.domain.basket.service.BasketService
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferComponents.SettingCounter
import pl.lanrator.ui.components.offer.OfferComponents.SettingPricePackageInput
import pl.lanrator.ui.components.offer.OfferComponents.Settings
import pl.lanrator.ui.components.offer.OfferComponents.SettingsIsUnavailableProducts
import pl.lanrator.ui.components.offer.OfferComponents.SettingsPriceInput
import pl.lanrator.ui.components.offer.OfferComponents.SettingsPromotionLadder
import pl.lanrator.ui.components.offer.OfferComponents.SettingsSaleUnits
import pl.lanrator.ui.components.offer.OfferComponents.SettingsTitle
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.screens.promotions.components.withBonus.details.PreviewCountConfig
import pl.lanrator.ui.theme.DarkGray as darkGray
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean

/**
 * One instance serves every row of the list: it holds the list and the shared state, and the lazy
 * list calls it once per item index.
 */
class PromotionWithBonusDetailsOfferItem(
    private val items: List<Offer>,
    private val productsOnlyInDisplayMode: MutableState<Boolean>,
    private val screen: PromotionWithBonusDetailsScreen,
    private val previewCountConfig: PreviewCountConfig,
    private val navigator: HurtNavigator,
    private val active: State<BasketService>,
    private val goesToProduct: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must lie within the bounds of items, or this lookup throws
        // IndexOutOfBoundsException.
        val offer = items[index]
        // Reading the flag inside composition subscribes the row to it, so toggling display-only
        // mode recomposes every visible row into the other setup.
        if (productsOnlyInDisplayMode.value) {
            // Display-only mode: grayed-out styling and the preview count config
            OfferComponent(
                offer = offer,
                config = previewCountConfig,
                basketSource = BasketSource(
                    apiSource = BasketSource.ApiSource.PZB,
                    interactions = BasketSource.Interactions.SHOPPING_PROMOTIONS_WITH_BONUS,
                    objectId = screen.promotionId
                ),
                components = OfferComponents(
                    price = SettingsPriceInput(
                        textStyle = styleH3Clean.copy(
                            gray
                        ),
                    ),
                    pricePackage = SettingPricePackageInput(
                        textStyle = styleH4Clean.copy(
                            gray
                        ),
                    ),
                    counter = SettingCounter(
                    ),
                    saleUnits = SettingsSaleUnits(
                        visible = true,
                    ),
                    promotionsLadder = SettingsPromotionLadder(
                        visible = false,
                    ),
                    isUnavailableProducts = SettingsIsUnavailableProducts(
                        visible = true,
                    ),
                ),
                uiDetails = OfferUIDetails(
                ),
            )
            // The spacer is emitted in both branches, so rows keep the same 4 dp gap whichever
            // mode is active.
            Spacer(modifier = Modifier.height(4.dp))
        } else {
            // The config comes from the current value of the active basket service state, so
            // replacing that service recomposes the row with the new config.
            val config = active.value.config as ICountConfig<Any>
            // Inside this block "this" is the offer, so the component, the remember keys and the
            // navigation callback all refer to the same item.
            with(offer) {
                OfferComponent(
                    offer = this,
                    config = config,
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.PZB,
                        interactions = BasketSource.Interactions.SHOPPING_PROMOTIONS_WITH_BONUS,
                        objectId = screen.promotionId
                    ),
                    callbacks = OfferCallbacks(
                        onImageClick = remember(navigator, this) {
                            // Because it is keyed on both the navigator and the offer, the
                            // callback keeps the same instance across recompositions and is
                            // rebuilt only when one of them changes. It also receives
                            // goesToProduct, the state holder shared with the screen.
                            OfferNavigationCallback(
                                navigator,
                                this,
                                goesToProduct
                            )
                        },
                    ),
                    components = OfferComponents(
                        title = SettingsTitle(
                            visible = true,
                        ),
                        price = SettingsPriceInput(
                            textStyle = newOfferPrice,
                        ),
                        pricePackage = SettingPricePackageInput(
                            textStyle = styleH4Clean.copy(
                                darkGray
                            ),
                        ),
                        counter = SettingCounter(
                        ),
                        saleUnits = SettingsSaleUnits(
                            visible = true,
                        ),
                        promotionsLadder = SettingsPromotionLadder(
                            visible = false,
                        ),
                        isUnavailableProducts = SettingsIsUnavailableProducts(
                            visible = true,
                        ),
                    ),
                    uiDetails = OfferUIDetails(
                    ),
                )
            }
            // This gap matches the display-only branch, so row spacing stays unchanged when the
            // mode flips.
            Spacer(modifier = Modifier.height(4.dp))
        }
    }
}
