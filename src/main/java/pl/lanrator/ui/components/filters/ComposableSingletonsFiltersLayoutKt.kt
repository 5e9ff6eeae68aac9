/*
 * Keeps composable lambdas in an object, so each one is created once and reused. The sample builds
 * filters from a new FiltersScreenViewModel, and remember keeps them across recompositions. It
 * then passes them to FiltersLayout, while another lambda shows the same sample on a white
 * surface.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import pl.lanrator.domain.filters.Filters
import pl.lanrator.ui.screens.filters.FiltersScreenViewModel
import pl.lanrator.ui.theme.White

object ComposableSingletonsFiltersLayoutKt {
    // Gap item in the filters list
    internal val listSpacer: @Composable LazyItemScope.() -> Unit = {
        Spacer(Modifier.height(8.dp))
    }

    // Filters layout showing the filters of a fresh view model
    internal val filtersLayoutSample: @Composable () -> Unit = {
        val filters: Filters<*, *> = remember { FiltersScreenViewModel().filters() }
        FiltersLayout(filters = filters)
    }

    /**
     * Wraps the shared sample so it draws over a white background.
     */
    private val filtersLayoutSampleOnSurface: @Composable () -> Unit = {
        Surface(color = White) {
            filtersLayoutSample()
        }
    }
}
