/*
 * Holds UI state for a filter list: the ids of collapsed filters, a pending scroll event, and
 * intervals that map keys to consecutive item index ranges. Each putInterval call appends a range
 * that starts right after the previous one, so a key lookup gives its index range for scrolling.
 * Only the collapsed ids go through Saver; intervals and events start empty after a restore.
 */
package pl.lanrator.ui.components.filters

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.setValue
import java.io.Serializable
import pl.lanrator.domain.filters.FilterState

class FiltersLayoutState(
    collapsedFilterIds: Array<Serializable> = arrayOf(),
) {

    var events by mutableStateOf<Event?>(null)
        private set

    private val collapsed = mutableStateListOf(*collapsedFilterIds)
    private var intervals = listOf<Interval>()

    private val index = mutableIntStateOf(1)

    fun interval(key: String, fuzzy: Boolean = true): Interval? {
        // In fuzzy mode the first interval whose key contains the argument wins, so a short key
        // can match an earlier, longer key.
        return intervals.find { if (fuzzy) it.key.contains(key) else key == it.key }
    }

    fun isOpen(state: FilterState): Boolean {
        return state.id !in collapsed
    }

    fun putInterval(count: Int, key: String) {
        // A zero or negative count stores nothing, so no empty or reversed range is added.
        if (count < 1) {
            return
        }

        val lastInterval = intervals.lastOrNull()
        // With no intervals, the placeholder -1..-1 makes the first range start at 0. For example,
        // putInterval(3, "a") then putInterval(2, "b") give 0..2 and 3..4.
        val intervalIndex = (lastInterval ?: Interval("", -1..-1)).indexes.last

        intervals = intervals + Interval(
            key = key,
            indexes = (intervalIndex + 1)..(intervalIndex + count),
        )
    }

    fun requestFullyVisible(id: String) {
        events = ScrollToMakeVisibleEvent(id)
    }

    fun requestScrollPosition(id: String) {
        events = ScrollToPositionEvent(id)
    }

    fun clearEvents() {
        events = null
    }

    fun resetIntervals() {
        intervals = listOf()
    }

    fun toggleOpen(state: FilterState) {
        // A filter counts as open when its id is absent, so toggling adds or removes that id.
        if (isOpen(state)) {
            collapsed.add(state.id)
        } else {
            collapsed.remove(state.id)
        }
    }

    /**
     * An inclusive range of [indexes] that [key] is associated with.
     */
    data class Interval(
        val key: String,
        val indexes: IntRange,
    )

    data class ScrollToMakeVisibleEvent(
        val id: String,
        val position: (Interval) -> Int = { it.indexes.first },
    ) : Event()

    data class ScrollToPositionEvent(
        val id: String,
        val position: (Interval) -> Int = { it.indexes.first },
    ) : Event()

    sealed class Event

    companion object {

        val Saver = listSaver<FiltersLayoutState, Array<Serializable>>(
            save = { state -> listOf(state.collapsed.toTypedArray()) },
            restore = { list -> FiltersLayoutState(collapsedFilterIds = list[0]) },
        )

    }

}
