/*
 * Bundles a filter's content, behavior and method, and build links them to each other and to the
 * parent Filters before producing the starting state. That state is either the restored one or the
 * method's initial state, and its id is copied onto the spec and the method. Equality and hashing
 * use only the three parts, not id.
 */
package pl.lanrator.domain.filters

import pl.lanrator.ui.components.filters.modules.extra.FilterExtraBehavior
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraContent
import pl.lanrator.ui.components.filters.modules.extra.FilterExtraMethod

class FilterSpec<State : FilterState, Behavior : FilterBehavior<State>, out Content : FilterContent<State, Behavior>>(
    val content: Content,
    val behavior: Behavior,
    val method: FilterMethod<*, *>
) {
    @Suppress("UNCHECKED_CAST")
    suspend fun <Query> build(parent: Filters<Query, *>, restoreState: FilterState?): State {
        // The local cast shadows the property so the rest of build sees a method typed with the
        // parent's Query.
        val method = this.method as FilterMethod<State, Query>
        behavior.method = method
        content.method = method
        content.behavior = behavior
        method.filters = parent
        method.behavior = behavior
        // A non-null restoreState is used as is; only when it is null does the method create an
        // initial state.
        val state = restoreState as State? ?: method.initialState()
        id = state.id
        method.id = state.id
        return method.preUpdateState(state)
    }

    override fun toString() = "FilterSpec(content=$content, behavior=$behavior, method=$method)"
    override fun equals(other: Any?) = when {
        this === other -> true
        other !is FilterSpec<*, *, *> -> false
        content != other.content -> false
        behavior != other.behavior -> false
        method != other.method -> false
        else -> true
    }

    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + behavior.hashCode()
        result = 31 * result + method.hashCode()
        return result
    }

    @Suppress("UNCHECKED_CAST")
    val methodAsAny get() = method as FilterMethod<FilterState, Any>
    @Suppress("UNCHECKED_CAST")
    val behaviorAsAny get() = behavior as FilterBehavior<FilterState>

    /**
     * Null until build has run, then holds the id of the state that build started from.
     */
    var id: String? = null

    companion object {
        inline fun <Query, Item> extra(noinline method: () -> FilterExtraMethod<Item, Query>): FilterSpec<*, *, *> = FilterSpec(
            content = FilterExtraContent<Item>(),
            behavior = FilterExtraBehavior<Item>(),
            method = method()
        )
    }
}
