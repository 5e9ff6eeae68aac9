/*
 * Composable layouts for the scanner screen that show a product as unavailable, in four variants:
 * plain, with an alternate offer, and two variants built around a ShoppingHallDetails address.
 * Each variant stacks headings, fixed dp spacers and, in three of them, a 1dp gray divider, then
 * renders an offer through OfferComponent. OfferComponent receives an OfferComponents setting that
 * chooses which parts are visible, plus a BasketSource tagged with the SCANNER api source and the
 * SHOPPING_SCANNER interaction. The two internal button composables are passed as the last
 * extraContent slot of OfferComponent in the hall and shop variants. No state is held; each layout
 * depends only on its parameters and string resources.
 */
package pl.lanrator.ui.screens.scanner.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.ui.base.showTaskNotYetDone
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.screens.scanner.models.ShoppingHallDetails
import pl.lanrator.ui.theme.AdditionalGreen as additionalGreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean

/**
 * Full-width green button placed below an offer; it is used as the last extra content in
 * ProductUnavailableOnlyWithHall. Clicking it calls showTaskNotYetDone with the label "Shopping in
 * store".
 */
@Composable
internal fun ExtraOfferShoppingInStore() {
    // The context is read here, during composition, because the onClick lambda is not composable
    // and cannot read LocalContext itself.
    val context = LocalContext.current

    // The Box only adds an 8dp gap above the button. The button's own align(Center) takes
    // precedence over the Box's TopStart default.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Button(
            onClick = { showTaskNotYetDone(context, "Shopping in store") },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            colors = ButtonDefaults.buttonColors(
                containerColor = additionalGreen
            )
        ) {
        }
    }
}

/**
 * Orange counterpart of ExtraOfferShoppingInStore, used as the last extra content in
 * ProductUnavailableOnlyWithShop. Its click passes the label "Shopping in hall" to
 * showTaskNotYetDone.
 */
@Composable
internal fun ExtraOfferShoppingInTheHall() {
    val context = LocalContext.current

    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Button(
            onClick = { showTaskNotYetDone(context, "Shopping in hall") },
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center),
            colors = ButtonDefaults.buttonColors(
                containerColor = orange
            )
        ) {
        }
    }
}

/**
 * Simplest variant, with a heading and the offer, and only the unavailable-products setting
 * switched on. The 16dp horizontal padding sits on the whole column because there is no full-width
 * divider to keep edge to edge.
 */
@Composable
fun ProductUnavailable(offer: Offer) {
    Column(
        modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.product_unavailable),
            color = black,
            style = styleH3Clean
        )
        // Spacing stays the same across all variants: 24dp between blocks and 48dp after the last
        // one.
        Spacer(modifier = Modifier.height(24.dp))

        OfferComponent(
            offer = offer,
            components = OfferComponents(
                isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                    visible = true
                ),
            ),
            basketSource = BasketSource(
                apiSource = BasketSource.ApiSource.SCANNER,
                interactions = BasketSource.Interactions.SHOPPING_SCANNER
            )
        )
        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Shows the unavailable item through ScannerProductUnavailable, then a divider, then the alternate
 * offer. The outer column has no padding, so the divider spans the full width, while the two inner
 * columns each add their own 16dp horizontal padding.
 */
@Composable
fun ProductUnavailableAndAlternate(offer: Offer, alternate: Offer) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.product_unavailable),
                color = black,
                style = styleH3Clean
            )
            Spacer(modifier = Modifier.height(24.dp))

            ScannerProductUnavailable(details = offer)
        }

        Spacer(modifier = Modifier.height(24.dp))

        // Divider made from a 1dp-tall, full-width gray Box, with 24dp spacers above and below it.
        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.product_alternative_header),
                color = black,
                style = styleBodyRegularLeft
            )
            Spacer(modifier = Modifier.height(24.dp))
            // The alternate offer turns on sale units rather than the unavailable-products flag.
            // It uses the same BasketSource as the other variants.
            OfferComponent(
                offer = alternate,
                components = OfferComponents(
                    saleUnits = OfferComponents.SettingsSaleUnits(
                        visible = true
                    )
                ),
                basketSource = BasketSource(
                    apiSource = BasketSource.ApiSource.SCANNER,
                    interactions = BasketSource.Interactions.SHOPPING_SCANNER
                ),
            )
        }

        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Variant for an item that is unavailable but tied to a hall address. The heading includes the
 * address, and the offer below shows sale units and the green in-store button.
 */
@Composable
fun ProductUnavailableOnlyWithHall(offer: Offer, shoppingHallDetails: ShoppingHallDetails) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The address is passed as a format argument, so it is substituted into the resource's
        // placeholder. Padding goes on the Text itself because there is no padded wrapper column
        // at this level.
        Text(
            text = stringResource(
                R.string.product_unavailable_with_hall_delivery,
                shoppingHallDetails.fullHallAddress
            ),
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            color = black,
            style = styleH3Clean
        )

        Spacer(modifier = Modifier.height(24.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.product_available_with_shop_delivery),
                color = black,
                style = styleBodyRegularLeft
            )
            Spacer(modifier = Modifier.height(24.dp))
            OfferComponent(
                offer = offer,
                components = OfferComponents(
                    saleUnits = OfferComponents.SettingsSaleUnits(
                        visible = true
                    ),
                ),
                basketSource = BasketSource(
                    apiSource = BasketSource.ApiSource.SCANNER,
                    interactions = BasketSource.Interactions.SHOPPING_SCANNER
                ),
                extraContent = OfferExtraContent(
                    last = { ExtraOfferShoppingInStore() }
                )
            )
        }

        Spacer(modifier = Modifier.height(48.dp))
    }
}

/**
 * Variant with a fixed shop-delivery heading. The hall address appears only in the sentence above
 * the offer, and the offer ends with the orange hall button.
 */
@Composable
fun ProductUnavailableOnlyWithShop(offer: Offer, shoppingHallDetails: ShoppingHallDetails) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.product_unavailable_with_shop_delivery),
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            color = black,
            style = styleH3Clean
        )
        Spacer(modifier = Modifier.height(24.dp))

        Box(
            Modifier
                .fillMaxWidth()
                .height(1.dp)
                .background(grayD8)
        )

        Spacer(modifier = Modifier.height(24.dp))

        Column(
            modifier = androidx.compose.ui.Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = buildAnnotatedString {
                    withStyle(style = SpanStyle(fontFamily = styleBodyRegularClean.fontFamily)) {
                        append(stringResource(R.string.product_available_on_shoppimg_hall))
                    }
                    withStyle(style = SpanStyle(fontFamily = styleBodyBoldClean.fontFamily)) {
                        // The leading space separates the address from the resource text, which is
                        // appended exactly as stored.
                        append(" ${shoppingHallDetails.fullHallAddress}")
                    }
                },
                color = black,
                style = styleBodyRegularLeft
            )
            Spacer(modifier = Modifier.height(24.dp))
            OfferComponent(
                offer = offer,
                components = OfferComponents(
                    saleUnits = OfferComponents.SettingsSaleUnits(
                        visible = true
                    ),
                ),
                basketSource = BasketSource(
                    apiSource = BasketSource.ApiSource.SCANNER,
                    interactions = BasketSource.Interactions.SHOPPING_SCANNER
                ),
                extraContent = OfferExtraContent(
                    last = { ExtraOfferShoppingInTheHall() }
                )
            )
        }

        Spacer(modifier = Modifier.height(48.dp))
    }
}
