/*
 * Draws one row of the debug table: an optional slot, then a run of cells, then another optional
 * slot. Each cell's text is used as a column name. It is checked against the view model state's
 * sort order to pick a sort icon, and against its where entries to show a filter count badge.
 * Clicks on the icon, the text and the badge go to the view model or to the shared chooser holder.
 * Cell widths go through ColumnWidthMeasure, so the cells of one column share the widest width
 * recorded in the DebugTableScope.
 */
package pl.lanrator.ui.screens.debug

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import pl.lanrator.R
import pl.lanrator.ui.theme.LightBlue as lightBlue
import pl.lanrator.ui.theme.White as white
import kotlin.jvm.internal.Ref

/**
 * Holds everything a row needs. The lazy list passes only the row index, and every other input
 * comes from these constructor values.
 */
class DebugTableItemContent(private val rowModifier: Modifier,
                       private val beforeRow: (@Composable (Int, List<String>) -> Unit)?, private val items: List<List<String>>,
                       private val afterRow: (@Composable (Int, List<String>) -> Unit)?,
                       private val scope: DebugTableScope,
                       private val viewModel: DebugDatabaseViewModel,
                       private val state: State<DebugDatabaseViewModel.State>,
                       private val showChooserFor: Ref.ObjectRef<String>) {

    /**
     * Draws row i of items. The index must be valid, because items[i] is read directly with no
     * bounds check.
     */
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        Column(
            modifier = rowModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Optional composable placed above the cells. It receives the row index and that row's
            // values.
            beforeRow?.invoke(i, items[i])
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The cell's position in the row is also its column index, which keys the
                // remembered measure policy.
                items[i].forEachIndexed { index, s ->
                    // Each cell grows its column to the widest cell seen so far
                    val measure = remember(scope, index) { ColumnWidthMeasure(scope, index).measure }
                    // The Box asks for its content's max intrinsic width. The custom layout can
                    // then widen it to the column's recorded width.
                    Box(
                        modifier = Modifier.width(IntrinsicSize.Max)
                            .layout(measure),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The 1.dp padding before the background leaves an unpainted gap around
                        // each cell. The 4.dp padding after it keeps the text off the painted
                        // edge.
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(1.dp)
                                .background(color = lightBlue).padding(4.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                val tabState = state.value
                                // The icon is recomputed only when the column name or the state
                                // snapshot changes.
                                val drawableId =
                                    remember(s, tabState) {

                                        val orderBy = state.value.query.orderBy
                                        // Branches are checked in order. Any ascending entry for
                                        // this column gives the down-sort arrow, a non-ascending
                                        // entry gives the up arrow, and no entry gives the neutral
                                        // sort icon.
                                        when {
                                            orderBy.any { it.name == s && it.ascending } ->
                                                R.drawable.icon_arrow_down_sort
                                            orderBy.any { it.name == s } ->
                                                R.drawable.icon_arrow_up
                                            else -> R.drawable.icon_sort
                                        }
                                    }
                                // Remembered per view model and column, so the click lambda is not
                                // recreated on every recomposition.
                                val onSortClick: () -> Unit = remember(viewModel, s) {
                                    { viewModel.toggleColumnSort(s) }
                                }
                                val res = painterResource(drawableId)
                                Icon(
                                    res, null, modifier =
                                    Modifier.clickable(
                                        onClick = onSortClick
                                    ),
                                )
                                // Clicking the column name stores it in the shared holder for
                                // whoever reads showChooserFor.
                                Text(
                                    text = s, modifier = Modifier.clickable(
                                        onClick = { showChooserFor.element = s }
                                    )
                                )
                                val filterState = state.value
                                // Counts the where entries for which contains(s) is true. Two
                                // entries naming this column give a badge of 2.
                                val whereCount = remember(s, filterState) {
                                    val where = state.value.query.where
                                    where.count { it.contains(s) }
                                }
                                // The badge is composed only when at least one where entry
                                // matches, so columns with a count of zero show no badge.
                                if (whereCount > 0) {
                                    // Clicking the badge asks the view model to clear this
                                    // column's filter.
                                    val onFilterClick: () -> Unit = remember(viewModel, s) {
                                        { viewModel.clearColumnFilter(s) }
                                    }
                                    Text(
                                        whereCount.toString(),
                                        modifier = Modifier.sizeIn(minWidth = 25.dp)
                                            .padding(start = 2.dp)
                                            .background(Color.Black, RoundedCornerShape(100))
                                            .padding(horizontal = 2.dp)
                                            .clickable(onClick = onFilterClick),
                                        color = white,
                                        textAlign = TextAlign.Center
                                    )
                                }
                            }
                        }
                    }
                }
            }
            // Optional composable placed below the cells, with the same index and values as
            // beforeRow.
            afterRow?.invoke(i, items[i])
        }
    }
}
