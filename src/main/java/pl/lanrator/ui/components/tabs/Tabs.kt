package pl.lanrator.ui.components.tabs

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import pl.lanrator.ui.base.noRippleClickable

/**
 * Tabs Component
 *
 * Renders a horizontal row of tabs with a sliding indicator and customizable styling.
 *
 * @param modifier Modifier for the tabs container.
 * @param horizontalPadding Horizontal padding around the tabs container, used to estimate the initial tab widths.
 * @param tabs List of tabs with labels and weight.
 * @param selected Index of the currently selected tab.
 * @param onTabSelected Lambda invoked when a tab is selected. Receives the selected tab and its index.
 * @param options Customizable options such as colors, styles, shapes, and out-of-bounds behavior.
 *
 * @see TabsDefaults
 * @see TabsOptions
 * @see TabsDefaults.options
 */
@Composable
fun Tabs(
    modifier: Modifier = Modifier,
    horizontalPadding: Dp = 16.dp,
    tabs: List<Tab>,
    selected: Int,
    onTabSelected: (tab: Tab, index: Int) -> Unit,
    options: TabsOptions = TabsDefaults.options()
) {
    val density = LocalDensity.current
    val isInspectionMode = LocalInspectionMode.current
    val configuration = LocalConfiguration.current

    // Created once, so later changes to tabs or padding are not reflected here. Widths start as a
    // share of the screen width by weight, so the indicator can be placed before the first layout
    // pass. For example, a 360dp screen with 16dp padding leaves 328dp, and weights 1 and 3 give
    // 82dp and 246dp. The measured widths then replace these estimates.
    val widths = remember {
        val totalWeight = tabs.sumOf { it.weight.toDouble() }.toFloat()
        val screenWidth = configuration.screenWidthDp.dp - horizontalPadding * 2

        mutableStateListOf<Dp>().apply {
            addAll(tabs.map { tab -> (tab.weight / totalWeight * screenWidth.value).dp })
        }
    }

    // Runs once, on first composition, and reports the initial selection. An out-of-range index is
    // reported as Tab.NULL.
    LaunchedEffect(Unit) {
        onTabSelected(tabs.getOrNull(selected) ?: Tab.NULL, selected)
    }
    // Runs after every successful composition, but acts only when selected is past the last index.
    // Negative indices are not handled here. With an empty list, the fallbacks report Tab.NULL
    // with index -1.
    SideEffect {
        if (tabs.size - 1 < selected) {
            when (val outOfBounds = options.outOfBoundsBehaviour) {
                is OutOfBoundsBehaviour.DoNothing -> {}
                is OutOfBoundsBehaviour.SelectFirst -> {
                    onTabSelected(tabs.firstOrNull() ?: Tab.NULL, 0)
                }
                is OutOfBoundsBehaviour.SelectLast -> {
                    onTabSelected(tabs.lastOrNull() ?: Tab.NULL, tabs.size - 1)
                }
                is OutOfBoundsBehaviour.SelectIndex -> {
                    // An index that is also out of range falls back to the last tab.
                    if (outOfBounds.index < tabs.size) {
                        onTabSelected(tabs.getOrNull(outOfBounds.index) ?: Tab.NULL, outOfBounds.index)
                    } else {
                        onTabSelected(tabs.lastOrNull() ?: Tab.NULL, tabs.size - 1)
                    }
                }
                is OutOfBoundsBehaviour.SelectTab -> {
                    // indexOf returns -1 when the tab is absent. That is mapped to null, so the
                    // branch falls back to the last tab.
                    val idx = tabs.indexOf(outOfBounds.tab).takeIf { it >= 0 }
                    if (idx != null && idx < tabs.size) {
                        onTabSelected(tabs.getOrNull(idx) ?: Tab.NULL, idx)
                    } else onTabSelected(tabs.lastOrNull() ?: Tab.NULL, tabs.size - 1)
                }
            }
        }
    }

    // The target is the sum of the widths of all tabs before the selected one. With widths 82dp
    // and 246dp and selected = 1, the indicator slides to 82dp.
    val indicatorOffset by animateDpAsState(
        label = "indicator offset",
        targetValue = if (selected <= 0) { 0.dp }
                      else          { widths.take(selected).fold(0.dp) { a, b -> a + b } }
    )
    // Falls back to 0dp when selected has no measured width, which hides the indicator.
    val indicatorWidth by animateDpAsState(
        label = "indicator width",
        targetValue = widths.getOrNull(selected) ?: 0.dp
    )
    val indicatorColor  by animateColorAsState(
        label = "indicator color",
        targetValue = tabs.getOrNull(selected)?.overrideSelectedColor ?: options.selectionColor
    )

    Box(modifier.clip(options.shape)
        .border(1.dp, options.containerBorderColor, options.shape)
        .background(options.containerColor)
    ) {
        // Declared before the label row, so the indicator is drawn underneath the labels.
        // matchParentSize makes it take the height of that row.
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {
            Box(Modifier
                .offset(x = indicatorOffset)
                .run {
                    // Preview mode has no measured widths to work from, so the indicator is sized
                    // by its weight share. For example, weights 1 and 3 with selected = 1 give a
                    // fraction of 0.75.
                    if (isInspectionMode) fillMaxWidth(
                        tabs.map { it.weight }.let { weightsList ->
                            weightsList[selected] / weightsList.reduce { a, b -> a + b }
                        })
                    else width(indicatorWidth)
                }
                .fillMaxHeight()
                .padding(4.dp)
                .clip(options.selectionShape)
                .background(indicatorColor)
            )
        }
        Row(
            modifier = Modifier.defaultMinSize(minHeight = 48.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            tabs.forEachIndexed { index, tab ->
                val targetSelectedTextColor =
                    if (index == selected) tab.overrideSelectedTextColor ?: options.selectionTextColor
                    else LocalContentColor.current

                // Preview mode skips the animation, so the target color is shown directly.
                val selectedTextColor =
                    if (isInspectionMode) targetSelectedTextColor
                    else animateColorAsState(targetSelectedTextColor, label = "selected tab text color").value
                Box(
                    modifier = Modifier
                        .weight(tab.weight)
                        .onGloballyPositioned { coordinates ->
                            val rect = coordinates.boundsInParent()
                            // Writing the measured width into the state list triggers
                            // recomposition, so the indicator offset and width follow the real
                            // layout. Because of safeSet, only an existing slot or the next slot
                            // can be written.
                            with(density) { (rect.right - rect.left).toDp() }.let { widths.safeSet(index, it) }
                        }
                        .drawBehind {
                            // No divider is drawn on the selected tab or on the tab just before
                            // it. Either divider would touch the indicator.
                            if (index <= selected && selected <= index + 1) return@drawBehind
                            // The last tab never draws a divider, because its right edge is the
                            // container border.
                            if (index >= tabs.size - 1) return@drawBehind
                            drawDivider(options.dividerHeight, options.containerBorderColor)
                        }
                        .clip(options.selectionShape)
                        .noRippleClickable { onTabSelected(tab, index) }
                        .padding(vertical = 10.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        tab.name, color = selectedTextColor,
                        textAlign = TextAlign.Center,
                        style = options.textStyle
                    )
                }
            }
        }
    }
}

/**
 * Draws a vertical divider, centered vertically, at the right edge of the drawing area.
 */
private fun DrawScope.drawDivider(dividerHeight: Dp, color: Color) {
    val hPx = dividerHeight.toPx()
    // The divider sits on the right edge. For example, a 20dp height spans from 10dp above the
    // vertical center to 10dp below it.
    val x = size.width
    val y = center.y - hPx / 2
    drawLine(color, start = Offset(x, y), end = Offset(x, y + hPx), strokeWidth = 1.dp.toPx(), cap = StrokeCap.Round)
}

/**
 * Safely sets an element in a list at the specified index.
 *
 * - If the index is within the list, the element at that index is replaced.
 * - If the list has exactly one fewer element than the target index, the value is added at that index.
 * - If the target index is out of range, the function does nothing and returns false.
 *
 * @param index the index at which the value is to be set or added
 * @param value the value to set
 * @return true if the value was successfully set or added, false otherwise
 */
private fun <T> MutableList<T>.safeSet(index: Int, value: T): Boolean {
    return when {
        // Replaces the element when the index is already in the list.
        this.lastIndex >= index -> {
            this[index] = value
            true
        }
        // Appends when the index equals the current size. Any index further out is ignored and
        // false is returned.
        this.lastIndex == index - 1 -> {
            this.add(index, value)
            true
        }
        else -> false
    }
}
