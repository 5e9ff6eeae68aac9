/*
 * Renders one basket row: an offer card that can be swiped left to uncover a red strip with a
 * trash icon, an optional expandable list of the item's price parts, and a confirmation alert that
 * carries out the removal. The drag distance is kept in offsetX, and animatedOffsetX follows it
 * with a spring. Every sliding layer and icon reads animatedOffsetX, so the card, the parts
 * section and the icons move together. Removal can start from a swipe past the trigger, the trash
 * icon, a card callback or a single price part, and each of these only writes showRemoveDialog,
 * with detailsSelected recording whether one part or the whole item is meant. The alert's confirm
 * action then passes the part to showCheckedTooltip, lowers the count through onCountChanged for
 * self-service baskets, or calls showRemove.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalWindowInfo
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlin.math.roundToInt
import kotlinx.coroutines.launch
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.basketDeleteGesture
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.gesturesDisabled
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.design.HurtCheckbox
import pl.lanrator.ui.components.design.HurtCheckboxSource
import pl.lanrator.ui.components.offer.BonusLabel
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferDefaults
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.PriceLabel
import pl.lanrator.ui.components.offer.WeightedMode
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveProductFromBasketAlert
import pl.lanrator.ui.screens.basket.data.BasketItemMeta
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.alignLeft
import pl.lanrator.ui.theme.basketPricePartColumnLabel
import pl.lanrator.ui.theme.basketPricePartToggle
import pl.lanrator.ui.theme.basketPricePartsHeader
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.White as white

/**
 * Shows one basket item. The caller controls whether the price parts list is expanded through
 * selection. The two toggle rows ask for a change by calling removeProductFromBasket, with true to
 * expand and false to collapse. lastProductInCategory defaults to showDivider, and when
 * showDivider is false the card is also drawn at half opacity.
 */
@Composable
fun BasketProduct(
    meta: BasketItemMeta,
    source: OfferComponentViewModel = koinHurtModel(),
    paymentTerminalMode: WeightedMode = WeightedMode.HIDE,
    showRemove: (() -> Unit)? = {},
    onCountChanged: (Int) -> Unit = {},
    hideSelection: Boolean = true,
    showDivider: Boolean = true,
    lastProductInCategory: Boolean = showDivider,
    showSwipeable: Boolean = false,
    onSelectionChanged: ((HurtCheckboxSource, Boolean) -> Unit)? = null,
    selection: Boolean = false,
    removeProductFromBasket: (Boolean) -> Unit = {},
    showCheckedTooltip: (BasketItemMeta.BasketItemPricePart) -> Unit = {},
    maxWidth: Dp = 0.dp,
    type: BasketType = BasketType.Base,
    basketDays: Double = 0.0,
    disableSelection: Boolean = false,
) {
    val hasInternet = rememberHasInternetConnection()
    val scope = rememberCoroutineScope()
    val navigator = LocalHurtNavigator.current
    val interaction = remember { MutableInteractionSource() }

    // Single flag for the removal alert. The swipe, the trash icon, the card callback and price
    // part taps all open or toggle the alert by writing here.
    val showRemoveDialog = remember { mutableStateOf(false) }
    // Price part picked for removal, or null when the alert concerns the whole item. It changes
    // the amounts shown in the alert and the branch that removeProduct takes.
    val detailsSelected = remember { mutableStateOf<BasketItemMeta.BasketItemPricePart?>(null) }

    // Starts true and is passed to basketDeleteGesture. The LaunchedEffect below opens the alert
    // only while this is true and then clears it, so holding the row past the trigger does not
    // flip the alert again on every animation frame.
    val requestRemoveDialogShown = remember { mutableStateOf(true) }
    // Rebuilt only when the basket type or the item meta changes.
    val config = remember(type, meta) { BasketProductsCountConfig(type, meta) }
    val connection by hasInternet
    // Price parts are offered live only when online and when selection is not disabled. In every
    // other case the card falls back to the offer's lowest price.
    val showPriceParts by remember(connection, disableSelection) {
        mutableStateOf(connection == true && !disableSelection)
    }

    val windowInfo = LocalWindowInfo.current
    val density = LocalDensity.current
    // Extra shift of 16dp in pixels, added to the sliding icons so that at rest they sit that much
    // further toward the end edge.
    val swipeToDelete = remember(density) { with(density) { 16.dp.toPx() } }
    val configuration = LocalConfiguration.current
    // Screen width in whole pixels. For example, 360dp at density 3 gives 1080px, so the trigger
    // offset below becomes -270px.
    val windowWidth = remember(density, configuration) { with(density) { configuration.screenWidthDp.dp.roundToPx() } }
    // swiping past a quarter of the window width asks for removal
    val actionTriggerOffset = -(windowWidth * 0.25).roundToInt()

    // Kotlin binds && tighter than ||. This is therefore true when the item has more than one
    // price part and the device is online, or when the offer has a price rank and the device is
    // offline.
    val partsRow = remember(meta, connection) {
        meta.priceDetails.parts.size > 1 && connection == true || (meta.offer.hasPriceRank == true && connection == false)
    }

    Column(Modifier.background(white)) {
        // With hideSelection set, a 1dp divider and a 4dp divider separate this row from the one
        // above.
        if (hideSelection) {
            HorizontalDivider(thickness = 1.dp, color = grayD8)
            HorizontalDivider(thickness = 4.dp, color = grayEF)
        }

        // Fades the card content to 0.5 over 200ms whenever showDivider is false, and back to 1
        // when it becomes true.
        val deleteAlpha by animateFloatAsState(
            targetValue = if (showDivider) 1f else 0.5f,
            animationSpec = tween(200),
            label = "Product Alpha"
        )

        // Raw horizontal drag distance in pixels, handed to basketDeleteGesture. Negative values
        // mean a swipe to the left.
        val offsetX = remember { mutableFloatStateOf(0f) }

        // While the alert is open the target is 0, so opening the alert springs the row back to
        // rest. After the alert closes, the row follows offsetX again.
        val animatedOffsetX by animateFloatAsState(
            targetValue = if (showRemoveDialog.value) 0f else offsetX.floatValue,
            animationSpec = spring(stiffness = 200f),
            label = "Animated BasketProduct gesture"
        )

        // Keyed on the animated value, so the check reruns for each new offset frame. For example,
        // with a 1080px window the alert flips once animatedOffsetX drops below -270, and only
        // while requestRemoveDialogShown is still true.
        LaunchedEffect(animatedOffsetX) {
            if (animatedOffsetX < actionTriggerOffset && requestRemoveDialogShown.value) {
                showRemoveDialog.value = !showRemoveDialog.value
                requestRemoveDialogShown.value = false
            }
        }

        Box(modifier = Modifier.fillMaxWidth()) {
            // The alpha modifier applies deleteAlpha to everything drawn inside, including the red
            // strip and both icons.
            Column(
                Modifier
                    .animateContentSize()
                    .background(white)
                    .alpha(deleteAlpha)
            ) {
                // IntrinsicSize.Max gives this Box the height of its tallest child, so the trash
                // icon, aligned to the centre end, is centred against the card.
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                ) {
                    // zIndex 1 draws the icon above the sliding card. Its x is maxWidth/2 plus
                    // half the swipe plus 16dp, so it trails the card at half speed. At rest it
                    // sits 16dp past the end, and a swipe of -200px moves it 100px left.
                    Icon(
                        painter = painterResource(R.drawable.icon_trash),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(32.dp)
                            .zIndex(1f)
                            .offset(x = maxWidth / 2)
                            .offset {
                                val boxOffset = (animatedOffsetX / 2) + (swipeToDelete)

                                IntOffset(boxOffset.roundToInt(), 0)
                            },
                        tint = white
                    )

                    Column {
                        // background(red) comes before the offsets, so the red fill stays within
                        // the column's own bounds while the white Row inside moves with
                        // animatedOffsetX. A left swipe therefore uncovers red under the trash
                        // icon.
                        Column(
                            Modifier
                                .fillMaxWidth()
                                .height(IntrinsicSize.Max)
                                .background(red)
                                .offset(x = maxWidth)
                                .offset { IntOffset(animatedOffsetX.roundToInt(), 0) }
                                .basketDeleteGesture(
                                    key = showSwipeable,
                                    offsetX = offsetX,
                                    shouldShowDialog = requestRemoveDialogShown
                                )
                        ) {
                            Row(
                                Modifier
                                    .background(white)
                                    .height(IntrinsicSize.Max)
                            ) {
                                // When the selection flag is on, each row shows either a checkbox
                                // or, without a selection callback, a 40dp blank in its place,
                                // followed by a divider.
                                if (Cfg.Flags.basketSelectionEnabled) {
                                    if (onSelectionChanged != null) {
                                        HurtCheckbox(
                                            modifier = Modifier.padding(8.dp),
                                            checked = showSwipeable,
                                            onCheckedChange = onSelectionChanged
                                        )
                                    } else {
                                        Box(Modifier.width(40.dp))
                                    }

                                    VerticalDivider(thickness = 1.dp, color = grayEF)
                                }

                                // Input inside the card is disabled whenever lastProductInCategory
                                // is false.
                                Column(Modifier.gesturesDisabled(!lastProductInCategory)) {
                                    val colors = OfferDefaults.defaultColors()
                                    // When parts exist but cannot be shown live (offline, or
                                    // selection disabled), the offer's lowest net price is used.
                                    // Otherwise the card uses the price from the item's price
                                    // details.
                                    val priceNet = if (partsRow && !showPriceParts) {
                                        meta.offer.lowestPrice.net
                                    } else {
                                        meta.priceDetails.price.net
                                    }
                                    // Makes the same choice as priceNet, for the gross price.
                                    val priceGross = if (partsRow && !showPriceParts) {
                                        meta.offer.lowestPrice.gross
                                    } else {
                                        meta.priceDetails.price.gross
                                    }

                                    val state = remember(partsRow, connection, disableSelection) {
                                        // The prefix is empty without parts, "~" when parts can be
                                        // shown live, and "od" otherwise. Price clicks are allowed
                                        // with parts or with selection disabled. A click opens a
                                        // tooltip only for online items with parts, and a bottom
                                        // sheet otherwise. Sale units are shown only in the Base
                                        // basket.
                                        OfferComponents(
                                            price = OfferComponents.SettingsPriceInput(
                                                prefix = if (!partsRow) null else if (connection == true && !disableSelection) "~" else "od",
                                                prefixEnabled = partsRow || disableSelection,
                                                textStyle = styleH3Clean.alignLeft().copy(color = black),
                                                onClickAllowed = partsRow || disableSelection,
                                                onClickActionType = if (partsRow && connection == true) {
                                                    OfferComponents.ClickActionType.TOOLTIP
                                                } else {
                                                    OfferComponents.ClickActionType.BOTTOM_SHEET
                                                },
                                            ),
                                            oldPrice = OfferComponents.SettingsOldPrice(visible = false),
                                            pricePackage = OfferComponents.SettingPricePackageInput(
                                                visible = false
                                            ),
                                            iconsBelowImage = OfferComponents.SettingsIcon(
                                                maxItemsInEachRow = 1,
                                                minItemsInEachRow = 1,
                                            ),
                                            counter = OfferComponents.SettingCounter(
                                                deleteModeOnInZero = true,
                                            ),
                                            saleUnits = OfferComponents.SettingsSaleUnits(
                                                visible = type == BasketType.Base
                                            ),
                                            recentlyAdded = OfferComponents.SettingsRecentlyAdded(
                                                shortenLabel = true
                                            ),
                                        )
                                    }

                                    // Padding is 0 at the start, 8 at the top, 16 at the end and 8
                                    // at the bottom. recentlyAdded takes the offer's lastOrder.
                                    val details = OfferUIDetails(
                                        padding = PaddingValues(0.dp, 8.dp, 16.dp, 8.dp),
                                        weightedMode = paymentTerminalMode,
                                        recentlyAdded = meta.offer.lastOrder,
                                    )

                                    val extra = OfferExtraContent(
                                        top = {
                                            if (!meta.activatedDlxPromotionsIds.isEmpty()) {
                                                BonusLabel(
                                                    painter = painterResource(R.drawable.icon_pzb),
                                                    text = stringResource(R.string.basket_pzb_active_promotion),
                                                )
                                            } else {
                                                Box {}
                                            }
                                        },
                                        right = {
                                            if (showRemove != null) {
                                                Icon(
                                                    painter = painterResource(R.drawable.icon_trash),
                                                    contentDescription = null,
                                                    modifier = Modifier
                                                        .size(24.dp)
                                                        .clickableNoRipple { showRemoveDialog.value = true },
                                                    tint = blue
                                                )
                                            }
                                        },
                                    )

                                    // The first callback opens the product's details screen and
                                    // the second toggles the removal alert. netInteractionSource
                                    // is the same instance handed to the PriceLabel in the
                                    // expanded parts header.
                                    OfferComponent(
                                        offer = meta.offer,
                                        model = source,
                                        config = config,
                                        priceNet = priceNet,
                                        priceGross = priceGross,
                                        colors = colors,
                                        extraContent = extra,
                                        callbacks = OfferCallbacks(
                                            { navigator.push(OfferDetailsScreen(meta.offer.productId)) },
                                            { showRemoveDialog.value = !showRemoveDialog.value },
                                        ),
                                        uiDetails = details,
                                        netInteractionSource = interaction,
                                        components = state,
                                        basketSource = BasketSource(
                                            BasketSource.ApiSource.BASKET,
                                            BasketSource.Interactions.BASKET_PRODUCT
                                        ),
                                    )

                                    // This is the collapsed state of the parts list. Online items
                                    // with parts get a 48dp row that asks the caller to expand by
                                    // calling removeProductFromBasket(true).
                                    if (!selection && partsRow && connection == true) {
                                        HorizontalDivider(thickness = 1.dp, color = grayEF)

                                        Row(
                                            modifier = Modifier
                                                .height(48.dp)
                                                .fillMaxWidth()
                                                .clickableNoRipple { removeProductFromBasket(true) },
                                            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            Text(
                                                stringResource(R.string.basket_parts_show),
                                                Modifier.padding(start = 16.dp),
                                                style = basketPricePartToggle
                                            )
                                            Icon(
                                                painterResource(R.drawable.icon_arrow_down),
                                                contentDescription = null,
                                                modifier = Modifier.size(24.dp),
                                                tint = blue
                                            )
                                        }
                                    }
                                }
                            }
                        }

                        // This is the expanded state. It is rendered only when selection is set
                        // and the same parts-and-online condition holds, so going offline hides
                        // the section regardless of selection.
                        if (selection && partsRow && connection == true) {
                            // Uses the same red, then offset, then white layering as the card, so
                            // this section slides together with the card during a swipe.
                            Column(
                                Modifier
                                    .background(red)
                                    .offset(x = maxWidth)
                                    .offset { IntOffset(animatedOffsetX.roundToInt(), 0) }
                                    .background(white)
                            ) {
                                HorizontalDivider(thickness = 1.dp, color = grayEF)

                                Spacer(Modifier.height(12.dp))
                                Text(
                                    stringResource(R.string.basket_parts_header),
                                    Modifier.padding(horizontal = 16.dp),
                                    style = basketPricePartsHeader
                                )
                                Spacer(Modifier.height(10.dp))

                                Row(
                                    Modifier
                                        .height(24.dp)
                                        .padding(horizontal = 16.dp)
                                        .fillMaxWidth(),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // Leaves a fixed 42dp gap before the units column label.
                                    Spacer(Modifier.width(42.dp))

                                    Text(
                                        stringResource(R.string.basket_parts_units),
                                        modifier = Modifier.width(100.dp),
                                        style = basketPricePartColumnLabel
                                    )
                                    Spacer(modifier = Modifier.width(8.dp))
                                    // The header text follows the app-wide net/gross flag. The
                                    // flag is collected as state, so the label updates when it
                                    // changes.
                                    val showNet by Cfg.Flags.productShowNet.state.collectAsState()
                                    PriceLabel(
                                        text = stringResource(
                                            R.string.price,
                                            stringResource(if (showNet) R.string.net_lower else R.string.gross_lower)
                                        ),
                                        interactionSource = interaction,
                                        style = basketPricePartColumnLabel,
                                        showToggleIcon = true,
                                    )
                                }

                                // Parts are read again only when meta changes.
                                val parts = remember(meta) { meta.priceDetails.parts }
                                // Flows are created once per product id rather than on every
                                // recomposition. The dayHits value collected from them is passed
                                // to every part row.
                                val flows = remember(meta.offer.productId) { source.createFlows(meta.offer.productId) }
                                val dayHits by flows.dayHits.collectAsState()

                                // Tapping a part records it in detailsSelected before opening the
                                // alert, so the alert and removeProduct deal with that part only.
                                // The fourth argument marks the last part; with three parts, only
                                // index 2 passes true.
                                parts.forEachIndexed { index, part ->
                                    BasketProductPricePart(
                                        part,
                                        meta.offer,
                                        {
                                            detailsSelected.value = part
                                            showRemoveDialog.value = true
                                        },
                                        index + 1 == parts.size,
                                        basketDays,
                                        dayHits
                                    )
                                }

                                // This 60dp collapse row asks the caller to hide the parts by
                                // calling removeProductFromBasket(false).
                                Row(
                                    modifier = Modifier
                                        .height(60.dp)
                                        .fillMaxWidth()
                                        .padding(horizontal = 16.dp)
                                        .clickableNoRipple { removeProductFromBasket(false) },
                                    horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterHorizontally),
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    Text(
                                        stringResource(R.string.basket_parts_hide),
                                        Modifier,
                                        style = basketPricePartToggle
                                    )
                                    // The chevron takes the same half-swipe plus 16dp shift as the
                                    // trash icon.
                                    Icon(
                                        painterResource(R.drawable.icon_chevron_up),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(24.dp)
                                            .offset {
                                                val boxOffset = (animatedOffsetX / 2) + (swipeToDelete)

                                                IntOffset(boxOffset.roundToInt(), 0)
                                            },
                                        tint = blue
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Value shown in the alert, from net prices. For Base it is the item's net price times the
        // selected part's count or the item count, e.g. 12.5 x 4 = 50.0. For SelfService it is a
        // selected part's own net price times its count, or else the net price times baseQuantity,
        // e.g. 3.0 x 2.0 = 6.0, with 0 when baseQuantity is missing. Any other type gives 0.
        val removeValue = when (type) {
            BasketType.Base -> meta.priceDetails.price.net * (detailsSelected.value?.count ?: meta.item.count)
            BasketType.SelfService -> if (detailsSelected.value != null) {
                detailsSelected.value!!.price.net * detailsSelected.value!!.count
            } else {
                meta.priceDetails.price.net * (meta.itemApi?.baseQuantity ?: 0.0)
            }
            else -> 0.0
        }

        // Count shown in the alert, chosen the same way as removeValue. The selected part's count
        // comes first, then the item count for Base or baseQuantity for SelfService, and any other
        // type gives 0.
        val removeCount = when (type) {
            BasketType.Base -> detailsSelected.value?.count ?: meta.item.count
            BasketType.SelfService -> detailsSelected.value?.count ?: meta.itemApi?.baseQuantity ?: 0.0
            else -> 0.0
        }

        // When online, the API item decides whether a package promotion applied, treating a
        // missing item as false. When offline, the offer's two package promotion flags decide
        // instead.
        val hadPromotion = when (connection) {
            true -> meta.itemApi?.hasPackagePromotion ?: false
            false -> meta.offer.promotionPackages == true || meta.offer.promotionMultiplePackage == true
        }

        // Confirm action of the alert. With a part selected, the part is only passed to
        // showCheckedTooltip and the selection is cleared; no count change happens in that branch.
        val removeProduct = {
            detailsSelected.value?.let {
                // remove only the selected price part
                showCheckedTooltip(it)
                detailsSelected.value = null
            } ?: run {
                // Reached only when no part is selected, so the comparison below falls back to
                // baseQuantity.
                if (type == BasketType.SelfService) {
                    val removesWholeItem =
                        meta.item.count == (detailsSelected.value?.count ?: meta.itemApi?.baseQuantity)
                    // Example: a count of 5.0 with baseQuantity 2.0 gives onCountChanged(3), and a
                    // count of 2.0 equal to baseQuantity gives 0. A missing baseQuantity makes the
                    // comparison false and subtracts 0, so the count is reported unchanged.
                    scope.launch {
                        val remaining = if (removesWholeItem) {
                            0.0
                        } else {
                            meta.item.count - (meta.itemApi?.baseQuantity ?: 0.0)
                        }
                        onCountChanged(remaining.roundToInt())
                    }
                } else {
                    // Other basket types remove the whole item through the caller's showRemove,
                    // when one is given.
                    showRemove?.invoke()
                }
            }

            showRemoveDialog.value = false
        }

        // Dismissing toggles the alert closed and drops any selected part, so the next alert
        // concerns the whole item again. The unit falls back to an empty string when unitShown
        // returns null, and the last argument tells whether any promotions are active for the
        // item.
        BasketRemoveProductFromBasketAlert(
            showRemoveDialog.value,
            {
                showRemoveDialog.value = !showRemoveDialog.value
                detailsSelected.value = null
            },
            removeProduct,
            meta.offer.name,
            removeCount,
            meta.offer.measureUnit.unitShown() ?: "",
            removeValue,
            hadPromotion,
            !meta.activatedDlxPromotionsIds.isEmpty(),
        )
    }
}
