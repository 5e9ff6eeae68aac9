/*
 * Reacts to a workflow or connectivity change by queueing basket requests and updating
 * caller-owned flags. It queues work only for this service's contractor and basket type, online,
 * in the main workflow, with no sync required. Both flags stay set across calls and decide between
 * merge and refresh.
 */
package pl.lanrator.domain.basket.impl.online

import kotlin.jvm.internal.Ref
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.domain.basket.service.BasketService
import pl.lanrator.domain.services.application.Workflow
import pl.lanrator.domain.synchronization.SyncService

internal suspend fun OnlineBasketService.handleWorkflowChange(
    workflow: Workflow,
    isOnline: Boolean,
    contractor: Contractor?,
    sync: SyncService.ShouldSync,
    service: BasketService,
    didEnterOffline: Ref.BooleanRef,
    didLeaveMainWorkflow: Ref.BooleanRef
) {
    val shouldRun =
        contractor?.id == contractorId && isOnline && workflow is Workflow.Main && !sync.isRequired && basketType == service.basketType
    // Runs even when shouldRun is false.
    if (baskets.requestRunWithRecalculateWhenBasketChanges.value)
        baskets.requestRunWithRecalculate.value = true

    // Omit hall check during synchronization
    if (shouldRun && delayedWorkFlow != Workflow.Synchronization)
        requestStack.pushAndSchedule(BasketRequest.HallCheck(), true)

    if (shouldRun) {
        // Returning after being offline or outside the main workflow triggers a merge; otherwise
        // only value and items are refreshed.
        if (didEnterOffline.element || didLeaveMainWorkflow.element)
            requestStack.pushAndSchedule(BasketRequest.MergeCart())
        else
            requestStack.pushAndSchedule(BasketRequest.RefreshValueAndItems())
    }

    // This function only ever sets these flags, never clears them.
    didEnterOffline.element = didEnterOffline.element || !isOnline
    didLeaveMainWorkflow.element = didLeaveMainWorkflow.element || workflow !is Workflow.Main
}
