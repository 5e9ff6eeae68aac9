/*
 * Draws a white, rounded, bordered card that shows a contractor as a trading post: a header row
 * with a green shop icon and label, then the name, short name and address, and finally a row with
 * the contractor code and the tax number separated by a small dot. DataRow is the shared text
 * helper used for most lines. It draws nothing for null, so each missing contractor field drops
 * out of the column instead of leaving a blank line. With a null contractor, the header, the dot
 * and the tax label still render.
 */
package pl.lanrator.ui.screens.clientBudget.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.withoutLeadingZeroes
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayD8 as grayD8
import pl.lanrator.ui.theme.MainGreen as mainGreen
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean
import pl.lanrator.ui.theme.StyleH4Clean as styleH4Clean
import pl.lanrator.ui.theme.UltraLightGray as ultraLightGray
import pl.lanrator.ui.theme.White as white

/**
 * Prints one line of text in the given style and colour, or nothing at all when data is null.
 * Callers can pass optional fields straight in without checking them first.
 */
@Composable
fun DataRow(
    data: String?,
    style: TextStyle = styleBodySmallRegularClean,
    color: Color = gray75
) {
    if (data != null) {
        Text(
            text = data,
            color = color,
            style = style
        )
    }
}

@Composable
fun TradingPostComponent(
    modifier: Modifier = Modifier, contractor: Contractor? = null
) {
    val taxNumber = contractor?.taxNumber ?: ""

    // Clip comes before background so that the white fill follows the 12dp corners. The border
    // then traces the same shape on top of it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(RoundedCornerShape(12.dp))
            .background(white)
            .border(1.dp, grayD8, RoundedCornerShape(12.dp)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp, Alignment.CenterVertically)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 12.dp, end = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // icon
            Icon(
                modifier = Modifier.size(24.dp),
                painter = painterResource(R.drawable.icon_shop),
                contentDescription = null,
                tint = mainGreen
            )
            // text
            DataRow(stringResource(R.string.trading_post))
        }

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, end = 4.dp, bottom = 12.dp),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.spacedBy(2.dp, Alignment.CenterVertically)
        ) {
            // The contractor name is the only detail line that overrides DataRow's small gray
            // default, using a heading style in black.
            DataRow(
                contractor?.contractorName,
                styleH4Clean,
                black
            )

            DataRow(contractor?.shortName)
            // A null contractor or address passes null, so this row is left out.
            DataRow(contractor?.address?.toString())

            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The code text appears only when the contractor has an id. The id goes through
                // withoutLeadingZeroes before it is formatted into the string resource.
                contractor?.id?.let {
                    // Because the weight has fill set to false, the unweighted tax group is
                    // measured first. The code text then takes at most the remaining width and may
                    // wrap, but is not stretched to fill it.
                    Text(
                        modifier = Modifier.weight(weight = 1f, fill = false),
                        text = stringResource(
                            R.string.estimator_fresh_code, it.withoutLeadingZeroes()
                        ),
                        color = gray75,
                        style = styleBodySmallRegularClean,
                    )
                }

                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // A 4dp box with 2dp corner radius forms a round dot, with 8dp on each side.
                    // It is drawn even when there is no id, so it can lead the row alone.
                    Box(
                        modifier = Modifier
                            .padding(horizontal = 8.dp)
                            .size(4.dp)
                            .background(ultraLightGray, RoundedCornerShape(2.dp))
                    )

                    DataRow(stringResource(R.string.client_budget_contractor_nip, taxNumber))
                }
            }
        }
    }
}
