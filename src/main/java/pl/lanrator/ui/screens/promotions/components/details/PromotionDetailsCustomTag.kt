/*
 * Draws a full-width, rounded, bordered card that shows a promotion's status as an icon and a
 * label in one row, with an optional second line of text below. The status supplies the border,
 * fill, tint, icon and which branch each part takes. The type turns the status into the label's
 * string resource and supplies the tooltip text for the partially fulfilled case. Two separate
 * `when` blocks on the status decide the icon style and the label style on their own, so one
 * status can take different branches in each.
 */
package pl.lanrator.ui.screens.promotions.components.details

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.components.HurtTextWithHelpIcon
import pl.lanrator.ui.components.tooltip.TooltipAlignment
import pl.lanrator.ui.components.tooltip.TooltipDefaults
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsStatus
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsSettings.PromotionDetailsType
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.color
import pl.lanrator.ui.theme.StyleBodySmallBoldClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean

/**
 * `number` is read as a string resource id despite its name, and null means no second line. The
 * one `shape` value is passed to border, background and clip, so the outline, fill and clipped
 * content share the same corners.
 */
@Composable
fun PromotionDetailsCustomTag(
    modifier: Modifier = Modifier,
    promotionDetailsStatus: PromotionDetailsStatus,
    promotionDetailsType: PromotionDetailsType,
    shape: RoundedCornerShape = RoundedCornerShape(size = 8.dp),
    @StringRes number: Int? = null,
) {
    // The border sits before the background in the chain, so it is drawn over the light fill
    // rather than hidden under it. Both use `contentColor` and `backgroundLightColor` from the
    // status, which keeps the card's outline matched to its icon and label tint.
    Box(
        modifier =
            modifier
                .fillMaxWidth()
                .border(
                    width = 1.dp,
                    color = promotionDetailsStatus.contentColor,
                    shape = shape,
                )
                .background(color = promotionDetailsStatus.backgroundLightColor, shape)
                .clip(shape),
        contentAlignment = Alignment.TopStart,
    ) {
        // The 4dp spacing applies only between the status row and the optional `number` line. When
        // `number` is null there is only one child, so no gap is added.
        Column(
            modifier =
                Modifier.padding(
                    horizontal = 16.dp,
                    vertical = (12.dp),
                ),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // `UNFULFILLED` and `PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED` get the icon framed
                // in a rectangle at 24dp. Every other status, including `PARTIALLY_FULFILLED`,
                // gets a bare 16dp icon.
                when (promotionDetailsStatus) {
                    PromotionDetailsStatus.UNFULFILLED, PromotionDetailsStatus.PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED -> {
                        PromotionDetailsIconWithRectangle(
                            modifier = Modifier.align(Alignment.CenterVertically),
                            icon = promotionDetailsStatus.icon,
                            iconSize = 24.dp,
                            tint = promotionDetailsStatus.contentColor,
                            backgroundColor = promotionDetailsStatus.backgroundLightColor,
                        )
                    }

                    else -> {
                        Box(
                            modifier = Modifier.align(Alignment.CenterVertically),
                        ) {
                            // The description is null because the label beside it already states
                            // the status. The 4dp start padding shifts the smaller bare icon
                            // inward, away from the card edge.
                            Icon(
                                painter = painterResource(promotionDetailsStatus.icon),
                                contentDescription = null,
                                modifier =
                                    Modifier
                                        .padding(
                                            start = (4.dp),
                                        )
                                        .size(16.dp)
                                        .align(Alignment.Center),
                                tint = promotionDetailsStatus.contentColor,
                            )
                        }
                    }
                }
                // Only `PARTIALLY_FULFILLED` gets the help icon and tooltip. The status
                // `PARTIALLY_FULFILLED_BENEFITS_NOT_ADDED` falls to the plain text branch. The
                // tooltip text comes from the type, stays for 5000 ms, may open only below, and
                // the label is capped at two lines.
                when (promotionDetailsStatus) {
                    PromotionDetailsStatus.PARTIALLY_FULFILLED -> HurtTextWithHelpIcon(
                        text = stringResource(
                            promotionDetailsType.promotionDetailsStatusText(promotionDetailsStatus).text
                        ),
                        style = StyleBodySmallBoldClean.color(promotionDetailsStatus.contentColor),
                        iconTint = gray75,
                        maxLines = 2,
                        showHelpIcon = true,
                        functionalText = stringResource(
                            promotionDetailsType.partiallyFulfilledTooltipText
                        ),
                        tooltipDuration = 5000L,
                        supportingPopupOptions = TooltipDefaults.popupOptions(
                            alignments = listOf(
                                TooltipAlignment.Bottom,
                            )
                        ),
                    )

                    else -> {
                        // The label uses the same type-and-status lookup as the tooltip branch, so
                        // both branches show the same wording and differ only in the help icon. It
                        // is centred vertically against the icon.
                        Text(
                            text = stringResource(promotionDetailsType.promotionDetailsStatusText(promotionDetailsStatus).text),
                            modifier = Modifier.align(Alignment.CenterVertically),
                            style = StyleBodySmallBoldClean.color(promotionDetailsStatus.contentColor),
                        )
                    }
                }
            }
            // A non-null `number` is resolved as a string resource in regular weight but the same
            // status colour, setting it apart from the bold label above.
            number?.let {
                Text(
                    text = stringResource(it),
                    style = StyleBodySmallRegularClean.color(promotionDetailsStatus.contentColor),
                )
            }
        }
    }
}
