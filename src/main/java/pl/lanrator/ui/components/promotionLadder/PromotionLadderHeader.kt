/*
 * Draws the header of a promotion ladder sheet as one white column. From top to bottom it shows an
 * optional no-connection box, a bordered product card and an optional navy information box. Below
 * those come an outdated-data tag and a table header text whose opacity depends on the offer's
 * rank flags. The product card holds the offer image, the uppercase name, a price label with an
 * optional tooltip, the price and a basket counter. The only local state is the tooltip's
 * visibility, which a tap toggles and which closes when scrolling starts. The counter's basket
 * source is chosen from the navigator's top screen.
 */
package pl.lanrator.ui.components.promotionLadder

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.modal.PromotionModalKuc
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.components.offer.CounterContainer
import pl.lanrator.ui.components.offer.ImageContainer
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterStyle
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderOutdatedTag
import pl.lanrator.ui.components.promotionLadder.components.PromotionLadderPriceField
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalKucInformation
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.Navy as navy
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldLeft as styleBodySmallSemiBoldLeft
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.SpanBold as spanBold
import pl.lanrator.ui.theme.White as white

/**
 * When showAverage is true the caller's price is shown as approximate, and when it is false the
 * offer's own net basket price is used instead. The caller's modifier is appended after the
 * built-in white background and padding, so it acts inside them.
 */
@Composable
fun PromotionLadderHeader(
    modifier: Modifier = Modifier,
    offer: Offer,
    price: Double,
    counterValue: Any? = offer,
    config: ICountConfig<*>? = null,
    ladderSettings: OfferComponents.SettingsPromotionLadder = OfferComponents.SettingsPromotionLadder(),
    isUserScrolling: Boolean = false,
    modalList: List<PromotionModalKuc>? = null,
    showAverage: Boolean,
    isActive: Boolean = false,
    noConnection: Boolean,
    isCounterLocked: Boolean = false,
    isHighlighted: Boolean = true
) {
    // This scope goes to CounterContainer and belongs to this composition, so any coroutine
    // launched through it is cancelled when the header leaves the screen.
    val coroutineScope = rememberCoroutineScope()
    val navigator = LocalHurtNavigator.current
    // The state is remembered without a key, so it survives recomposition, is lost when the header
    // leaves composition and starts hidden.
    var showTooltipSuggestion by remember { mutableStateOf(false) }

    // Hide the tooltip once the user starts scrolling
    LaunchedEffect(isUserScrolling) {
        // The effect restarts on each change of isUserScrolling, but it only ever closes the
        // tooltip. When scrolling stops, the tooltip stays closed until the user taps again.
        if (isUserScrolling) showTooltipSuggestion = false
    }

    // Arrangement.spacedBy puts 16dp only between the children that are actually emitted, so
    // hidden optional blocks leave no extra gap.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = white)
            .padding(horizontal = 16.dp)
            .padding(bottom = 16.dp)
            .then(modifier),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {

        // This box is driven by ladderSettings alone and not by the noConnection parameter. The
        // two flags are checked separately.
        if (ladderSettings.showNoConnectionBox)
            NoConnectionBox()

        // The highlight is registered under a fixed id and only when isHighlighted is true, which
        // is the default. Clipping comes before the border, so the card's content is cut to the
        // same 12dp rounded outline the border draws.
        Row(
            modifier = Modifier
                .trackHighlightor(
                    id = "HighlightorCampaignPriceLeaderProduct.PRICE_LEADER_PRODUCT",
                    enabled = isHighlighted,
                    cornerRadius = CornerRadius(32f, 32f),
                )
                .clip(RoundedCornerShape(12.dp))
                .border(1.dp, grayD8, RoundedCornerShape(12.dp)),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Absolute.Left
        ) {
            // The image column has a fixed 80dp width, and the text column beside it takes all
            // remaining width through weight(1f).
            Column(
                modifier = Modifier
                    .width(80.dp)
                    .padding(8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ImageContainer(
                    imageUrl = offer.image
                )
            }
            Column(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 8.dp, end = 8.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Kotlin's uppercase() is locale-independent, so the name is uppercased the
                    // same way on every device language.
                    Text(
                        text = offer.name.uppercase(),
                        textAlign = TextAlign.Start,
                        style = offerTitle
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The label follows the same showAverage switch as the price below, so the
                    // caption always matches the kind of price shown.
                    Text(
                        text = stringResource(
                            if (showAverage) {
                                R.string.promotion_ladder_average_net_price
                            } else {
                                R.string.complaint_details_price_net
                            }
                        ),
                        color = black,
                        style = styleCaptionSemiBoldLeft
                    )
                    // The information icon and its tooltip exist only in average mode. The plain
                    // net price has no explanation popup.
                    if (showAverage) {
                        Spacer(Modifier.width(8.dp))
                        Tooltip(
                            popupOptions = TooltipDefaults.popupOptions(
                                alignments = listOf(TooltipAlignment.Top),
                                arrowAllowed = true
                            ),
                            visible = showTooltipSuggestion,
                            tooltip = {
                                Text(
                                    text = stringResource(R.string.promotion_ladder_average_net_price_tooltip),
                                    style = styleBodySmallRegularClean
                                )
                            },
                            content = {
                                Box(
                                    modifier = Modifier
                                        .size(20.dp)
                                        .clickable {
                                            // Tapping the 20dp box flips the tooltip, so a second
                                            // tap closes it again. A scroll also closes it through
                                            // the effect above.
                                            showTooltipSuggestion = !showTooltipSuggestion
                                        },
                                    contentAlignment = Alignment.Center
                                ) {
                                    Icon(
                                        modifier = Modifier.size(15.dp),
                                        painter = painterResource(R.drawable.icon_information),
                                        contentDescription = null,
                                        tint = gray75
                                    )
                                }
                            }
                        )
                    }
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // For showAverage = true and price = 12.5, the field shows 12.5 marked as
                    // approximate. For showAverage = false, the price argument is ignored and
                    // offer.toBasketPrice.net is shown without the approximate mark.
                    PromotionLadderPriceField(
                        price = if (showAverage) {
                            price
                        } else {
                            offer.toBasketPrice.net
                        },
                        approximate = showAverage
                    )
                }
                // In the counter below, a null counterValue falls back to the offer. The counter
                // is enabled only when ladderSettings.counterEnabled is true and isCounterLocked
                // is false, and the label is empty when the unit has nothing to show.
                Spacer(Modifier.height(8.dp))

                // Counter
                CounterContainer(
                    countItem = counterValue ?: offer,
                    config = config,
                    scope = coroutineScope,
                    label = offer.measureUnit.unitShown() ?: "",
                    options = CounterOptionsDefaults.getDefaultOptions(
                        isEnabled = ladderSettings.counterEnabled && !isCounterLocked,
                        minusIconVisible = ladderSettings.counterMinusVisible,
                        plusIconVisible = ladderSettings.counterPlusVisible,
                        counterStyle = CounterStyle.OFFER,
                        switchVisible = false,
                        boundReached = ladderSettings.boundReached
                    ),
                    isAvailable = true,
                    basketSource = BasketSource(
                        BasketSource.ApiSource.LADDER_SHEET,
                        navigator.lastItemOrNull.let {
                            // If the top screen is an OfferScreen, the interaction is the
                            // shopping-side ladder. If it is a BasketScreen, it is the basket-side
                            // ladder. Any other screen, or an empty stack, gives a null
                            // interaction while the API source stays LADDER_SHEET.
                            when (it) {
                                is OfferScreen -> BasketSource.Interactions.SHOPPING_PRICE_LADDERS
                                is BasketScreen -> BasketSource.Interactions.BASKET_PRICE_LADDERS
                                else -> null
                            }
                        }
                    ),
                )
            }
        }

        // Modal Information
        if (modalList?.isNotEmpty() == true) {
            // This block is skipped both when modalList is null and when it is empty. The unit is
            // passed along so the items can be labelled with the offer's measure unit.
            Box(
                modifier = Modifier
                    .clip(RoundedCornerShape(8.dp))
                    .background(navy),
                contentAlignment = Alignment.TopStart
            ) {
                PromotionsModalKucInformation(
                    modifier = Modifier.padding(12.dp),
                    items = modalList,
                    unit = offer.measureUnit
                )
            }
        }

        // No data tag
        if (noConnection && showAverage) {
            // The tag appears only when there is no connection and the average price is shown,
            // since that average may be stale. Without averaging, no warning is drawn even
            // offline.
            PromotionLadderOutdatedTag(
                icon = R.drawable.icon_warning,
                title = stringResource(R.string.promotion_ladder_nc_title),
                bodyText = buildAnnotatedString {
                    append(stringResource(R.string.promotion_ladder_nc_body_text))
                    append(stringResource(R.string.promotion_ladder_nc_last_sync))
                    // The space separates the last-sync label from the bold timestamp that
                    // follows.
                    append(" ")
                    withStyle(spanBold) {
                        // The stored flag value is divided by 1000 before asDate formats it with
                        // the day.month.year hour:minute pattern.
                        append(
                            (Cfg.Flags.syncOfferPeriodiLastTime / 1000).asDate("dd.MM.yyyy HH:mm")
                        )
                    }
                }
            )
        }

        // Table header info, dimmed unless both ranks are known or neither flag is set
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .alpha(
                    if (
                        (offer.hasPackageRank == true && offer.hasPriceRank == true) ||
                        (!isActive && !noConnection)
                    ) {
                        // Some traced cases: with both ranks true the row is fully opaque whatever
                        // the flags are. With isActive false and noConnection false it is also
                        // opaque. With isActive true and a rank that is null or false, alpha drops
                        // to 0.25. Because of the == true checks, a null rank counts as unknown.
                        1f
                    } else {
                        .25f
                    }
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // When offline, the general info sentence is dropped and only the influence text
                // remains, so the column then shows a single line.
                if (!noConnection) {
                    Text(
                        text = stringResource(R.string.promotion_ladder_header_info),
                        color = black,
                        style = styleBodySmallRegularClean
                    )
                }

                Text(
                    text = stringResource(R.string.promotion_ladder_header_influence_text),
                    color = black,
                    style = styleBodySmallSemiBoldLeft
                )
            }
        }
    }
}
