/*
 * Renders one product position of an order in the order history details as a Compose row. The left
 * side holds the product image, an optional substitute overlay and promotion tag icons. The right
 * side holds the commodity id, the name, a remove button, a price button that flips the net/gross
 * preference, and either a value button, a restore button, an amount counter with a price ladder,
 * or the ordered/delivered amounts with a tooltip and a reject reason. Most display flags are
 * default parameters derived from the position, `edit` and `state`, so callers usually pass only
 * data and callbacks. Three helper predicates at the end decide when the price ladder and the
 * reject reason appear.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.products

import android.annotation.SuppressLint
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.core.ui.components.MockFrame
import pl.lanrator.core.ui.components.MockType
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.order.history.OrderHeader
import pl.lanrator.data.order.history.OrderHeaderApprovalOrder
import pl.lanrator.data.order.history.OrderPosition
import pl.lanrator.data.order.history.Prices
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.services.OrderApproveState
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.decimal
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.components.design.HurtOutlinedButton
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.counter.Counter
import pl.lanrator.ui.components.offer.counter.CounterOptionsDefaults
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.offer.icons.IconsContainer
import pl.lanrator.ui.components.offer.icons.TagIcon
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Blue
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.Orange
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.StyleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldClean
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean
import pl.lanrator.ui.theme.Transparent
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.YellowPale
import java.util.Locale

// Header statuses of orders still waiting for realisation
private val WAITING_FOR_REALISATION_STATUSES = listOf("P", "PCR")

// Header statuses of orders that are not approved yet
private val UNAPPROVED_STATUSES = listOf("B_KH", "B_PH", "B")

/**
 * Fixed sample position whose ordered and real amounts are both 4.0. It carries a non-blank reject
 * reason and an uppercased long name, so it exercises the reject-reason text and long-name
 * wrapping.
 */
internal val mockPosition = OrderPosition(
    commodityId = "123456789",
    amount = 4.0,
    netPrice = 2.59,
    realAmount = 4.0,
    rejectedReason = "Is there any reason in life?",
    itemName = "Some super awesome and great product that you really need".uppercase(),
    productUnit = "SZT"
)

/**
 * Fixed sample header in which both the order and its approval order are editable.
 */
internal val mockHeader = OrderHeader(
    canEdit = true,
    approvalOrder = OrderHeaderApprovalOrder(canEdit = true)
)

/**
 * The defaults chain in declaration order: `canEdit` needs `edit` and a non-bonus position,
 * `showCounter` needs `canEdit` and `state.enabled`, and `showRemoveButton` parses as `(!bonus &&
 * !shortagesZero && canEdit) || showCounter` under a not-deleted guard. For example, with `edit` =
 * true and `state.enabled` = false on a non-bonus shortages-zero position, `canEdit` is true and
 * `showCounter` is false. The remove button is then hidden and `isTextGrayedOut` is true. A caller
 * that overrides only `edit` still changes every later default it feeds.
 */
@SuppressLint("RememberReturnType")
@OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
@Composable
fun OrderHistoryOrderPosition(
    modifier: Modifier = Modifier,
    orderHeader: OrderHeader?,
    orderPosition: OrderPosition,
    offerData: Offer? = null,
    showNet: Boolean = true,
    edit: Boolean = false,
    state: OrderApproveState = OrderApproveState(),
    isDeleted: Boolean = false,
    canEdit: Boolean = edit && !orderPosition.isBonus(),
    showCounter: Boolean = state.enabled && canEdit,
    showRemoveButton: Boolean = !isDeleted && (!orderPosition.isBonus() && !orderPosition.isShortagesZero() && canEdit || showCounter),
    showRestoreButton: Boolean = isDeleted && canEdit,
    isImageGrayedOut: Boolean = isDeleted,
    isTextGrayedOut: Boolean = isDeleted || edit && orderPosition.isShortagesZero() && !state.enabled,
    showDeliveredAmount: Boolean = true,
    onRemove: () -> Unit = {},
    onRestore: () -> Unit = {},
    priceRange: Pair<Double, Double>? = null,
    onAmountChange: (Double) -> Unit = {},
    showDivider: Boolean = true,
    prices: List<Prices>? = emptyList(),
    isRequired: Boolean? = null,
    onPriceLadderCollapse: (Float) -> Unit = {},
    listState: LazyListState? = null,
    isHighlighted: Boolean = true,
    isRejected: Boolean = false,
    orderFromPhStranger: Boolean = false
) {
    // The basket type is collected as Compose state, so a change of basket recomposes the row and
    // re-evaluates `isCurrentSalesChannel`.
    val baskets = koinInject<Baskets>()
    val basketType by baskets.type.collectAsState()
    // Toggled by the info icon, the amount text, the ordered/delivered label and the reject reason
    // text. Only the tooltip icon reads it.
    var showTooltip by remember { mutableStateOf(false) }
    // Keyed on `orderPosition`, so a new position object resets the counter to that position's
    // amount, or to 0.0 when the amount is null.
    var amount by remember(orderPosition) { mutableStateOf(orderPosition.amount ?: 0.0) }
    // Rebuilt only when `priceRange` or `offerData` changes. The Counter receives it through a
    // cast to `ICountConfig<Any>`.
    val countConfig by remember(priceRange, offerData) {
        mutableStateOf(OrderHistoryOfferCountConfig(offer = offerData, bounds = priceRange))
    }

    // In edit mode, a deleted position wins over a bonus one. Outside edit mode the value is null,
    // and no status caption is drawn.
    val statusText = when {
        edit && isDeleted -> stringResource(R.string.order_product_was_deleted)
        edit && orderPosition.isBonus() -> stringResource(R.string.order_product_is_bonus)
        else -> null
    }

    // A null header gives a null flag, which is not `false`, so a non-highlighted position in a
    // headerless order gets no icons. The icon row below additionally requires the explicit
    // `false`.
    val icons: List<TagIcon> = if (isHighlighted || orderHeader?.withoutPromotionIcons == false) {
        iconsFromHistoricalData(orderPosition)
    } else {
        emptyList()
    }

    // Sorts ascending by the currently shown price kind. Entries whose chosen price is null sort
    // first. A null `prices` list stays null, and `checkLadderConditions` then returns false.
    val ladders = prices?.sortedBy { if (showNet) it.netPrice else it.grossPrice }
    val coroutineScope = rememberCoroutineScope()

    // Status checks uppercase the header status with `Locale.ROOT` so casing and locale do not
    // matter. A null header or status matches neither list.
    val isSubstitute = orderPosition.isSubstituteStatus()
    val isDelivered = !orderPosition.isNotDelivered()
    val isUnapproved = UNAPPROVED_STATUSES.contains(orderHeader?.status?.uppercase(Locale.ROOT))
    val waitingForRealisationStatus = WAITING_FOR_REALISATION_STATUSES.contains(orderHeader?.status?.uppercase(Locale.ROOT))
    val hasLacks = orderPosition.hasLacks

    // An empty string stands in when the chosen net or gross price is missing. Several price texts
    // below fall back to it.
    val productPrice = if (showNet) {
        orderPosition.netPrice?.asPrice() ?: ""
    } else {
        orderPosition.grossPrice?.asPrice() ?: ""
    }
    // Used only for the "~" averaged price text on headers with an origin other than 4.
    val averagePrice = if (showNet) orderPosition.averagePrice else orderPosition.averagePriceGross
    // Takes the minimum over the detail prices, skipping null entries. The result is null when
    // there is no detail or no entry has that kind of price.
    val lowestNetPrice = orderPosition.priceDetail?.prices?.map { it.netPrice }?.filterNotNull()?.minOrNull()
    val lowestGrossPrice = orderPosition.priceDetail?.prices?.map { it.grossPrice }?.filterNotNull()?.minOrNull()
    val lowestPrice = if (showNet) lowestNetPrice else lowestGrossPrice
    val offerPrice = if (showNet) offerData?.netPrice else offerData?.grossPrice
    // True when the order was placed through the same sales channel as the current basket type.
    // Only the origin-4 price logic uses it.
    val isCurrentSalesChannel = orderHeader?.salesChannel == basketType.salesChannelType.type

    Column(
        modifier = modifier
            .background(White)
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(8.dp)
    ) {
        // Two columns: a fixed 96dp image column and a content column that takes the rest of the
        // width.
        Row(horizontalArrangement = Arrangement.Absolute.Left, verticalAlignment = Alignment.Top) {
            Column(
                modifier = Modifier.width(96.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // A missing or empty image URL caps the height at 100dp for the placeholder; a
                // real image may grow up to 200dp.
                Row(
                    modifier = Modifier
                        .width(80.dp)
                        .heightIn(max = if (orderPosition.pimUrl.isNullOrEmpty()) 100.dp else 200.dp),
                    horizontalArrangement = Arrangement.Center
                ) {
                    // Preview rendering draws a checkered mock frame with a 0.5625 aspect ratio
                    // instead of loading an image, and dims it the same way as the real image.
                    if (LocalInspectionMode.current) {
                        val mockModifier = Modifier.fillMaxWidth().aspectRatio(0.5625f)
                        MockFrame(
                            if (isImageGrayedOut) mockModifier.alpha(0.5f) else mockModifier,
                            MockType.Checkers
                        )
                    } else {
                        // ConstraintLayout lets the substitute overlay be pinned to all four edges
                        // of the image, so it covers exactly the image area.
                        ConstraintLayout {
                            val (image, substituteIcon) = createRefs()
                            val imageModifier = Modifier
                                .constrainAs(image) { top.linkTo(parent.top) }
                                .fillMaxWidth()
                            // A null or blank URL falls back to the placeholder drawable. The
                            // height cap above tests only null or empty, so a whitespace-only URL
                            // gets the 200dp cap with the placeholder.
                            AsyncImage(
                                model = orderPosition.pimUrl?.takeIf { !it.isBlank() }
                                    ?: R.drawable.icon_placeholder_lack_of_product_list,
                                contentDescription = null,
                                modifier = if (isImageGrayedOut) imageModifier.alpha(0.5f) else imageModifier
                            )
                            // A substitute gets a half-transparent white veil over the image, with
                            // the substitute icon 20dp from its top. The icon is dimmed again when
                            // the image is grayed out.
                            if (isSubstitute) {
                                Box(
                                    modifier = Modifier
                                        .constrainAs(substituteIcon) {
                                            top.linkTo(image.top)
                                            start.linkTo(image.start)
                                            end.linkTo(image.end)
                                            bottom.linkTo(image.bottom)
                                        }
                                        .background(White.copy(alpha = 0.5f))
                                ) {
                                    val iconModifier = Modifier.padding(top = 20.dp)
                                    Image(
                                        painter = painterResource(R.drawable.icon_substitute),
                                        contentDescription = null,
                                        modifier = if (isImageGrayedOut) iconModifier.alpha(0.5f) else iconModifier
                                    )
                                }
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Icons show for highlighted positions or positions not at zero shortage. They
                // also need no reject reason or symbol, an explicit `false` from the header, and
                // an order that is not from a PH stranger.
                if (!orderPosition.isShortagesZero() || isHighlighted) {
                    if (orderPosition.rejectedReason.isNullOrBlank() &&
                        orderPosition.rejectReasonSymbol.isNullOrBlank() &&
                        orderHeader?.withoutPromotionIcons == false &&
                        !orderFromPhStranger
                    ) {
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Center) {
                            // Icons wrap at three per row, and their tooltips open to the right.
                            IconsContainer(
                                tags = icons,
                                icon = OfferComponents().iconsBelowImage.copy(
                                    maxItemsInEachRow = 3,
                                    tooltipEnabled = true
                                ),
                                tooltipAlignments = listOf(TooltipAlignment.Right)
                            )
                        }
                    }
                }
            }

            Column(modifier = Modifier.padding(start = 8.dp)) {
                // The commodity id in a gray caption, or an empty line when the id is null.
                Text(
                    text = orderPosition.commodityId?.withoutLeadingZeroes() ?: "",
                    color = Gray75,
                    style = StyleCaptionRegularLeftClean
                )
                Spacer(modifier = Modifier.height(4.dp))
                Row {
                    // The weight lets the name take all space left of the 40dp button box.
                    // Substitutes use the smaller caption style in gray.
                    Text(
                        text = orderPosition.itemName ?: "",
                        modifier = Modifier.weight(1f),
                        color = if (!isSubstitute && !isTextGrayedOut) Black else Gray75,
                        style = if (isSubstitute) StyleCaptionRegularLeftClean else StyleBodyRegularLeft
                    )
                    SimpleSpacer(8.dp)
                    // The fixed 40dp box keeps the name width the same whether or not the remove
                    // button is present.
                    Box(modifier = Modifier.size(40.dp)) {
                        if (showRemoveButton) {
                            IconButton(
                                onClick = { onRemove() },
                                modifier = Modifier
                                    .clip(CircleShape)
                                    .size(40.dp)
                                    .background(Red)
                            ) {
                                Icon(
                                    imageVector = Icons.Default.Delete,
                                    contentDescription = null,
                                    tint = White
                                )
                            }
                        }
                    }
                }
                Spacer(modifier = Modifier.height(8.dp))
                Row(modifier = Modifier.fillMaxWidth()) {
                    Column(modifier = Modifier.weight(1f).clickable { }) {
                        // The label switches to the average-price wording whenever the price
                        // ladder qualifies. In both cases the mapped product unit is inserted into
                        // the string.
                        Text(
                            text = stringResource(
                                if (checkLadderConditions(ladders, isDelivered, isSubstitute)) {
                                    R.string.order_average_price_unit
                                } else {
                                    R.string.order_price_different_unit
                                },
                                orderPosition.productUnitMapped
                            ),
                            color = Gray75,
                            style = StyleCaptionRegularLeftClean
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        HurtButton(
                            Modifier.height(24.dp),
                            // Flips the stored net/gross price preference
                            { Cfg.Flags.productShowNet.setValue(!showNet) },
                            backgroundColor = GrayEF,
                            contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp)
                        ) {
                            // Headers whose origin equals 4 take the price from the price detail
                            // or the live offer. All other headers use the position's own or
                            // averaged price.
                            if (orderHeader?.origin == 4) {
                                // The "deals from" prefix appears under the same two conditions
                                // that choose a non-default price text below, so the prefix and
                                // the price stay consistent.
                                if (orderPosition.priceDetail != null ||
                                    isCurrentSalesChannel && edit &&
                                    (offerData?.hasPriceRank == true || offerData?.hasPackageRank == true)
                                ) {
                                    Text(
                                        text = stringResource(R.string.deals_from),
                                        modifier = Modifier.padding(end = 4.dp),
                                        style = StyleBodySemiBoldClean.copy(color = Blue)
                                    )
                                }
                                val priceText = when {
                                    // lowestPrice is null when every detail price lacks the
                                    // selected net or gross value, and the position's own price
                                    // is then shown.
                                    orderPosition.priceDetail != null -> lowestPrice?.asPrice() ?: productPrice
                                    // While editing in the current sales channel, an offer with a
                                    // price or package rank shows its live price for the chosen
                                    // kind. The position's own price is the fallback when that
                                    // price is null.
                                    isCurrentSalesChannel && edit &&
                                        (offerData?.hasPriceRank == true || offerData?.hasPackageRank == true) -> offerPrice?.asPrice() ?: productPrice
                                    else -> productPrice
                                }
                                Text(
                                    text = priceText,
                                    color = if (!isSubstitute && !isTextGrayedOut) Black else Gray75,
                                    style = StyleBodySemiBoldClean
                                )
                            } else {
                                // For a PH stranger order the "deals from" prefix always appears,
                                // and the averaged price is never used.
                                if (orderFromPhStranger) {
                                    Text(
                                        text = stringResource(R.string.deals_from),
                                        modifier = Modifier.padding(end = 4.dp),
                                        style = StyleBodySemiBoldClean.copy(color = Blue)
                                    )
                                }
                                // Qualifying ladders produce text such as "~ 2.59": the raw
                                // average value behind a tilde, not formatted by `asPrice`.
                                val priceText = if (checkLadderConditions(ladders, isDelivered, isSubstitute) && !orderFromPhStranger) {
                                    "~ $averagePrice"
                                } else {
                                    productPrice
                                }
                                Text(
                                    text = priceText,
                                    color = if (!isSubstitute && !isTextGrayedOut) Black else Gray75,
                                    style = StyleBodySemiBoldClean
                                )
                            }
                        }
                    }
                    // The value column exists only in plain viewing, when there is neither a
                    // counter nor edit mode.
                    if (!showCounter && !edit) {
                        Column(modifier = Modifier.weight(1f).clickable { }) {
                            Text(
                                text = stringResource(R.string.order_price_worth),
                                color = Gray75,
                                style = StyleCaptionRegularLeftClean
                            )
                            Spacer(modifier = Modifier.height(4.dp))
                            // Parses as `(isDelivered && !isSubstitute) || isUnapproved`. A
                            // neutral value gets a gray button with black text. Otherwise the
                            // button is white with a red border and the text is red, unless the
                            // text is grayed out.
                            val isValueNeutral = isDelivered && !isSubstitute || isUnapproved
                            HurtButton(
                                Modifier.height(24.dp),
                                { },
                                backgroundColor = if (isValueNeutral) GrayEF else White,
                                contentPadding = PaddingValues(horizontal = 12.dp, vertical = 0.dp),
                                border = if (isValueNeutral) null else BorderStroke(1.dp, Red)
                            ) {
                                // Follows the same net/gross choice as the price. A missing value
                                // becomes an empty string.
                                val valueText = if (showNet) {
                                    orderPosition.netValue?.asPrice() ?: ""
                                } else {
                                    orderPosition.grossValue?.asPrice() ?: ""
                                }
                                Text(
                                    text = valueText,
                                    color = if (!isSubstitute && !isTextGrayedOut) {
                                        if (isDelivered && !isSubstitute || isUnapproved) Black else Red
                                    } else {
                                        Gray75
                                    },
                                    style = StyleBodySemiBoldClean
                                )
                            }
                        }
                    }
                }
                // The caption appears only in edit mode, for deleted or bonus positions, and adds
                // its own 8dp gap above.
                statusText?.let {
                    Spacer(modifier = Modifier.height(8.dp))
                    Text(
                        text = it,
                        color = Gray75,
                        style = StyleCaptionRegularLeftClean
                    )
                }
                Spacer(modifier = Modifier.height(8.dp))
                // Branch priority: the restore button replaces the counter, and the counter
                // replaces the read-only amounts.
                if (showRestoreButton) {
                    // Restore first puts the local counter back to the original amount, then
                    // reports that amount, then calls `onRestore`, so the caller gets the amount
                    // before the restore.
                    HurtOutlinedButton(
                        onClick = {
                            amount = orderPosition.amount ?: 0.0
                            onAmountChange(orderPosition.amount ?: 0.0)
                            onRestore()
                        }
                    ) {
                        Icon(imageVector = Icons.Default.Refresh, contentDescription = null)
                    }
                } else if (showCounter) {
                    // The unit is hidden on the counter because the price label above already
                    // names it.
                    val counterOptions = CounterOptionsDefaults.getDefaultOptions(
                        isUnitVisibleOnCounter = false,
                    )
                    // The value `setCount` returns is what the counter keeps showing.
                    Counter(
                        Modifier.padding(4.dp),
                        orderPosition,
                        countConfig as ICountConfig<Any>,
                        counterOptions,
                        count = amount,
                        // Zero removes the position and keeps the previous amount
                        setCount = { newAmount ->
                            if (newAmount == 0.0) {
                                onRemove()
                                amount
                            } else {
                                // A non-zero amount is kept locally so the counter survives
                                // recomposition, and it is also reported upward.
                                amount = newAmount
                                onAmountChange(newAmount)
                                newAmount
                            }
                        },
                        palette = CounterViewColorPalette(
                            IconColorPalette(
                                White,
                                White,
                                backgroundActive = AdditionalGreen,
                                background = AdditionalGreen.copy(alpha = 0.5f)
                            ),
                            nonActiveEditBackground = White
                        ),
                        basketSource = BasketSource(BasketSource.ApiSource.ORDER)
                    )
                    // Under the counter the ladder uses the same predicate as the price label. Its
                    // scroll callback animates `listState` by the given offset in the remembered
                    // scope, and does nothing when there is no list state.
                    if (checkLadderConditions(ladders, isDelivered, isSubstitute)) {
                        OrderHistoryPriceLadder(
                            ladders,
                            showNet,
                            orderPosition.productUnitMapped,
                            isRequired ?: false,
                            onPriceLadderCollapse,
                            { offset: Float -> coroutineScope.launch { listState?.animateScrollBy(offset) } }
                        )
                    }
                } else {
                    // The read-only branch shows the ordered/delivered amounts, an optional bonus
                    // tag, an optional info tooltip and an optional reject reason.
                    Text(
                        text = stringResource(R.string.order_ordered_delivered),
                        modifier = Modifier.clickableNoRipple { showTooltip = !showTooltip },
                        color = Gray75,
                        style = StyleCaptionRegularLeftClean
                    )
                    Spacer(modifier = Modifier.height(4.dp))
                    val shortagesShouldBeIgnored = orderHeader?.shortagesShouldBeIgnored == true
                    // Rejected positions show any non-blank reason. Otherwise the position must
                    // also have shortages. In both cases, shortages the header says to ignore hide
                    // the reason.
                    val hasRejectReason = if (isRejected) {
                        checkRejectReasonForOrderHistory(orderPosition, shortagesShouldBeIgnored)
                    } else {
                        checkRejectReason(orderPosition, shortagesShouldBeIgnored)
                    }
                    // Amounts are black whenever shortages are ignored, the order is waiting for
                    // realisation or the order is unapproved. Otherwise a delivered non-substitute
                    // is orange with lacks and black without, and anything else is red. Example:
                    // status "P" is waiting, so even an undelivered position stays black.
                    val amountColor = if (!shortagesShouldBeIgnored && !waitingForRealisationStatus && !isUnapproved) {
                        if (!orderPosition.isNotDelivered() && !isSubstitute) {
                            if (orderPosition.hasLacks) Orange else Black
                        } else {
                            Red
                        }
                    } else {
                        Black
                    }
                    // Mirrors the color decision: black amounts get no tooltip, orange gets the
                    // shortages text, and red gets the zero-shortages text. So the info icon
                    // appears only on colored amounts.
                    val tooltipTextRes = if (!shortagesShouldBeIgnored && !waitingForRealisationStatus && !isUnapproved) {
                        if (!orderPosition.isNotDelivered() && !isSubstitute) {
                            if (!orderPosition.hasLacks) null else R.string.order_tooltip_text_shortages
                        } else {
                            R.string.order_tooltip_text_shortages_zero
                        }
                    } else {
                        null
                    }
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The bonus tag comes before the info icon with a 10dp gap.
                        if (orderPosition.isBonus()) {
                            Tag(
                                text = stringResource(R.string.order_bonus),
                                textColor = Black,
                                backgroundColor = YellowPale
                            )
                            SimpleSpacer(10.dp)
                        }
                        if (tooltipTextRes != null) {
                            Tooltip(
                                visible = showTooltip && tooltipTextRes != null,
                                onDismiss = { showTooltip = !showTooltip },
                                tooltip = {
                                    if (tooltipTextRes != null) {
                                        Text(text = stringResource(tooltipTextRes))
                                    }
                                },
                                content = {
                                    Icon(
                                        imageVector = Icons.Outlined.Info,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(16.dp)
                                            .clickableNoRipple { showTooltip = !showTooltip },
                                        tint = amountColor
                                    )
                                }
                            )
                            Spacer(modifier = Modifier.width(4.dp))
                        }
                        // Three formats. With delivered hidden, only the ordered amount shows.
                        // With ignored shortages and a null or zero real amount, it shows "ordered
                        // / -". Otherwise it shows "ordered / delivered".
                        val amounts = if (!showDeliveredAmount) {
                            listOfNotNull(orderPosition.amount?.decimal("#,##0.##", '.') ?: "")
                        } else if (shortagesShouldBeIgnored && (orderPosition.realAmount ?: 0.0) == 0.0) {
                            listOfNotNull(orderPosition.amount?.decimal("#,##0.##", '.') ?: "", "-")
                        } else {
                            val orderedAmount = orderPosition.amount?.decimal("#,##0.##", '.') ?: ""
                            // The delivered part uses the non-zero real amount first. An
                            // unapproved order repeats the ordered amount, a finished order shows
                            // "0.0", and a waiting order shows "-". Example: real amount 0.0,
                            // status "PCR" → "-".
                            val deliveredAmount = when {
                                orderPosition.realAmount != null && orderPosition.realAmount != 0.0 ->
                                    orderPosition.realAmount?.decimal("#,##0.##", '.') ?: " "
                                isUnapproved -> orderPosition.amount?.decimal("#,##0.##", '.') ?: " "
                                !waitingForRealisationStatus -> "0.0"
                                else -> "-"
                            }
                            listOfNotNull(orderedAmount, deliveredAmount)
                        }
                        // The pieces are joined with " / ", then a space and the displayed unit
                        // are added. Example: "4 / 0.0 SZT" style text when nothing was delivered.
                        val amountText = amounts.joinToString(" / ") { it } + " " +
                            orderPosition.productUnitMapped.unitShown()
                        Text(
                            text = amountText,
                            modifier = Modifier.clickableNoRipple { showTooltip = !showTooltip },
                            color = amountColor,
                            style = StyleBodySemiBoldClean
                        )
                    }
                    // In rejected mode the reason is always red. Otherwise it takes the amount
                    // color, so a lacking position shows an orange reason.
                    if (hasRejectReason) {
                        Text(
                            text = orderPosition.rejectedReason ?: "",
                            modifier = Modifier.clickableNoRipple { showTooltip = !showTooltip },
                            color = if (isRejected) Red else amountColor,
                            style = StyleCaptionRegularLeftClean
                        )
                    }
                    if (checkLadderConditions(ladders, isDelivered, isSubstitute)) {
                        OrderHistoryPriceLadder(
                            ladders,
                            showNet,
                            orderPosition.productUnitMapped,
                            isRequired ?: false,
                            onPriceLadderCollapse,
                            { offset: Float -> coroutineScope.launch { listState?.animateScrollBy(offset) } }
                        )
                    }
                }
            }
        }

        // The divider is gray when requested. When it is hidden, shortage positions get a
        // transparent line and others a white one; either way the 10dp gap is kept.
        val dividerColor = if (showDivider) {
            GrayEF
        } else if (orderPosition.isShortages()) {
            Transparent
        } else {
            White
        }
        // The 16dp horizontal padding keeps the divider inset from the row edges.
        Box(modifier = Modifier.padding(horizontal = 16.dp)) {
            HorizontalDivider(modifier = Modifier.padding(top = 10.dp), thickness = 1.dp, color = dividerColor)
        }
    }
}

/**
 * True only for a list of at least two entries whose first entry has both a quantity and a net
 * price, for a delivered non-substitute position. The first entry is the cheapest after the sort
 * above. Examples: three complete tiers and delivered → true; one tier → false; null or empty →
 * false.
 */
private fun checkLadderConditions(prices: List<Prices>?, isDelivered: Boolean, isSubstitute: Boolean): Boolean {
    return prices?.takeIf { it.isNotEmpty() }?.let {
        val hasValidPrices = it[0].quantity != null && it[0].netPrice != null

        val shouldShowStaticLadder = it.size != 1 && isDelivered && !isSubstitute
        hasValidPrices && shouldShowStaticLadder
    } ?: false
}

/**
 * True only when the position has shortages, a non-blank reason and the header does not ignore
 * shortages.
 */
private fun checkRejectReason(position: OrderPosition, shortagesShouldBeIgnored: Boolean): Boolean {
    return position.takeIf {
        it.isShortages() && !it.rejectedReason.isNullOrBlank() && !shortagesShouldBeIgnored
    } != null
}

/**
 * Same as the check above without the shortages requirement, so a rejected position shows its
 * reason even with full delivery.
 */
private fun checkRejectReasonForOrderHistory(position: OrderPosition, shortagesShouldBeIgnored: Boolean): Boolean {
    return position.takeIf {
        !it.rejectedReason.isNullOrBlank() && !shortagesShouldBeIgnored
    } != null
}
