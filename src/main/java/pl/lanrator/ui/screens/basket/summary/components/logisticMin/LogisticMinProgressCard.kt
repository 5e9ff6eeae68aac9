/*
 * Renders a card that shows how far an order has come toward a logistic minimum and when the
 * ordering cut-off falls. The two functions at the end turn the item's ordered, current and target
 * amounts into bar fractions. The card feeds those fractions into a two-segment progress bar and
 * derives a progress state from them. It then shows either a remaining-amount message or a
 * completion message. Help icons open one of two bottom sheets through a shared coroutine scope,
 * and the derived state is passed to the logistic sheet.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import kotlinx.coroutines.launch

import pl.lanrator.R
import pl.lanrator.data.basket.summary.OrderDeliveryLogisticMinimumItem
import pl.lanrator.ui.base.asDate
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.components.bottomSheet.BottomSheetValue
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.screens.basket.summary.components.bottomSheet.TimeLimitBottomSheet
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.DebugBlue as debugBlue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.LightBlue as lightBlue
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldClean as styleBodySmallSemiBoldClean

/**
 * startColor and endColor are the colours of the first and second bar segments while each is short
 * of 1.0. A full first segment becomes mainGreen and a full second segment becomes neptuneGreen.
 */
@Composable
fun LogisticMinProgressCard(
    modifier: Modifier = Modifier,
    startColor: Color = debugBlue,
    endColor: Color = lightBlue,
    item: OrderDeliveryLogisticMinimumItem
) {
    val coroutineScope = rememberCoroutineScope()
    // Both sheets start collapsed and open only from the help icons below. Each sheet keeps its
    // own state, and both are composed at the end of the column.
    val logisticBottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)
    val timeBottomSheetState = rememberBottomSheetState(initialValue = BottomSheetValue.Collapsed)

    // The first fraction and the second fraction are worked out again whenever the item's amounts
    // change. The second fraction already includes the first.
    val firstLogisticComplete = remember(item.orderedAmount, item.targetAmount) {  mutableFloatStateOf(
        handlePreviousPurchasesIndication(
        purchaseValue = item.orderedAmount,
        logisticMinValue = item.targetAmount
    ))}
    // Both bar colours follow the fractions. A segment turns green once its fraction
    // reaches 1.0 or more.
    val firstEndColor = remember(firstLogisticComplete.floatValue, startColor) { mutableStateOf(if(firstLogisticComplete.floatValue >= 1.0f) mainGreen else startColor) }
    // Example: ordered 200, current 300 and target 1000 give a first fraction of 0.2 and a second
    // fraction of 0.5.
    val secondLogisticComplete = remember(item.orderedAmount, item.currentAmount, item.targetAmount) {  mutableFloatStateOf(
        handleCurrentPurchasesIndication(
            previousPurchasesValue = item.orderedAmount,
            currentPurchaseValue = item.currentAmount,
            logisticMinValue = item.targetAmount
        ))}
    val secondEndColor = remember(secondLogisticComplete.floatValue, endColor) { mutableStateOf(if(secondLogisticComplete.floatValue >= 1.0f) neptuneGreen else endColor) }

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = grayEF, shape = RoundedCornerShape(8.dp))
            .padding(12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start)
        ) {
            Text(
                text = stringResource(R.string.logistic_minimum_title),
                color = black,
                style = styleBodySmallRegularClean
            )
            Box(
                modifier = Modifier.size(20.dp).clickableNoRipple {
                    coroutineScope.launch { logisticBottomSheetState.expand() }
                },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_help),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp),
                    tint = gray75
                )
            }
        }
        // The branches are checked in order. A second fraction of exactly 1.0 is neither above nor
        // below 1, so it falls to REACHED, and so does any first fraction of 1.0 or more. Example:
        // first 0.2 and second 0.5 give TO_BE_REACHED_WITH_ORDERED, while first 0 and second 1.2
        // give REACHED_NOT_SENT.
        val state = remember(firstLogisticComplete.floatValue,secondLogisticComplete.floatValue) {
            when {
                firstLogisticComplete.floatValue == 0f && secondLogisticComplete.floatValue > 1f -> AssortmentLogisticProgresssStates.REACHED_NOT_SENT
                firstLogisticComplete.floatValue == 0f && secondLogisticComplete.floatValue < 1f -> AssortmentLogisticProgresssStates.TO_BE_REACHED
                firstLogisticComplete.floatValue < 1f && secondLogisticComplete.floatValue > 1f -> AssortmentLogisticProgresssStates.REACHED_WITH_ORDERED
                firstLogisticComplete.floatValue < 1f && secondLogisticComplete.floatValue < 1f -> AssortmentLogisticProgresssStates.TO_BE_REACHED_WITH_ORDERED
                else -> AssortmentLogisticProgresssStates.REACHED
            }
        }
        // True only for the two not-yet-reached states. It selects the message text and colour and
        // whether the second help icon appears. It is keyed on the state's ordinal, so it is
        // recomputed whenever the state changes.
        val description = remember(state.ordinal) { mutableStateOf(state == AssortmentLogisticProgresssStates.TO_BE_REACHED || state == AssortmentLogisticProgresssStates.TO_BE_REACHED_WITH_ORDERED) }
        Row(
            modifier = Modifier.padding(top = 8.dp, bottom = 4.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            // The caller's modifier is applied to this bar, not to the card. The first fraction is
            // passed as progress and the combined fraction as bufferProgress.
            LogisticMinProgress(
                modifier = modifier.fillMaxWidth(),
                progress = firstLogisticComplete.floatValue,
                progressColor = firstEndColor.value,
                bufferProgress = secondLogisticComplete.floatValue,
                bufferColor = secondEndColor.value
            )
        }
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                text = if (description.value) stringResource(
                    R.string.missing_to_fulfillment_logistical_minimum_short,
                    (item.targetAmount?.let {
                        // The remaining amount is target minus current minus ordered, with a
                        // missing amount counted as zero. Target 1000, current 300 and ordered 200
                        // show 500. A missing target shows 0.0 formatted as a price.
                        it - (item.currentAmount ?: 0.0) - (item.orderedAmount ?: 0.0)
                    } ?: 0.0).asPrice()
                ) else stringResource(R.string.logistic_minimum_complete),
                color = if (description.value) debugBlue else mainGreen,
                style = styleBodySmallSemiBoldClean
            )
            // This icon appears only while the minimum is unmet and opens the same logistic sheet
            // as the title icon.
            if (description.value) {
                Box(
                    modifier = Modifier.size(20.dp).padding(start = 4.dp)
                        .clickableNoRipple { coroutineScope.launch { logisticBottomSheetState.expand() } },
                    contentAlignment = Alignment.Center
                ) {
                    Icon(
                        painter = painterResource(id = R.drawable.icon_help),
                        contentDescription = "",
                        modifier = Modifier.size(15.dp),
                        tint = gray75
                    )
                }
            }
        }
        HorizontalDivider(
            modifier = Modifier.padding(vertical = 12.dp)
        )
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Text(
                modifier = Modifier.padding(end = 4.dp),
                text = stringResource(R.string.cut_off_order_data),
                color = black,
                style = styleBodySmallRegularClean
            )
            // Opens the cut-off time sheet instead of the logistic one.
            Box(
                modifier = Modifier.size(20.dp).clickableNoRipple {
                    coroutineScope.launch { timeBottomSheetState.expand() }
                },
                contentAlignment = Alignment.Center
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.icon_help),
                    contentDescription = "",
                    modifier = Modifier.size(15.dp),
                    tint = gray75
                )
            }
            // Rebuilt only when cutOffTime changes. The date and the time are formatted separately
            // and joined with a comma, all in the semibold span style. A null cut-off gives empty
            // text, so the row keeps its label and icon but shows no date.
            val displayDeliveryDate = remember(item.cutOffTime) {
                mutableStateOf(buildAnnotatedString {
                    if (item.cutOffTime != null) {
                        withStyle(
                            styleBodySmallSemiBoldClean.toSpanStyle()
                        ) {
                            append(item.cutOffTime.asDate("dd.MM"))
                            append(", ")
                            append(item.cutOffTime.asDate("HH:mm"))
                        }
                    } else
                        append("")
                })
            }
            // The weighted spacer takes the free width and pushes the date to the end of the row.
            Spacer(Modifier.weight(1f))
            Text(
                text = displayDeliveryDate.value,
                color = black
            )
        }
        // The logistic sheet receives the same state that chose the message above.
        LogisticMinBottomSheet(logisticBottomSheetState, state)
        TimeLimitBottomSheet(timeBottomSheetState)
    }
}

/**
 * Returns the combined fraction, which is ordered over target plus current over target, with no
 * clamp, so it can exceed 1. It returns 0 when the current amount or the target is missing or the
 * target is zero, even if an ordered amount exists. In that case it can fall below the first
 * fraction: ordered 500, current null and target 1000 give a first fraction of 0.5 and a second of
 * 0.
 */
fun handleCurrentPurchasesIndication(
    previousPurchasesValue: Double?,
    currentPurchaseValue: Double?,
    logisticMinValue: Double?
): Float {
    return if (currentPurchaseValue == null || logisticMinValue == null || logisticMinValue == 0.0) 0f
    else (
            handlePreviousPurchasesIndication(
                purchaseValue = previousPurchasesValue,
                logisticMinValue = logisticMinValue
            )
            +
            ((currentPurchaseValue / logisticMinValue).toFloat())
            )
}

/**
 * Returns ordered over target as a Float with no upper clamp, so 1200 of 1000 gives 1.2. A missing
 * amount, a missing target or a zero target returns 0 before any division is done.
 */
fun handlePreviousPurchasesIndication(purchaseValue: Double?, logisticMinValue: Double?): Float {
    return if (purchaseValue == null || logisticMinValue == null || logisticMinValue == 0.0) 0f
    else (purchaseValue / logisticMinValue).toFloat()
}
