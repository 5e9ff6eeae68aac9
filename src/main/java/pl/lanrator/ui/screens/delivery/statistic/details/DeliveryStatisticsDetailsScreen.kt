/*
 * Delivery statistics screen, opened directly or through a deep link whose tab query parameter
 * chooses the starting tab. Its content observes the DeliveryStatistics held by the view model and
 * picks the punctuality or completeness category from a remembered tab state shared with both tab
 * composables. It builds one lazy list from that category: the tab row, then either the 15/30/90
 * day summary or a per-tab message when that summary is missing, then one row per historic record.
 * A change of the tab state recomposes the list from the other category of the same data.
 */
package pl.lanrator.ui.screens.delivery.statistic.details

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import cafe.adriel.voyager.core.screen.Screen
import cafe.adriel.voyager.core.stack.StackEvent
import pl.lanrator.R
import pl.lanrator.annotations.DeepLinkingDefinition
import pl.lanrator.domain.deeplinks.deeplink
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.navigation.HeaderOptions
import pl.lanrator.ui.components.navigation.ShadowType
import pl.lanrator.ui.components.navigation.TopBarWithHeader
import pl.lanrator.ui.navigation.stack.HurtStack
import pl.lanrator.ui.screens.delivery.statistic.box.DeliveryStatisticsTab
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticLineProgress
import pl.lanrator.ui.screens.delivery.statistic.components.StatisticsByDaysSummary
import pl.lanrator.ui.theme.GrayEF as grayEF
import pl.lanrator.ui.theme.StyleBodySmallRegularClean as styleBodySmallRegularClean

/**
 * The parse block turns the deep link URI into a screen; getQueryParameter returns null when tab
 * is absent, and the screen then treats that as the punctuality tab.
 */
val deeplinkDeliveryStatisticsDetailsScreen: DeepLinkingDefinition.Builder<HurtStack<Screen, StackEvent>, Uri> =
    deeplink {
        parse {
            DeliveryStatisticsDetailsScreen(
                selectedOption = uri.getQueryParameter("tab")
            )
        }
    }

/**
 * Delivery statistics of both tabs: the 15, 30 and 90 day summary and the monthly history of the
 * selected tab, which starts on [selectedOption] (a [DeliveryStatisticsTab.json] value).
 */
class DeliveryStatisticsDetailsScreen(
    private val selectedOption: String? = null,
) : HurtScreen() {

    @Composable
    override fun Content() {
        val viewModel = koinHurtModel<DeliveryStatisticsDetailsViewModel>()
        // Starts with the flow's current value, which is an empty DeliveryStatistics until the
        // view model's database read finishes, so the first frames may show the missing-data
        // message.
        val data by viewModel.data.collectAsState()
        val context = LocalContext.current
        val listState = rememberLazyListState()
        // The initial tab is read only on first composition, since remember has no key; a null or
        // unrecognised selectedOption falls back to Punctuality.
        val currentTab = remember {
            mutableStateOf(DeliveryStatisticsTab.from(selectedOption) ?: DeliveryStatisticsTab.Punctuality)
        }
        // category may be null for either tab, so later steps read it with safe calls.
        val category = when (currentTab.value) {
            DeliveryStatisticsTab.Punctuality -> data.punctuality
            DeliveryStatisticsTab.Completeness -> data.completeness
        }

        HurtScaffold(
            listState = listState,
            topBar = {
                TopBarWithHeader(
                    listState = listState,
                    shadowType = ShadowType.WHEN_NOT_THE_TOP,
                    headerOptions = HeaderOptions(true, stringResource(R.string.statistics_header)),
                )
            },
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                state = listState,
            ) {
                // Both tab composables get the same MutableState as currentTab, so any write to it
                // through them re-selects the category above on the next recomposition.
                item {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(grayEF)
                            .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    ) {
                        DeliveryStatisticsTab(
                            name = stringResource(R.string.statistics_punctuality),
                            tab = DeliveryStatisticsTab.Punctuality,
                            tabState = currentTab,
                        )
                        Spacer(modifier = Modifier.width(24.dp))
                        DeliveryStatisticsTab(
                            name = stringResource(R.string.statistics_completeness),
                            tab = DeliveryStatisticsTab.Completeness,
                            tabState = currentTab,
                        )
                    }
                }
                // A null category and a category without day statistics both lead to the per-tab
                // missing-data text instead of the summary.
                val statisticsByDays = category?.statisticsByDays
                if (statisticsByDays == null) {
                    item {
                        Text(
                            modifier = Modifier.padding(16.dp),
                            text = stringResource(
                                when (currentTab.value) {
                                    DeliveryStatisticsTab.Punctuality -> R.string.statistics_missing_punctuality
                                    DeliveryStatisticsTab.Completeness -> R.string.statistics_missing_completeness
                                }
                            ),
                            style = styleBodySmallRegularClean,
                        )
                    }
                } else {
                    item {
                        StatisticsByDaysSummary(data = statisticsByDays)
                    }
                }
                // orEmpty turns a null category or history into no rows, and the history is listed
                // even when the day summary above is missing.
                items(category?.historicRecords.orEmpty()) { record ->
                    Column(modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp)) {
                        /**
                         * dateString gets the Context read once at the top of Content.
                         */
                        Text(text = record.dateString(context), style = styleBodySmallRegularClean)
                        Spacer(modifier = Modifier.height(4.dp))
                        StatisticLineProgress(records = record)
                    }
                }
            }
        }
    }
}
