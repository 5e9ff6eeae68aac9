/*
 * On each emission, sets _wasInitLoadDone to true only while it is still null, ignoring the
 * emitted value.
 */
package pl.lanrator.ui.screens.offer

import kotlinx.coroutines.flow.FlowCollector

class InitLoadDoneCollector(private val model: OfferScreenViewModel) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (model._wasInitLoadDone.value == null) model._wasInitLoadDone.value = true
    }
}
