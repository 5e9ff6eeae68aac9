/*
 * Renders one position of a saved order as a list row: an 80 dp image column on the left and, on
 * the right, the ware id, name, unit price and line value, followed by a divider. Display data
 * comes from the SavedOrderPosition. The Offer passed in drives the icon containers and the
 * unavailability notice, through the components that rememberCurrentComponents returns for the
 * current basket type. A second offer is loaded from OfferDao by ware id after the row first
 * composes, and it only feeds the icon row under the image. Tapping the price reports the ware id
 * to onLadderToggle.
 */
package pl.lanrator.ui.screens.orderHistory.details.saved.components

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.core.ui.components.MockType
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.saved.SavedOrderPosition
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.database.dao.OfferDao
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.OfferIconsContainer
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.components.offer.rememberCurrentComponents
import pl.lanrator.ui.screens.orderHistory.details.components.products.OrderPositionOfferIcons
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.domain.withoutLeadingZeroes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private val mockPosition = SavedOrderPosition(
    1.toString(),
    1.toString(),
    1.toString(),
    "",
    2.3,
    name = "Some super awesome and great product that you really need".uppercase(),
    image = null,
    priceNet = 10.0,
    priceGross = 12.3,
)

/**
 * components defaults to a remembered OfferComponents, so a caller that omits it keeps one
 * instance across recompositions. useNetPrice picks which saved price is shown and multiplied, and
 * isDeal switches the price chip to deal styling.
 */
@SuppressLint("RememberReturnType")
@Composable
fun OrderSavedOffer(
    modifier: Modifier = Modifier,
    savedOrderPosition: SavedOrderPosition,
    offer: Offer,
    useNetPrice: Boolean = true,
    isDeal: Boolean = false,
    onLadderToggle: (String) -> Unit,
    components: OfferComponents = remember { OfferComponents() },
) {
    // Both dependencies are resolved from Koin during composition. The DAO is used only by the
    // effect below, and baskets only for its type flow.
    val dao: OfferDao = koinInject()
    val baskets: Baskets = koinInject()

    // Holds the offer read back from the database. It stays null until the lookup below finishes,
    // and if the lookup yields null the icons under the image are not shown.
    var currentOfferData by remember { mutableStateOf<Offer?>(null) }

    // A missing price in the chosen mode falls back to 0.0. For example, useNetPrice = false with
    // priceGross null gives 0.0 even when priceNet is set.
    val price = (if (useNetPrice) savedOrderPosition.priceNet else savedOrderPosition.priceGross) ?: 0.0
    // The line value is count times the chosen unit price, so count 2 at 12.5 gives 25.0. A zero
    // result turns the value text red further down.
    val total = savedOrderPosition.count * price

    // Collecting the basket type as state makes the row recompose when it changes, which hands the
    // new type to rememberCurrentComponents.
    val basketType by baskets.type.collectAsState()
    val currentComponents = rememberCurrentComponents(components, offer, basketType)
    val unavailableProducts = currentComponents.value.isUnavailableProducts
    // This is keyed only on offer and the isUnavailableProducts flag. The availability check
    // reruns when either of those changes, but not on other changes inside
    // currentComponents.value.
    val isUnavailable = remember(offer, unavailableProducts) {
        productIsUnavailable(offer, currentComponents.value)
    }

    // Because it is keyed on Unit, the lookup runs once when the row enters composition.
    // withContext moves the DAO call onto the IO dispatcher, and writing the result into state
    // triggers a recomposition.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            currentOfferData = dao.getOfferByWareId(savedOrderPosition.wareId)
        }
    }

    // For a deal, a blue prefix from R.string.deals_from plus a space comes first, and the price
    // itself is underlined. Otherwise only the plain black price is appended. stringResource can
    // be called here because buildAnnotatedString runs its block inline in this composable.
    val priceText = buildAnnotatedString {
        if (isDeal) {
            withStyle(
                style = styleBodySemiBoldClean.copy(color = blue).toSpanStyle()
            ) {
                append("${stringResource(R.string.deals_from)} ")
            }
        }
        withStyle(
            style = styleBodySemiBoldClean.toSpanStyle().copy(
                color = black,
                textDecoration = if (isDeal) TextDecoration.Underline else TextDecoration.None
            )
        ) {
            append(price.asPrice())
        }
    }

    Column(
        modifier = modifier
            .background(white)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Absolute.Left,
            verticalAlignment = Alignment.Top,
        ) {

            // This column is fixed at 80 dp wide and at most 200 dp high, so the icons, the image
            // and the icon row below share that height.
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .heightIn(max = 200.dp)
            ) {
                // In inspection mode, such as a preview, a checkered mock frame with a 0.5625
                // width-to-height ratio replaces the icons, image and database-driven icon row.
                if (LocalInspectionMode.current) {
                    MockFrame(Modifier.fillMaxWidth().aspectRatio(0.5625f), MockType.Checkers)
                } else {
                    if (isUnavailable) {
                        OfferIconsContainer(
                            offer = offer,
                            position = OfferIconPresets.IconPosition.ListAboveImage,
                            settingsIcon = currentComponents.value.iconsAboveImage,
                        )
                    } else {
                        OfferIconsContainer(
                            offer = offer,
                            position = OfferIconPresets.IconPosition.ListAboveImage,
                            settingsIcon = currentComponents.value.iconsAboveImage,
                        )
                    }

                    // A null or blank image URL falls back to the placeholder drawable, so the 80
                    // by 108 dp slot is always given a model.
                    AsyncImage(
                        model = savedOrderPosition.image?.takeIf { it.isNotBlank() }
                            ?: R.drawable.icon_placeholder_lack_of_product_list,
                        contentDescription = null,
                        modifier = Modifier
                            .width(80.dp)
                            .height(108.dp)
                            .padding(bottom = 8.dp)
                    )

                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        // This stays empty until currentOfferData has been loaded.
                        currentOfferData?.let {
                            OrderPositionOfferIcons(
                                offer = it,
                            )
                        }
                    }
                }
            }
            Column(
                modifier = Modifier.padding(start = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // The ware id is shown through withoutLeadingZeroes rather than as stored. The
                // same raw wareId is still what the click handler reports.
                Text(
                    text = savedOrderPosition.wareId.withoutLeadingZeroes(),
                    color = gray75,
                    style = styleCaptionRegularLeftClean,
                )

                Spacer(modifier = Modifier.height(4.dp))

                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    // Icons configured for the before-name position share a row with the name,
                    // with 4 dp horizontal padding around them.
                    OfferIconsContainer(
                        offer = offer,
                        position = OfferIconPresets.IconPosition.ListBeforeName,
                        settingsIcon = currentComponents.value.iconsBeforeName,
                        settingsRow = PaddingValues(horizontal = 4.dp)
                    )
                    // A null name renders as empty text.
                    Text(
                        text = savedOrderPosition.name ?: "",
                        color = black,
                        style = styleBodyRegularLeft,
                    )
                }

                Spacer(modifier = Modifier.height(8.dp))

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                ) {
                    // Both value columns take weight 1f, so the unit price and line value split
                    // the remaining width evenly.
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.order_price_unit),
                            color = gray75,
                            style = styleCaptionRegularLeftClean,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The Int argument to RoundedCornerShape is a percentage, and 100 gives a
                        // pill-shaped grey chip around the price.
                        Row(
                            modifier = Modifier
                                .clip(RoundedCornerShape(100))
                                .background(grayEF)
                                .padding(horizontal = 12.dp, vertical = 3.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically,
                        ) {
                            // clickableNoRipple receives isDeal together with the handler, which
                            // passes this position's ware id to onLadderToggle.
                            Text(
                                text = priceText,
                                modifier = Modifier.clickableNoRipple(isDeal) {
                                    onLadderToggle(savedOrderPosition.wareId)
                                },
                            )
                        }
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        Text(
                            text = stringResource(R.string.order_value),
                            color = gray75,
                            style = styleCaptionRegularLeftClean,
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        // The text turns red only when the computed total is exactly 0.0, which
                        // happens with a missing price or a zero count.
                        Text(
                            text = total.asPrice(),
                            modifier = Modifier
                                .clip(RoundedCornerShape(100))
                                .background(grayEF)
                                .padding(horizontal = 12.dp, vertical = 3.dp),
                            color = if (total == 0.0) red else black,
                            style = styleBodySemiBoldClean,
                        )
                    }
                }

                // This reuses the remembered availability result, so the notice appears and
                // disappears together with the key changes described above.
                if (isUnavailable) {
                    Text(
                        text = stringResource(R.string.offer_product_temporarily_unavailable),
                        modifier = Modifier.padding(vertical = 16.dp),
                        color = red,
                        style = styleBodySemiBoldClean,
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
            }
        }
    }
    // The divider is emitted after the row's Column rather than inside it. It therefore sits
    // outside the white padded background, as a sibling in the caller's layout.
    HorizontalDivider(color = grayEF)
}
