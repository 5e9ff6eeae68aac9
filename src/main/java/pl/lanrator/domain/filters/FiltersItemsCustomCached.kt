/*
 * Wraps one filters.itemsCustom call, with its context, states, module mapper and collector fixed
 * at construction, as an argumentless suspend function that can be stored and run later.
 */
package pl.lanrator.domain.filters

internal class FiltersItemsCustomCached<Query : Any, Items>(
    private val filters: Filters<Query, Items>,
    private val context: FiltersCollectContext,
    private val states: Filters.States,
    private val modules: suspend FiltersCollectContext.(modules: List<StateAndSpec>) -> List<StateAndSpec>,
    private val collect: suspend List<StateAndSpec>.(context: FiltersCollectContext) -> Items
) : suspend () -> Any {
    /**
     * The result is cast to Any so that any Items type fits the declared return type.
     */
    override suspend operator fun invoke(): Any = filters.itemsCustom(context, states, modules, collect) as Any
}
