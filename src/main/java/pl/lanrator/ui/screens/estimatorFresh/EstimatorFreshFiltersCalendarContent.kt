/*
 * Gives a factory that builds a new String-typed FilterCalendarContent on every call.
 */
package pl.lanrator.ui.screens.estimatorFresh

import pl.lanrator.ui.components.filters.modules.calendar.FilterCalendarContent

internal val EstimatorFreshFiltersCalendarContent: () -> FilterCalendarContent<String> =
    ::FilterCalendarContent
