/*
 * Immutable state of one calendar filter: the picked dates, raw typed text and optional date
 * bounds for each end, plus per-end display info.
 */
package pl.lanrator.ui.components.filters.modules.calendar

import java.util.UUID

import org.threeten.bp.LocalDate

import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag

/**
 * The defaults give a fresh random id and info with both ends present, so both pickers show.
 */
data class FilterCalendarState<T> (
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: List<Any> = emptyList(),
    override val selection: CalendarData<LocalDate> = CalendarData(),
    override val tags: List<FilterTag> = emptyList(),
    val info: CalendarData<CalendarInfo> = CalendarData(CalendarInfo(), CalendarInfo()),
    val selectionUserInput: CalendarData<String> = CalendarData(),
    val selectionBounds: CalendarData<LocalDate>? = null
) : FilterState
