/*
 * Renders one coupon product as a Compose card, with an image column on the left and a text column
 * on the right holding the name, the price label, the price and, for net prices, the VAT rate. The
 * image URL is built in an effect keyed on the product, kept in remembered state and handed to
 * Coil's AsyncImage. Tapping the image or the name pushes OfferDetailsScreen for the product id
 * through the navigator taken from the composition local. The switcher keeps no state of its own:
 * position and quantity come from the caller, and its two arrows only call the caller's onAction
 * and onClick.
 */
package pl.lanrator.ui.screens.coupons.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import pl.lanrator.R
import pl.lanrator.data.coupon.MainProduct
import pl.lanrator.ui.base.applyParamsToPimUrl
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldClean as styleCaptionSemiBoldClean
import pl.lanrator.ui.theme.StyleCouponProductDetailsMix as styleCouponProductDetailsMix
import pl.lanrator.ui.theme.StyleCouponProductDetailsProductName as styleCouponProductDetailsProductName
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.White as white

/**
 * Card for one coupon product. A position/quantity switcher is shown only when quantity is above
 * 1. showNetPrice picks whether the net price with VAT or the gross price is shown. amountInCart is
 * only passed on to the cart badge, and only when showAmountInCart is true.
 */
@Composable
fun CouponProductDetails(
    modifier: Modifier = Modifier,
    product: MainProduct,
    quantity: Int? = 0,
    position: Int,
    onClick: () -> Unit = {},
    onAction: () -> Unit = {},
    showAmountInCart: Boolean = false,
    amountInCart: Int? = 0,
    showNetPrice: Boolean = true,
    couponStatus: CouponStatus,
    unitLabel: String
) {
    // Read once in composable scope, because the click lambdas below run outside composition and
    // cannot read composition locals themselves.
    val navigator = LocalHurtNavigator.current

    // Keyed on product, so a new product starts from fresh state instead of keeping the previous
    // product's URL until the effect below overwrites it.
    var imageModel by remember(product) { mutableStateOf("") }

    // Runs after the first composition, so the first frame uses the initial model. Writing the
    // state then triggers a recomposition that loads the built URL.
    LaunchedEffect(product) { imageModel = product.pimUrl.applyParamsToPimUrl().toString() }

    // The clip comes before the background, so white fills only the shape, which rounds the
    // top-end and bottom-end corners by 12dp and leaves the start corners square. The caller's
    // modifier is chained after both, so its size or padding applies inside the clipped white
    // area.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(0.dp, 12.dp, 12.dp, 0.dp))
            .background(white)
            .then(modifier)
    ) {
        Row(
            modifier = Modifier
                .padding(start = 4.dp, top = 4.dp, end = 8.dp, bottom = 8.dp)
        ) {
            // Fixed at 80dp wide and at most 108dp tall. When the cart badge is shown it takes
            // space at the top and the image gets the rest.
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .heightIn(max = 108.dp)
                    .padding(top = 4.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                if (showAmountInCart) SmallCouponAmountInCart(amount = amountInCart, unitLabel = unitLabel)
                // The clickable comes before the padding, so the 2dp top and 14dp bottom padding
                // also respond to taps. If the id is null, it is passed on as an empty string. The
                // error painter is shown when loading fails.
                AsyncImage(
                    modifier = Modifier
                        .fillMaxSize()
                        .clickableNoRipple { navigator.push(OfferDetailsScreen(product.id.orEmpty())) }
                        .padding(top = 2.dp, bottom = 14.dp),
                    contentDescription = null,
                    model = imageModel,
                    error = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                    alignment = Alignment.Center
                )
            }
            Spacer(Modifier.size(8.dp))
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(Modifier.size(4.dp))
                // Quantity is nullable, so null, 0 and 1 all hide the switcher. For example, a
                // quantity of 3 shows it with the caller's current position.
                if (quantity != null && quantity > 1) {
                    Row(verticalAlignment = Alignment.Top) {
                        Text(
                            modifier = Modifier.widthIn(max = 54.dp),
                            text = stringResource(R.string.coupon_product_details_flavor_mix),
                            style = styleCouponProductDetailsMix
                        )
                        Spacer(Modifier.size(8.dp))
                        Row(
                            modifier = Modifier.widthIn(min = 81.dp),
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Light gray marks the first position and green marks the others. The
                            // click goes to onAction whatever the position is.
                            Icon(
                                painter = painterResource(R.drawable.icon_chevron_left),
                                contentDescription = null,
                                modifier = Modifier.clickableNoRipple { onAction() },
                                tint = if (position == 1) lightGray else mainGreen
                            )
                            // Builds one line from two spans. With position 2 and quantity 3, it
                            // shows "2 " in semibold, then the amount resource formatted with 3,
                            // in regular gray.
                            Text(
                                modifier = Modifier.padding(horizontal = 4.dp, vertical = 3.dp),
                                text = buildAnnotatedString {
                                    withStyle(styleCaptionSemiBoldClean.toSpanStyle()) {
                                        append("$position ")
                                    }
                                    withStyle(
                                        styleCaptionRegularLeftClean.color(gray75).toSpanStyle()
                                    ) {
                                        // stringResource can be called here because
                                        // buildAnnotatedString and withStyle are inline, so this
                                        // still runs in composable scope.
                                        append(
                                            stringResource(
                                                R.string.coupon_product_details_product_amount,
                                                quantity
                                            )
                                        )
                                    }
                                }
                            )
                            // Always tinted green. Its click goes to onClick, so that callback
                            // advances the switcher and is not a tap on the whole card.
                            Icon(
                                painter = painterResource(R.drawable.icon_chevron_right),
                                contentDescription = null,
                                modifier = Modifier.clickableNoRipple { onClick() },
                                tint = mainGreen
                            )
                        }
                    }
                    Spacer(Modifier.size(4.dp))
                }
                // Opens the same details screen as the image. A null name is shown as blank, and
                // long names are cut to four lines with an ellipsis. The colour comes from
                // couponStatus.
                Text(
                    modifier = Modifier.clickableNoRipple {
                        navigator.push(OfferDetailsScreen(product.id.orEmpty()))
                    },
                    color = couponStatus.productNameColor,
                    text = product.name ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 4,
                    style = styleCouponProductDetailsProductName
                )
                Spacer(Modifier.size(4.dp))
                // The label always matches the price chosen below, because both test the same
                // showNetPrice flag.
                Text(
                    text = stringResource(
                        if (showNetPrice) {
                            R.string.coupon_product_details_net_price
                        } else {
                            R.string.coupon_product_details_gross_price
                        }
                    ),
                    style = styleCaptionSemiBoldClean
                )
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // Only the selected price is checked. If showNetPrice is true and netPrice is
                    // null, "0.00" is shown even when grossPrice is set.
                    Text(
                        text = (if (showNetPrice) {
                            product.netPrice?.asPrice()
                        } else {
                            product.grossPrice?.asPrice()
                        }
                            ?: "0.00"),
                        style = styleH4Clean
                    )
                    // The VAT note appears only next to the net price. A null tax fills the format
                    // argument with an empty string.
                    if (showNetPrice) {
                        Spacer(Modifier.size(8.dp))
                        Text(
                            text = stringResource(
                                R.string.coupon_product_details_vat,
                                product.tax?.asPercent() ?: ""
                            ),
                            style = styleCaptionRegularLeftClean,
                            color = gray75
                        )
                    }
                }
            }
        }
    }
}
