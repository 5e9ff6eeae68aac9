/*
 * Renders one row of the fresh-sales category table as a composable card. A 64dp white strip holds
 * a 48dp rounded inner box whose tint depends on the row's status. Inside it a row splits the
 * width 2:1:2 between a label cell (color swatch, optional check mark, product name), a percent
 * cell and an amount cell. Every displayed value is read from the passed SalesFreshCategories, and
 * null fields fall back to an empty text or a default resource.
 */
package pl.lanrator.ui.screens.salesFresh.components.chartWithTable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.fendedex.fenix.v2.presentation.base.backgroundRounded
import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshCategories
import pl.lanrator.data.salesFresh.SalesFreshStatus
import pl.lanrator.ui.base.asPercent
import pl.lanrator.ui.base.asPrice
import pl.lanrator.ui.components.SimpleSpacer
import pl.lanrator.ui.theme.AdditionalGreen
import pl.lanrator.ui.theme.Black
import pl.lanrator.ui.theme.Gray75
import pl.lanrator.ui.theme.White
import pl.lanrator.ui.theme.StyleBodyRegularLeft as styleBodyRegularLeft
import pl.lanrator.ui.theme.StyleBodySemiBoldCentered as styleBodySemiBoldCentered

/**
 * Stateless, so it recomposes from the given item alone; callers must pass a new object to change
 * what is shown.
 */
@Composable
fun SalesFreshTableCard(salesFreshCategories: SalesFreshCategories) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(64.dp)
            .background(White),
    ) {
        // The inner box is 16dp shorter than the outer strip and centered, leaving an 8dp white
        // band above and below. It takes a fixed highlight color only when status is FAILURE and
        // plain White for every other status.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp)
                .padding(horizontal = 8.dp, vertical = 0.dp)
                .backgroundRounded(
                    corner = 16f,
                    colorFinal = if (salesFreshCategories.status == SalesFreshStatus.FAILURE) Color(0xFFFECFD1) else White
                )
                .align(Alignment.Center)
        ) {
            // Weights 2, 1 and 2 share the width left after padding, so with 250dp free the cells
            // get 100dp, 50dp and 100dp.
            Row(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = 8.dp, vertical = 0.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {

                // The label cell's inner row fills this weighted box, so a long product name is
                // limited to the label cell's share.
                Box(
                    modifier = Modifier
                        .weight(2f)
                ) {
                    Row(
                        modifier = Modifier.fillMaxSize(),
                        verticalAlignment = Alignment.CenterVertically

                    ) {

                        // The swatch takes the product's color, or White when products is null, so
                        // a row without product data shows no visible swatch.
                        Box(
                            modifier = Modifier
                                .size(32.dp)
                                .backgroundRounded(
                                    corner = 8f,
                                    colorFinal = salesFreshCategories.products?.color ?: White
                                )
                        ) {
                            // With FAILURE, a white error icon is drawn centered on the swatch, so
                            // it relies on the swatch color to stay visible.
                            if (salesFreshCategories.status == SalesFreshStatus.FAILURE)
                                Icon(
                                    modifier = Modifier
                                        .size(24.dp)
                                        .align(
                                            alignment = Alignment.Center
                                        ),
                                    painter = painterResource(id = R.drawable.icon_error),
                                    contentDescription = "",
                                    tint = White
                                )
                        }

                        // This gap is always present, while the check mark below adds its own
                        // spacers on each side.
                        SimpleSpacer(size = 6.dp)

                        // The check mark appears only for FULFILLED; FAILURE and any other status
                        // show no mark.
                        if (salesFreshCategories.status == SalesFreshStatus.FULFILLED) {
                            SimpleSpacer(size = 4.dp)
                            Icon(
                                painter =
                                painterResource(id = R.drawable.icon_checbox_on_without_background),
                                contentDescription = "",
                                tint = AdditionalGreen
                            )
                            SimpleSpacer(size = 4.dp)
                        }

                        // productName is a string resource id; a null products falls back to the
                        // downloading_error string rather than to empty text.
                        Text(
                            text = stringResource(id = salesFreshCategories.products?.productName ?: R.string.downloading_error),
                            color = Gray75,
                            style = styleBodyRegularLeft
                        )
                    }
                }

                // A null percent yields an empty cell that still keeps its 1f share of the width.
                Text(
                    modifier = Modifier.weight(1f),
                    text = salesFreshCategories.percent?.asPercent()?.toString() ?: "",
                    color = Black,
                    style = styleBodySemiBoldCentered
                )

                // A null amount likewise gives an empty string, keeping the column alignment
                // across rows.
                Text(
                    modifier = Modifier.weight(2f),
                    text = salesFreshCategories.amount?.asPrice()?.toString() ?: "",
                    color = Black,
                    style = styleBodySemiBoldCentered
                )

            }
        }
    }
}
