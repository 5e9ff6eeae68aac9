/*
 * Immutable extra filter state; an instance built without an explicit id gets a fresh random UUID
 * string, while copy keeps the existing id unless one is passed.
 */
package pl.lanrator.ui.components.filters.modules.extra

import pl.lanrator.domain.filters.FilterState
import pl.lanrator.domain.filters.FilterTag
import pl.lanrator.ui.components.filters.modules.list.FilterListItem
import java.util.UUID

data class FilterExtraState<T>(
    override val id: String = UUID.randomUUID().toString(),
    override val name: String = "",
    override val data: T? = null,
    val dataList: List<FilterListItem<T>> = emptyList(),
    override val selection: List<T> = emptyList(),
    override val tags: List<FilterTag> = emptyList(),
    val extra: Any? = null
) : FilterState
