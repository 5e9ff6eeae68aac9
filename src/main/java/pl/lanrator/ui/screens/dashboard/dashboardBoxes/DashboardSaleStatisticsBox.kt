/*
 * Shows a dashboard box that compares this month's net sales value from sales representatives with
 * that from contractors. The box draws two overlaid progress bars and two legend rows. All figures
 * come from the view model's state flow, which is collected as Compose state. The contractor share
 * is computed once per new state and reused for both bars and both percentages. Nothing is drawn
 * while both totals are zero.
 */
package pl.lanrator.ui.screens.dashboard.dashboardBoxes

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.ui.base.getMonthText
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.components.design.HurtProgress
import pl.lanrator.ui.screens.dashboard.box.DashboardBox
import pl.lanrator.ui.theme.DarkBlue as darkBlue
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.LightGray as lightGray
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodyBoldClean as styleBodyBoldClean
import pl.lanrator.ui.theme.StyleBodySmallBoldRight as styleBodySmallBoldRight
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.Transparent as transparent

@Composable
fun DashboardSaleStatisticsBox(modifier: Modifier = Modifier) {
    val model = koinHurtModel<DashboardSaleStatisticsBoxViewModel>()
    val state by model.state.collectAsState()
    // Keyed on state, so the share is recomputed only when a new state arrives, not on every
    // recomposition.
    val contractorPartInPercents = remember(state) {
        // With no representative value, contractors hold the whole share (100) if they have any
        // value, otherwise 0.
        if (state.totalNetValueForSalesRepresentatives == 0.0) {
            if (state.totalNetValueForContractors == 0.0) {
                0.0
            } else {
                100.0
            }
        } else {
            // Share of contractors in the combined net value
            val ratio = state.totalNetValueForContractors / state.totalNetValueForSalesRepresentatives
            // Equals C / (R + C); for example, contractors 300 and representatives 100 give ratio
            // 3, so 3 / 4 * 100 = 75.
            ratio / (1 + ratio) * 100
        }
    }

    // The month label and year are both taken from the current local time, so the period shown
    // always follows the device clock.
    val monthsName = getMonthText(
        nowLocalTime(),
        stringArrayResource(R.array.months_alt)
    )
    val yearsName = nowLocalTime().year

    // The Unit key makes init run once when the box enters composition, not again on
    // recomposition.
    LaunchedEffect(Unit) {
        model.init()
    }

    // This check keeps the box out of the layout until at least one total is nonzero.
    if (state.totalNetValueForSalesRepresentatives != 0.0 || state.totalNetValueForContractors != 0.0) {
        DashboardBox(
            headerIcon = R.drawable.icon_sales_statistics,
            title = stringResource(R.string.dashboard_box_sale_statistics),
            onHeaderClick = {},
            items = listOf(""),
        ) {
            Column(
                modifier = modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.spacedBy(5.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = stringResource(R.string.dashboard_box_sale_statistics_current_period),
                    color = gray75,
                    style = styleBodySmallRegularClean
                )
                Text(text = "$monthsName $yearsName", style = styleBodyBoldClean)
                Box(
                    modifier = Modifier.padding(vertical = 5.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The blue bar fills the representative share, minus 0.015 to leave a gap;
                    // with a 25% share, progress is 0.25 - 0.015 = 0.235.
                    HurtProgress(
                        color = darkBlue,
                        backgroundColor = lightGray,
                        progress = if (state.totalNetValueForSalesRepresentatives == 0.0) {
                            // With no representative value, the bar is set to exactly 0 rather
                            // than using the formula.
                            0f
                        } else {
                            (100f - contractorPartInPercents.toFloat()) / 100f - 0.015f
                        }
                    )
                    // Rotated 180 degrees, the transparent-backed green bar grows from the
                    // opposite end over the blue one; with a 75% share, progress is 0.735.
                    HurtProgress(
                        modifier = Modifier.rotate(180f),
                        color = mainGreen,
                        borderColor = transparent,
                        backgroundColor = transparent,
                        progress = (contractorPartInPercents.toFloat() / 100) - 0.015f
                    )
                }
                DashboardSaleStatisticsComponent(
                    darkBlue,
                    stringResource(R.string.dashboard_contact_subheader),
                    if (state.totalNetValueForSalesRepresentatives == 0.0) {
                        0
                    } else {
                        // Subtracting the truncated contractor share keeps the two rows summing to
                        // 100; a 33.3 share shows 33 and 67.
                        100 - contractorPartInPercents.toInt()
                    }
                )
                HorizontalDivider()
                DashboardSaleStatisticsComponent(
                    mainGreen,
                    stringResource(R.string.dashboard_box_sale_statistics_fendedex),
                    contractorPartInPercents.toInt()
                )
            }
        }
    }
}

/**
 * Draws one legend row: a coloured dot, the label, and the percentage with a percent sign.
 */
@Composable
fun DashboardSaleStatisticsComponent(color: Color, name: String, percent: Int) {
    Row(
        modifier = Modifier.padding(vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Box(modifier = Modifier
            .clip(CircleShape)
            .background(color)
            .size(8.dp))
        // Weight 1 lets the label take the remaining width, which pushes the percentage to the
        // row's end.
        Text(
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .weight(1f),
            text = name,
            color = gray75,
            style = styleBodySmallRegularClean
        )
        Text(text = "$percent%", style = styleBodySmallBoldRight)
    }
}
