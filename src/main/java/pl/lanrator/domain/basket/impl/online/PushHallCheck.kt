package pl.lanrator.domain.basket.impl.online

import pl.lanrator.domain.services.application.Workflow

internal class PushHallCheck(private val service: OnlineBasketService) : suspend (Boolean) -> Unit {

    override suspend operator fun invoke(double: Boolean) {
        if (double) {
            // Hall check is queued only when the main workflow is active, the delayed workflow
            // isn't synchronization, no sync is required (the sync checks the hall itself) and this
            // service's basket type is the active one.
            if ((service.applicationService.workflow.value == Workflow.Main) && (service.delayedWorkFlow != Workflow.Synchronization) && !service.syncService.shouldSync.value.isRequired && (service.basketType == service.baskets.active.value.basketType))
                service.requestStack.pushAndSchedule(BasketRequest.HallCheck(), true)

        }
    }
}
