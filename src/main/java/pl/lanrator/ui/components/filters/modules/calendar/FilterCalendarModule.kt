package pl.lanrator.ui.components.filters.modules.calendar

/**
 * The calendar filter's content under the name some filters build it by.
 */
internal typealias FilterCalendarModule<T> = FilterCalendarContent<T>
