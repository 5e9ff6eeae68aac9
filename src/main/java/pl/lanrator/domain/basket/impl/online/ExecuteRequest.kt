/*
 * Runs one basket request through its lifecycle and records each stage in basketRequestDao. Its
 * entities are stored first, then dropped with analytics if offline. Otherwise they are stamped
 * with a start time and the request goes to a handler chosen by its type. The result is then
 * applied to basket value and status, the entities are stamped with an end time and final status,
 * reported, and passed to processRequestFinished. The same entities are upserted three times, so
 * the stored record moves from pending to sending to executed.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.data.db.BasketItemRequest
import pl.lanrator.domain.analitics.BaseAnaliticsEvent
import pl.lanrator.domain.basket.repository.BasketOperationResult
import pl.lanrator.domain.basket.repository.fold
import pl.lanrator.ui.base.nowServerTime

@Suppress("UNCHECKED_CAST")
internal suspend fun OnlineBasketService.executeRequest(request: BasketRequest, runWithRecalculate: Boolean) {
    val pendingEntity = BasketItemRequest.map(request, basketType, ownerId)

    basketRequestDao.upsert(pendingEntity)
    // isOnline() is read as its current value, not awaited. When offline, the entities stay as
    // first stored, each gets a drop event, and processRequestFinished is never reached.
    if (!connectivityService.isOnline().value) {
        pendingEntity.forEach { entity ->
            analiticsService.report {
                BaseAnaliticsEvent(
                    name = "BASKET_REQUEST_DROPPED",
                    params = entity.toBasketItemRequestDetails()
                )
            }
        }
        Log.w("Request dropped (offline) $request")
        return
    }
    val sendingEntity = pendingEntity.map { it.copy(startRequestAt = nowServerTime()) }

    basketRequestDao.upsert(sendingEntity)
    // Checks run in order, so an empty bulk passes the first all check and goes to
    // handleUpdateItems.
    val result: BasketOperationResult<BasketApiResponse>? = when {
        request is BasketRequest.Delay -> handleDelay(request)
        // When isMergeCartNeeded says no, MergeCart falls back to a full refresh and keeps
        // runWithRecalculate.
        request is BasketRequest.MergeCart -> if (isMergeCartNeeded()) {
            handleMergeCart(request)
        } else {
            Log.w("Merge not needed changing to RefreshValueAndItems")
            handleRefreshValueAndItems(request.mapToRefreshValueAndItems(), runWithRecalculate)
        }
        request is BasketRequest.RefreshValue -> handleRefreshValue(request)
        request is BasketRequest.RefreshValueAndItems -> handleRefreshValueAndItems(request, runWithRecalculate)
        request is BasketRequest.ClearCart -> handleClearCart(request)
        // a bulk is routed by the type of all its items
        request is BasketRequest.Bulk<*> && request.items.all { it is BasketRequest.UpdateItem } ->
            handleUpdateItems(request as BasketRequest.Bulk<BasketRequest.UpdateItem>)
        request is BasketRequest.Bulk<*> && request.items.all { it is BasketRequest.RemoveItem } ->
            handleRemoveItems(request as BasketRequest.Bulk<BasketRequest.RemoveItem>)
        request is BasketRequest.RemoveAssortments -> handleRemoveAssortments(request)
        request is BasketRequest.HallCheck -> handleHallCheck(request)
        request is BasketRequest.SaveBudget -> handleSaveBudget(request)
        else -> {
            Log.w("Request ignored $request")
            null
        }
    }

    // The result is applied to value and basket status, even when null, before the request record
    // is finalised.
    setValueFromApi(result)
    setBasketStatusFromApi(result)

    // The first fold branch gives Sent and the second gives Failed; a null result from any path
    // gives Ignored.
    val executedEntity = sendingEntity.map {
        it.copy(
            endRequestAt = nowServerTime(),
            status = result?.fold({ BasketItemRequest.Status.Sent }, { BasketItemRequest.Status.Failed })
                ?: BasketItemRequest.Status.Ignored
        )
    }

    basketRequestDao.upsert(executedEntity)

    executedEntity.forEach {
        analiticsService.report {
            BaseAnaliticsEvent(
                name = "BASKET_REQUEST_FINISHED",
                params = it.toBasketItemRequestDetails()
            )
        }
    }

    // Reached only on the online path, after the final record and analytics are written.
    processRequestFinished(request, result, runWithRecalculate)
}
