/*
 * Renders one free-gift basket item as an offer row that can be swiped left, or deleted through a
 * trash button or the counter, each path asking for confirmation in an alert. It picks a count
 * config by whether the item is a sales-rep gratis, derives promotion flags from the item's cart
 * parts, and hands both to OfferComponent. A raw swipe offset feeds a spring animation that slides
 * the row and a trash icon behind it. A LaunchedEffect opens the alert once the animated offset
 * passes a quarter of the screen width. On confirm, deletion goes either to the caller's
 * onDeleteItem or to deleteFreebieItem launched in a composition-bound coroutine.
 */
package pl.lanrator.ui.screens.basket.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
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
import pl.lanrator.domain.basket.configs.InBasketCountConfig
import pl.lanrator.domain.basket.configs.SamplingProductCountConfig
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.ui.base.basketDeleteGesture
import pl.lanrator.ui.base.borderInLazyColumnItems
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.unitShown
import pl.lanrator.ui.components.offer.OfferCallbacks
import pl.lanrator.ui.components.offer.OfferComponent
import pl.lanrator.ui.components.offer.OfferComponentViewModel
import pl.lanrator.ui.components.offer.OfferComponents
import pl.lanrator.ui.components.offer.OfferDefaults
import pl.lanrator.ui.components.offer.OfferExtraContent
import pl.lanrator.ui.components.offer.OfferUIDetails
import pl.lanrator.ui.components.offer.WeightedMode
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.offer.icons.OfferIconPresets
import pl.lanrator.ui.navigation.HurtNavigator
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.basket.components.alerts.BasketRemoveProductFromBasketAlert
import pl.lanrator.ui.screens.basket.data.BasketItemMeta
import pl.lanrator.ui.screens.offer.details.OfferDetailsScreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.GrayD8
import pl.lanrator.ui.theme.GrayEF
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.NewOfferPrice
import pl.lanrator.ui.theme.Red
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.Yellow

/**
 * A null mode falls back to WeightedMode.HIDE. availableCount only reaches the sales-rep config
 * and the availability settings, and parentMeta only reaches FreebiesCountConfig. withTop adds the
 * FreebiesBox badge and, with withBottom, goes to the yellow frame modifier.
 */
@Composable
fun BasketFreebiesProduct(
    modifier: Modifier = Modifier,
    meta: BasketItemMeta,
    model: OfferComponentViewModel = koinHurtModel(),
    type: BasketType,
    mode: WeightedMode? = WeightedMode.HIDE,
    withDivider: Boolean = true,
    withTop: Boolean = false,
    withBottom: Boolean = false,
    rightInsets: Dp = 0.dp,
    availableCount: Int = 0,
    parentMeta: BasketItemMeta? = null,
    onDeleteItem: () -> Unit = {},
) {
    // Coroutines launched here are cancelled when this item leaves composition, so a deletion
    // started from the alert does not outlive the row.
    val scope = rememberCoroutineScope()
    // One interaction source is kept across recompositions and passed to OfferComponent as
    // netInteractionSource.
    val source = remember { MutableInteractionSource() }
    val navigator = LocalHurtNavigator.current

    // Opened by three paths: the swipe threshold, the trash IconButton and the counter's delete
    // mode. Both alert callbacks reset it to false. While it is true, the swipe animation targets
    // 0, so the row springs back under the alert.
    var showRemoveDialog by remember { mutableStateOf(false) }
    // This is a toggle, not a setter. It is passed as counterDeleteModeClick, so a second call
    // before the alert resets the state would close it again.
    val changeDialogStatus = { showRemoveDialog = !showRemoveDialog }
    // Gate for the swipe path. It starts true and is cleared once the swipe opens the alert, so
    // later frames past the threshold do not toggle the dialog again. It is also handed to
    // basketDeleteGesture, which shares the same state object.
    val requestRemoveDialogShown = remember { mutableStateOf(true) }

    val itemApi = meta.itemApi
    // Read from meta.item, but keyed only on itemApi, so the value is recomputed only when that
    // object changes.
    val isSalesRepFreebies by remember(itemApi) {
        mutableStateOf(meta.item.productType == ProductType.SALES_REP_GRATIS)
    }
    val baseQuantity = itemApi?.baseQuantity

    // Sales-rep gratis items get a SamplingProductCountConfig built from the basket type and
    // availableCount. Every other freebie gets FreebiesCountConfig, which also receives its own
    // meta and the parent item's meta. The remember keys decide when a new config is built.
    val config: InBasketCountConfig = remember(baseQuantity, parentMeta, type, isSalesRepFreebies) {
        if (isSalesRepFreebies) SamplingProductCountConfig(
            type,
            ProductType.SALES_REP_GRATIS,
            availability = availableCount,
        )
        else FreebiesCountConfig(type, meta, parentMeta)
    }

    // Remembered per config so the lambda passed to the alert keeps the matching config. Calling
    // it only launches the work and returns at once. It is used only for items that are not
    // sales-rep gratis.
    val onDelete = remember(config) {
        { scope.launch { deleteFreebieItem(config, meta) } }
    }

    val configuration = LocalConfiguration.current
    val density = LocalDensity.current
    // Converted once per density. It pushes the trash icon 16dp further right than the row offset
    // alone would.
    val iconPadding = remember(density) { with(density) { 16.dp.toPx() } }
    // Example: at 400dp screen width and density 2.5 this is 1000 px, so the removal threshold
    // below is -250 px.
    val screenWidthPx = remember(density, configuration) {
        with(density) { configuration.screenWidthDp.dp.roundToPx() }
    }
    // Swiping left past a quarter of the screen width asks for removal.
    val actionTriggerOffset = -(screenWidthPx * 0.25).roundToInt()

    Column(
        modifier = modifier
    ) {
        if (withTop) {
            // The badge is shifted 20dp right and 10dp down and drawn at zIndex 10, so it sits
            // over the top edge of the yellow frame.
            FreebiesBox(
                Modifier
                    .offset(20.dp, 10.dp)
                    .zIndex(10f)
            )
        }

        Column(
            modifier = Modifier.borderInLazyColumnItems(
                2.dp,
                Yellow,
                10.dp,
                withTop,
                withBottom,
                LocalDensity.current,
            )
        ) {
            // A 1dp gray line followed by a 4dp lighter band separates this item from the one
            // above.
            if (withDivider) {
                HorizontalDivider(thickness = 1.dp, color = GrayD8)
                HorizontalDivider(thickness = 4.dp, color = GrayEF)
            }

            // The raw horizontal drag in pixels. basketDeleteGesture receives it as mutable state,
            // and this composable only reads it as the animation target.
            val offsetX = remember { mutableFloatStateOf(0f) }
            // A stiffness of 200f equals Spring.StiffnessLow, so the row eases back slowly after a
            // release or when the alert opens.
            val animatedOffsetX by animateFloatAsState(
                targetValue = if (showRemoveDialog) 0f else offsetX.floatValue,
                animationSpec = spring(stiffness = 200f),
                label = "Animated BasketProduct gesture",
            )

            // Restarts on every new animated value. Example with a -250 px threshold: a frame at
            // -260 px with the gate still true opens the alert and clears the gate. Opening the
            // alert retargets the animation to 0, and later frames skip the body because the gate
            // is false.
            LaunchedEffect(animatedOffsetX) {
                if (animatedOffsetX < actionTriggerOffset && requestRemoveDialogShown.value) {
                    showRemoveDialog = !showRemoveDialog
                    requestRemoveDialogShown.value = false
                }
            }

            Column(Modifier.background(White)) {
                Box(
                    Modifier
                        .fillMaxWidth()
                        .height(IntrinsicSize.Max)
                ) {
                    // The icon is drawn behind the sliding row at the end edge, and moves at half
                    // the row's offset plus the 16dp padding. Example at density 2.5: an animated
                    // offset of -200 px puts it at -100 + 40 = 60 px, so it stays partly past the
                    // end until the swipe is well under way.
                    Icon(
                        painter = painterResource(R.drawable.icon_trash),
                        contentDescription = null,
                        modifier = Modifier
                            .align(Alignment.CenterEnd)
                            .size(32.dp)
                            .zIndex(1f)
                            .offset(x = rightInsets / 2)
                            .offset { IntOffset((animatedOffsetX / 2 + iconPadding).roundToInt(), 0) },
                        tint = White,
                    )

                    // The red column carries the white content row, and both shift by rightInsets
                    // plus the animated offset. basketDeleteGesture receives whether the basket is
                    // SelfService, a fixed true, the raw offset and the dialog gate.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(IntrinsicSize.Max)
                            .background(Red)
                            .offset(x = rightInsets)
                            .offset { IntOffset(animatedOffsetX.roundToInt(), 0) }
                            .basketDeleteGesture(
                                type == BasketType.SelfService,
                                true,
                                offsetX,
                                requestRemoveDialogShown,
                            )
                    ) {
                        Row(
                            Modifier
                                .background(White)
                                .height(IntrinsicSize.Max)
                        ) {
                            // With the selection flag on, an empty 40dp column and a divider take
                            // the place of a selection control.
                            if (Cfg.Flags.basketSelectionEnabled) {
                                Box(Modifier.width(40.dp))
                                VerticalDivider(thickness = 1.dp, color = GrayEF)
                            }

                            Column {
                                val parts = meta.itemApi?.cartProductParts
                                // Each flag is true only when the first part with that icon has a
                                // promotion id that is neither null nor empty. If parts is null or
                                // no part matches, the chain yields null, isNullOrEmpty returns
                                // true and the flag is false. Example: a part with the
                                // PromotionBonus icon and id "" still gives hasPromotionBonus
                                // false.
                                val hasPromotionPrice = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionPrice }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionMultiPrice = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionMultiPrice }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionPackages = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionPackages }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionBonus = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionBonus }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionCoupon = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionCoupon }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionKuc = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionKuc }
                                    ?.promotion?.id.isNullOrEmpty()
                                val hasPromotionDayDeal = !parts
                                    ?.firstOrNull { it.promotion?.offerIcon == OfferIconPresets.Icons.PromotionDayDeal }
                                    ?.promotion?.id.isNullOrEmpty()

                                // The offer copy carries the derived promotion flags. Missing net
                                // or gross prices are shown as 0.0.
                                OfferComponent(
                                    modifier = Modifier,
                                    offer = meta.offer.copy(
                                        promotionPrice = hasPromotionPrice,
                                        promotionMultiplePrice = hasPromotionMultiPrice,
                                        promotionPackages = hasPromotionPackages,
                                        promotionCoupon = hasPromotionCoupon,
                                        promotionBonus = hasPromotionBonus,
                                        promotionDayDeal = hasPromotionDayDeal,
                                        promotionKuc = hasPromotionKuc,
                                    ),
                                    model = model,
                                    config = config,
                                    priceNet = meta.itemApi?.netPrice ?: 0.0,
                                    priceGross = meta.itemApi?.grossPrice ?: 0.0,
                                    colors = OfferDefaults.defaultColors(),
                                    components = remember(type) {
                                        // Remembered only per basket type. For SelfService baskets
                                        // or sales-rep gratis, the counter is disabled, its plus
                                        // and minus are hidden, and no custom palette is used.
                                        // Only sales-rep gratis turns off delete mode at zero. The
                                        // promotion ladder and availability settings receive
                                        // isSalesRepFreebies, and availability also receives
                                        // availableCount.
                                        OfferComponents(
                                            price = OfferComponents.SettingsPriceInput(
                                                enabled = false,
                                                textStyle = NewOfferPrice.copy(color = MainGreen),
                                                backgroundColorInCart = GrayEF,
                                                backgroundColorNotInCart = GrayEF,
                                                borderColor = GrayEF,
                                            ),
                                            pricePackage = OfferComponents.SettingPricePackageInput(
                                                visible = false,
                                            ),
                                            iconsBelowImage = OfferComponents.SettingsIcon(
                                                visible = false,
                                            ),
                                            counter = OfferComponents.SettingCounter(
                                                enabled = !(type == BasketType.SelfService || isSalesRepFreebies),
                                                showPlus = !(type == BasketType.SelfService || isSalesRepFreebies),
                                                showMinus = !(type == BasketType.SelfService || isSalesRepFreebies),
                                                deleteModeOnInZero = !isSalesRepFreebies,
                                            ),
                                            saleUnits = OfferComponents.SettingsSaleUnits(
                                                visible = false,
                                            ),
                                            promotionsLadder = OfferComponents.SettingsPromotionLadder(
                                                isSalesRepFreebies,
                                                isSalesRepFreebies,
                                            ),
                                            recentlyAdded = OfferComponents.SettingsRecentlyAdded(
                                                visible = true,
                                            ),
                                            customColorPalette = if (type != BasketType.SelfService && !isSalesRepFreebies) {
                                                // Applied only when the counter is editable: black
                                                // glyphs on white for plus and minus, with gray edit
                                                // background and count border.
                                                CounterViewColorPalette(
                                                    plusPalette = IconColorPalette(content = Black, background = White),
                                                    minusPalette = IconColorPalette(content = Black, background = White),
                                                    nonActiveEditBackground = GrayEF,
                                                    countBorder = GrayBE,
                                                )
                                            } else null,
                                            productAvailability = OfferComponents.SettingsProductAvailability(
                                                isSalesRepFreebies,
                                                availableCount,
                                            ),
                                        )
                                    },
                                    netInteractionSource = source,
                                    callbacks = OfferCallbacks(
                                        onImageClick = { navigator.OpenOfferDetails(meta) },
                                        counterDeleteModeClick = changeDialogStatus,
                                    ),
                                    uiDetails = OfferUIDetails(
                                        padding = PaddingValues(
                                            start = 0.dp,
                                            top = 8.dp,
                                            end = 16.dp,
                                            bottom = 8.dp,
                                        ),
                                        weightedMode = mode ?: WeightedMode.HIDE,
                                        freebiePromotionId = meta.itemApi?.cartProductParts?.firstOrNull()?.promotion?.id,
                                        isFreebie = true,
                                    ),
                                    extraContent = OfferExtraContent(
                                        right = {
                                            if (type != BasketType.SelfService && !isSalesRepFreebies) {
                                                // Shown under the same condition as the editable
                                                // counter. It toggles the alert the same way the
                                                // swipe and the counter do.
                                                IconButton(onClick = { showRemoveDialog = !showRemoveDialog }) {
                                                    Icon(
                                                        painter = painterResource(R.drawable.icon_trash),
                                                        contentDescription = null,
                                                    )
                                                }
                                            }
                                        },
                                    ),
                                    basketSource = BasketSource(BasketSource.ApiSource.BASKET),
                                )
                            }
                        }
                    }
                }
            }

            // The dismiss callback only closes the alert. The total passed is unit net price times
            // count; for example, 12.5 × 4 gives 50.0. A missing unit label becomes an empty
            // string, and the last argument is false for sales-rep gratis.
            BasketRemoveProductFromBasketAlert(
                showRemoveDialog,
                { showRemoveDialog = false },
                {
                    // Sales-rep gratis removal is left to the caller. Other freebies are deleted
                    // through deleteFreebieItem with this item's config.
                    if (isSalesRepFreebies) {
                        onDeleteItem()
                    } else {
                        onDelete()
                    }
                    // Runs right after the deletion is started, so the alert closes without
                    // waiting for the launched coroutine to finish.
                    showRemoveDialog = false
                },
                meta.offer.name,
                meta.item.count,
                meta.offer.measureUnit.unitShown() ?: "",
                meta.priceDetails.price.net * meta.item.count,
                meta.itemApi?.hasPackagePromotion ?: false,
                meta.activatedDlxPromotionsIds.isNotEmpty(),
                !isSalesRepFreebies,
            )
        }
    }
}

/**
 * Used by the image click. It pushes the details screen for the offer's productId onto the
 * navigator.
 */
private fun HurtNavigator.OpenOfferDetails(meta: BasketItemMeta) {
    push(OfferDetailsScreen(meta.offer.productId))
}
