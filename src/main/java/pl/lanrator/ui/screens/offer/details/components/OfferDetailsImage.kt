/*
 * Draws the product image area of the offer details screen: a white box of fixed aspect ratio with
 * the image centred, icon overlays at top left and bottom left, an optional trade action tag and a
 * favourite toggle at top right. Favourite state lives in local Compose state fed by a flow from
 * FavoriteService. A toggle writes through the service, then for half a second blocks service
 * updates so a late emission cannot undo the user's choice. Image clicks are forwarded only while
 * the image has not failed to load.
 */
package pl.lanrator.ui.screens.offer.details.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import coil.compose.AsyncImage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

import org.koin.compose.koinInject

import pl.lanrator.R
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.TradeAction
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.favorite.FavoriteService
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.design.HurtFavoriteToggle
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.OfferIconsContainer
import pl.lanrator.ui.theme.Purple as purple
import pl.lanrator.ui.theme.White as white

/**
 * The scope both starts the service's favourite flow and launches each toggle's write, so it
 * should outlive single recompositions.
 */
@Composable
fun OfferDetailsImage(
    scope: CoroutineScope = rememberCoroutineScope(),
    offer: Offer,
    basketType: BasketType,
    onClick: () -> Unit = {},
    tradeActions: List<TradeAction>? = null,
    onTradeAction: (String) -> Unit = {}
) {
    val favouriteService: FavoriteService = koinInject()

    // Starts as false and shows an empty heart until the service's flow first emits.
    var isFavourite by remember { mutableStateOf(false) }
    var changedFavourite by remember { mutableStateOf(false) }
    // Keyed on the image URL, so a new image clears an earlier load failure.
    var imageWithError by remember(offer.image) { mutableStateOf(false) }

    // Restarts the collection whenever the offer or basket type changes, dropping the previous
    // collector.
    LaunchedEffect(offer, basketType) {
        // Updates from the service are ignored while a local toggle is still settling
        favouriteService.isFavouriteState(scope, offer.productId).collectLatest {
            if (!changedFavourite) isFavourite = it
        }
    }

    // The same painter covers both loading and failure, so a broken image looks like a missing
    // product.
    val placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list)

    // Height is width divided by the ratio, so a content width of 327 dp gives a box about 256 dp
    // tall.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(white)
            .padding(horizontal = 24.dp)
            .padding(top = 12.dp)
            .fillMaxWidth()
            .aspectRatio(1.2786885f),
        contentAlignment = Alignment.TopStart
    ) {
        AsyncImage(
            model = offer.image,
            contentDescription = null,
            modifier = Modifier
                .size(160.dp)
                .align(Alignment.Center)
                .clickableNoRipple {
                    // Once loading fails the image ignores taps until the image URL changes.
                    if (!imageWithError) onClick()
                },
            placeholder = placeholder,
            error = placeholder,
            onError = {
                imageWithError = true
            }
        )

        OfferIconsContainer(
            modifier = Modifier.align(Alignment.TopStart),
            offer = offer,
            position = OfferIconPresets.IconPosition.DetailsTopLeft,
            settingsIcon = OfferComponents.SettingsIcon()
        )

        Column(
            modifier = Modifier.align(Alignment.BottomStart),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            OfferIconsContainer(
                offer = offer,
                position = OfferIconPresets.IconPosition.DetailsBottomLeft,
                settingsIcon = OfferComponents.SettingsIcon()
            )
            // The tag appears only for exactly one action; null, empty or longer lists show
            // nothing.
            if (tradeActions != null && tradeActions.size == 1) {
                // A null action name is passed to the callback and shown in the label as an empty
                // string.
                Tag(
                    modifier = Modifier
                        .clickableNoRipple { onTradeAction(tradeActions[0].name ?: "") }
                        .padding(start = 8.dp, bottom = 8.dp),
                    text = stringResource(R.string.offer_details_trading_action_name) + " ${tradeActions[0].name ?: ""}",
                    backgroundColor = purple
                )
            }
        }

        Row(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.Top
        ) {
            HurtFavoriteToggle(
                modifier = Modifier.size(24.dp),
                title = basketType,
                toggleState = isFavourite,
                onToggle = {
                    scope.launch {
                        // The flag is raised before the suspending write, so any emission during
                        // the write is ignored.
                        changedFavourite = true
                        favouriteService.setFavourite(offer.productId, it)
                        // Local state is set only after setFavourite returns, so the heart changes
                        // once the service call completes.
                        isFavourite = it
                        // Keeps service emissions blocked for another 500 ms after the write, then
                        // lets them drive the state again.
                        delay(500)
                        changedFavourite = false
                    }
                }
            )
        }
    }
}
