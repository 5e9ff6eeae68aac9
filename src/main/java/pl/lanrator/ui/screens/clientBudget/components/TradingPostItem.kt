/*
 * Renders one tappable contractor row for a list: a bold name, an optional short name and address,
 * and a line pairing the contractor's code with its tax number, with a trailing arrow icon. Every
 * field is read through a null-safe chain, so a null contractor still draws the row, with empty
 * text where values are missing. Taps go to the caller's onClick without a ripple.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.base.Side
import pl.lanrator.ui.base.borderCustom
import pl.lanrator.ui.base.clickableNoRipple
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white
import pl.lanrator.ui.theme.StyleBodyRegularClean as styleBodyRegularClean
import pl.lanrator.ui.theme.StyleBodySemiBoldClean as styleBodySemiBoldClean

@Composable
fun TradingPostItem(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    contractor: Contractor? = null
) {
    // The caller's modifier is appended last via then, so the internal border, background, padding
    // and click handler apply first. Because clickable comes after both paddings, only the area
    // inside the padding receives taps. The top-only border draws a divider between stacked rows.
    Row(
        modifier = Modifier
            .wrapContentHeight()
            .borderCustom(
                listOf(Side.Top),
                BorderStroke(1.dp, grayD8)
            )
            .background(white)
            .padding(vertical = 16.dp)
            .padding(start = 16.dp, end = 6.dp)
            .clickableNoRipple { onClick() }
            .then(modifier),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives this column all the width the 24dp icon leaves free, which pushes the
        // icon to the end of the row.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(
                4.dp,
                Alignment.CenterVertically
            ),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = contractor?.contractorName ?: "",
                style = styleBodySemiBoldClean
            )
            // This spacer is itself a child of a spacedBy(4.dp) column, so the gap below the name
            // is 4 + 4 + 4 = 12dp, not 4dp.
            Spacer(Modifier.height(4.dp))
            // A null, empty or blank short name adds no line at all, so no empty row is reserved.
            contractor?.shortName?.takeIf { it.isNotBlank() }?.let {
                Text(
                    text = it,
                    color = gray75,
                    style = styleBodyRegularClean
                )
            }
            // The address text comes from the address object's toString().
            contractor?.address?.let {
                Text(
                    text = it.toString(),
                    color = gray75,
                    style = styleBodyRegularClean
                )
            }
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // With fill = false the code text can shrink and wrap when space is tight, leaving
                // room for the dot and tax number, but it does not stretch when short, so the dot
                // stays right after the code. A null id becomes an empty format argument.
                Text(
                    modifier = Modifier.weight(1f, fill = false),
                    text = stringResource(
                        R.string.estimator_fresh_code,
                        contractor?.id?.withoutLeadingZeroes() ?: ""
                    ),
                    color = gray75,
                    style = styleBodyRegularClean
                )
                // This group is always shown; a null tax number still renders the label with an
                // empty argument.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Dot separator between the code and the tax number
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .backgroundRounded(2, ultraLightGray)
                    )
                    Text(
                        text = stringResource(
                            R.string.client_budget_contractor_nip,
                            contractor?.taxNumber ?: ""
                        ),
                        color = gray75,
                        style = styleBodyRegularClean
                    )
                }
            }
        }

        // A null contentDescription marks the icon as decorative for accessibility.
        Icon(
            painter = painterResource(R.drawable.arrow_calendar_right),
            contentDescription = null,
            modifier = Modifier.size(24.dp),
            tint = gray75
        )
    }
}
