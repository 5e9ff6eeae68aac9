/*
 * Shows a sales summary screen. It gets its view model through koinHurtModel and collects the
 * model's state flow, so each new state recomposes the screen. One lazy list state is shared by
 * the top bar and the list body, which lets the header react to scrolling. The scaffold body draws
 * only when the state holds salesFresh data. It then stacks the summary box, progress bar,
 * category chart and table, bonuses and description lines in a single scrolling column.
 */
package pl.lanrator.ui.screens.salesFresh

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshBonus
import pl.lanrator.data.salesFresh.SalesFreshStatus
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.screens.salesFresh.components.BoxWithProgressBar
import pl.lanrator.ui.screens.salesFresh.components.BoxWithSales
import pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents.BonusWithIcon
import pl.lanrator.ui.screens.salesFresh.components.boxWithBonusesComponents.HtmlTextWithDot
import pl.lanrator.ui.screens.salesFresh.components.chartWithTable.SalesFreshChartWithTable
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.White as white

/**
 * Screen entry point whose Content is composed as a HurtScreen; it holds no fields of its own.
 */
class SalesFreshScreen : HurtScreen() {
    @Composable
    override fun Content() {
        val viewModel: SalesFreshViewModel = koinHurtModel()
        // Delegated collection of the state flow: when the flow emits a new value, the composition
        // reading it recomposes.
        val salesFreshState by viewModel.state.collectAsState()
        // Remembered across recompositions and passed to both TopBarWithHeader and LazyColumn, so
        // the bar can apply its WHEN_NOT_THE_TOP shadow from the column's scroll position.
        val listState = rememberLazyListState()

        // The gray container colour matches the Box background, so the 16dp horizontal inset
        // around the white column shows as gray margins.
        HurtScaffold(
            containerColor = grayEF,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP
                ) {
                    Text(text = stringResource(R.string.sales_fresh_title))
                }
            }
        ) { paddingValues ->

            salesFreshState.salesFresh?.let { salesFresh ->
                Box(
                    modifier = Modifier
                        .padding(paddingValues)
                        .fillMaxSize().background(grayEF),
                ) {
                    LazyColumn(
                        modifier = Modifier.padding(horizontal = 16.dp).background(white),
                        state = listState
                    ) {
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        item {
                            // Every field comes from the optional info object, so a missing info
                            // passes nulls for all four values.
                            BoxWithSales(
                                header = salesFresh.info?.title,
                                footer = salesFresh.info?.date,
                                price = salesFresh.info?.amount,
                                description = salesFresh.info?.description,
                            )

                        }
                        item {
                            // The info amount becomes the actual progress, so the bar and the
                            // summary box show the same figure.
                            salesFresh.progressBar.let { progressBar ->
                                BoxWithProgressBar(
                                    actualProgress = salesFresh.info?.amount,
                                    progressBar = progressBar,
                                )
                            }

                        }
                        item {
                            // The item is always emitted but stays empty when there are no
                            // categories, so the chart is skipped without shifting the later list
                            // entries.
                            if (salesFresh.categories.isNotEmpty()) {
                                SalesFreshChartWithTable(salesFreshCategories = salesFresh.categories)
                            }
                        }
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                        // Creates one list entry per bonus. A bonus with no status is shown with
                        // SalesFreshStatus.NONE.
                        items(salesFresh.bonus) { item: SalesFreshBonus ->
                            BonusWithIcon(
                                status = item.status ?: SalesFreshStatus.NONE,
                                description = item.description
                            )
                        }
                        // Each description string becomes its own bulleted entry, rendered as HTML
                        // after the bonuses.
                        items(salesFresh.descriptions) { item: String ->
                            HtmlTextWithDot(description = item)
                        }
                        item {
                            Spacer(modifier = Modifier.height(16.dp))
                        }
                    }
                }
            }
        }
    }

}
