/*
 * Renders one unavailable basket product as an offer card with its price input hidden and, when
 * the product has an external channel offer, a link that opens a price-check bottom sheet for that
 * alternative. The coroutine scope and bottom-sheet state are created once here and shared by the
 * link and the sheet: tapping the link expands the sheet through the scope, and the sheet's
 * callback is passed on to the caller's onAction.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.atp.BasketUnavailableCartProducts
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.checkPrice.OfferCheckPriceBottomSheet
import pl.lanrator.ui.theme.OrangeTint as orangeTint
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered
import pl.lanrator.ui.theme.underline
import pl.lanrator.ui.theme.WhiteFA as whiteFA

@Composable
fun BasketProductAvailabilityProduct(
    modifier: Modifier = Modifier,
    products: BasketUnavailableCartProducts?,
    config: ICountConfig<*>,
    onAction: () -> Unit = {},
) {
    // Nothing is shown (and no state is remembered) without an offer
    if (products?.offer == null) return

    // A scope is needed because expand() is a suspend call made from a click handler, which is not
    // a coroutine.
    val scope = rememberCoroutineScope()
    // One state instance is shared by the clickable link below and the sheet it opens; separate
    // instances would leave the click expanding a sheet that is never shown.
    val bottomSheetState = rememberBottomSheetState()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The unavailable-products marker is both visible and force-visible, and the price input
        // is turned off; the source is tagged as the basket API.
        OfferComponent(
            offer = products.offer,
            config = config,
            basketSource = BasketSource(BasketSource.ApiSource.BASKET),
            components = OfferComponents(
                isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                    visible = true,
                    forceVisible = true,
                ),
                price = OfferComponents.SettingsPriceInput(
                    visible = false
                )
            ),
        )

        val externalChannel = products.externalChannelOffer
        externalChannel?.let {
            // The link row is shown only when productId is set, while the sheet further down
            // depends only on the offer, so the sheet can be composed even when the link is
            // hidden.
            if (it.productId != null) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(whiteFA)
                        .padding(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Row(
                        modifier = Modifier.clickableNoRipple {
                            // Clicks do nothing without an external offer, because no sheet is
                            // composed in that case.
                            if (it.offer != null)
                                scope.launch { bottomSheetState.expand() }
                        },
                        verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start
                    ) {
                        Text(
                            text = stringResource(R.string.product_avaliable_on_hall),
                            color = orangeTint,
                            style = styleBodySmallRegularCentered.underline(),
                        )
                        // The down-arrow drawable is rotated 270 degrees clockwise so that it
                        // points right, next to the underlined label.
                        Icon(
                            painter = painterResource(id = R.drawable.icon_arrow_down),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .rotate(270f),
                            tint = orangeTint,
                        )
                    }
                }

            }

            externalChannel.offer?.let {
                // The sheet shows the external offer together with the external channel's hall.
                OfferCheckPriceBottomSheet(
                    sheetState = bottomSheetState,
                    offer = it,
                    hall = externalChannel.hall,
                ) {
                    // The sheet's trailing callback is forwarded to the caller with no arguments.
                    onAction()
                }
            }
        }
    }
}
