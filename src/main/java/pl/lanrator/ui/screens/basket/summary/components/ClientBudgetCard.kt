/*
 * Renders a white, rounded, bordered card that lists a budget and what remains of it. From top to
 * bottom it shows a tinted header, a 1dp divider and two blocks, each with a label above a value.
 * Both amounts arrive from the caller as Doubles and are only formatted through asPrice. No
 * arithmetic links the two, so the remaining value is shown as given even if it exceeds the total
 * or is negative. The isSalesRepresentative flag swaps the wording of the header and of the second
 * label, while the first label, the icons and the layout stay the same.
 */
package pl.lanrator.ui.screens.basket.summary.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF50 as grayEF50
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH3Clean as styleH3Clean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.Transparent as transparent
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray

/**
 * A card component that displays client budget information in the basket/order summary screen.
 * Shows the total budget and the remaining budget.
 *
 * @param modifier Modifier to be applied to the card
 * @param budgetValue The total client budget amount
 * @param budgetRemainingValue The remaining budget amount
 * @param isSalesRepresentative Indicates if the current user is a sales representative
 */
@Composable
fun ClientBudgetCard(
    modifier: Modifier = Modifier,
    budgetValue: Double,
    budgetRemainingValue: Double,
    isSalesRepresentative: Boolean = false,
) {
    // The same ultraLightGray is used again for the divider below, so the header separator matches
    // the card outline; change both together to keep them consistent.
    val borderStroke = BorderStroke(width = 1.dp, color = ultraLightGray)
    // The Card clips its content to this 12dp shape, so the grayEF50 header background follows the
    // rounded top corners instead of covering them.
    val cardShape = RoundedCornerShape(12.dp)

    // The caller's modifier comes first in the chain, so any padding or size it sets is applied
    // before fillMaxWidth, which then fills whatever width is left. The contentColor is
    // transparent, so every Text and Icon inside sets its own color or tint; a new child added
    // without one would inherit the transparent content color and not be visible.
    Card(
        modifier = modifier.then(
            Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ),
        shape = cardShape,
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = transparent,
        ),
        border = borderStroke,
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
        ) {
            Column {
                // Header row with icon and title
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .background(color = grayEF50)
                        .padding(12.dp),
                    horizontalArrangement = Arrangement.spacedBy(
                        space = 8.dp,
                        alignment = Alignment.Start
                    ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The tint is set explicitly to Color.Black because the card's content color
                    // is transparent, and the fixed 16 by 20dp size overrides the drawable's
                    // intrinsic size.
                    Icon(
                        painter = painterResource(R.drawable.icon_budget_coins),
                        contentDescription = "",
                        modifier = Modifier
                            .width(16.dp)
                            .height(20.dp),
                        tint = Color.Black,
                    )
                    // The Row measures the icon first, so fillMaxWidth takes only the width left
                    // after the icon and the 8dp spacedBy gap; a long title wraps instead of
                    // pushing the icon out.
                    Text(
                        text = if (isSalesRepresentative) {
                            // Only the wording changes with the role; the amounts shown below are
                            // the same values either way.
                            stringResource(R.string.basket_account_manager_budget)
                        } else {
                            stringResource(R.string.basket_client_budget)
                        },
                        modifier = Modifier
                            .fillMaxWidth(),
                        color = black,
                        style = styleH4Clean
                    )
                }

                // Divider line
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(ultraLightGray)
                )

                // Budget information section
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(horizontal = 16.dp),
                ) {
                    // Total budget row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                        ) {
                            // This label is the same for both roles, unlike the header and the
                            // second label.
                            Text(
                                text = stringResource(R.string.order_summary_assortment_client_budget_item_title_one),
                                color = gray75,
                                textAlign = TextAlign.Start,
                                style = styleBodySmallRegularClean,
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This uses Image rather than Icon, so the dot is drawn with its
                                // own colors and is not tinted by the card's transparent content
                                // color.
                                Image(
                                    painter = painterResource(R.drawable.icon_dot_with_border),
                                    contentDescription = ""
                                )
                                // The 8dp gap between the dot and the amount matches the spacing
                                // used in the header row.
                                Spacer(modifier = Modifier.width(8.dp))
                                // The total uses styleH3Clean while the remaining amount uses
                                // styleBodyRegularClean, so the total is the stronger figure; both
                                // go through asPrice for formatting.
                                Text(
                                    text = budgetValue.asPrice(),
                                    color = black,
                                    textAlign = TextAlign.Start,
                                    style = styleH3Clean,
                                )
                            }
                        }
                    }

                    // Remaining budget row
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(vertical = 12.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // This block has vertical padding while the total block has top padding
                        // only, so the two blocks end up 12dp apart and 12dp of space is left
                        // under this one before the card's bottom edge.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth(),
                        ) {
                            // This label is chosen with the same isSalesRepresentative test as the
                            // header, so both texts always switch together.
                            Text(
                                text = if (isSalesRepresentative) {
                                    stringResource(R.string.order_summary_assortment_client_budget_item_title_two_sales_representative)
                                } else {
                                    stringResource(R.string.order_summary_assortment_client_budget_item_title_two)
                                },
                                color = gray75,
                                textAlign = TextAlign.Start,
                                style = styleBodySmallRegularClean,
                            )
                            Row(
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // This is the same dot drawable as in the total block, so the two
                                // value lines stay aligned in the same way.
                                Image(
                                    painter = painterResource(R.drawable.icon_dot_with_border),
                                    contentDescription = ""
                                )
                                Spacer(modifier = Modifier.width(8.dp))
                                // The value is displayed exactly as received; a value larger than
                                // budgetValue or below zero is not clamped or flagged here.
                                Text(
                                    text = budgetRemainingValue.asPrice(),
                                    color = black,
                                    textAlign = TextAlign.Start,
                                    style = styleBodyRegularClean,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
