/*
 * Draws the status panel of a bonus promotion: a small table of product counts and budget amounts
 * (total and left) next to one action button. The promotion status picks the color palette, the
 * button label and which callback the button runs. Activated and ReadyForActivation share the
 * green-background palette. The current user's sales-representative flag comes from an injected
 * UserService flow and is passed, negated, to the button. A null count or amount shows as empty
 * text.
 */
package pl.lanrator.ui.screens.promotions.components.withBonus.details.statusSectionComponents

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.data.promotions.withBonus.PromotionWithBonusStatus
import pl.lanrator.domain.user.UserService
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.design.HurtButton
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray59 as gray59
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularRight as styleBodySmallRegularRight
import pl.lanrator.ui.theme.StyleBodySmallSemiBoldRight as styleBodySmallSemiBoldRight
import pl.lanrator.ui.theme.StyleCaptionRegularClean as styleCaptionRegularClean
import pl.lanrator.ui.theme.StyleCaptionSmallSemiBoldRight as styleCaptionSmallSemiBoldRight
import pl.lanrator.ui.theme.White as white

/**
 * All figures are optional and both callbacks default to no-ops, so a caller can show only the
 * status and colors.
 */
@Composable
fun PromotionStatusContent(
    promotionWithBonusStatus: PromotionWithBonusStatus,
    totalToBuy: Int? = null,
    leftToBuy: Int? = null,
    budgetAmount: Double? = null,
    budgetLeftAmount: Double? = null,
    onButtonClick: () -> Unit = {},
    onActivatedClick: () -> Unit = {}
) {
    val context = LocalContext.current
    // UserService is resolved from Koin on each composition. collectAsState subscribes to the
    // flag's flow, so a change to the flag recomposes the panel and updates the value passed to
    // the button.
    val userService: UserService = koinInject()
    val isSalesRepresentative by userService.isSalesRepresentative()
        .collectAsState()

    // ReadyForActivation counts as activated here, so a promotion that is only ready already shows
    // the green palette. Its label and click handling still differ from Activated further down.
    val isActivated = promotionWithBonusStatus == PromotionWithBonusStatus.Activated ||
            promotionWithBonusStatus == PromotionWithBonusStatus.ReadyForActivation
    // Each pair inverts between the two palettes. On green the button turns white with green text,
    // and on white it turns green with white text, so it keeps contrasting with the background.
    val grayDescColor = if (isActivated) grayD8 else gray59
    val backgroundColor = if (isActivated) mainGreen else white
    val buttonTextColor = if (isActivated) mainGreen else white
    val buttonColor = if (isActivated) white else mainGreen
    val valueColor = if (isActivated) white else black
    val dividerColor = if (isActivated) white else grayEF
    val textColorHint = if (isActivated) white else gray75

    // Routes the single button to a different callback per status. Every other status makes a
    // click do nothing, whatever state the button is drawn in.
    fun onStatusButtonClick() {
        when (promotionWithBonusStatus) {
            PromotionWithBonusStatus.ReadyForActivation -> onButtonClick()
            PromotionWithBonusStatus.Activated -> onActivatedClick()
            else -> {
            }
        }
    }

    // Only Activated gets the "activated" label. ReadyForActivation and every other status show
    // the "activate" label.
    val buttonText = if (promotionWithBonusStatus == PromotionWithBonusStatus.Activated) {
        context.getString(R.string.promotion_status_content_button_activated)
    } else {
        context.getString(R.string.promotion_status_content_button_activate)
    }
    Column(
        Modifier.background(backgroundColor),
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp), // todo: extract
            horizontalArrangement = Arrangement.spacedBy(32.dp), // todo: extract
            verticalAlignment = Alignment.Top,
        ) {
            // Unweighted children of a Row are measured first. This column is the only weighted
            // one, so it takes all the width left after the button and the 32dp gap, whatever the
            // 0.56 value.
            Column(
                Modifier.weight(0.56f),
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp), // todo: extract
                    verticalAlignment = Alignment.Top,
                ) {
                    // The first header takes 54% of the column width and the second takes the rest
                    // after the 8dp gap. The first header therefore roughly spans the label and
                    // count cells below, which hold 0.55 of the weights, and the second spans the
                    // amount cell.
                    Text(
                        modifier = Modifier.fillMaxWidth(0.54f),
                        text = stringResource(R.string.promotion_details_products_hint),
                        style = styleCaptionSmallSemiBoldRight,
                        color = textColorHint
                    )
                    Text(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.promotion_details_status_amount_hint),
                        style = styleCaptionSmallSemiBoldRight,
                        color = textColorHint
                    )
                }
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp), // todo: extract
                    verticalAlignment = Alignment.Top,
                ) {
                    // The cell weights 0.31, 0.24 and 0.43 sum to 0.98 and divide whatever the
                    // divider and the three 8dp gaps leave. For example, 196dp left gives 62dp,
                    // 48dp and 86dp. The second row uses the same weights so its columns line up.
                    Text(
                        modifier = Modifier
                            .weight(0.31f)
                            .align(Alignment.CenterVertically),
                        text = stringResource(R.string.promotion_details_status_in_total_hint),
                        style = styleCaptionRegularClean,
                        color = valueColor
                    )
                    Text(
                        modifier = Modifier.weight(0.24f),
                        text = totalToBuy?.toString() ?: "",
                        style = styleBodySmallSemiBoldRight,
                        color = valueColor
                    )
                    // The fixed 21dp height keeps the divider from depending on the height of the
                    // text beside it.
                    VerticalDivider(
                        modifier = Modifier
                            .height(21.dp)
                            .background(dividerColor),
                        thickness = 1.dp
                    )
                    // The total passes the explicit pattern ###0.00 to asPrice, while the
                    // remaining amount below relies on asPrice's default formatting.
                    Text(
                        modifier = Modifier.weight(0.43f),
                        text = budgetAmount?.asPrice(format = "###0.00") ?: "",
                        style = styleBodySmallSemiBoldRight,
                        color = valueColor
                    )
                }
                Row(
                    modifier = Modifier.wrapContentHeight(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp), // todo: extract
                    verticalAlignment = Alignment.Top,
                ) {
                    // This row uses the muted grayDescColor and regular text weight, setting the
                    // remaining figures apart from the semibold totals above.
                    Text(
                        modifier = Modifier
                            .weight(0.31f)
                            .align(Alignment.CenterVertically),
                        text = stringResource(R.string.promotion_product_status_left_to_buy),
                        style = styleCaptionRegularClean,
                        color = grayDescColor
                    )
                    Text(
                        modifier = Modifier.weight(0.24f),
                        text = leftToBuy?.toString() ?: "",
                        style = styleBodySmallRegularRight,
                        color = grayDescColor
                    )
                    VerticalDivider(
                        modifier = Modifier
                            .height(21.dp)
                            .background(dividerColor),
                        thickness = 1.dp
                    )
                    Text(
                        modifier = Modifier.weight(0.43f),
                        text = budgetLeftAmount?.asPrice() ?: "",
                        style = styleBodySmallRegularRight,
                        color = grayDescColor
                    )
                }
            }
            // The button is centered vertically against the two-row table. It receives the local
            // routing function, the activated flag, the negated sales-representative flag and the
            // palette's button color.
            HurtButton(
                Modifier
                    .height(40.dp)
                    .align(Alignment.CenterVertically),
                ::onStatusButtonClick,
                isActivated,
                !isSalesRepresentative,
                buttonColor,
                content = {
                    Text(text = buttonText, color = buttonTextColor)
                }
            )
        }
    }
}
