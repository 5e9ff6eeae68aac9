/*
 * Renders one product row of a promotion details view, picking a packet, price or KUC layout from
 * promotionDetailsType. Each layout is an OfferComponent followed by a divider. Quantity limits
 * are looked up in promotionDetails by matching offer.productId, and a coroutine copies the basket
 * count for the offer from countConfig into state that feeds the limit flag and the packet bottom
 * row. Price and KUC layouts replace the offer's prices with promotion values when a matching
 * position exists. Every layout tags the basket source with its promotion kind and with the screen
 * the navigator came from.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.collectLatest
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.data.promotions.details.PricePromotionDetails
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferTagsImage
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType.KUC
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType.PACKET
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType.PRICE
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketCardContent
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsParams
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketViewSettings
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft

/**
 * promotionDetails is cast to the concrete details class each layout expects; a null value or a
 * different class makes every lookup fall back to defaults instead of failing.
 */
@Composable
fun PromotionDetailsProductCard(
    modifier: Modifier = Modifier,
    offer: Offer,
    promotionDetailsType: PromotionDetailsSettings.PromotionDetailsType,
    promotionDetails: PromotionDetails? = null,
    countConfig: ICountConfig<Offer>? = null,
    coveredByThePromotionText: String? = null,
    showExtraContent: Boolean = true,
    state: PromotionPacketSettingsState? = null,
    paramsState: PromotionPacketSettingsParams? = null,
    promotionViewSettings: PromotionPacketViewSettings? = null,
    showSaleUnits: Boolean = true
) {
    // Holds the offer's basket count and starts at 0.0 until the flow below emits. It has no key,
    // so the count survives recompositions. Only the LaunchedEffect writes it.
    val currentCountInBasket = remember { mutableDoubleStateOf(0.0) }
    // Max quantity for a price promotion: the first position whose productId equals the offer's.
    // It is 0.0 when the details are null, are another class or have no matching position, and the
    // limit flag treats 0.0 as "no limit". The key is only promotionDetails.
    val priceMaxQuantity =
        remember(promotionDetails) { mutableDoubleStateOf((promotionDetails as? PricePromotionDetails)?.positions?.find { it.productId == offer.productId }?.maxQuantity ?: 0.0) }
    // Same lookup as above, but over packet positions. It is used only when the packet details
    // mark collective packaging.
    val packetMaxQuantity =
        remember(promotionDetails) { mutableDoubleStateOf((promotionDetails as? PacketPromotionDetails)?.positions?.find { it.productId == offer.productId }?.maxQuantity ?: 0.0) }
    // -1.0 stands for "no collective condition found". With a positive packet max quantity, -1.0
    // can never reach it, so the collective limit stays off.
    val collectiveQuantity =
        remember(promotionDetails) {
            // Reads collectivePromotionCondition from the first condition matching the offer's
            // productId; a missing condition or collectiveQuantity yields the -1.0 default.
            mutableDoubleStateOf((promotionDetails as? PacketPromotionDetails)?.conditions?.find { it.productId == offer.productId }?.collectivePromotionCondition?.collectiveQuantity ?: -1.0)
        }
    // The limit flag is recomputed when the basket count or promotionDetails changes. It reads the
    // quantities above through their state holders, so it sees their current
    // values at that moment.
    val maxQuantityActive =
        remember(currentCountInBasket.doubleValue, promotionDetails) {
            // Wrapped in mutableStateOf so the limit labels get a state holder and read its value
            // when they draw.
            mutableStateOf(
                when ((promotionDetails as? PacketPromotionDetails)?.isCollectivePackaging) {
                    // In the collective branch, basket count is not consulted: packet max 3.0 and
                    // collective quantity 4.0 give true. Otherwise null or false packaging falls
                    // to the price branch: price max 5.0 with 5.0 in basket gives true, 4.0 gives
                    // false, and price max 0.0 always gives false.
                    true -> packetMaxQuantity.doubleValue > 0.0 && collectiveQuantity.doubleValue >= packetMaxQuantity.doubleValue
                    else -> priceMaxQuantity.doubleValue > 0.0 && currentCountInBasket.doubleValue >= priceMaxQuantity.doubleValue
                }
            )
        }
    // The collection restarts when the config, the offer or the details change. collectLatest keeps only the
    // newest basket count, so the card never shows a stale amount.
    LaunchedEffect(countConfig, offer, promotionDetails) {
        // With a null countConfig nothing is collected and the basket count stays at 0.0.
        countConfig?.getFlow(offer)
            ?.collectLatest { currentCountInBasket.doubleValue = it }
    }

    // Only the previous navigator entry is used, to choose the interaction reported in each basket
    // source: offer screen, basket screen, or null for anything else.
    val hurtNavigator = LocalHurtNavigator.current
    // Decides whether the package price is shown in the packet layout. It also suppresses the
    // "covered by the promotion" label there, so the two never appear together.
    val priceVisible = remember(promotionViewSettings?.productCardSettings) {
        PromotionPacketCardContent.Default.promotionPriceVisible(promotionViewSettings?.productCardSettings)
    }
    // Computed once per offer; an unavailable product gets a gray59 title instead of black in
    // every layout.
    val isUnavailable = remember(offer) { productIsUnavailable(offer, null) }

    // Each branch builds the same Column, OfferComponent and divider shape and differs in prices,
    // extra content, price styling and basket source kind.
    when (promotionDetailsType) {
        // Packet layout: no priceGross or priceNet is passed, so the main price comes from the
        // offer itself. The promotion's net and gross prices from the matching packet position go
        // to the package price slot.
        PACKET -> {
            // The Column only stacks the card above its divider, aligned to the top start.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Sale units follow showSaleUnits here. The other two layouts always show them.
                OfferComponent(
                    modifier = modifier,
                    offer = offer,
                    config = countConfig,
                    extraContent = OfferExtraContent(
                        top = if (!priceVisible && promotionViewSettings?.productCardSettings?.quantityCoveredThePromotionVisible == true) {
                            {
                                // The label appears only when the package price is hidden and the
                                // card settings ask for the covered quantity. In every other case
                                // the top slot is null. showExtraContent animates it in and out.
                                AnimatedVisibility(showExtraContent) {
                                    // Called on a nullable String, so a null
                                    // coveredByThePromotionText still reaches the label function.
                                    coveredByThePromotionText.packetCoveredByThePromotionLabel()
                                }
                            }
                        } else {
                            // A null top slot leaves the card without a top extra section.
                            null
                        },
                        last = {
                            if (paramsState != null && state != null) {
                                // Drawn only when both paramsState and state are given.
                                // restQuantity receives the live basket count. Details that are
                                // not packet details are replaced by a default-constructed
                                // PacketPromotionDetails, so the row always gets an instance.
                                PromotionPacketCardContent.Default.RenderBottomRow(
                                    paramsState = paramsState,
                                    restQuantity = currentCountInBasket.doubleValue,
                                    invokeExec = showExtraContent,
                                    packetPromotionDetails = promotionDetails as? PacketPromotionDetails ?: PacketPromotionDetails(),
                                    productId = offer.productId,
                                    offer = offer,
                                    settings = promotionViewSettings?.productCardSettings,
                                    state = state
                                )
                            }
                        }
                    ),
                    tagsImage = OfferTagsImage(
                        aboveImage = listOf(TagIcon(icon = promotionDetailsType.icon))
                    ),
                    uiDetails = OfferUIDetails(),
                    basketSource = BasketSource(
                        BasketSource.ApiSource.PACKAGE_PROMOTION,
                        interactions = when (hurtNavigator.prevItemOrNull) {
                            is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                            is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                            else -> null
                        },
                        paramsState?.details?.id
                    ),
                    components = OfferComponents(
                        title = OfferComponents.SettingsTitle(
                            textStyle = offerTitle.color(if (isUnavailable) gray59 else black),),
                        isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                            visible = true,
                            counterVisible = false,),
                        productId = OfferComponents.SettingProductId(
                            visible = true, enabled = true
                        ),
                        pricePackage = OfferComponents.SettingPricePackageInput(
                            visible = priceVisible,
                            prefix = "",
                            position = OfferComponents.SettingPricePackagePosition.RIGHT_OF_PRICE,
                            titleStyle = styleCaptionSemiBoldLeft.copy(color = black),
                            textStyle = newOfferPrice.color(mainGreen),
                            textColor = mainGreen,
                            title = stringResource(R.string.offer_price_package),
                            netPrice = promotionDetails.let { details -> (details as? PacketPromotionDetails)?.positions?.find { it.productId == offer.productId }?.netPrice },
                            grossPrice = promotionDetails.let { details -> (details as? PacketPromotionDetails)?.positions?.find { it.productId == offer.productId }?.grossPrice },),
                        price = OfferComponents.SettingsPriceInput(
                            prefixStyle = newOfferPrice.color(black),
                            textStyle = newOfferPrice.color(black),
                            textColor = black,
                            prefix = stringResource(R.string.offer_default_prefix),),
                        iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                        iconsBeforeName = OfferComponents.SettingsIcon(maxItemsInEachRow = 1,),
                        iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                        counter = OfferComponents.SettingCounter(),
                        saleUnits = OfferComponents.SettingsSaleUnits(visible = showSaleUnits),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(),)
                )
                // Separates this card from the next one in the list.
                HorizontalDivider()
            }
        }

        // Price layout: the matching price position's gross and net prices are shown, falling back
        // to the offer's prices and then 0.0. For example, a position grossPrice of 12.5 shows
        // 12.5. With no matching position and a null offer.grossPrice, 0.0 is shown.
        PRICE -> {
            // Same stacking Column as the packet branch.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The price is drawn in mainGreen with the default prefix. The package price input
                // keeps its defaults, and sale units are always visible.
                OfferComponent(
                    modifier = modifier,
                    offer = offer,
                    config = countConfig,
                    priceGross = (promotionDetails as? PricePromotionDetails)?.positions?.find { it.productId == offer.productId }?.grossPrice
                        ?: offer.grossPrice
                        ?: .0,
                    priceNet = (promotionDetails as? PricePromotionDetails)?.positions?.find { it.productId == offer.productId }?.netPrice
                        ?: offer.netPrice
                        ?: .0,
                    extraContent = OfferExtraContent(
                        top = {
                            AnimatedVisibility(showExtraContent) {
                                // Unlike the packet layout, the covered label always sits in the
                                // top slot and is animated only by showExtraContent.
                                coveredByThePromotionText.priceCoveredByThePromotionLabel()
                            }
                        },
                        last = {
                            AnimatedVisibility((promotionDetails as? PricePromotionDetails)?.isLimitPromotion == true) {
                                // Shown only for limit promotions. The label receives the
                                // maxQuantityActive holder itself, so a new basket count that
                                // flips the flag updates the label.
                                promotionDetails.priceLimitLabel(offer, maxQuantityActive)
                            }
                        },
                    ),
                    tagsImage = OfferTagsImage(
                        aboveImage = listOf(TagIcon(icon = promotionDetailsType.icon))
                    ),
                    uiDetails = OfferUIDetails(),
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.PRICE_PROMOTION,
                        interactions = when (hurtNavigator.prevItemOrNull) {
                            is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                            is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                            else -> null
                        },
                        paramsState?.details?.id
                    ),
                    components = OfferComponents(
                        title = OfferComponents.SettingsTitle(
                            textStyle = offerTitle.color(if (isUnavailable) gray59 else black),),
                        isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                            visible = true,
                            counterVisible = false
                        ),
                        productId = OfferComponents.SettingProductId(
                            visible = true, enabled = true
                        ),
                        price = OfferComponents.SettingsPriceInput(
                            prefixStyle = newOfferPrice.color(mainGreen),
                            textStyle = newOfferPrice.color(mainGreen),
                            textColor = mainGreen,
                            prefix = stringResource(R.string.offer_default_prefix),),
                        counter = OfferComponents.SettingCounter(),
                        pricePackage = OfferComponents.SettingPricePackageInput(
                        ),
                        iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                        iconsBeforeName = OfferComponents.SettingsIcon(maxItemsInEachRow = 1,),
                        iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                        saleUnits = OfferComponents.SettingsSaleUnits(
                            visible = true
                        ),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(),)
                )
                // Separates this card from the next one in the list.
                HorizontalDivider()
            }
        }

        // KUC layout: the price slots take grossBenefit and benefit from the matching price
        // position, falling back to the offer's prices and then 0.0. The price carries the
        // discount-value title in place of a prefix.
        KUC -> {
            // Same stacking Column as the other branches.
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // Also casts to PricePromotionDetails, so KUC details must be that class for the
                // benefit values and limit label to appear.
                OfferComponent(
                    modifier = modifier,
                    offer = offer,
                    config = countConfig,
                    priceGross = (promotionDetails as? PricePromotionDetails)?.positions?.find { it.productId == offer.productId }?.grossBenefit
                        ?: offer.grossPrice
                        ?: .0,
                    priceNet = (promotionDetails as? PricePromotionDetails)?.positions?.find { it.productId == offer.productId }?.benefit
                        ?: offer.netPrice
                        ?: .0,
                    extraContent = OfferExtraContent(
                        top = {
                            AnimatedVisibility(showExtraContent) {
                                // Top slot behaves as in the price layout but uses the KUC wording
                                // of the covered label.
                                coveredByThePromotionText.kucCoveredByThePromotionLabel()
                            }
                        },
                        last = {
                            AnimatedVisibility(promotionDetails.let { it as? PricePromotionDetails }?.isLimitPromotion == true) {
                                // Visible only when the price details flag a limit promotion; the
                                // flag is passed as a named argument and is read through its state
                                // holder.
                                promotionDetails.kucLimitLabel(offer, maxQuantityActive = maxQuantityActive)
                            }
                        },
                    ),
                    tagsImage = OfferTagsImage(
                        aboveImage = listOf(TagIcon(icon = promotionDetailsType.icon))
                    ),
                    uiDetails = OfferUIDetails(),
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.KUC_PROMOTION,
                        interactions = when (hurtNavigator.prevItemOrNull) {
                            is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                            is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                            else -> null
                        },
                        paramsState?.details?.id
                    ),
                    components = OfferComponents(
                        title = OfferComponents.SettingsTitle(
                            textStyle = offerTitle.color(if (isUnavailable) gray59 else black),),
                        isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(
                            visible = true,
                            counterVisible = false
                        ),
                        productId = OfferComponents.SettingProductId(
                            visible = true, enabled = true
                        ),
                        counter = OfferComponents.SettingCounter(),
                        price = OfferComponents.SettingsPriceInput(
                            textStyle = newOfferPrice.color(mainGreen),
                            textColor = mainGreen,
                            title = stringResource(R.string.promotion_kuc_value_discount),),
                        pricePackage = OfferComponents.SettingPricePackageInput(
                        ),
                        iconsAboveImage = OfferComponents.SettingsIcon(visible = false),
                        iconsBeforeName = OfferComponents.SettingsIcon(maxItemsInEachRow = 1,),
                        iconsBelowImage = OfferComponents.SettingsIcon(visible = false),
                        saleUnits = OfferComponents.SettingsSaleUnits(
                            visible = true
                        ),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(),)
                )
                // Separates this card from the next one in the list.
                HorizontalDivider()
            }
        }
    }
}
