/*
 * Gives a composable a FiltersLayoutState that survives recreation, restored through its Saver.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

@Composable
fun rememberFiltersLayoutState(): FiltersLayoutState =
    rememberSaveable(saver = FiltersLayoutState.Saver) { FiltersLayoutState() }
