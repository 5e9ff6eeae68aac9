/*
 * Renders the editable price field for one offer, wrapped in a tooltip. It collects basket type,
 * net/gross display flags, sales-representative status, connectivity and day-hit state, and
 * derives the displayed price with offer.rememberPrice. A launched effect rewrites the text field
 * whenever that price or the display flags change. The budget tooltip's status comes from the
 * tooltip manager's event stream and is shared with both the tooltip text and PriceInputContent,
 * which also receives most of the other states so it can read and write them.
 */
package pl.lanrator.ui.components.offer

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import org.koin.compose.koinInject
import pl.lanrator.Cfg
import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.budget.BasketBudgetItem
import pl.lanrator.data.hitsOfTheDay.DayHits
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.data.offer.Offer
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.isLostConnectionWithServer
import pl.lanrator.domain.services.DayHitsService
import pl.lanrator.domain.user.UserService
import pl.lanrator.domain.utility.rememberHasInternetConnection
import pl.lanrator.ui.base.IClientBudgetTooltipManager
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.offer.counter.CounterViewColorPalette
import pl.lanrator.ui.components.tooltip.Tooltip
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.DarkGray
import pl.lanrator.ui.theme.White

/**
 * Every parameter except offer, netPrice and grossPrice has a default, so callers pass only the
 * parts they want to change.
 */
@SuppressLint("LogNotTimber")
@Composable
fun PriceInput(
    modifier: Modifier = Modifier,
    offer: Offer,
    netPrice: Double,
    grossPrice: Double,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    components: OfferComponents = remember { OfferComponents() },
    baseClientBudget: BasketBudgetItem? = null,
    data: PriceInputData = PriceInputData(),
    onlyBasePriceEditEnabled: Boolean = false,
    dayHits: DayHits? = null,
    preferences: BasketSource = BasketSource(),
    colorPalette: CounterViewColorPalette? = null
) {
    val baskets = koinInject<Baskets>() // Koin should inject dependency here
    // This is passed down as lostConnectionState, so the content can react when the active basket
    // loses the server connection.
    val isServiceConnectionError = baskets.active.isLostConnectionWithServer().collectAsState()

    val basketType = baskets.type.collectAsState()

    // Two separate flags decide net versus gross: this one for normal display, and the next for
    // price-check mode; the effect below picks between them using data.checkPriceActive.
    val showNet = Cfg.Flags.productShowNet.state.collectAsState()
    val showNetOnPriceCheck = Cfg.Flags.checkPriceProductShowNet.state.collectAsState()

    val userService = koinInject<UserService>()
    val isSalesRepresentative = userService.isSalesRepresentative().collectAsState()

    val density = LocalDensity.current
    val saveBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()
    val isInternetExists = rememberHasInternetConnection()

    val dayHitsService = koinInject<DayHitsService>()

    // CONDITIONS
    val includeSpecialDayHits = remember(data.hitOfTheDayActive, offer.isUnavailable, basketType.value, components.dayHits.enabled) {
        // Day hits apply only when all four hold: the hit is active, the offer is not marked
        // unavailable, the basket is not SelfService and day hits are enabled in components;
        // failing any one of them gives false.
        data.hitOfTheDayActive == true && offer.isUnavailable != true && basketType.value != BasketType.SelfService && components.dayHits.enabled == true
    }
    val includeSpecialDayHintMessage = remember(includeSpecialDayHits, basketType.value) {
        includeSpecialDayHits && basketType.value != BasketType.SelfService && components.dayHits.enabled == true
    }

    // STATES - INFORMATIONS
    val price = offer.rememberPrice(
        includeSpecialDayHits,
        netPrice,
        grossPrice,
        basketType.value,
        dayHits,
        baseClientBudget,
        components,
        data
    )

    // STATES - UI
    val focused = remember { mutableStateOf(false) }
    val showTooltip = remember { mutableStateOf(false) }
    val showHdTooltip = remember { mutableStateOf(false) }
    val componentWidth = remember { mutableStateOf(0.dp) }
    // The price the field falls back to, and the one the budget is saved from.
    val actualPrice = remember(price.value.net) { mutableDoubleStateOf(price.value.net) }
    // With a budget whose promotionNetPrice is 12.5 this starts at 12.5; with no budget, or a null
    // promotion price, it starts at netPrice. It is recreated whenever the budget or netPrice
    // changes.
    val priceToBudget = remember(baseClientBudget, netPrice) {
        mutableDoubleStateOf(baseClientBudget?.promotionNetPrice ?: netPrice)
    }

    // COLORS
    val hitsBorderColor = remember(data.borderColor) { mutableStateOf(data.borderColor) }
    // An explicit textColor wins; otherwise text is Black on a White background and DarkGray on
    // any other background.
    val contentColor = remember(data.textColor, data.backgroundColor) {
        data.textColor
            ?: if (data.backgroundColor == White) Black else DarkGray
    }

    // DAY HITS
    val dayHitsPercent = remember { mutableFloatStateOf(.0f) }

    // Maps the hit state to the progress fraction, for example Mid gives 0.5 and End gives 1.0; a
    // missing dayHits or an unlisted state gives 0.
    LaunchedEffect(Unit, dayHits?.dayHitsState) {
        dayHitsPercent.floatValue = when (dayHits?.dayHitsState) {
            HitsState.Min -> 0.25f
            HitsState.Mid -> 0.5f
            HitsState.Max -> 1.0f
            HitsState.End -> 1.0f
            else -> 0.0f
        }
    }

    // Without fillMaxWidth, the field takes the minimum intrinsic width of its content.
    val inputModifier = remember(data.fillMaxWidth) {
        if (data.fillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Min)
    }

    val focusManager = LocalFocusManager.current
    // The zero placeholder is only the first text; the effect below replaces it with the real
    // price.
    val textFieldState = rememberTextFieldState(0.asPrice())

    // TOOLTIP - STATES
    val saveBudgetTooltipStatus = remember { mutableStateOf<SaveBudgetTooltip?>(null) }

    // For example, with checkPriceActive false, showNet true, net 10.0 and gross 12.3, the field
    // shows 10.0 formatted. Any checkPriceActive value other than false takes the price-check
    // branch. Each rerun moves the cursor to the end and overwrites whatever the user typed.
    LaunchedEffect(showNet.value, showNetOnPriceCheck.value, price.value.net, price.value.gross, data.checkPriceActive) {
        if (data.checkPriceActive == false) {
            textFieldState.setTextAndPlaceCursorAtEnd(
                (if (showNet.value) price.value.net else price.value.gross).asPrice()
            )
        } else {
            textFieldState.setTextAndPlaceCursorAtEnd(
                (if (showNetOnPriceCheck.value) price.value.net else price.value.gross).asPrice()
            )
        }
    }

    // TOOLTIP
    LaunchedEffect(baseClientBudget) {
        // The effect restarts when the budget changes, so the handler always sees the current
        // budget. collectLatest cancels a handler still running when a newer event arrives.
        val handler = TooltipEventHandler(data, offer, baseClientBudget, saveBudgetTooltipStatus)
        saveBudgetTooltipManager.tooltipEvents.collectLatest { handler(it) }
    }

    // The tooltip shows for either a budget tooltip or the details tooltip asked for by a click.
    val tooltipStateShow = (saveBudgetTooltipStatus.value?.enabled ?: false) || showTooltip.value
    val tooltipOptions = TooltipDefaults.popupOptions(
        alignments = listOf(TooltipAlignment.Top)
    )
    // A status time of 0 or none falls back to 3000; a positive time such as 5000 is used as
    // given.
    val tooltipTime = if((saveBudgetTooltipStatus.value?.time ?: 0L) > 0L) saveBudgetTooltipStatus.value?.time else 3000L
    // Dismissal clears the click flag, restores the default budget tooltip status and notifies the
    // manager, so both sources of visibility are reset together.
    Tooltip(
        modifier,
        tooltipOptions,
        false,
        visible = tooltipStateShow,
        dismissDelay = tooltipTime,
        onDismiss = {
                showTooltip.value = false
                saveBudgetTooltipStatus.value = saveBudgetTooltipDefault
                saveBudgetTooltipManager.onCloseTooltip()
        },
        tooltip = {
            PriceTooltipText(
                offer = offer,
                basketSource = preferences,
                saveBudgetTooltip = saveBudgetTooltipStatus
            )()
        }
    ) {
        // PriceInputContent returns a composable lambda, which is invoked here with the Tooltip
        // content's argument. productWasBudgeted is true only when the budget carries a
        // budgetNetPrice.
        PriceInputContent(
            data = data,
            inputModifier = inputModifier,
            budgetItem = baseClientBudget,
            hitsBorderColor = hitsBorderColor,
            focusedState = focused,
            isSalesRepState = isSalesRepresentative,
            basketTypeState = basketType,
            hitDayAvailable = includeSpecialDayHits,
            density = density,
            componentWidthState = componentWidth,
            progressState = dayHitsPercent,
            showTooltipState = showTooltip,
            offer = offer,
            dayHits = dayHits,
            customPalette = colorPalette,
            showHdTooltipState = showHdTooltip,
            dayHitsService = dayHitsService,
            textFieldState = textFieldState,
            priceTextColor = contentColor,
            basketSource = preferences,
            isInternetAvailableState = isInternetExists,
            scope = coroutineScope,
            baskets = baskets,
            priceToBudgetState = priceToBudget,
            showNetState = showNet,
            actualPriceState = actualPrice,
            priceState = price,
            lostConnectionState = isServiceConnectionError,
            components = components,
            priceNet = netPrice,
            productWasBudgeted = baseClientBudget?.budgetNetPrice != null,
            clientBudgetTooltipManager = saveBudgetTooltipManager,
            focusManager = focusManager,
        )(it)
    }
}
