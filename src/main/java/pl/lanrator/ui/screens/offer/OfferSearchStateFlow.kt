/*
 * Combines the given flows into SearchState values: after every flow has emitted once, each new
 * emission passes all latest values to transform, so the array order must match transform's
 * indices.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform

class SearchStateFlow(private val flows: Array<Flow<Any?>>, private val viewModel: OfferScreenViewModel) : Flow<SearchState> {
    override suspend fun collect(collector: FlowCollector<SearchState>) {
        combineTransform<Any?, SearchState>(*flows) { transform(this, it, viewModel) }.collect(collector)
    }
}
