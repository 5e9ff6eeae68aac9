package pl.lanrator.ui.components.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.highlighting.engine.trackHighlightor
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.icons.IconsContainer
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.components.offer.icons.OfferIconsContainer
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean

/**
 * One product tile: the image column with its icons on the left, and on the right the id, the
 * name, the prices, the sale units and the counter, each shown as [components] says. The extra
 * content slots put the caller's own parts between them.
 */
@Composable
fun OfferComponent(
    offer: Offer,
    modifier: Modifier = Modifier,
    model: OfferComponentViewModel = koinHurtModel(),
    config: ICountConfig<*>? = null,
    priceNet: Double? = null,
    priceGross: Double? = null,
    colors: OfferColors = OfferDefaults.defaultColors(),
    components: OfferComponents = OfferComponents(),
    uiDetails: OfferUIDetails = OfferUIDetails(),
    callbacks: OfferCallbacks = OfferCallbacks(),
    extraContent: OfferExtraContent = OfferExtraContent(),
    tagsImage: OfferTagsImage = OfferTagsImage(),
    highlightor: OfferHighlightor = OfferHighlightor(),
    scope: CoroutineScope = rememberCoroutineScope(),
    netInteractionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    basketSource: BasketSource,
) {
    val navigator = LocalHurtNavigator.current
    val baskets = koinInject<Baskets>()
    val basketType by baskets.type.collectAsState()
    val showNet by Cfg.Flags.productShowNet.state.collectAsState()
    val hasInternet by rememberHasInternetConnection()

    val currentComponents = rememberCurrentComponents(components, offer, basketType)
    val currentColors by rememberCurrentColors(components, colors, offer, basketType)
    val settings = currentComponents.value

    val flows = remember(model, offer.productId) { model.createFlows(offer.productId) }
    val weightedSum by flows.weightedSum.collectAsState()
    val clientBudget by flows.clientBudget.collectAsState()
    val budgetToPrice by flows.budgetToPrice.collectAsState()
    val dayHits by flows.dayHits.collectAsState()

    var count by remember(offer.productId) { mutableDoubleStateOf(0.0) }
    // The counter first reports 0.0 and then the stored count; neither read is a change.
    var countReports by remember(offer.productId) { mutableIntStateOf(0) }
    // A price given by the caller wins over the offer's own price.
    val netPrice = priceNet ?: offer.netPrice ?: 0.0
    val grossPrice = priceGross ?: offer.grossPrice ?: 0.0
    val productWasBudgeted = budgetToPrice != null && count > 0

    val shape = remember(uiDetails.borderType) {
        if (uiDetails.borderType == OfferComponentBorder.ROUNDED_BORDER) RoundedCornerShape(8.dp) else RectangleShape
    }
    val borderModifier =
        if (uiDetails.withBorder && uiDetails.borderType != OfferComponentBorder.ONLY_BOTTOM_BORDER)
            Modifier.padding(uiDetails.paddingOutlineOffer).border(1.dp, grayD8, shape)
        else Modifier.padding(uiDetails.paddingOutlineOffer)

    Column(
        modifier = modifier
            .fillMaxWidth()
            .then(borderModifier)
            .trackHighlightor(
                "HighlightorCampaignOfferPriceLeaderCart.PRICE_LEADER_OFFER_COMPONENT",
                highlightor.priceLeaderOfferComponentActive,
                CornerRadius(16f),
                PaddingValues(0.dp),
                true,
                offer.productId,
                true,
            )
            .then(currentColors.backgroundColor?.let { Modifier.background(it, shape) } ?: Modifier)
            .then(uiDetails.heightDp?.let { Modifier.height(it) } ?: Modifier)
            .padding(uiDetails.padding)
    ) {
        extraContent.top?.invoke()
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            extraContent.left?.invoke()
            if (settings.image.visible) {
                Column(
                    modifier = Modifier.width(uiDetails.imageColumnWidth),
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    OfferIcons(offer, tagsImage.aboveImage, settings.iconsAboveImage, OfferIconPresets.IconPosition.ListAboveImage)
                    ImageContainer(
                        imageUrl = offer.image,
                        clickable = settings.image.enabled,
                        showImage = !settings.placeholderWithBackground.visible,
                        onClick = { callbacks.onImageClick(navigator) },
                    )
                    OfferIcons(offer, tagsImage.belowImage, settings.iconsBelowImage, OfferIconPresets.IconPosition.ListBelowImage)
                    if (uiDetails.weightedMode == WeightedMode.SHOW && weightedSum > 0) {
                        WeightedLabel(weightedMode = uiDetails.weightedMode, weight = weightedSum)
                    }
                }
            }
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                if (settings.productId.visible) {
                    OfferProductId(offer, settings.productId, currentColors)
                }
                OfferTitleContainer(
                    modifier = Modifier.padding(bottom = settings.title.textPadding),
                    colors = currentColors,
                    offer = offer,
                    iconContainer = tagsImage.beforeName,
                    icon = settings.iconsBeforeName,
                    clickable = settings.title.enabled,
                    visible = settings.title.visible,
                    onClick = { callbacks.onImageClick(navigator) },
                    style = settings.title.textStyle,
                )
                val lastOrdered = uiDetails.recentlyAdded
                if (settings.recentlyAdded.visible && lastOrdered != null) {
                    RecentlyOrdered(
                        colors = currentColors,
                        lastOrdered = lastOrdered,
                        shortened = settings.recentlyAdded.shortenLabel,
                    )
                }
                if (settings.median.visible) {
                    MedianForSalesRep(medianPrice = settings.median.medianValue)
                }
                if (settings.productAvailability.visible) {
                    ProductAvailability(unit = offer.measureUnit, limit = settings.productAvailability.availability)
                }
                if (settings.dayHits.visible && dayHits != null) {
                    OfferHitComponent(visible = settings.dayHits.enabled)
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Price(
                        scope = scope,
                        offer = offer,
                        price = count,
                        colors = currentColors,
                        components = settings,
                        isNet = showNet,
                        netInteractionSource = netInteractionSource,
                        type = basketType,
                        priceLow = netPrice,
                        priceHigh = grossPrice,
                        hideCheckPrice = !uiDetails.showCheckPrice,
                        isBudgetClickable = settings.clientBudget.enabled,
                        isNetLower = showNet,
                        isNetPriceMode = uiDetails.showOldValues,
                        showClientBudget = settings.clientBudget.visible && clientBudget > 0,
                        clientBudgetItem = budgetToPrice,
                        productWasBudgeted = productWasBudgeted,
                        basketSource = basketSource,
                        isHighlighted = highlightor.checkPriceActive,
                        hitForDay = dayHits,
                        clientBudget = clientBudget,
                        callbacks = callbacks,
                        colorPalette = settings.customColorPalette,
                    )
                    if (settings.pricePackage.visible && settings.pricePackage.position.isRightOfPrice) {
                        OfferPricePackage(offer, settings, netInteractionSource, showNet, clientBudget, productWasBudgeted, dayHits, basketSource, flows)
                    }
                    extraContent.rightOfPrice?.invoke()
                }
                if (settings.pricePackage.visible && !settings.pricePackage.position.isRightOfPrice) {
                    OfferPricePackage(offer, settings, netInteractionSource, showNet, clientBudget, productWasBudgeted, dayHits, basketSource, flows)
                }
                if (settings.saleUnits.visible) {
                    SaleUnits(
                        colors = currentColors,
                        offer = offer,
                        type = basketType,
                        hideSaleUnit = settings.saleUnits.showOnlyPackage,
                        labelSeparator = settings.saleUnits.separator,
                    )
                }
                extraContent.rightAboveCounter?.invoke()
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    extraContent.beforerCounter?.invoke()
                    if (settings.changeMode.visible) {
                        HurtButton(
                            modifier = Modifier.weight(1f),
                            onClick = { callbacks.onButtonClick?.invoke() },
                            enabled = settings.changeMode.enabled,
                        ) {
                            OfferComponentButtonLabel(
                                isHall = basketType == BasketType.SelfService,
                                currentComponents = currentComponents,
                            )
                        }
                    } else if (settings.counter.visible) {
                        val counter = settings.counter
                        CounterContainer(
                            modifier = Modifier
                                .weight(1f)
                                .trackHighlightor(
                                    "HighlightorCampaignOfferAddToBasket.ADD_TO_BASKET",
                                    highlightor.addBasketActive,
                                    CornerRadius(100f),
                                    PaddingValues(0.dp),
                                    true,
                                    offer.productId,
                                    true,
                                ),
                            countItem = offer,
                            config = config,
                            scope = scope,
                            isAvailable = offer.isUnavailable != true,
                            palette = settings.customColorPalette,
                            onAction = callbacks.counterDeleteModeClick,
                            options = CounterOptionsDefaults.getDefaultOptions(
                                isEnabled = counter.enabled,
                                greyedOut = counter.grayedOut,
                                switchVisible = counter.switchIconVisible,
                                switchEnabled = counter.switchEnabled,
                                isFreebie = uiDetails.isFreebie,
                                deleteModeOnInZero = counter.deleteModeOnInZero,
                                possibilityOfResettingToZero = counter.possibilityOfResettingToZero,
                                switchMode = counter.switchMode,
                                minusIconVisible = counter.showMinus,
                                plusIconVisible = counter.showPlus,
                                counterStyle = uiDetails.counterStyle,
                                showUnitModeSnackbar = counter.showUnitModeSnackbar,
                                showHitDayTooltip = counter.showHitDayTooltip,
                                showRequireOtherChannelTootlip = counter.showRequireOtherChannelTootlip,
                                promotionDayHitActive = dayHits != null,
                                isUnitVisibleOnCounter = counter.isUnitVisibleOnCounter,
                                showWeight = uiDetails.weightedMode == WeightedMode.SHOW,
                                unitVisibleWithNoSpace = counter.unitVisibleWithNoSpace,
                                countTextFieldStyle = counter.countTextFieldStyle,
                                clearFocusAfterScroll = counter.clearFocusAfterScroll,
                                boundReached = settings.promotionsLadder.boundReached,
                                switchIconVisible = counter.switchIconVisible,
                                roundedCountEnabled = counter.roundedCountEnabled,
                                prefferedTooltipPosition = counter.prefferedTooltipPosition,
                            ),
                            isHighlighted = highlightor.addBasketActive,
                            basketSource = basketSource,
                            productWasBudgeted = productWasBudgeted,
                            isOnline = hasInternet,
                            onCountChanged = { newCount ->
                                // Only a real change is reported, not the initial read.
                                countReports++
                                if (newCount != count) {
                                    count = newCount
                                    if (countReports > 2) callbacks.onCountChanged()
                                }
                            },
                        )
                    }
                    extraContent.afterCounter?.invoke()
                }
                extraContent.rightAfterCounter?.invoke()
            }
            extraContent.right?.invoke()
        }
        extraContent.last?.invoke()
    }
    if (uiDetails.withBorder && uiDetails.borderType == OfferComponentBorder.ONLY_BOTTOM_BORDER) {
        HorizontalDivider(thickness = 1.dp, color = grayD8)
    }
}

/** The given tag icons, or the offer's own icons for [position] when none are given. */
@Composable
private fun OfferIcons(
    offer: Offer,
    tags: List<TagIcon>?,
    settings: OfferComponents.SettingsIcon,
    position: OfferIconPresets.IconPosition,
) {
    if (!settings.visible) return
    if (tags != null) {
        IconsContainer(tags = tags, icon = settings)
    } else {
        OfferIconsContainer(offer = offer, position = position, settingsIcon = settings, showLongClickTooltip = settings.tooltipEnabled)
    }
}

@Composable
private fun OfferProductId(
    offer: Offer,
    settings: OfferComponents.SettingProductId,
    colors: OfferColors,
) {
    val id = if (settings.withoutLeadingZeros) offer.productId.trimStart('0') else offer.productId
    Text(
        text = id,
        style = styleCaptionRegularClean,
        color = colors.idTextColor ?: gray75,
    )
}

@Composable
private fun OfferPricePackage(
    offer: Offer,
    settings: OfferComponents,
    netInteractionSource: MutableInteractionSource,
    showNet: Boolean,
    clientBudget: Double,
    productWasBudgeted: Boolean,
    dayHits: DayHits?,
    basketSource: BasketSource,
    flows: OfferComponentViewModel.ByOfferFlows,
) {
    val budgetItem by flows.budgetItemPackage.collectAsState()
    PricePackage(
        offer = offer,
        components = settings,
        netInteractionSource = netInteractionSource,
        isNetPrice = showNet,
        showNetLabel = showNet,
        isEditable = settings.pricePackage.enabled,
        budgetItem = budgetItem,
        productWasBudgeted = productWasBudgeted,
        priceEnabled = settings.pricePackage.enabled,
        clientBudget = clientBudget,
        dayHits = dayHits,
        basketSource = basketSource,
    )
}
