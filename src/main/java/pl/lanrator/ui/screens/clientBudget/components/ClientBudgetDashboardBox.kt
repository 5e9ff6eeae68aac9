/*
 * Draws a client budget summary card from the values it is given, with no state of its own. A gray
 * header holds a title and an arrow that pushes ClientBudgetScreen onto the navigator. A white
 * body below it shows the current month and year, the amount for use, a progress bar, and two
 * legend rows for used and in-basket amounts. Each nullable amount shows a placeholder string when
 * null and a "#,###.00" formatted price otherwise. The progress inputs go straight to
 * ClientBudgetProgressBar, and the date is read from the current time each time the card is
 * composed.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.base.getMonthText
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.clientBudget.ClientBudgetScreen
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.NeptuneGreen as neptuneGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Only the three amounts are nullable, and null selects the placeholder text rather than a zero
 * price, so 0.0 is still formatted as a price. The progress, count and amount parameters default
 * to zero and are used only by the progress bar; modifier is applied to the outer Column alone.
 */
@Composable
fun ClientBudgetDashboardBox(
    modifier: Modifier = Modifier,
    forUse: Double?,
    used: Double?,
    inBasket: Double?,
    progress: Float = 0f,
    extraProgress: Float = 0f,
    overProgress: Float = 0f,
    isOverBudget: Boolean = false,
    count: Int = 0,
    amount: Double = 0.0,
) {
    // Read from the composition local at composition time; the arrow's click lambda captures this
    // instance and pushes onto it.
    val hurtNavigator = LocalHurtNavigator.current

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // Modifier order matters here: the background is drawn in the top-rounded shape, then
        // content is clipped to it, and the half-transparent border is drawn at the box edge
        // before the padding, so the title row is inset while the border hugs the outline.
        Box(
            Modifier
                .background(grayEF, RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .border(
                    BorderStroke(
                        1.dp,
                        ultraLightGray.copy(alpha = 0.5f)
                    ),
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
                .padding(vertical = 8.dp)
                .padding(start = 12.dp, end = 8.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Icon(
                    painter = painterResource(R.drawable.icon_clients_budget),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp)
                )
                Text(
                    text = stringResource(R.string.client_budget),
                    style = styleH4Clean
                )
                // The weighted spacer takes all leftover row width, which keeps the arrow at the
                // trailing edge whatever the title length.
                Spacer(Modifier.weight(1f))
                // Only this 24dp arrow is clickable, not the whole header; every tap pushes a new
                // ClientBudgetScreen instance.
                Icon(
                    painter = painterResource(R.drawable.icon_arrow_right),
                    contentDescription = null,
                    tint = black,
                    modifier = Modifier
                        .size(24.dp)
                        .clickableNoRipple { hurtNavigator.push(ClientBudgetScreen()) }
                )
            }
        }
        // The -1dp offset moves the body up so its top border draws over the header's bottom
        // border, giving one shared 1dp line instead of two stacked ones. Offset moves drawing
        // only, so the Column still reserves the body's full height. The bottom-only rounding
        // completes the card shape started by the header.
        Box(
            Modifier
                .offset(y = (-1).dp)
                .background(white, RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                .fillMaxWidth()
                .clip(RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp))
                .border(
                    BorderStroke(1.dp, ultraLightGray),
                    RoundedCornerShape(bottomStart = 12.dp, bottomEnd = 12.dp)
                )
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The two weighted columns split the row width equally, so the period and for-use
                // blocks line up no matter how long their text is.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The month name comes from the months_alt string array through getMonthText,
                    // and the year from a second nowLocalTime call. Both are read during
                    // composition, so the label changes only when this composable recomposes.
                    val monthText = getMonthText(nowLocalTime(), stringArrayResource(R.array.months_alt))
                    val year = nowLocalTime().year
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment =  Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.client_budget_current_period),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                        Text(
                            text = "$monthText $year",
                            style = styleH4Clean
                        )
                    }
                    Column(
                        modifier = Modifier.weight(1f),
                        verticalArrangement = Arrangement.spacedBy(4.dp),
                        horizontalAlignment =  Alignment.Start
                    ) {
                        Text(
                            text = stringResource(R.string.client_budget_for_use),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                        // For example, forUse = null shows the zero_value_placeholder string. A
                        // non-null value goes through asPrice with a pattern that asks for grouped
                        // thousands and two decimal places.
                        Text(
                            text = forUse?.asPrice(format = "#,###.00") ?: stringResource(R.string.zero_value_placeholder),
                            style = styleH4Clean
                        )
                    }
                }
                // The 12dp vertical padding keeps the bar apart from the period row above and the
                // legend rows below.
                Box(
                    Modifier
                        .padding(vertical = 12.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // All progress values, the flag, count and amount are passed through unchanged;
                    // this box neither checks nor clamps them.
                    ClientBudgetProgressBar(
                        progress,
                        extraProgress,
                        overProgress,
                        isOverBudget,
                        count,
                        amount
                    )
                }

                // Each legend row follows the same pattern: a colored dot, a gray label, a
                // weighted spacer, and the value pushed to the right edge.
                Column(
                    verticalArrangement = Arrangement.spacedBy(12.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // An 8dp square clipped with a 4dp corner radius becomes a full circle.
                        // The clip comes before the background so the fill takes the round shape.
                        Box(
                            Modifier.size(8.dp).clip(RoundedCornerShape(4.dp))
                                .background(mainGreen)
                        )
                        Text(
                            text = stringResource(R.string.client_budget_used),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                        Spacer(Modifier.weight(1f))
                        // Uses the same null-to-placeholder rule and price pattern as the for-use
                        // value.
                        Text(
                            text = used?.asPrice(format = "#,###.00") ?: stringResource(R.string.zero_value_placeholder),
                            style = styleBodySmallRegularClean
                        )
                    }
                    // The divider spans the Column's width and sits between the used and in-basket
                    // rows, with 12dp spacing on each side from the Column's arrangement.
                    HorizontalDivider()
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Box(
                            Modifier.size(8.dp).clip(RoundedCornerShape(4.dp))
                                .background(neptuneGreen)
                        )
                        Text(
                            text = stringResource(R.string.client_budget_in_basket),
                            color = gray75,
                            style = styleBodySmallRegularClean
                        )
                        Spacer(Modifier.weight(1f))
                        // In-basket gets the same formatting as used. Only the dot color and label
                        // string differ between the two legend rows.
                        Text(
                            text = inBasket?.asPrice(format = "#,###.00") ?: stringResource(R.string.zero_value_placeholder),
                            style = styleBodySmallRegularClean
                        )
                    }
                }
            }
        }
    }
}
