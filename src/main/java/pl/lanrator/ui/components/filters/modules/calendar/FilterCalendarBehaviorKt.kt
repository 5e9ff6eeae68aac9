/*
 * Rebuilds the tags from the selection, making one tag for each end that is set. A tag is flagged
 * true when its info entry equals info.from, and it is labelled with that entry's tag plus the
 * date string.
 */
@file:JvmName("FilterCalendarBehaviorKt")

package pl.lanrator.ui.components.filters.modules.calendar

import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.base.asDateString

fun <T> FilterCalendarState<T>.updateTags(): FilterCalendarState<T> {
    return copy(tags = (listOfNotNull(
            selection.from?.asDateString()?.run { Pair(this, info.from) },
            selection.to?.asDateString()?.run { Pair(this, info.to) }
    ).map {
        FilterTag(it.first, it.second == info.from, "${it.second?.tag} ${it.first}")
    }))
}
