/*
 * Draws one segment of a horizontal threshold progress bar as a lazy list item, with a circular
 * indicator at its right edge and, when extended, a price and count caption under that indicator.
 * Progress is where currentValue sits between lowerBound and currentPriceTreshold, clamped to
 * 0..1. It decides how much of the track is filled and the colours: green when complete, blue
 * otherwise, and red when selected but incomplete. The animated Dp values are read inside
 * drawBehind, so toggling extended animates the drawing. The item's width comes from the parent
 * list's item count.
 */
package pl.lanrator.ui.screens.deals.components.details.freshFruit

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.compose.ui.text.withStyle

import kotlin.math.roundToInt

import pl.lanrator.R
import pl.lanrator.data.deals.MeasureUnit
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.constrainToBounds
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Blue as blue
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.Red as red
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleCaptionBoldLeft as styleCaptionBoldLeft
import pl.lanrator.ui.theme.StyleCaptionRegularLeftClean as styleCaptionRegularLeftClean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

@Composable
fun LazyItemScope.DealBenefitTreshold(
    parentState: LazyListState,
    thresholdIndex: Int,
    currentValue: Double,
    lowerBound: Double,
    currentPriceTreshold: Double,
    count: Double,
    measureUnit: MeasureUnit,
    extended: Boolean,
    isSelected: Boolean
) {

    // Reading layoutInfo through derivedStateOf gives this item the parent's layout info as
    // observable state, and totalItemsCount drives the width split below.
    val layoutInfo by remember { derivedStateOf { parentState.layoutInfo } }
    // Null when the list reports no items, so the 1/itemCount width fraction below never divides
    // by zero.
    val itemCount = layoutInfo.totalItemsCount.takeIf { it > 0 }?.toFloat()
    val thisMinItemCount = 2f
    // Worked example: with lowerBound 10 and threshold 20, a currentValue of 15 gives 5/10 = 0.5.
    // A currentValue of 25 is clamped to the range 10 and gives 1, and a value of 5 is clamped to
    // 0 and gives 0.
    val progress = remember(currentValue, lowerBound, currentPriceTreshold) {
        val range = currentPriceTreshold - lowerBound
        (currentValue.minus(lowerBound).constrainToBounds(0.0, range) / range)
            .toFloat()
            .constrainToBounds(0f, 1f)
    }
    // True only at exactly 1, which happens once currentValue reaches or passes the threshold.
    val isCompleted = remember(progress) { progress == 1f }
    // Red feedback applies to a selected threshold that has not yet been reached.
    val displayNegativeFeedback = (isSelected && !isCompleted)

    // Each suffix starts with a space so it can be appended directly after the bold count number.
    val textBenefitsPackages = " " + stringResource(R.string.deal_treshold_packages_shortened) + " " + stringResource(R.string.deal_treshold_benefits)

    val textBenefitsPieces = " " + stringResource(R.string.deal_treshold_pieces_shortened) + " " + stringResource(R.string.deal_treshold_benefits)

    val textBenefitsKilograms = " " + stringResource(R.string.deal_treshold_kilograms_shortened) + " " + stringResource(R.string.deal_treshold_benefits)

    val detailsCountTextColor = if (displayNegativeFeedback) red else black
    // Packages and pieces show the count rounded to a whole number, so 2.6 shows as "3". Kilograms
    // show the raw Double, so 2.5 shows as "2.5" and 3 shows as "3.0".
    val detailsCountText = remember(measureUnit, count, displayNegativeFeedback) {
        buildAnnotatedString {
            when (measureUnit) {
                MeasureUnit.Package -> {
                    withStyle(styleCaptionBoldLeft.copy(color = detailsCountTextColor).toSpanStyle()) { append(count.roundToInt().toString()) }
                    withStyle(styleCaptionRegularLeftClean.copy(color = detailsCountTextColor).toSpanStyle()) { append(textBenefitsPackages) }
                }
                MeasureUnit.Piece -> {
                    withStyle(styleCaptionBoldLeft.copy(color = detailsCountTextColor).toSpanStyle()) { append(count.roundToInt().toString()) }
                    withStyle(styleCaptionRegularLeftClean.copy(color = detailsCountTextColor).toSpanStyle()) { append(textBenefitsPieces) }
                }
                MeasureUnit.Kilogram -> {
                    withStyle(styleCaptionBoldLeft.copy(color = detailsCountTextColor).toSpanStyle()) { append(count.toString()) }
                    withStyle(styleCaptionRegularLeftClean.copy(color = detailsCountTextColor).toSpanStyle()) { append(textBenefitsKilograms) }
                }
            }
        }
    }

    // The stroke, the radii and the padding all animate between their collapsed and extended
    // values whenever extended changes.
    val animatedStrokeWidth by animateDpAsState(
        label = "animated indicatorStrokeWidth",
        targetValue = if (extended) 12.dp else 4.dp
    )

    val animatedOuterRadius by animateDpAsState(
        label = "animated indicatorOuterRadius",
        targetValue = if(extended) 14.dp else 10.dp
    )

    val animatedInnerRadius by animateDpAsState(
        label = "animated indicatorInnerRadius",
        targetValue = when {
            extended -> 10.dp
            isCompleted -> 7.dp
            else -> 6.dp
        }
    )

    val detailsPaddingFromIndicator by animateDpAsState(
        label = "animated detailsPaddingFromIndicator",
        targetValue = if (extended) 42.dp else 20.dp
    )

    // The width split applies when collapsed or when there are at most two items. For example,
    // four collapsed items each take 1/4 of the parent width, while three extended items keep
    // their content width with a 40dp minimum. The negative zIndex makes earlier thresholds draw
    // over later ones, because each circle overhangs the next item's left edge.
    val modifier = Modifier.defaultMinSize(minWidth = 40.dp, minHeight = if (extended) 28.dp else 20.dp)
        .run { if (itemCount != null && (itemCount in 0f..thisMinItemCount || !extended)) this.fillParentMaxWidth(1/itemCount) else this }
        .zIndex(-thresholdIndex.toFloat())

    Column (
        modifier = modifier
            .drawBehind {
            val activeColor = if (isCompleted) mainGreen else blue
            val strokeWidthPx = animatedStrokeWidth.toPx()
            val outerRadiusPx = animatedOuterRadius.toPx()
            val innerRadiusPx = animatedInnerRadius.toPx()
            // The indicator is centred on the right edge, so half of it overhangs into the next
            // item.
            val center = Offset(x = size.width, y = outerRadiusPx)

            // The track band is strokeWidth tall and centred on the circle's vertical centre. For
            // example, a 4px stroke with a 10px radius spans y from 8 to 12.
            val startX = strokeWidthPx / 2
            val startY = center.y - startX
            val endX = size.width
            val endY = startY + strokeWidthPx

            // With an effectively infinite corner radius the clip becomes a pill, which rounds
            // both ends of the fill line drawn below.
            val roundRectPath = Path().apply {
                addRoundRect(
                    RoundRect(
                        left = 0f,
                        top = startY,
                        right = endX,
                        bottom = endY,
                        cornerRadius = CornerRadius(Float.MAX_VALUE, Float.MAX_VALUE),
                    )
                )
            }
            this.clipPath(roundRectPath) {
                // The pale background track is drawn first so the active fill covers it.
                drawLine(
                    color = ultraLightGray,
                    start = Offset(x = startX, y = outerRadiusPx),
                    end = Offset(x = size.width, y = outerRadiusPx),
                    strokeWidth = strokeWidthPx,
                    cap = StrokeCap.Round,
                )
                // The first threshold starts its fill at a fixed 4px inset instead of the indicator radius
                val filledWidth = when {
                    progress == 0f -> 0f
                    progress == 1f -> size.width
                    progress > 0f && progress < 1f && thresholdIndex == 0 -> (size.width - (outerRadiusPx + 4f)) * progress + 4f
                    else -> (size.width - (outerRadiusPx * 2) ) * progress + outerRadiusPx
                }
                // A butt cap makes the fill end exactly at filledWidth; the clip supplies the
                // rounding.
                drawLine(
                    activeColor,
                    Offset(0f, outerRadiusPx),
                    Offset(filledWidth, outerRadiusPx),
                    strokeWidth = strokeWidthPx,
                    cap = StrokeCap.Butt
                )
            }

            // A vertical connector runs from the indicator down to 8dp above the item's bottom. It
            // is 2dp red under negative feedback and 1dp light gray otherwise, and it is drawn
            // only when extended.
            if (extended && displayNegativeFeedback) {
                drawLine(
                    color = red,
                    Offset(size.width, outerRadiusPx),
                    Offset(size.width, size.height - 8.dp.toPx()),
                    strokeWidth = 2.dp.toPx(),
                    cap = StrokeCap.Square
                )

            } else if (extended) {
                drawLine(
                    color = lightGray,
                    Offset(size.width, outerRadiusPx),
                    Offset(size.width, size.height - 8.dp.toPx()),
                    strokeWidth = 1.dp.toPx(),
                    cap = StrokeCap.Square
                )
            }

            // The outer disc forms the ring, because the smaller inner disc is drawn on top of it.
            // It is red for negative feedback, white when complete, and pale gray otherwise.
            drawCircle(
                color = if (displayNegativeFeedback) red else if (isCompleted) white else ultraLightGray,
                outerRadiusPx,
                center
            )

            // When complete, the inner disc is filled with the active green; otherwise it is
            // white, leaving only a ring visible.
            drawCircle(
                color = if (isCompleted) activeColor else white,
                innerRadiusPx,
                center
            )

            // Two white strokes offset from the centre form a check mark, which is drawn only in
            // the extended state.
            if (extended) {
                val startOffset = center + Offset((-5).dp.toPx(), 0f)
                val finishOffset = center + Offset(-2.dp.toPx(), 3.dp.toPx())
                val topOffset = center + Offset(4.5f.dp.toPx(), (-3).dp.toPx())
                // Despite its name, this value is a stroke width in pixels converted from 1.5dp.
                val dp = 1.5f.dp.toPx()
                drawLine(white, startOffset, finishOffset, strokeWidth = dp, cap = StrokeCap.Round)
                drawLine(white, finishOffset, topOffset, strokeWidth = dp, cap = StrokeCap.Round)
            }
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The details are aligned to the end, so they sit under the indicator at the item's right
        // edge.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.End),
            visible = extended,
            enter = expandVertically(expandFrom = Alignment.Top) + fadeIn(),
            exit = shrinkVertically(shrinkTowards = Alignment.Top) + fadeOut()
        ) {
            // The animated top padding keeps the caption below the larger extended indicator.
            Column(
                modifier = Modifier
                    .padding(top = detailsPaddingFromIndicator)
                    .padding(horizontal = if (extended) 8.dp else 0.dp),
                verticalArrangement = Arrangement.Bottom,
                horizontalAlignment = Alignment.End
            ) {
                // The threshold price shares the count text's colour, so it also turns red under
                // negative feedback.
                Text(
                    text = currentPriceTreshold.asPrice(format = "#0"),
                    style = styleBodyBoldClean.copy(color = detailsCountTextColor)
                )
                // The count caption is limited to one line and is truncated with an ellipsis when
                // the item is narrow.
                Text(
                    text = detailsCountText,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis
                )
            }
        }
    }

}
