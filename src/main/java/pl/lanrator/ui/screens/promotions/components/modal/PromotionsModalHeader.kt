/*
 * Renders the navy header of the promotions modal: a title row with the offer's icons that shows
 * or hides with the app bar scroll behaviour, followed by an offer card set up for the modal. The
 * active basket comes from Koin and is collected as state, so its basket type picks the icons and
 * its config drives the card. The basket source marks the modal as the API source and picks an
 * interaction from the previous navigation entry. The promotion entries are drawn under the card
 * through its last extra-content slot.
 */
package pl.lanrator.ui.screens.promotions.components.modal

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.LastOrdered
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.LocalAppBarScrollBehavior
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferDefaults
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferTagsImage
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

@Composable
fun PromotionsModalHeader(
    modifier: Modifier = Modifier,
    offer: Offer,
    expanded: Boolean = false,
    lastOrdered: LastOrdered? = null,
    promotionKucs: List<PromotionModalKuc> = emptyList(),
    onClick: () -> Unit = {},
) {
    val navigator = LocalHurtNavigator.current
    val baskets: Baskets = koinInject()
    // Collecting as state makes the header recompose whenever the active basket changes, which
    // also re-keys the remembered icons below.
    val activeBasket by baskets.active.collectAsState()
    // The scroll behaviour gets `expanded` as its input, and the returned state's value alone
    // decides whether the title row is visible.
    val visibility = LocalAppBarScrollBehavior.current.baseHeaderBehaviour(expanded)

    // Recomputed only when the active basket or the offer changes; switching to a basket of
    // another type yields a different icon list for the same offer.
    val icons = remember(activeBasket, offer) {
        OfferIconPresets.offerIconsForPosition(
            offer = offer,
            position = OfferIconPresets.IconPosition.ListBelowImage,
            basketType = activeBasket.basketType
        )
    }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(navy),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        AnimatedVisibility(
            visible = visibility.value
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 8.dp)
                    .padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // Weight 1f gives the title all the width left over, so the icons sit at the row's
                // end.
                Text(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.promotions_modal_header_title),
                    color = white,
                    style = styleH4Clean
                )

                icons.forEach {
                    // A null content description marks each icon as decorative for accessibility
                    // services.
                    Image(
                        painter = painterResource(id = it.icon),
                        contentDescription = null
                    )
                }
            }
        }

        OfferComponent(
            offer = offer,
            basketSource = BasketSource(
                BasketSource.ApiSource.PROMOTION_MULTIPLE_MODAL,
                when (navigator.prevItemOrNull) {
                    is OfferScreen -> BasketSource.Interactions.SHOPPING_MANY_PROMOTIONS
                    is BasketScreen -> BasketSource.Interactions.BASKET_MANY_PROMOTIONS
                    else -> null
                }
            ),
            config = activeBasket.config as ICountConfig<Any>,
            uiDetails = OfferUIDetails(
                recentlyAdded = lastOrdered
            ),
            tagsImage = OfferTagsImage(null, null),
            components = OfferComponents(
                pricePackage = OfferComponents.SettingPricePackageInput(visible = false),
                iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                saleUnits = OfferComponents.SettingsSaleUnits(visible = true),
            ),
            colors = OfferDefaults.simpleColors(
                backgroundColor = navy,
                textColor = white
            ),
            extraContent = OfferExtraContent(
                last = {
                    PromotionsModalKucInformation(
                        modifier = Modifier.padding(top = 4.dp, bottom = 12.dp),
                        items = promotionKucs,
                        unit = offer.measureUnit
                    )
                },
            ),
            callbacks = OfferCallbacks(onImageClick = { onClick() }),
        )
    }
}
