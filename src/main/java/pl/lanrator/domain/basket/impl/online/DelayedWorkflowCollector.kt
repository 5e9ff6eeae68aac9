/*
 * Records each emitted workflow as the online basket service's delayed workflow, but only after a
 * one-second suspension per emission.
 */
package pl.lanrator.domain.basket.impl.online

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import pl.lanrator.domain.services.application.Workflow

internal class DelayedWorkflowCollector(private val service: OnlineBasketService) :
    FlowCollector<Workflow> {
    override suspend fun emit(workflow: Workflow) {
        delay(1000)
        service.delayedWorkFlow = workflow
    }
}
