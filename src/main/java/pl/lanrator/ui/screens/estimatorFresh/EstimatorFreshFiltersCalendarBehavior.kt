/*
 * Gives a factory that builds a new String-typed FilterCalendarBehavior on every call.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarBehavior

internal val EstimatorFreshFiltersCalendarBehavior: () -> FilterCalendarBehavior<String> =
    ::FilterCalendarBehavior
