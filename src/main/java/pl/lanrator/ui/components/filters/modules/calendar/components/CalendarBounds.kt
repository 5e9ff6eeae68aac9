/*
 * Works out which dates can be picked for one end of a calendar range filter and exposes that
 * range as Compose state. resolveFromBounds gives the range for the start date: from the bounds'
 * lower limit up to the chosen end date, or to the bounds' upper limit when no end is chosen.
 * resolveToBounds mirrors this for the end date. rememberCalendarBounds picks one of the two by
 * the reversed flag.
 */
package pl.lanrator.ui.components.filters.modules.calendar.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import org.threeten.bp.LocalDate
import pl.lanrator.ui.base.toEpochSecondsUtc
import pl.lanrator.ui.components.filters.modules.calendar.CalendarData
import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarState

internal fun resolveFromBounds(state: FilterCalendarState<*>): CalendarData<LocalDate> {
    val supportedMinBound: LocalDate = LocalDate.MIN
    val supportedMaxBound: LocalDate = LocalDate.MAX

    // A chosen end date wins; otherwise the upper limit comes from selectionBounds.to, falling
    // back to LocalDate.MAX when there are no bounds or no upper bound.
    val effectiveTo = if (state.selection.to == null && state.selectionBounds != null) {
        val boundsTo: LocalDate = state.selectionBounds.to ?: supportedMaxBound
        // Dates are compared as UTC epoch seconds at the start of each day.
        if (boundsTo.atStartOfDay().toEpochSecondsUtc() < supportedMinBound.atStartOfDay().toEpochSecondsUtc()) {
            supportedMinBound
        } else {
            boundsTo
        }
    } else if (state.selection.to != null) {
        state.selection.to
    } else {
        supportedMaxBound
    }

    // Without bounds the start range opens at LocalDate.MIN, even when an end date is chosen.
    val effectiveFrom = if (state.selectionBounds != null) {
        val boundsFrom = state.selectionBounds.from ?: supportedMinBound
        // Clamps so the range never inverts: with bounds from 10 May and effectiveTo 5 May, the
        // result is 5 May to 5 May.
        if (boundsFrom.atStartOfDay().toEpochSecondsUtc() > effectiveTo.atStartOfDay().toEpochSecondsUtc()) {
            effectiveTo
        } else {
            boundsFrom
        }
    } else {
        supportedMinBound
    }

    return CalendarData(effectiveFrom, effectiveTo)
}

internal fun resolveToBounds(state: FilterCalendarState<*>): CalendarData<LocalDate> {
    val supportedMinBound: LocalDate = LocalDate.MIN
    val supportedMaxBound: LocalDate = LocalDate.MAX

    // Mirror of the end-limit logic above: a chosen start date wins, else selectionBounds.from,
    // else LocalDate.MIN.
    val effectiveFrom = if (state.selection.from == null && state.selectionBounds != null) {
        val boundsFrom: LocalDate = state.selectionBounds.from ?: supportedMinBound
        if (boundsFrom.atStartOfDay().toEpochSecondsUtc() > supportedMaxBound.atStartOfDay().toEpochSecondsUtc()) {
            supportedMaxBound
        } else {
            boundsFrom
        }
    } else if (state.selection.from != null) {
        state.selection.from
    } else {
        supportedMinBound
    }

    val effectiveTo = if (state.selectionBounds != null) {
        val boundsTo = state.selectionBounds.to ?: supportedMaxBound
        // If the bounds end before effectiveFrom, the range collapses to the single day
        // effectiveFrom.
        if (boundsTo.atStartOfDay().toEpochSecondsUtc() < effectiveFrom.atStartOfDay().toEpochSecondsUtc()) {
            effectiveFrom
        } else {
            boundsTo
        }
    } else {
        supportedMaxBound
    }

    return CalendarData(effectiveFrom, effectiveTo)
}

@Composable
fun <T> rememberCalendarBounds(state: FilterCalendarState<T>, reversed: Boolean): State<CalendarData<LocalDate>> {
    return when {
        reversed -> rememberCalendarBoundsFrom(state)
        // Never reached: shadowed by the first branch
        reversed -> remember {
            mutableStateOf(
                CalendarData(
                    (if (reversed) state.selection.to else null) ?: LocalDate.MAX,
                    (if (reversed) null else state.selection.from) ?: LocalDate.MIN,
                )
            )
        }
        else -> rememberCalendarBoundsTo(state)
    }
}

@Composable
fun <T> rememberCalendarBoundsFrom(state: FilterCalendarState<T>): State<CalendarData<LocalDate>> {
    // Keyed on state, so a new state object gets a new derived state.
    return remember(state) { derivedStateOf { resolveFromBounds(state) } }
}

@Composable
fun <T> rememberCalendarBoundsTo(state: FilterCalendarState<T>): State<CalendarData<LocalDate>> {
    return remember(state) { derivedStateOf { resolveToBounds(state) } }
}
