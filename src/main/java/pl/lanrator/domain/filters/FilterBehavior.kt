/*
 * Base for filter logic on one state type: subclasses remove tags and may check state against a
 * count, and filterId delegates to method, which must be assigned first.
 */
package pl.lanrator.domain.filters

abstract class FilterBehavior<State : FilterState> {
    lateinit var method: FilterMethod<State, *>

    abstract suspend fun removeTag(
        state: State,
        tag: FilterTag
    )

    open suspend fun isStateValid(
        state: State,
        count: FilterCount
    ): Boolean = true

    /**
     * A null selection counts 0, a list counts its size, and any other value counts 1.
     */
    open fun attributeCount(state: State): Int =
        when (val attributes = state.selection) {
            null -> 0
            is List<*> -> attributes.size
            else -> 1
        }

    fun filterId(item: Any?): Any = method.filterId(item)
}
