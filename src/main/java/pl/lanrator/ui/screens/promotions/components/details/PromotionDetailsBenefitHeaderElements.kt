/*
 * Draws the benefit part of a package-promotion details screen: header rows with an icon and white
 * titles, a card for a packet's free item, and two horizontal pagers over the packet's positions.
 * Each component derives its positions from PacketPromotionDetails once per details object through
 * remember. When no position qualifies, the component returns early and draws nothing. The basket
 * type is read from the Koin-injected Baskets flow and decides which banners and sale-unit
 * controls appear. Connectivity, the optional PromotionPacketSettingsState and the navigator are
 * passed down into per-page offer content.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.snapping.SnapPosition
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PageSize
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.promotions.details.PacketPromotionDetails
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.getStringResource
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferTagsImage
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.components.offer.productIsUnavailable
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator as localHurtNavigator
import pl.lanrator.ui.screens.basket.BasketScreen
import pl.lanrator.ui.screens.contact.components.pager.InfinityPagerIndicator
import pl.lanrator.ui.screens.contact.components.pager.PagerIndicator
import pl.lanrator.ui.screens.offer.OfferScreen
import pl.lanrator.ui.screens.promotions.components.details.packetSettings.PromotionPacketSettingsState
import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalNumberProductCard
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NewOfferPrice as newOfferPrice
import pl.lanrator.ui.theme.OfferTitle as offerTitle
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.StyleCaptionSemiBoldLeft as styleCaptionSemiBoldLeft
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

/**
 * Header row with the promotion-benefit icon, a small "benefit" label and a larger headline,
 * followed by an optional content slot. The headline uses the caller's text when it is given.
 * Otherwise count chooses the wording: exactly 1 gives the one-product string, and any other
 * value, 0 included, gives the general lower-prices string.
 */
@Composable
fun PromotionDetailsBenefitHeaderElement(
    modifier: Modifier = Modifier,
    count: Int,
    text: String? = null,
    showBottomPadding: Boolean = true,
    content: (@Composable () -> Unit)? = null
) {
    Box(
        modifier = modifier
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = white,
                    painter = painterResource(id = R.drawable.icon_promotion_benefit),
                    contentDescription = null
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.promotion_packet_benefit),
                        style = styleBodySmallRegularClean.color(white)
                    )
                    // The elvis operator only falls back to the count-based string when text is
                    // null; an empty string is still shown as given.
                    Text(
                        text = text ?: if (count == 1) stringResource(id = R.string.promotion_packet_lower_prices_one_product) else stringResource(
                            id = R.string.promotion_packet_lower_prices
                        ),
                        style = styleH4Clean.color(white)
                    )
                }
            }
            // Despite its name, showBottomPadding only switches the 8.dp horizontal inset around
            // the content between 8.dp and 0.dp.
            Box(
                modifier = Modifier
                    .padding(horizontal = if (showBottomPadding) 8.dp else 0.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // With no content lambda the Box stays empty, so only the header row and the outer
                // vertical padding take space.
                content?.invoke()
            }
        }
    }
}

/**
 * Card for the free item of a packet. It shows an orange self-service banner, the item's image, id
 * and name, and its price and free quantity. Both figures turn green once the promotion status is
 * FULFILLED.
 */
@Composable
fun PromotionDetailsBenefitHeaderGratisComponent(
    modifier: Modifier = Modifier,
    packetPromotionDetails: PacketPromotionDetails,
    promotionDetailsStatus: PromotionDetailsSettings.PromotionDetailsStatus,
    gratisInformationCount: Int = 0
) {
    // Only the first position flagged isGratis == true is shown; a null flag counts as not free.
    // If there are no positions or none is free, the function returns and nothing is drawn.
    val positionGratis = remember(packetPromotionDetails) {
        packetPromotionDetails.positions?.firstOrNull {
            it.isGratis == true
        }
    } ?: return
    // Collective-packaging packets label the quantity with the package-amount string, and all
    // others use the free offer's own measure unit. This is recomputed only when the details
    // object changes.
    val unitShown = remember(packetPromotionDetails) {
        if (packetPromotionDetails.isCollectivePackaging == true) {
            getStringResource(R.string.package_ammount)
        } else {
            positionGratis.offer?.measureUnit.unitShown()
        }
    }
    Column(
        modifier = modifier
            .padding(start = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The basket type comes from a StateFlow-like source collected as Compose state, so
        // switching basket type recomposes the banner without reloading the details.
        val basketService: Baskets = koinInject()
        val isSelfService by basketService.type.collectAsState()

        // The banner animates in and out and is shown only for the SelfService basket type.
        AnimatedVisibility(
            visible = isSelfService == BasketType.SelfService
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(orange)
                    .padding(horizontal = 16.dp, vertical = 8.dp),
                contentAlignment = Alignment.TopStart
            ) {
                // The sentence is assembled from five resources with explicit spaces between them.
                // Both plural lookups use gratisInformationCount, so with the default of 0 the
                // banner reads with the zero/other plural forms.
                Text(
                    text = buildAnnotatedString {
                        append(stringResource(R.string.promotion_packages_bonus_1) + " ")
                        append("$gratisInformationCount ")
                        append(pluralStringResource(R.plurals.complaints_list_item_products, gratisInformationCount) + " ")
                        append(pluralStringResource(R.plurals.promotion_packages_gratis_plurals, gratisInformationCount) + " ")
                        append(stringResource(R.string.promotion_packages_bunus_2))
                   },
                    style = styleBodySmallBoldClean.color(white)
                )
            }
        }

        // The white card clips its background to rounded corners before its inner padding is
        // applied. Because of this order, the 16.dp side and 12.dp top insets fall inside the
        // white area.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 8.dp)
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(8.dp))
                .background(white)
                .padding(horizontal = 16.dp)
                .padding(top = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Coil loads the image asynchronously. The same placeholder drawable covers both
            // loading and a failed or null image model.
            AsyncImage(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .width(88.dp)
                    .wrapContentHeight()
                    .align(Alignment.CenterVertically),
                model = positionGratis.offer?.image,
                contentDescription = null,
                placeholder = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                error = painterResource(R.drawable.icon_placeholder_lack_of_product_list),
                alignment = Alignment.Center
            )

            Column(
                modifier = Modifier
                    .padding(bottom = 8.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
                horizontalAlignment = Alignment.Start
            ) {
                // Product ids are shown with their leading zeroes stripped; a missing offer or id
                // yields an empty line.
                Text(
                    text = positionGratis.offer?.productId?.withoutLeadingZeroes() ?: "",
                    color = gray75,
                    style = styleCaptionRegularLeftClean
                )
                // minLines = 2 reserves two lines even for short names, so cards keep a steady
                // height; longer names are cut at three lines with an ellipsis.
                Text(
                    text = positionGratis.offer?.name ?: "",
                    style = styleBodySmallRegularClean.copy(
                        lineHeight = 17.5.sp
                    ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    minLines = 2
                )

                // Price and quantity columns each take weight 1f, so they split the row width
                // evenly whatever their text length.
                Row {
                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.simple_price),
                            color = gray75,
                            style = styleCaptionRegularLeftClean,
                            modifier = Modifier
                                .padding(bottom = 6.dp)
                        )
                        // The net price goes through asPrice only when present; a null netPrice
                        // passes null to the value card.
                        PromotionsModalNumberProductCard(
                            value = positionGratis.netPrice?.asPrice(),
                            color = if (promotionDetailsStatus == PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED) mainGreen else black
                        )
                    }

                    Column(
                        modifier = Modifier
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        Text(
                            text = stringResource(id = R.string.quantity),
                            color = gray75,
                            style = styleCaptionRegularLeftClean,
                            modifier = Modifier
                                .padding(bottom = 6.dp)
                        )
                        // The free quantity is formatted with the "#,##" pattern and joined with
                        // the unit label worked out above.
                        PromotionsModalNumberProductCard(
                            value = positionGratis.freeOfCharge?.decimal("#,##") + " " + unitShown,
                            color = if (promotionDetailsStatus == PromotionDetailsSettings.PromotionDetailsStatus.FULFILLED) mainGreen else black
                        )
                    }
                }
            }
        }
    }
}

/**
 * Header for gratis benefits with a basket icon. isGratis picks the gratis headline, and false
 * picks the freebies headline. Unlike the general header, the content lambda is drawn directly
 * under the row with no extra inset.
 */
@Composable
fun PromotionDetailsBenefitHeaderGratisElement(
    modifier: Modifier = Modifier,
    content: (@Composable () -> Unit)? = null,
    isGratis: Boolean = true
) {
    Box(
        modifier = modifier
            .padding(vertical = 8.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(horizontal = 18.dp)
                    .padding(top = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top
            ) {
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.CenterVertically),
                    tint = white,
                    painter = painterResource(id = R.drawable.icon_basket),
                    contentDescription = null
                )
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(id = R.string.promotion_packet_benefit),
                        style = styleBodySmallRegularClean.color(white)
                    )
                    Text(
                        text = stringResource(id = if (isGratis) R.string.promotion_packet_gratis else R.string.freebies),
                        style = styleH4Clean.color(white)
                    )
                }
            }
            content?.invoke()
        }
    }
}

/**
 * Horizontal pager showing one packet position per page, with neighbouring pages partly visible.
 * Positions are sorted by offer name.
 */
@Composable
fun PromotionDetailsBenefitHeaderGratisWithQuantitiesAndAutomaticScrollComponent(
    modifier: Modifier = Modifier,
    packetPromotionDetails: PacketPromotionDetails,
    state: PromotionPacketSettingsState?
) {
    val navigationStack: HurtNavigator = localHurtNavigator.current
    // Sorting happens before positions without an offer are dropped. Sorting by a nullable name
    // puts null names first, although those entries are then filtered out anyway.
    val positions = remember(packetPromotionDetails) {
        packetPromotionDetails.positions
            ?.sortedBy { it.offer?.name }
            ?.filter {
                it.offer != null
            }
    } ?: return

    // An empty list after filtering also draws nothing, so the pager is never built with zero
    // pages.
    if (positions.isEmpty()) return

    // Leaves room for the neighbouring pages to peek in
    val pageSize = object: PageSize {
        override fun Density.calculateMainAxisPageSize(
            availableSpace: Int,
            pageSpacing: Int
        ): Int {
            // Both side spacings are taken off and the rest is divided by 1.1 and truncated. For
            // example, 1000 px available with 10 px spacing gives (1000 - 20) / 1.1 = 890.9, so
            // each page is 890 px wide.
            return ((availableSpace - pageSpacing * 2) / 1.1).toInt()
        }
    }
    val isNetworkErrorActive by rememberHasInternetConnection()
    // The page count is remembered against the list size, so the pager state's count lambda
    // follows changes in how many positions exist.
    val pageCount = remember(positions.size) { positions.size }
    val pagerState = rememberPagerState { pageCount }
    // The index holder is created once and handed to every page item, so all pages share the same
    // mutable int state.
    val index = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment  = Alignment.CenterHorizontally
    ) {
        // A single position fills the full width and cannot be swiped. With more positions, pages
        // are snapped to the centre and one extra page is kept composed on each side of the
        // viewport.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(),
            pageSpacing = 4.dp,
            pageSize = if(positions.size <= 1) PageSize.Fill else pageSize,
            beyondViewportPageCount = 1,
            snapPosition = SnapPosition.Center,
            userScrollEnabled = positions.size > 1
        ) {
            AutomaticScrollPagerItem(it, pagerState, positions, index, state, navigationStack, packetPromotionDetails, modifier, isNetworkErrorActive)
        }
        // The dot indicator is shown only when there is more than one page. It never draws more
        // than four dots: with 7 positions, count is 4 while pageCount stays 7.
        if(positions.size>1) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .fillMaxWidth()
                    .padding(
                        top = 14.dp,
                        bottom = 6.dp
                    ),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.Top
            ) {
                PagerIndicator(
                    pagerState = pagerState,
                    count = minOf(pageCount, 4),
                    spacing = 8.dp,
                    dotSize = 8.dp,
                    activeColor = white,
                    inactiveColor = transparent,
                    borderInactiveColor = grayBE,
                    pageCount = pageCount
                )
            }
        }
    }
}

/**
 * Pager over packet positions sorted by product id that appears to loop endlessly. Each page wraps
 * an OfferComponent with quantity-condition content next to the price. showPriceFromOffer switches
 * between the offer's own price input and a package price built from the position's net and gross
 * prices.
 */
@Composable
fun PromotionDetailsBenefitHeaderGratisWithQuantitiesComponent(
    modifier: Modifier = Modifier,
    packetPromotionDetails: PacketPromotionDetails,
    showPriceFromOffer: Boolean = false,
    state: PromotionPacketSettingsState?
) {
    val navigationStack: HurtNavigator = localHurtNavigator.current
    // Positions without an offer are removed after sorting, so every remaining page has a non-null
    // offer. The list is rebuilt only when the details object changes.
    val positions = remember(packetPromotionDetails) {
        packetPromotionDetails.positions
            ?.sortedBy { it.productId }
            ?.filter {
                it.offer != null
            }
    } ?: return

    if (positions.isEmpty()) return

    val basketService: Baskets = koinInject()
    val basketType by basketService.type.collectAsState()
    val netwokError by rememberHasInternetConnection()

    // A large page count with the start page in the middle lets the pager scroll endlessly both ways
    val modulo = remember(positions.size) {
        // For example, 3 positions give 1200 pages and a start page of 600. Since 600 % 3 = 0, the
        // pager opens on the first position. A single position keeps exactly one page.
        if ((positions.count()) != 1) positions.count()*400 else positions.count()
    }
    val pagerState =
        rememberPagerState(positions.count()*200) { modulo }
    val index = remember { mutableIntStateOf(0) }
    Column(
        modifier = modifier
            .padding(horizontal = 8.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment  = Alignment.CenterHorizontally
    ) {
        // Half the position count, rounded down, is kept composed beyond the viewport on each
        // side. For example, 5 positions keep 2 extra pages per side, and 1 position keeps none.
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .align(Alignment.Start)
                .fillMaxWidth(),
            beyondViewportPageCount = positions.size / 2,
            pageSpacing = 8.dp,
            userScrollEnabled = positions.size > 1
        ) {
            // The page number is reduced modulo the position count to find the position. Page 601
            // with 3 positions maps to index 1.
            val currentIndex by remember(it) { mutableIntStateOf(it % positions.size) }
            Box(
                modifier = Modifier
                    .padding(top = 12.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(white)
                    .animateContentSize()
            ) {
                val maxQuantity = positions[currentIndex].maxQuantity
                // The settings state's per-position maximum takes priority over the position's own
                // maxQuantity. With neither available the condition is 0.0, which the purchase
                // check below treats as not met.
                val numberCondition = remember(maxQuantity, state?.maxQuantiyForPositions) {
                    state?.maxQuantiyForPositions ?: positions[currentIndex].maxQuantity ?: 0.0
                }
                val position = positions[currentIndex]
                val offer = position.offer
                // For collective packaging, the matching condition is found by product id and its
                // collectiveQuantity is compared. Otherwise the position's own quantity is
                // compared. A missing value becomes -1.0, so for example a condition of 3.0 with
                // quantity 5.0 passes, while a null quantity fails.
                val isClearForNumberPurchase by remember(position, offer, packetPromotionDetails) {
                    if(packetPromotionDetails.isCollectivePackaging == true) packetPromotionDetails.conditions.let {
                        val item = it?.firstOrNull { it.productId == position.productId}
                        mutableStateOf(numberCondition > 0.0 && ((item?.collectivePromotionCondition?.collectiveQuantity ?: -1.0) >= numberCondition))
                    } else mutableStateOf(numberCondition > 0.0 && (position.quantity ?: -1.0) >= numberCondition)
                }
                val quantityGrantedValue = remember(position.quantityGranted) {
                    // A missing granted quantity is treated as zero.
                    position.quantityGranted ?: 0.0
                }
                val quantityGranted = remember(quantityGrantedValue) {
                    // Zero is shown as a bare "0" with no unit. Any other amount is formatted with
                    // "#.##" and followed by the offer's unit label.
                    if (quantityGrantedValue == 0.0) "0"  else quantityGrantedValue.decimal("#.##") + " "+offer?.measureUnit.unitShown()
                }
                // The unavailability check is remembered per offer and greys out the title below.
                val isNotAvailable = remember(offer) { productIsUnavailable(offer, null) }
                // The price area is chosen by showPriceFromOffer: when false, the plain price
                // input is disabled and a package price placed right of the price is shown in
                // green instead. The quantity counter is always hidden, and sale units appear only
                // for the Base basket type.
                if(offer!=null) OfferComponent(
                    offer = offer,
                    extraContent = OfferExtraContent(
                        rightOfPrice = {
                            WithQuantitiesOfferContent(isNotAvailable, quantityGranted, numberCondition, packetPromotionDetails, offer, isClearForNumberPurchase, netwokError)
                        }
                    ),
                    tagsImage = OfferTagsImage(
                        aboveImage = listOf(
                            TagIcon(
                                R.drawable.promotion_packages,
                            )
                        )
                    ),
                    uiDetails = OfferUIDetails(),
                    components =
                    OfferComponents(
                        productId = OfferComponents.SettingProductId(
                            withoutLeadingZeros = true
                        ),
                        title = OfferComponents.SettingsTitle(
                            textStyle = offerTitle.color(
                                if (isNotAvailable) gray59 else black
                            ),),
                        price = if(!showPriceFromOffer) OfferComponents.SettingsPriceInput(false, false) else OfferComponents.SettingsPriceInput(
                            textStyle = newOfferPrice.color(black),
                            textColor = black,),
                        pricePackage = if(!showPriceFromOffer) OfferComponents.SettingPricePackageInput(
                            visible = true,
                            title = stringResource(R.string.offer_price_package),
                            titleStyle = styleCaptionSemiBoldLeft.copy(black),
                            textStyle = newOfferPrice.color(mainGreen),
                            textColor = mainGreen,
                            borderColor = grayEF,
                            position = OfferComponents.SettingPricePackagePosition.RIGHT_OF_PRICE,
                            netPrice = position.netPrice,
                            grossPrice = position.grossPrice
                        ) else OfferComponents.SettingPricePackageInput(),
                        counter = OfferComponents.SettingCounter(
                            visible = false,
                            isUnitVisibleOnCounter = false
                        ),
                        saleUnits = OfferComponents.SettingsSaleUnits(
                            visible = basketType == BasketType.Base
                        ),
                        promotionsLadder = OfferComponents.SettingsPromotionLadder(),
                        isUnavailableProducts = OfferComponents.SettingsIsUnavailableProducts(),
                    ),
                    basketSource = BasketSource(
                        apiSource = BasketSource.ApiSource.PACKAGE_PROMOTION,
                        interactions = when(navigationStack.prevItemOrNull) {
                            is OfferScreen -> BasketSource.Interactions.SHOPPING_MODAL_PROMOTIONS
                            is BasketScreen -> BasketSource.Interactions.BASKET_MODAL_WINDOW
                            else -> null
                        },
                        objectId = packetPromotionDetails.id
                    )
                )
            }
        }
        // The indicator receives the real number of positions rather than the large page count, so
        // its dots track positions and not raw pages.
        InfinityPagerIndicator(
            modifier = Modifier
                .padding(
                    top = 16.dp,
                    bottom = 8.dp
                ),
            pageCount = positions.size,
            pagerState = pagerState,
            unselectColorBorder = grayBE
        )
    }
}
