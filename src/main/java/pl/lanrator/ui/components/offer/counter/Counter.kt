/*
 * Renders a quantity counter made of an optional unit-switch pill, a minus button, an editable
 * count field with tooltips, and a plus button. The caller owns the value: `count` comes in,
 * `config.formatCount` turns it into the shown text, and every button tap or typed commit sends a
 * new value out through `setCount`, whose return value drives tooltip choice. Button changes go
 * through `calculateChange`, which always reads the latest count and item. Typing starts when the
 * user taps the count overlay, which sets `visibleTextField`; an effect then requests focus, and
 * the typed value is committed only when focus is lost. A single shared `tooltipState` is written
 * by several predicate helpers, and each write replaces whatever tooltip was set before.
 */
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)
package pl.lanrator.ui.components.offer.counter

import android.annotation.SuppressLint
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.relocation.BringIntoViewRequester
import androidx.compose.foundation.relocation.bringIntoViewRequester
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.R
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.ChangeMode
import pl.lanrator.domain.basket.ICountConfig
import pl.lanrator.domain.basket.SwitchMode
import pl.lanrator.domain.basket.SwitchUnit
import pl.lanrator.domain.basket.configs.InMemoryCountConfig
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.collectIsPressedDelayedAsState
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.nbsp
import pl.lanrator.ui.components.design.FontSizeRange
import pl.lanrator.ui.components.design.HurtAutoResizeText
import pl.lanrator.ui.components.offer.SecondUnitLabel
import pl.lanrator.ui.components.offer.counter.tooltips.BaseTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.CounterTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.HitsLargeQuantitySetTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.HitsPromotionProductWithLimitTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.HitsSmallQuantitySetTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.LargeQuantityAndRoundedUpTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.LargeQuantityTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.PriceDependsOnAmountOfUnitsTooltip
import pl.lanrator.ui.components.offer.counter.tooltips.UserInteractionType
import pl.lanrator.ui.components.offer.counter.tooltips.rememberCounterTooltipState
import pl.lanrator.ui.components.snackabrs.ChangeUnitSnackBarViewModel
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.CounterHeight as counterHeight
import pl.lanrator.ui.theme.Gray as gray
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.StyleBodySmallBoldCentered as styleBodySmallBoldCentered
import pl.lanrator.ui.theme.StyleBodySmallBoldClean as styleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.White as white

/**
 * Composes the whole counter. `count` is the source of truth and this function never stores it;
 * the field text only mirrors it. `setCount` is expected to return the count it actually applied.
 * `hitsLimitCount` of null or 0.0 is treated everywhere as "no limit set" for the hits tooltips.
 * Most behaviour toggles come from `counterOptions`.
 */
@SuppressLint("SuspiciousIndentation")
@Composable
fun Counter(
    modifier: Modifier,
    item: Any = Offer(),
    config: ICountConfig<Any> = InMemoryCountConfig(),
    counterOptions: CounterOptions = CounterOptionsDefaults.getDefaultOptions(),

    onDelete: () -> Unit = {},
    count: Double = 0.0,
    setCount: (Double) -> Double = { count },

    palette: CounterViewColorPalette = CounterViewColorPalette.Default,

    showAddToCartTooltip: Boolean = false,
    unitShown: String = "",

    tooltipState: MutableState<BaseTooltip> = rememberCounterTooltipState(),

    scope: CoroutineScope = rememberCoroutineScope(),
    hitsLimitCount: Double? = null,

    priceLadder: Boolean = false,

    requester: BringIntoViewRequester = remember { BringIntoViewRequester() },
    basketSource: BasketSource,
    readOnly: Boolean = false,
    onFocusChanged: ((FocusState) -> Unit)? = null,
    countClicked: () -> Unit = {},
): Unit {
    // Connectivity gates the text field: without it, the field is disabled (see the `enabled`
    // argument), while the buttons still work.
    val isInternetAvailable by rememberHasInternetConnection()

    val vm = koinHurtModel<ChangeUnitSnackBarViewModel>()
    // Checked only after commas are turned into dots, so in practice it allows digits with at most
    // one dot. For example, "1,5" becomes "1.5" and is accepted, while "1,5,2" becomes "1.5.2" and
    // is rejected. An empty string also matches and is later parsed as 0.0.
    val textFieldFormat = """^[\d,]*\.?[\d,]*$""".toRegex()

    val baskets = koinInject<Baskets>()
    // The basket type feeds the hit-tooltip predicates, the tooltip constructors, the count colour
    // and the OFFER border colour.
    val basketType by baskets.type.collectAsState()

    // The State object is kept alongside the delegated value because `switchUnitOnClick` receives
    // the state itself, while `unit` below reads only its value.
    val productSwitchUnitState = Cfg.Flags.productSwitchUnit.state.collectAsState()
    val productSwitchUnit by productSwitchUnitState

    // Unit forced by the switch mode, otherwise the globally selected one
    val unit by remember(productSwitchUnit, counterOptions.switchMode) {
        // Recomputed whenever the global flag or the switch mode changes.
        derivedStateOf {
            // A forced switch mode ignores the global flag. For example, `SwitchMode.Unit` always
            // yields `Piece`, even if the flag currently says `Package`.
            when (counterOptions.switchMode) {
                SwitchMode.Normal -> productSwitchUnit
                SwitchMode.Unit -> SwitchUnit.Piece
                SwitchMode.Package -> SwitchUnit.Package
            }
        }
    }

    // Wrapped in updated states so that the `calculateChange` lambda, remembered once per item,
    // still sees the newest count and item on later taps instead of the values captured at
    // creation.
    val updatedCount = rememberUpdatedState(count)
    val currentOrder = rememberUpdatedState(item)
    // `unitLabel` is shown in the switch pill; `unitLabelEdit` is appended after the number in the
    // unfocused overlay. Both are recomputed when the unit or the item changes.
    val unitLabel = remember(unit, item) { config.unitLabel(unit, item) }
    val unitLabelEdit =
        remember(unit, item) { config.unitLabelEdit(unit, item) }

    // Asks the config for a new count from the current count and a delta. Minus sends -1.0 on a
    // tap and -10.0 when a long tap ends; plus sends 1.0 and 10.0. The mode is always `ADD` here,
    // and the returned value is what gets passed to `setCount`.
    val calculateChange: (Double, ChangeMode, SwitchUnit) -> Double = remember(updatedCount, item) {
        { change, mode, unit ->
            config.calculateChange(updatedCount.value, change, currentOrder.value, mode, unit)
        }
    }

    // Holds the text shown and edited in the field. It is written by the formatting effect
    // whenever `count` or focus changes, and by accepted user edits. "0" is only shown until the
    // first formatting pass runs.
    val textFieldValue = remember { mutableStateOf(TextFieldValue("0")) }

    // Reset per item. The formatting effect sets it when `showAddToCartTooltip` is on and the
    // displayed value is zero. The first plus tap consumes it to show the price tooltip a single
    // time.
    val wasItemAmountZero = remember(item) { mutableStateOf(false) }

    val interactionSource = remember { MutableInteractionSource() }
    val isFocused by interactionSource.collectIsFocusedAsState()
    val focusManager = LocalFocusManager.current

    // Used by the `visibleTextField` effect to move focus into the field after the overlay is
    // tapped.
    val textFieldFocusRequester = FocusRequester()

    // Greys out the minus button when the option is on and the current text parses as zero. Text
    // that does not parse, such as an empty string, leaves minus active.
    val minusGreyedOut by remember {
        derivedStateOf {
            counterOptions.greyedMinusInZero && textFieldValue.value.text.toDoubleOrNull() == 0.0
        }
    }

    // Secondary formatted text. When it is non-blank, the counter box grows to 60.dp to make room
    // for the second-unit label.
    var secondUnitValue by remember { mutableStateOf("") }

    // Set by every button tap and typed commit, and cleared by the text effect once it sees a
    // value above the large-quantity threshold. This way, large values that arrive from outside
    // without user action raise no tooltip. Otherwise it stays set until such a value appears.
    var userChangedValueWithBox by remember { mutableStateOf(false) }

    // Bounds depend only on the config and the item.
    val bounds = remember(config, item) { config.bounds(item) }
    // Emissions from the config's update request serve as a key that forces reformatting and a
    // fresh `deleteMode` result even when `count` is unchanged.
    val update by config.requestUpdateDisplay.collectAsState()

    // True when the option is on and the displayed count is at or below one piece's amount, with a
    // floor of 0.01. For example, if `per` returns 0 and the display count is 0, the check is 0.01
    // >= 0, which is true. The result is passed to the minus button as `defaultDisabled`.
    val deleteMode = remember(counterOptions.deleteModeOnInZero, count, item, update) {
        counterOptions.deleteModeOnInZero &&
                max(config.per(SwitchUnit.Piece, item), 0.01) >= config.mapDisplayCount(count, item)
    }

    // Lowered by `onTextFit` when the number plus unit does not fit, so that the next composition
    // shows the number alone.
    var showUnitOnCounter by remember { mutableStateOf(true) }
    // Snapshot taken when the field gains focus. Any rejected keystroke restores this snapshot,
    // not the last valid text. For example, focusing on "5", typing "12" and then an invalid
    // character brings back "5".
    var prevFocusTextField by remember { mutableStateOf(TextFieldValue("0")) }

    // A caller-supplied handler fully replaces the default. The default scrolls the counter's
    // outer row, which carries `requester`, into view whenever the field gains focus.
    val defaultOnFocusChanged: (FocusState) -> Unit = onFocusChanged
        ?: remember<(FocusState) -> Unit>(scope, requester) {
            {
                if (it.isFocused) {
                    scope.launch {
                        requester.bringIntoView()
                    }
                }
            }
        }

    // True only after the overlay text is tapped. It triggers the focus request, and it is cleared
    // on focus loss, which is the only path that commits typed input.
    var visibleTextField by remember { mutableStateOf(false) }

    // By default, checks the current text with commas turned into dots, treating unparsable text
    // as 0.0. It returns true when the config reports that the count is not divisible for the
    // active unit.
    fun showRoundedUpTooltip(
        count: Double = textFieldValue.value.text.replace(',', '.').toDoubleOrNull() ?: 0.0,
    ) = !config.changeIsDivisible(count, item, unit)

    // Requires a real limit (non-null and non-zero), a count that is non-zero and below the
    // large-quantity threshold, a Base basket, the hit-day option, and a source other than
    // `PACKAGE_PROMOTION`.
    fun shouldShowHitsSmallQuantityTooltip(
        checkCount: Double,
    ) = hitsLimitCount != 0.0 && hitsLimitCount != null && checkCount < Cfg.Flags.productsLargeQuantity &&
            checkCount != 0.0 &&
            basketType == BasketType.Base &&
            counterOptions.showHitDayTooltip &&
            basketSource.apiSource != BasketSource.ApiSource.PACKAGE_PROMOTION

    // The promotion case when no limit is set: a null or zero limit, an active promotion, a Base
    // basket and the hit-day option.
    fun shouldShowHitsPromotionTooltip() = counterOptions.promotionActive &&
            basketType == BasketType.Base &&
            (hitsLimitCount == 0.0 || hitsLimitCount == null) &&
            counterOptions.showHitDayTooltip

    // The same conditions as the promotion case, but a real limit must be set; no count threshold
    // is checked here.
    fun shouldShowHitsLargeQuantitySetTooltip() =
        hitsLimitCount != 0.0 && hitsLimitCount != null && counterOptions.promotionActive &&
                basketType == BasketType.Base &&
                counterOptions.showHitDayTooltip

    // Picks the tooltip in priority order: the hits large-set tooltip if it applies, then the
    // rounded-up variant if the text is not divisible, and otherwise the plain large-quantity
    // tooltip.
    fun handleLargeQuantityTooltip() {
        tooltipState.value = when {

            shouldShowHitsLargeQuantitySetTooltip() -> {
                HitsLargeQuantitySetTooltip(hitsLimitCount, unitShown)
            }

            showRoundedUpTooltip() -> {
                LargeQuantityAndRoundedUpTooltip(basketType)
            }

            else -> LargeQuantityTooltip(basketType)
        }
    }

    // With no limit, always shows the promotion-with-limit tooltip, whatever `hits` is. Otherwise
    // it compares `hits` with the threshold; for example, with a threshold of 50, 60 picks the
    // large-set tooltip and 30 picks the small-set one. For `PACKAGE_PROMOTION` with a limit, the
    // current tooltip is left untouched.
    fun setTooltip(
        hits: Double,
        userInteractionType: UserInteractionType,
    ) {
        when {
            (hitsLimitCount == 0.0 || hitsLimitCount == null) -> {
                tooltipState.value = HitsPromotionProductWithLimitTooltip()
            }

            hits >= Cfg.Flags.productsLargeQuantity &&
                    basketSource.apiSource != BasketSource.ApiSource.PACKAGE_PROMOTION -> {
                tooltipState.value = HitsLargeQuantitySetTooltip(hitsLimitCount, unitShown)
            }

            hits < Cfg.Flags.productsLargeQuantity &&
                    basketSource.apiSource != BasketSource.ApiSource.PACKAGE_PROMOTION -> {

                tooltipState.value = HitsSmallQuantitySetTooltip(hitsLimitCount, unitShown)
            }
        }
    }

    // Keyed on the flag, so focus is requested only when it turns true; turning it false does
    // nothing here.
    LaunchedEffect(visibleTextField) {
        if (visibleTextField) {
            textFieldFocusRequester.requestFocus()
        }
    }

    // Reformats whenever the count, item, unit, focus or update signal changes. Focus is passed to
    // the formatter, so the text can differ while editing. Only the text is replaced, so the
    // existing selection is kept. A count change during typing overwrites the typed text.
    LaunchedEffect(item, productSwitchUnit, unit, updatedCount.value, isFocused, update) {
        val format = config.formatCount(
            updatedCount.value,
            isFocused,
            item,
            unit,
            counterOptions.counterStyle
        )
        textFieldValue.value = textFieldValue.value.copy(text = format.primary)
        // Evaluated after the new text is set, so it reflects the freshly formatted value.
        wasItemAmountZero.value = showAddToCartTooltip && textFieldValue.value.text.toDoubleOrNull() == 0.0
        secondUnitValue = format.secondary
    }

    // Runs after every text change, both typed and formatted. Text with a comma parses as 0.0. The
    // comparison is strictly greater than the threshold.
    LaunchedEffect(textFieldValue.value) {
        val textFieldCount = textFieldValue.value.text.toDoubleOrNull() ?: 0.0
        if (textFieldCount > Cfg.Flags.productsLargeQuantity && userChangedValueWithBox) {
            // While a promotion is active, no tooltip is shown here, but the flag below is still
            // cleared.
            if (!counterOptions.promotionActive) {
                tooltipState.value = if (showRoundedUpTooltip()) {
                    LargeQuantityAndRoundedUpTooltip(basketType)
                } else
                    LargeQuantityTooltip(basketType)
            }
            userChangedValueWithBox = false
        }
    }

    // The bring-into-view requester sits on this row, so the default focus handler scrolls the
    // whole counter, including the switch pill.
    Row(
        modifier = modifier.bringIntoViewRequester(requester), horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {

        // Switch (handle piece <> package)
        if (counterOptions.switchVisible) {
            // Pressed state is collected through a delayed helper and, together with the enabled
            // and bound-reached options, picks the pill's background and icon colours.
            val switchInteractionSource = remember { MutableInteractionSource() }
            val isSwitchPressed by switchInteractionSource.collectIsPressedDelayedAsState()
            val background = palette.unitPalette.getBackgroundColour(isSwitchPressed, counterOptions.isEnabled, counterOptions.boundReached)
            val icon = palette.unitPalette.getIconColour(isSwitchPressed, counterOptions.isEnabled, counterOptions.boundReached)

            // Only `SwitchMode.Normal` makes the pill clickable; forced modes show a static label.
            // Even when it is clickable, a tap does nothing unless `switchEnabled` is set.
            val clickable = if (counterOptions.switchMode != SwitchMode.Normal) Modifier else Modifier
                .combinedClickable(
                    interactionSource = switchInteractionSource,
                    indication = null,
                    onClick = {
                        if (counterOptions.switchEnabled) {
                            scope.launch {
                                // Runs in the caller-provided scope and receives the flag state,
                                // so the switch acts on the shared unit flag that feeds `unit`
                                // above.
                                switchUnitOnClick(counterOptions, vm, productSwitchUnitState)
                            }
                        }
                    })
            Row(
                modifier = Modifier
                    .counterBorder(background)
                    .height(counterHeight)
                    .padding(horizontal = 10.dp)
                    .then(clickable),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The minimum width keeps the pill from resizing when the label changes between
                // units.
                Text(
                    text = unitLabel,
                    modifier = Modifier.defaultMinSize(minWidth = 40.dp),
                    color = icon,
                    style = styleBodySmallRegularClean
                )
                // The toggle icon uses the same colour as the label.
                if (counterOptions.switchIconVisible)
                    Icon(
                        painter = painterResource(id = R.drawable.icon_toggle),
                        contentDescription = "",
                        tint = icon
                    )
            }

            Spacer(modifier = Modifier.width(8.dp))
        }

        // Counter
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(if (secondUnitValue.isNotBlank()) 60.dp else counterHeight)
        ) {
            // Second unit value shown for offer counters
            if (secondUnitValue.isNotBlank() && counterOptions.counterStyle == CounterStyle.OFFER) {
                // Shown only for OFFER-style counters, even though a non-blank secondary value
                // enlarges the box for every style.
                SecondUnitLabel(Modifier, secondUnitValue, unitShown)
            }
            // The background follows focus. The border depends on whether `count` is positive and
            // on the basket type for OFFER style; other styles use a fixed count border colour.
            Row(
                modifier = Modifier
                    .height(counterHeight)
                    .counterBorder(
                        palette.getBackgroundColour(isFocused),
                        if (counterOptions.counterStyle == CounterStyle.OFFER) {
                            palette.getBorderColour(count > 0.0, basketType)
                        } else {
                            palette.countBorder
                        }
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // When minus is hidden or the counter is greyed out, a 32.dp empty circle takes
                // its place.
                if (!counterOptions.greyedOut && counterOptions.minusIconVisible) {
                    Box(modifier = Modifier.padding(4.dp)) {
                        // A tap subtracts 1. When a long tap starts, `onDelete` is called straight
                        // away. When a long tap ends, 10 is subtracted, and if the result is
                        // exactly 0.0 with the delete option on, the item is deleted instead of
                        // set. The button counts as at its bound when `count` is at or below the
                        // lower bound.
                        CounterCircle(
                            palette = palette.minusPalette,
                            isPlus = false,
                            defaultDisabled = deleteMode,
                            isEnabled = counterOptions.isEnabled && !minusGreyedOut,
                            editable = counterOptions.editable && !minusGreyedOut,
                            boundReached = count <= bounds.first,
                            onSingleTap = {
                                userChangedValueWithBox = true
                                setCount(calculateChange(-1.0, ChangeMode.ADD, unit))
                                Cfg.Flags.actionTakenOnScreen = true
                                countClicked()
                            },
                            onLongTapEnd = {
                                userChangedValueWithBox = true
                                val newCount = calculateChange(-10.0, ChangeMode.ADD, unit)
                                if (counterOptions.deleteModeOnInZero && newCount == 0.0) {
                                    onDelete()
                                } else {
                                    setCount(newCount)
                                }
                                Cfg.Flags.actionTakenOnScreen = true
                                countClicked()
                            },
                            onLongTapStart = {
                                onDelete()
                                Cfg.Flags.actionTakenOnScreen = true
                            })
                    }
                } else {
                    // Placeholder that reserves the minus button's space when it is not shown.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                    )
                }

                // Text field
                Box(
                    modifier = Modifier.weight(1f),
                    contentAlignment = Alignment.Center
                ) {
                    // Set by any value change, including rejected ones, and cleared on commit.
                    // Focusing and leaving without typing therefore never calls `setCount` or
                    // `onDelete`.
                    var textFieldEdited by remember { mutableStateOf(false) }

                    // The selection colour is the focused background at 75% alpha, blended over
                    // the palette's composite colour. It is rebuilt only when the palette changes.
                    val textSelectionColors = remember(palette) {
                        val selectionColor = palette.getBackgroundColour(true)
                            .copy(alpha = 0.75f)
                            .compositeOver(palette.getCompositeOverColour(palette))
                        TextSelectionColors(selectionColor, selectionColor)
                    }

                    // Promotion tooltips use a white container and always open above; otherwise
                    // the caller's preferred position is used.
                    val tooltipPopupOptions = if (counterOptions.promotionActive) {
                        TooltipDefaults.popupOptions(
                            containerColor = white,
                            arrowHeight = 11.dp,
                            alignments = listOf(TooltipAlignment.Top),
                            horizontalPadding = 20.dp,
                        )
                    } else {
                        TooltipDefaults.popupOptions(
                            alignments = listOf(counterOptions.prefferedTooltipPosition),
                        )
                    }

                    // `CounterTooltip` provides the modifier that anchors the tooltip to the text
                    // field.
                    CounterTooltip(tooltipPopupOptions, tooltipState) { tooltipModifier ->
                        CompositionLocalProvider(LocalTextSelectionColors provides textSelectionColors) {
                            BasicTextField(
                                value = textFieldValue.value,
                                onValueChange = { newValue ->
                                    textFieldValue.value = if (textFieldFormat.matches(newValue.text.replace(',', '.'))) {
                                        newValue.copy(text = newValue.text.replace(',', '.'))
                                    } else {
                                        prevFocusTextField
                                    }
                                    textFieldEdited = true
                                },
                                modifier = tooltipModifier
                                    .fillMaxWidth()
                                    .focusRequester(textFieldFocusRequester)
                                    .onFocusChanged { focusState ->
                                        defaultOnFocusChanged(focusState)
                                        // The snapshot is taken on focus gain. On focus loss, the
                                        // commit runs only if the field was opened through the
                                        // overlay tap.
                                        if (focusState.isFocused) {
                                            prevFocusTextField = textFieldValue.value
                                        } else if (visibleTextField) {
                                            visibleTextField = false
                                            if (textFieldEdited) {
                                                textFieldEdited = false
                                                // Empty or unparsable text counts as 0.0. With the
                                                // delete option on, that deletes the item; otherwise
                                                // it is sent to `setCount` like any other value.
                                                val typedCount = textFieldValue.value.text.toDoubleOrNull() ?: 0.0
                                                if (counterOptions.deleteModeOnInZero && typedCount == 0.0) {
                                                    onDelete()
                                                } else {
                                                    userChangedValueWithBox = true
                                                    // Tooltip choice uses the value returned by
                                                    // `setCount`, not the raw typed one.
                                                    val newCount = setCount(typedCount)
                                                    // Priority order: the promotion tooltip with no
                                                    // limit, then the hits small-quantity tooltip, then
                                                    // the large-quantity handling when the value is
                                                    // strictly above the threshold. If none match,
                                                    // `tooltipState` is left as it is.
                                                    when {
                                                        shouldShowHitsPromotionTooltip() ->
                                                            tooltipState.value = HitsPromotionProductWithLimitTooltip()

                                                        hitsLimitCount != null &&
                                                                shouldShowHitsSmallQuantityTooltip(newCount) ->
                                                            tooltipState.value =
                                                                HitsSmallQuantitySetTooltip(hitsLimitCount, unitShown)

                                                        newCount > Cfg.Flags.productsLargeQuantity ->
                                                            handleLargeQuantityTooltip()
                                                    }
                                                }
                                                // Reached for both a delete and a set, but only when
                                                // the field was actually edited.
                                                Cfg.Flags.actionTakenOnScreen = true
                                                countClicked()
                                            }
                                        }
                                    },
                                enabled = counterOptions.isEnabled && counterOptions.editable && isInternetAvailable,
                                readOnly = readOnly,
                                textStyle = styleBodySmallBoldCentered,
                                keyboardOptions = KeyboardOptions(
                                    keyboardType = KeyboardType.Decimal,
                                    imeAction = ImeAction.Done
                                ),
                                keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
                                singleLine = true,
                                interactionSource = interactionSource,
                            )
                        }
                    }

                    // The overlay is drawn over the field only while it is unfocused; tapping it
                    // starts editing. The count is grey when the value is zero, when the counter
                    // is greyed out, or when it is a freebie outside a SelfService basket.
                    if (!isFocused) {
                        val countColor = if (textFieldValue.value.text.toDoubleOrNull() != 0.0 &&
                            !counterOptions.greyedOut &&
                            (!counterOptions.isFreebie || basketType == BasketType.SelfService)
                        ) black else gray75

                        // `onTextFit` keeps the unit visible if it fits or if
                        // `unitVisibleWithNoSpace` is set; otherwise the next composition shows
                        // the number only.
                        HurtAutoResizeText(
                            buildAnnotatedString {
                                // A custom `countTextFieldStyle` overrides the default bold style
                                // and its computed colour for the number. The unit follows after a
                                // non-breaking space in grey caption style.
                                if (counterOptions.isUnitVisibleOnCounter && showUnitOnCounter) {
                                    withStyle(
                                        counterOptions.countTextFieldStyle?.toSpanStyle()
                                            ?: styleBodySmallBoldClean.copy(color = countColor).toSpanStyle()
                                    ) {
                                        append(textFieldValue.value.text)
                                    }
                                    append(nbsp)
                                    withStyle(styleCaptionRegularClean.color(gray).toSpanStyle()) {
                                        append(unitLabelEdit)
                                    }
                                } else {
                                    append(textFieldValue.value.text)
                                }
                            },
                            FontSizeRange(4.sp, 14.sp),
                            Modifier.clickableNoRipple { visibleTextField = true },
                            countColor,
                            maxLines = 1,
                            style = styleBodySmallBoldCentered.copy(color = black),
                            onTextFit = { showUnitOnCounter = counterOptions.unitVisibleWithNoSpace || it },
                        )
                    }
                }

                // The plus button is wrapped in a tooltip that shows the basket type's name
                // whenever `showRequireOtherChannelTootlip` is set.
                if (!counterOptions.greyedOut && counterOptions.plusIconVisible) {
                    Tooltip(
                        popupOptions = TooltipDefaults.popupOptions(
                            arrowAdditionalPadding = 4.dp,
                            alignments = listOf(TooltipAlignment.Top),
                        ),
                        visible = counterOptions.showRequireOtherChannelTootlip,
                        tooltip = {
                            Text(
                                text = basketType.name,
                                style = styleCaptionRegularClean
                            )
                        },
                    ) {
                        Box(modifier = Modifier.padding(4.dp)) {
                            // A tap adds 1 and a long-tap end adds 10. The button counts as at its
                            // bound when `count` is at or above the upper bound. Tooltips are
                            // chosen from the computed value before `setCount` is called.
                            CounterCircle(
                                palette.plusPalette,
                                true,
                                isEnabled = counterOptions.isEnabled,
                                editable = counterOptions.editable,
                                boundReached = count >= bounds.second,
                                onSingleTap = {
                                    userChangedValueWithBox = true
                                    val newCount = calculateChange(1.0, ChangeMode.ADD, unit)
                                    if (wasItemAmountZero.value) {
                                        // Cleared before the tooltip is shown, so the price
                                        // tooltip appears only on the first plus tap after a zero
                                        // display.
                                        wasItemAmountZero.value = false
                                        tooltipState.value = PriceDependsOnAmountOfUnitsTooltip(basketType, priceLadder)
                                    }
                                    if (counterOptions.promotionActive && counterOptions.showHitDayTooltip &&
                                        basketType == BasketType.Base
                                    ) {
                                        // Runs after the price tooltip is set, so a hit tooltip
                                        // replaces it when both apply.
                                        setTooltip(newCount, UserInteractionType.Plus)
                                    }
                                    setCount(newCount)
                                    Cfg.Flags.actionTakenOnScreen = true
                                    countClicked()
                                },
                                onLongTapEnd = {
                                    userChangedValueWithBox = true
                                    val newCount = calculateChange(10.0, ChangeMode.ADD, unit)
                                    if (counterOptions.promotionActive && counterOptions.showHitDayTooltip &&
                                        basketType == BasketType.Base
                                    ) {
                                        // The long-tap path never shows the price tooltip, only
                                        // the hit tooltips.
                                        setTooltip(newCount, UserInteractionType.Plus)
                                    }
                                    setCount(newCount)
                                    Cfg.Flags.actionTakenOnScreen = true
                                    countClicked()
                                })
                        }
                    }
                } else {
                    // Placeholder that reserves the plus button's space when it is hidden.
                    Box(
                        modifier = Modifier
                            .size(32.dp)
                            .clip(CircleShape)
                    )
                }
            }
        }
    }
}

/**
 * Applies clip, background and a 1.dp border, all with the same shape. Because the clip comes
 * first, content is cut to that shape. The default shape is a 40.dp rounded pill with a white fill
 * and a light grey border.
 */
private fun Modifier.counterBorder(
    backgroundColor: Color = white,
    borderColor: Color = grayD8,
    shape: Shape = RoundedCornerShape(40.dp),
) = clip(shape = shape).background(backgroundColor, shape).border(1.dp, borderColor, shape)
