/*
 * Renders a promotion's progress toward its target as a caption row above a progress bar. It works
 * from either a monetary pair (currentAmount/targetAmount) or a count pair
 * (currentCount/targetCount), and the amount pair wins when both of its values are present. The
 * chosen pair sets the hint text, a two-style "current with target" label and the ratio
 * current/target. That ratio, together with status, then picks the bar color before the Column
 * lays out the row and the bar.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.list.promotionWithBonusComponentRelated

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.GrayBE as grayBE
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularCentered as styleBodySmallRegularCentered

@Composable
fun PromotionDataWithProgress(
    color: Color? = null,
    currentAmount: Double? = null,
    targetAmount: Double? = null,
    currentCount: Int? = null,
    targetCount: Int? = null,
    status: PromotionWithBonusStatus? = null
) {
    // These holders are remembered, but every composition rewrites them from the parameters below.
    // If neither a complete amount pair nor a complete count pair is given, the tooltip and label
    // stay empty and progress stays 0.
    val tooltip = remember { mutableStateOf("") }
    val amountText = remember { mutableStateOf(AnnotatedString("")) }
    val progress = remember { mutableDoubleStateOf(0.0) }
    val progressColor = remember { mutableStateOf(transparent) }

    //Prepare content by amounts or count data
    targetAmount?.let { target ->
        currentAmount?.let { current ->
            amountText.value = buildAnnotatedString {
                // The bold segment holds the current value, tinted with color, or white when color
                // is null.
                withStyle(styleBodyBoldClean.copy(color = color ?: white).toSpanStyle()) {
                    append(current.asPrice())
                    append(" ")
                }
                withStyle(styleBodyRegularClean.copy(color = color ?: white).toSpanStyle()) {
                    append(stringResource(R.string.with))
                    append(" ")
                    append(target.asPrice())
                }
            }
            // stringResource can be called inside these lambdas because let is inline, so the call
            // still runs within this composable.
            tooltip.value = stringResource(id = R.string.promotion_with_bonus_minimum_value_tooltip)
            // This is the fraction of the target reached; for example, 50.0 of 200.0 gives 0.25.
            // Nothing clamps it here, so passing the target yields values above 1.
            progress.doubleValue = current / target
        }
    } ?: run {
        // This runs whenever the amount chain yields null. That happens when targetAmount is null,
        // and also when targetAmount is set but currentAmount is null, because the inner let then
        // returns null. When both amounts are set, the lambda yields Unit and this branch is
        // skipped.
        targetCount?.let { target ->
            currentCount?.let { current ->
                amountText.value =
                    buildAnnotatedString {
                        withStyle(styleBodyBoldClean.copy(color = color ?: white).toSpanStyle()) {
                            append(current.toString())
                            append(" ")
                        }
                        withStyle(styleBodyRegularClean.copy(color = color ?: white).toSpanStyle()) {
                            append(stringResource(R.string.with))
                            append(" ")
                            append(target.toString())
                        }
                    }
                tooltip.value = stringResource(id = R.string.promotion_details_products_hint)
                // Both values are converted to Double before dividing, so 3 of 4 gives 0.75 rather
                // than the 0 that integer division would give.
                progress.doubleValue = current.toDouble() / target.toDouble()
            }
        }
    }

    // A reached target (progress at or above 1) is green regardless of status. Otherwise Activated
    // and ReadyForActivation are green and any other status, including null, is blue; for example,
    // 0.4 with a null status is blue. The transparent initial color is therefore always replaced.
    progressColor.value = if(progress.doubleValue >= 1) {
        mainGreen
    } else {
        when(status) {
            PromotionWithBonusStatus.Activated,
            PromotionWithBonusStatus.ReadyForActivation ->  mainGreen
            else -> blue
        }
    }

    //Compose items
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier.padding(vertical = 8.dp), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
        ) {
            // The tooltip keeps its natural width at the left of the row.
            Text(
                text = tooltip.value,
                color = color ?: white,
                style = styleBodySmallRegularCentered
            )
            Spacer(modifier = Modifier.width(4.dp))
            // weight(1f) gives this label the row width left after the tooltip and the 4 dp
            // spacer. TextAlign.End then pushes it to the right edge.
            Text(
                text = amountText.value,
                modifier = Modifier.fillMaxWidth().weight(1f),
                textAlign = TextAlign.End
            )
        }
        // The Double progress is narrowed to Float for the bar, which is drawn over grayBE with
        // rounded stroke ends.
        HurtProgress(
            progress = progress.doubleValue.toFloat(),
            color = progressColor.value,
            backgroundColor = grayBE,
            strokeCap = StrokeCap.Round
        )
    }
}
