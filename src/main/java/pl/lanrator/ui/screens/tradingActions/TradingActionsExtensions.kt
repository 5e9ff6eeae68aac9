/*
 * Counts columns as the widest row's cells, giving zero for a null or empty list.
 */
package pl.lanrator.ui.screens.tradingActions

import pl.lanrator.data.action.TRow

fun List<TRow>?.computeColumnsCount(): Int =
    this?.maxOfOrNull { it.tData?.size ?: 0 } ?: 0
