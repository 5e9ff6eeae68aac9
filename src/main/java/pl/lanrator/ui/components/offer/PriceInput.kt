package pl.lanrator.ui.components.offer

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.text.input.setTextAndPlaceCursorAtEnd
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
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
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.DarkGray
import pl.lanrator.ui.theme.GrayBE
import pl.lanrator.ui.theme.MainGreen
import pl.lanrator.ui.theme.Orange
import pl.lanrator.ui.theme.White
import kotlin.math.abs

@SuppressLint("LogNotTimber")
@Composable
fun PriceInput(
    modifier: Modifier = Modifier,
    offer: Offer,
    width: Double,
    height: Double,
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
    offerComponents: OfferComponents = remember { OfferComponents() },
    baseClientBudget: BasketBudgetItem? = null,
    inputData: PriceInputData = PriceInputData(),
    onlyBasePriceEditEnabled: Boolean = false,
    dayHits: DayHits? = null,
    preferences: BasketSource = BasketSource(),
    colorPalette: CounterViewColorPalette? = null
) {
    val baskets = koinInject<Baskets>() // Koin should inject dependency here
    val isServiceConnectionError = baskets.active.isLostConnectionWithServer.collectAsState()

    val basketType = baskets.type.collectAsState()

    val showNet = Cfg.Flags.productShowNet.state.collectAsState()
    val showNetOnPriceCheck = Cfg.Flags.checkPriceProductShowNet.state.collectAsState()

    val userService = koinInject<UserService>()
    val isSalesRepresentative = userService.isSalesRepresentative().collectAsState()

    val (density, navigator) = Pair(LocalDensity.current, LocalHurtNavigator.current)
    val saveBudgetTooltipManager = koinInject<IClientBudgetTooltipManager>()
    val isInternetExists = rememberHasInternetConnection()

    val dayHitsService = koinInject<DayHitsService>()

    // CONDITIONS
    val includeSpecialDayHits = remember(inputData.hitOfTheDayActive, offer.isUnavailable, basketType.value) {
        // Day hits need all of these: the hit of the day is active, the offer is not unavailable,
        // the basket is not self-service, and the component is enabled. Null flags count as false,
        // except isUnavailable, where null counts as available.
        inputData.hitOfTheDayActive == true && offer.isUnavailable != true && basketType.value != BasketType.SelfService && offerComponents.dayHits.enabled == true
    }
    val includeSpecialDayHintMessage = remember(includeSpecialDayHits, basketType.value) {
        includeSpecialDayHits && basketType.value != BasketType.SelfService && offerComponents.dayHits.enabled == true
    }

    // STATES - INFORMATIONS
    val price by offer.rememberPrice(
        includeSpecialDayHits,
        width,
        height,
        basketType.value,
        dayHits,
        baseClientBudget,
        offerComponents,
        inputData
    )
    // newPrice is reset only when the budget or width changes. A budget's promotionNetPrice is
    // used only when the prefix is disabled or absent; otherwise width is used.
    var newPrice by remember(baseClientBudget, width) {
        mutableDoubleStateOf(
            if (!inputData.prefixEnabled || inputData.prefix == null) {
                if (baseClientBudget != null) {
                    baseClientBudget.promotionNetPrice ?: width
                } else {
                    width
                }
            } else {
                width
            }
        )
    }
    // STATES - UI
    var editMode by remember { mutableStateOf(false) }

    // COLORS
    val priceBorderColor = remember(editMode) {
        mutableStateOf(
            if(editMode && basketType.value == BasketType.Base) {
                MainGreen
            } else if(editMode && basketType.value == BasketType.SelfService) {
                Orange
            } else {
                GrayBE
            }
        )
    }

    val contentColor = remember(inputData.textColor, inputData.backgroundColor) {
        inputData.textColor
            ?: if (inputData.backgroundColor == White) Black else DarkGray
    }

    // DAY HITS
    var dayHitsPercent by remember { mutableFloatStateOf(.0f) }

    LaunchedEffect(Unit, dayHits?.dayHitsState) {
        // This maps the hits state to a progress fraction. End shares the full value with Max, and
        // a null or unlisted state gives 0.
        dayHitsPercent = when (dayHits?.dayHitsState) {
            HitsState.Min -> 0.25f
            HitsState.Mid -> 0.5f
            HitsState.Max -> 1.0f
            HitsState.End -> 1.0f
            else -> 0.0f
        }
    }

    // STATES
    val originalPrice = remember(price.net) {
        mutableDoubleStateOf(price.net)
    }

    val inputModifier = remember(inputData.fillMaxWidth) {
        if (inputData.fillMaxWidth) Modifier.fillMaxWidth() else Modifier.width(IntrinsicSize.Min)
    }

    val focusManager = LocalFocusManager.current
    val textFieldState = rememberTextFieldState(0.asPrice())

    // TOOLTIP - STATES
    var showLowerPriceWarning by remember { mutableStateOf(false) }
    val tooltipVisible = remember { mutableStateOf(false) }
    var tooltipPosition by remember { mutableStateOf(0.dp) }
    var saveBudgetTooltipStatus by remember { mutableStateOf<SaveBudgetTooltip?>(null) }

    // This reformats the field whenever the net/gross flags or the prices change. The price-check
    // flag chooses between net and gross only when checkPriceActive is not false.
    LaunchedEffect(showNet.value, showNetOnPriceCheck.value, price.net, price.gross) {
        if (inputData.checkPriceActive == false) {
            textFieldState.setTextAndPlaceCursorAtEnd(
                (if (showNet.value) price.net else price.gross).asPrice()
            )
        } else {
            textFieldState.setTextAndPlaceCursorAtEnd(
                (if (showNetOnPriceCheck.value) price.net else price.gross).asPrice()
            )
        }
    }

    // TOOLTIP
    LaunchedEffect(baseClientBudget) {
        // collectLatest drops a tooltip evaluation that is still running when a newer event
        // arrives. Restarting on baseClientBudget keeps the collector on the current budget.
        saveBudgetTooltipManager.tooltipEvents.collectLatest {
            saveBudgetTooltipStatus = priceInputTooltipCollector(
                inputData = inputData,
                offer = offer,
                clientBudget = baseClientBudget,
                options = it
            )
        }
    }

    // The tooltip shows for either a budget tooltip or the cash-collect warning.
    val tooltipStateShow = (saveBudgetTooltipStatus?.enabled ?: false) || tooltipVisible.value
    val tooltipOptions = TooltipDefaults.popupOptions(
        alignment = listOf(TooltipAlignment.Top)
    )
    // A missing or non-positive time falls back to 3000 ms.
    val tooltipTime = if((saveBudgetTooltipStatus?.time ?: 0L) > 0L) saveBudgetTooltipStatus?.time else 3000L
    Tooltip(
        modifier,
        tooltipOptions,
        false,
        show = tooltipStateShow,
        time = tooltipTime,
        onDismiss = {
                tooltipVisible.value = false
                saveBudgetTooltipStatus = saveBudgetTooltipDefault
                saveBudgetTooltipManager.onCloseTooltip()
        },
        content = {
            SaveBudgetTooltipContent(
                offer = offer,
                preferences = preferences,
                saveBudgetTooltip = saveBudgetTooltipStatus
            )
        }
    ) {
        TwoSidesInput(
            modifier = inputModifier,
            inputValue = textFieldState,
            isPriceInput = true,
            selectAll = false,
            additionalMode = false,
            enabled = isInternetExists.value && !isServiceConnectionError.value,
            isError = showLowerPriceWarning,
            isSalesRepresentative = isSalesRepresentative.value,
            editMode = editMode,
            basketType = basketType.value,
            showDayHitsHint = includeSpecialDayHintMessage,
            dayHits = dayHits,
            dayHitsService = dayHitsService,
            dayHitsPercent = dayHitsPercent,
            offerComponents = offerComponents,
            preferences = preferences,
            onPositioned = { size ->
                tooltipPosition = with(density) { size.width.toDp() }
            },
            onTextFieldFocus = { hasFocused, value ->
                if (hasFocused) {
                    editMode = true
                    showLowerPriceWarning = false
                    coroutineScope.launch {
                        baseClientBudget.mapAvailableBaseQuantity(
                            offer = offer,
                            tooltipDelegate = saveBudgetTooltipManager
                        )
                    }
                    coroutineScope.launch {
                        // On focus the field switches from the formatted display price to
                        // newPrice. The short delay lets the text update settle before the whole
                        // value is selected, so typing replaces it.
                        textFieldState.setTextAndPlaceCursorAtEnd(newPrice.asPrice())
                        delay(50)
                        textFieldState.edit {
                            selection = TextRange(0, length)
                        }
                    }
                } else if (basketType.value == BasketType.Base) {
                    if (!showNet.value) {
                        // The typed text is read as the displayed value, with a comma accepted as
                        // the decimal separator, and divided by 1.23; for example "12,30" becomes
                        // 12.3 / 1.23 = 10.0. Text that does not parse falls back to price.gross,
                        // which is not divided. This branch only runs when net prices are hidden.
                        newPrice = value.text.toString()
                            .replace(",", ".").toDoubleOrNull()?.div(1.23) ?: price.gross
                        editMode = false
                    }
                    // A price more than 15% below the original is blocked with a warning. For
                    // example, with an original of 10.0, a new price of 8.4 is blocked and 8.5 is
                    // allowed. The return leaves the rest of the focus-loss handling unrun, so
                    // originalPrice keeps its old value.
                    if (checkIfTheNewPricesIsSignificantlyLower(
                            onlyBasePriceEditEnabled = onlyBasePriceEditEnabled,
                            qtyTypeSelected = false,
                            baseClientBudget = baseClientBudget
                        ) && newPrice < originalPrice.value * 0.85
                    ) {
                        showLowerPriceWarning = true
                        return@TwoSidesInput
                    }

                    // When the budget has no minimalCashCollect, the threshold is 0.0 and no
                    // positive price trips this check. The check also needs
                    // isCashCollectQuantityAcceptable to be exactly false, so a null budget never
                    // shows this tooltip.
                    if (newPrice < (baseClientBudget?.minimalCashCollect
                            ?: 0.0) * 1.23 && baseClientBudget?.isCashCollectQuantityAcceptable == false
                    ) {
                        tooltipVisible.value = true
                        return@TwoSidesInput
                    }
                    // The 0.001 tolerance keeps rounding noise in the Double parse from counting
                    // as a change. originalPrice only moves for offers without a client budget.
                    if (abs(price.gross - newPrice) > 0.001 && baseClientBudget == null) {
                        originalPrice.value = newPrice
                    }
                }
            },
            onKeyboardActionExt = {
                newPrice = textFieldState.text.toString().replace(",", ".")
                    .toDoubleOrNull() ?: price.gross
                if (abs(price.gross - newPrice) > 0.001) {
                    if (baseClientBudget == null) {
                        // Only offers without a client budget are written to the basket. The
                        // quantity is taken from the current basket entry for this offer and
                        // defaults to 1 when the offer is not yet in the basket.
                        coroutineScope.launch {
                            baskets.active.updateSelectedOffer(
                                UpdateProductInBasketParameters(
                                    productId = offer.id.id,
                                    file = offer.file,
                                    price = newPrice,
                                    promotionPrice = newPrice,
                                    quantity = baskets.active.basket()
                                        .find { it.offer.id == offer.id }?.quantity?.count ?: 1,
                                    minimalize = false,
                                    minimalQuantity = null
                                )
                            )
                            textFieldState.setTextAndPlaceCursorAtEnd(newPrice.asPrice())
                            // Focus is cleared only after the field text is set, so the focus-loss
                            // handler sees the committed value rather than the text being edited.
                            delay(20)
                            focusManager.clearFocus()
                        }
                        originalPrice.value = newPrice
                    }
                } else {
                    textFieldState.setTextAndPlaceCursorAtEnd(price.gross.asPrice())
                }
            },
            colorPalette = colorPalette ?: CounterViewColorPalette(
                borderColor = priceBorderColor.value,
                errorColor = Orange,
            ),
            valueWidth = 12,
            inputData = inputData,
            contentColor = contentColor,
            padding = PaddingValues(horizontal = 2.dp),
            contentPadding = PaddingValues(start = 8.dp)
        )
    }
}
