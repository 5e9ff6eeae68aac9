/*
 * Shows sales categories as a donut chart above a table, on a white background. Each category
 * becomes one chart slice. The slice amount comes from the category's percent and its colour from
 * its product. Its title comes from the string resource named by the product. The same category
 * list is passed unchanged to SalesFreshTable.
 */
package pl.lanrator.ui.screens.salesFresh.components.chartWithTable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp

import pl.lanrator.R
import pl.lanrator.data.salesFresh.SalesFreshCategories
import pl.lanrator.ui.components.charts.donut.DonutChart
import pl.lanrator.ui.components.charts.donut.DonutChartData
import pl.lanrator.ui.components.charts.donut.DonutChartDataCollection
import pl.lanrator.ui.theme.White as white

@Composable
fun SalesFreshChartWithTable(salesFreshCategories: List<SalesFreshCategories>) {
    val context = LocalContext.current

    // Rebuilt only when the list instance changes; the context is read at that time, and the state
    // value is never reassigned afterwards.
    val donutChartDataList = remember(salesFreshCategories) {
        // productName is used as a string resource id; a category without products gets the
        // downloading_error text as its title.
        mutableStateOf(salesFreshCategories.map { categories ->
            categories.toDonutChartData(
                title = context.getString(
                    categories.products?.productName ?: R.string.downloading_error,
                ),
            )
        })
    }

    Column(
        modifier = Modifier
            .background(white),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // The chart is 280dp, with 8dp between it and the table below.
        DonutChart(
            chartSize = 280.dp,
            data = DonutChartDataCollection(donutChartDataList.value),
        )
        SalesFreshTable(salesFreshCategories = salesFreshCategories)
    }
}

/**
 * A null percent gives a slice amount of 0f, and a category without products is coloured white.
 */
private fun SalesFreshCategories.toDonutChartData(title: String?): DonutChartData {
    return DonutChartData(
        amount = this.percent?.toFloat() ?: 0f,
        color = this.products?.color ?: white,
        title = title ?: "",
    )
}
