/*
 * Draws the price-entry row for one offer from state holders and values that the caller passes in.
 * invoke() stacks a rounded border box over a background row. That row holds an optional
 * hit-of-the-day progress bar, the prefix, tooltip icons and the text field, then either a close
 * icon while focused or the budget icons otherwise. Several shared states are written back from
 * here: componentWidthState from layout, the tooltip flags from clicks, and actualPriceState and
 * focusedState from the close icon. The budget save callbacks run data's save methods on
 * Dispatchers.IO inside the caller's scope, so a click returns at once.
 */
package pl.lanrator.ui.components.offer

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.ui.base.ClientBudgetTooltipKey
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.offer.counter.IconColorPalette
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.screens.offer.components.TooltipDayHits
import pl.lanrator.ui.theme.AdditionalMango as additionalMango
import pl.lanrator.ui.theme.AdditionalMangoBg as additionalMangoBg
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayF3 as grayF3
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Orange as orange
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white

// Price input row: prefix, budget border, hit-of-the-day progress bar, text field and budget icons
internal class PriceInputContent(
    private val data: PriceInputData,
    private val inputModifier: Modifier,
    private val budgetItem: BasketBudgetItem?,
    private val hitsBorderColor: MutableState<Color>,
    private val focusedState: MutableState<Boolean>,
    private val isSalesRepState: State<Boolean>,
    private val basketTypeState: State<BasketType>,
    private val hitDayAvailable: Boolean,
    private val density: Density,
    private val componentWidthState: MutableState<Dp>,
    private val progressState: MutableFloatState,
    private val showTooltipState: MutableState<Boolean>,
    private val offer: Offer,
    private val dayHits: DayHits?,
    private val customPalette: CounterViewColorPalette?,
    private val showHdTooltipState: MutableState<Boolean>,
    private val dayHitsService: DayHitsService,
    private val textFieldState: TextFieldState,
    private val priceTextColor: Color,
    private val basketSource: BasketSource,
    private val isInternetAvailableState: State<Boolean>,
    private val scope: CoroutineScope,
    private val baskets: Baskets,
    private val priceToBudgetState: MutableDoubleState,
    private val showNetState: State<Boolean>,
    private val actualPriceState: MutableDoubleState,
    private val priceState: State<Price>,
    private val lostConnectionState: State<Boolean>,
    private val components: OfferComponents,
    private val priceNet: Double,
    private val productWasBudgeted: Boolean,
    private val clientBudgetTooltipManager: IClientBudgetTooltipManager,
    private val focusManager: FocusManager,
) {
    // Composes the whole row. It reads focusedState, basketTypeState, progressState and other
    // State values during composition, so any change to them recomposes the parts that read them.
    @Composable
    operator fun invoke(it: Modifier) {
        // The outer row keeps a prefix shown outside the field to the left of the rounded field,
        // centred vertically with it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The prefix is drawn here only when it is enabled, marked as outside and non-null.
            // The inside variants further down need prefixOutside to be false, so the prefix is
            // never drawn twice.
            if (data.prefixEnabled && data.prefixOutside && data.prefix != null) {
                Text(text = data.prefix, style = data.prefixStyle)
                Spacer(Modifier.width(4.dp))
            }
            // In this box the border box and the background row overlap, and both take their
            // height from data.inputSize.
            Box(modifier = inputModifier) {
                // Border width is 0 dp when data.border is false, 2 dp while focused and 1 dp
                // otherwise. Colour is chosen in this order: average price gives blue. A budget
                // price with the budget icon enabled on a non-freebie gives the basket colour.
                // With no border it is transparent, and otherwise it is hitsBorderColor.
                // zIndex(1f) draws the border over the later background row, which would otherwise
                // cover it.
                Box(
                    modifier = Modifier
                        .height(data.inputSize)
                        .fillMaxWidth()
                        .border(
                            width = if (!data.border) 0.dp
                            else if (focusedState.value) 2.dp else 1.dp,
                            color = if (data.isAveragePrice) blue
                            else if (budgetItem?.budgetNetPrice != null && data.budgetIconEnabled && !data.isFreebie) {
                                // Among budgeted items, a sales rep always sees blue, whatever the
                                // basket type. Otherwise the Base basket gives green and any other
                                // type gives orange.
                                if (isSalesRepState.value) blue
                                else if (basketTypeState.value == BasketType.Base) mainGreen else orange
                            }
                            else if (!data.border) transparent else hitsBorderColor.value,
                            shape = RoundedCornerShape(48.dp),
                        )
                        .zIndex(1f)
                )
                // Average-price rows get the grayF3 background in place of data.backgroundColor,
                // with the same 48 dp rounding as the border.
                Row(
                    modifier = Modifier
                        .height(data.inputSize)
                        .background(
                            color = if (data.isAveragePrice) grayF3 else data.backgroundColor,
                            shape = RoundedCornerShape(48.dp)
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // CenterStart alignment stacks the progress bar and the text row from the left
                    // edge. The clip keeps the bar's square fill inside the pill shape.
                    Box(
                        modifier = Modifier.height(data.inputSize).clip(RoundedCornerShape(48.dp)),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        // The progress bar shows only when a hit of the day is available and the
                        // field is not focused. Its width copies the measured width of the text
                        // row, so the bar lies exactly under the content.
                        if (hitDayAvailable && !focusedState.value) {
                            Box(
                                modifier = Modifier
                                    .fillMaxHeight()
                                    .width(componentWidthState.value)
                                    .height(4.dp)
                                    .background(additionalMangoBg)
                                    .clip(RoundedCornerShape(48.dp))
                            ) {
                                // progressState is used as a width fraction of the bar. For
                                // example, 0.25 fills the left quarter with additionalMango over
                                // the lighter background.
                                Box(
                                    modifier = Modifier
                                        .fillMaxHeight()
                                        .fillMaxWidth(progressState.floatValue)
                                        .background(additionalMango)
                                        .clip(RoundedCornerShape(48.dp))
                                )
                            }
                        } else if (hitDayAvailable && focusedState.value) {
                            // While focused, the bar is swapped for an empty 108 dp box. The box
                            // sizes to its largest child, so the area stays at least that wide
                            // while the user types.
                            Box(modifier = Modifier.width(108.dp))
                        }
                        // Each layout pass converts the row's pixel width to dp and stores it for
                        // the progress bar. For example, 270 px at density 3 becomes 90 dp. A
                        // change in width therefore triggers another composition with the new bar
                        // width.
                        var rowModifier = Modifier
                            .wrapContentWidth()
                            .fillMaxHeight()
                            .onGloballyPositioned { coordinates ->
                                componentWidthState.value = with(density) { coordinates.size.width.toDp() }
                            }
                        // The row is clickable only when onClickEnabled is set. A supplied onClick
                        // takes priority. Without one, a click only sets showTooltipState to true
                        // for whatever reads that flag.
                        if (data.onClickEnabled) {
                            rowModifier = if (data.onClick != null) {
                                rowModifier.clickableNoRipple { data.onClick() }
                            } else {
                                rowModifier.clickableNoRipple { showTooltipState.value = true }
                            }
                        }
                        Row(
                            modifier = rowModifier,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // There is fixed 12 dp inner padding before the first icon or the
                            // prefix.
                            Spacer(Modifier.width(12.dp))
                            // An outdated price adds a warning icon whose tooltip popup is not
                            // focusable, so opening it does not take focus from the price field.
                            if (data.isPriceOutdated) {
                                Tooltip(
                                    popupOptions = TooltipDefaults.popupOptions(
                                        cornerRadius = 6.dp,
                                        alignments = listOf(TooltipAlignment.Right, TooltipAlignment.Top),
                                        focusable = false,
                                    ),
                                    tooltip = { PriceOutdatedTooltipText() },
                                ) {
                                    PriceOutdatedIcon(it)
                                }
                                Spacer(Modifier.width(12.dp))
                            }
                            // The clock icon toggles showHdTooltipState. The tooltip is visible
                            // only while that flag is set and the field is unfocused. Focusing
                            // hides it without clearing the flag, so it can reappear when focus is
                            // lost.
                            if (hitDayAvailable) {
                                TooltipDayHits(
                                    offer = offer,
                                    hits = dayHits,
                                    visible = showHdTooltipState.value && !focusedState.value,
                                    onDismissRequest = { showHdTooltipState.value = false },
                                ) { anchor ->
                                    Icon(
                                        painter = painterResource(R.drawable.icon_clock_hd),
                                        contentDescription = null,
                                        modifier = anchor
                                            .size(20.dp)
                                            .clickableNoRipple { showHdTooltipState.value = !showHdTooltipState.value },
                                        tint = additionalMango
                                    )
                                }
                                Spacer(Modifier.width(12.dp))
                            }
                            // This is the inside prefix for the normal case, used when no hit of
                            // the day is active. It is painted red when the price is outdated and
                            // otherwise keeps data.prefixStyle.
                            if (data.prefixEnabled && !data.prefixOutside && data.prefix != null && !data.hitOfTheDayActive) {
                                Text(
                                    text = data.prefix,
                                    style = if (data.isPriceOutdated) data.prefixStyle.copy(color = red) else data.prefixStyle
                                )
                                Spacer(Modifier.width(4.dp))
                            }
                            // The hit-of-the-day variant of the inside prefix uses styleH3Clean
                            // and is hidden while focused. hitOfTheDayActive separates the two
                            // branches, so at most one of them draws.
                            if (data.prefixEnabled && !data.prefixOutside && data.prefix != null && data.hitOfTheDayActive && !focusedState.value) {
                                Text(
                                    text = data.prefix,
                                    style = if (data.isPriceOutdated) styleH3Clean.copy(color = red) else styleH3Clean
                                )
                                Spacer(Modifier.width(4.dp))
                            }
                            // This flag is remembered at this position in the composition and
                            // starts false. It is handed to the field as userChangedText, so the
                            // field owns its updates across recompositions.
                            val tooltipShownState: MutableState<Boolean> = remember { mutableStateOf(false) }
                            val basketType = basketTypeState.value
                            // The palette is rebuilt only when customPalette or the basket type
                            // changes. A custom palette always wins. The default instead takes the
                            // basket colour as the active background for the minus, plus and unit
                            // icons, with grey disabled colours on minus and plus, and minus
                            // reversed.
                            val palette: CounterViewColorPalette = remember(customPalette, basketType) {
                                customPalette ?: CounterViewColorPalette.Default.copy(
                                    minusPalette = IconColorPalette.DEFAULT
                                        .copy(backgroundActive = basketTypeState.value.color)
                                        .applyGrayDisabledColors()
                                        .reverseActive(),
                                    plusPalette = IconColorPalette.DEFAULT
                                        .copy(backgroundActive = basketTypeState.value.color)
                                        .applyGrayDisabledColors(),
                                    unitPalette = IconColorPalette.DEFAULT
                                        .copy(backgroundActive = basketTypeState.value.color),
                                    countBorder = grayD8,
                                )
                            }
                            val selectionBasketType = basketTypeState.value
                            val focused = focusedState.value
                            // The selection colours are keyed on basket type, palette and focus,
                            // so they are recomputed when focus toggles. The handle is the
                            // palette's active background at 75% alpha, composited over the
                            // palette's composite colour. The selection highlight uses that colour
                            // only while focused and is transparent otherwise.
                            val textSelectionColors: TextSelectionColors = remember(selectionBasketType, palette, focused) {
                                val handleColor = palette.getBackgroundColour(true)
                                    .copy(alpha = 0.75f)
                                    .compositeOver(palette.getCompositeOverColour(palette))
                                TextSelectionColors(
                                    handleColor = handleColor,
                                    backgroundColor = if (focusedState.value) handleColor else Color.Transparent
                                )
                            }
                            // The selection colours are provided only to the field inside this
                            // block and do not affect the rest of the screen.
                            CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                                // The field receives the state holders themselves rather than
                                // their current values. It can then read and write the price,
                                // focus and budget states that this row and the budget icons also
                                // use.
                                PriceInputFieldContent(
                                    textFieldState = textFieldState, data = data,
                                    hitDayAvailable = hitDayAvailable, priceTextColor = priceTextColor,
                                    offer = offer, basketSource = basketSource,
                                    isInternetAvailable = isInternetAvailableState,
                                    scope = scope, baskets = baskets, budgetItem = budgetItem,
                                    priceToBudget = priceToBudgetState,
                                    showNet = showNetState,
                                    actualPrice = actualPriceState,
                                    price = priceState,
                                    focused = focusedState,
                                    lostConnectionWithServer = lostConnectionState,
                                    userChangedText = tooltipShownState
                                )
                            }
                            // This is the trailing 12 dp that mirrors the leading spacer around
                            // the text content.
                            Spacer(Modifier.width(12.dp))
                        }
                    }
                    // With iconsFillSpace, a weighted spacer takes all remaining row width and
                    // pushes the icons to the right end.
                    if (data.iconsVisible) {
                        if (data.iconsFillSpace) {
                            Spacer(Modifier.weight(1f))
                        }
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // While focused, a close icon appears in place of the budget icons.
                            // Otherwise the budget icons appear.
                            if (focusedState.value) {
                                Box(contentAlignment = Alignment.CenterEnd) {
                                    Icon(
                                        painter = painterResource(R.drawable.icon_close),
                                        contentDescription = null,
                                        modifier = Modifier
                                            .padding(start = 36.dp)
                                            .size(12.dp)
                                            .clickableNoRipple {
                                                // This discards the typed edit: actualPriceState
                                                // returns to the current net price. Then the shared
                                                // focused flag and the platform focus are both
                                                // cleared, so the two do not stay out of step.
                                                actualPriceState.doubleValue = priceState.value.net
                                                focusedState.value = false
                                                focusManager.clearFocus()
                                            },
                                        tint = black
                                    )
                                }
                            } else {
                                // A null excludedFromBudget counts as not excluded.
                                val excludedFromBudget = offer.excludedFromBudget == true
                                val clientBudgetVisible = components.clientBudget.visible
                                // With no budget item the lowest budget price falls back to 0.0.
                                // Any positive net price then passes the first test, for example
                                // 0.0 < 12.5.
                                val lowestBudgetNetPrice = budgetItem?.lowestBudgetNetPrice ?: 0.0
                                // Reducing the budget is offered only when the current net price
                                // is above the lowest budget price, the product is in the basket,
                                // budget icons are enabled and the server connection is not lost.
                                val showReduceBudget = lowestBudgetNetPrice < priceState.value.net &&
                                    data.productInBasket && data.budgetIconEnabled && !lostConnectionState.value
                                // The budget item's own flag is used when available. Otherwise a
                                // discount is assumed when the current net price is below priceNet
                                // for a product in the basket. For example, priceNet 10.0 and a
                                // current net of 8.0 gives true.
                                val hasBudgetDiscount = budgetItem?.hasBudgetDiscount
                                    ?: (priceState.value.net < priceNet && data.productInBasket)
                                // Cancelling a budget needs a discount, enabled budget icons and a
                                // live server connection.
                                val showCancelBudget = hasBudgetDiscount && data.budgetIconEnabled &&
                                    !lostConnectionState.value
                                val hasPrefix = data.prefixEnabled && data.prefix != null
                                val isSalesRep = isSalesRepState.value
                                // The KUC promotion counts only when the offer has it and the row
                                // is not shown from the basket-product interaction.
                                val promotionKuc = offer.promotionKuc == true &&
                                    basketSource.interactions != BasketSource.Interactions.BASKET_PRODUCT
                                // The arguments are positional, so their order must match
                                // ReduceBudgetIcons. Both tooltip callbacks build the same key
                                // from product id, promotion id, final price discount id, package
                                // flag and workflow. A tooltip is then tied to this exact priced
                                // variant.
                                ReduceBudgetIcons(
                                    excludedFromBudget,
                                    clientBudgetVisible,
                                    showReduceBudget,
                                    showCancelBudget,
                                    hasPrefix,
                                    isSalesRep,
                                    promotionKuc,
                                    productWasBudgeted,
                                    { message: SaveBudgetMessage ->
                                        clientBudgetTooltipManager.openTooltip(
                                            message,
                                            ClientBudgetTooltipKey(
                                                offer.productId,
                                                budgetItem?.promotionId,
                                                budgetItem?.finalPriceDiscountId,
                                                data.isPricePackage,
                                                data.workflow
                                            )
                                        )
                                    },
                                    {
                                        // This saves the budget based on the net price. The call
                                        // runs on the IO dispatcher in the caller's scope and
                                        // captures the budgetItem from this composition.
                                        scope.launch(Dispatchers.IO) {
                                            data.saveBudgetWithNetPrice(baskets, budgetItem, offer, priceToBudgetState)
                                        }
                                    },
                                    {
                                        // This saves the value held in priceToBudgetState as the
                                        // budget. It runs on the IO dispatcher in the same way as
                                        // the net-price save.
                                        scope.launch(Dispatchers.IO) {
                                            data.saveBudgetWithPriceToBudget(baskets, budgetItem, offer, priceToBudgetState)
                                        }
                                    },
                                    { data.onOpenNoInternetDialog() },
                                    {
                                        // This opens the NO_BUDGET message directly, using the
                                        // same key as the message callback above.
                                        clientBudgetTooltipManager.openTooltip(
                                            SaveBudgetMessage.NO_BUDGET,
                                            ClientBudgetTooltipKey(
                                                offer.productId,
                                                budgetItem?.promotionId,
                                                budgetItem?.finalPriceDiscountId,
                                                data.isPricePackage,
                                                data.workflow
                                            )
                                        )
                                    },
                                )
                            }
                        }
                        // A fixed 12 dp gap follows both the close icon and the budget icons at
                        // the right edge.
                        Spacer(Modifier.width(12.dp))
                    }
                }
            }
        }
    }
}
