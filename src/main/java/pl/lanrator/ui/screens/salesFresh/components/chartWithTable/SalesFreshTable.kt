/*
 * Draws a table of fresh sales categories on a white background. A gray header row holds three
 * localized column titles, followed by one SalesFreshTableCard per list element, each followed by
 * a divider. The header and the dividers are inset 16dp on each side, so they line up with each
 * other.
 */
package pl.lanrator.ui.screens.salesFresh.components.chartWithTable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshCategories
import pl.lanrator.ui.theme.Black as black
import pl.lanrator.ui.theme.Gray75 as gray75
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered
import pl.lanrator.ui.theme.White as white

/**
 * Takes the categories in display order. An empty list renders only the header, with no cards or
 * dividers.
 */
@Composable
fun SalesFreshTable(
    salesFreshCategories: List<SalesFreshCategories>
) {

    // The white background covers the header and every card, while each row's own modifiers set
    // its inset.
    Column(
        modifier =
        Modifier.background(white),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Table header
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 0.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The grayEF fill is applied inside the outer Box's padding, so the header background
            // is inset 16dp rather than running edge to edge.
            Box(
                modifier = Modifier.background(grayEF),
                contentAlignment = Alignment.TopStart
            ) {
                // The three weights split the row width as 2.2 : 1 : 2. Of 5.2 parts, the category
                // column takes about 42%, turnover about 19%, and value turnover about 38%.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Only this title uses gray75 with left alignment, which sets the label column
                    // apart from the two centered black value headings.
                    Text(
                        text = stringResource(R.string.sales_fresh_category),
                        modifier = Modifier
                            .weight(2.2f)
                            .align(Alignment.CenterVertically),
                        color = gray75,
                        style = styleBodyRegularLeft
                    )
                    Text(
                        text = stringResource(R.string.sales_fresh_turnover),
                        modifier = Modifier
                            .weight(1f)
                            .align(Alignment.CenterVertically),
                        color = black,
                        style = styleBodySemiBoldCentered
                    )
                    Text(
                        text = stringResource(R.string.sales_fresh_value_turnover),
                        modifier = Modifier
                            .weight(2f)
                            .align(Alignment.CenterVertically),
                        color = black,
                        style = styleBodySemiBoldCentered
                    )
                }
            }
        }
        // Cards are emitted in list order. A divider follows every card, including the last one.
        for (salesFresh in salesFreshCategories) {
            SalesFreshTableCard(salesFresh)

            // Padding comes before background, so the gray is drawn only within the inset area,
            // which keeps it flush with the header.
            HorizontalDivider(
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 0.dp)
                    .background(grayEF)
            )
        }
    }

}
