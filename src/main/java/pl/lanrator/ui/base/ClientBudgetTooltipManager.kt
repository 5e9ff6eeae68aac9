/*
 * Turns finished save-budget requests from the active basket into tooltip events, and also lets
 * callers emit tooltip events directly. The init block follows whichever basket is active and
 * listens to its finished requests. Each successful SaveBudget response that carries a message
 * becomes an OpenTooltip event, with prices looked up in the returned cart. Events go to a shared
 * flow that replays one event. The workflow stored by setWorkFlow filters out responses from
 * requests in a different workflow.
 */
package pl.lanrator.ui.base

import java.util.UUID
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.launch
import pl.lanrator.data.basket.api.SaveBudgetMessage
import pl.lanrator.data.basket.api.SaveBudgetResponse
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.basket.impl.online.BasketRequest
import pl.lanrator.domain.basket.impl.online.OnlineBasketService
import pl.lanrator.domain.basket.repository.fold

class ClientBudgetTooltipManager(private val baskets: Baskets) :
    IClientBudgetTooltipManager {

    sealed class TooltipEvents {
        data class OpenTooltip(
            val message: SaveBudgetMessage,
            val key: ClientBudgetTooltipKey,
            val lowestBudgetNetPrice: Double,
            val budgetNetPrice: Double
        ) : TooltipEvents()
    }

    /**
     * With replay 1, DROP_OLDEST and no extra buffer, tryEmit always succeeds, and a new collector
     * receives only the latest event.
     */
    private val _tooltipEvents = MutableSharedFlow<TooltipEvents>(
        replay = 1,
        extraBufferCapacity = 0,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )
    override val tooltipEvents = _tooltipEvents.asSharedFlow()


    /**
     * Emits a BUDGET_EXCEEDED event with fresh random ids and zero prices. Because replay is 1,
     * this event replaces the earlier one, so later collectors receive it instead.
     */
    override fun onCloseTooltip() {
        openTooltip(
            SaveBudgetMessage.BUDGET_EXCEEDED, ClientBudgetTooltipKey(
                productId = UUID.randomUUID().toString(),
                promotionId = UUID.randomUUID().toString(),
                finalPriceDiscountId = UUID.randomUUID().toString(),
                isPricePackage = false,
                workFlow = ClientBudgetTooltipWorkFlow.SCREEN
            ), 0.0, 0.0
        )
    }

    override fun openTooltip(
        message: SaveBudgetMessage,
        key: ClientBudgetTooltipKey,
        lowestBudgetNetPrice: Double,
        budgetNetPrice: Double
    ) {
        _tooltipEvents.tryEmit(TooltipEvents.OpenTooltip(message, key, lowestBudgetNetPrice, budgetNetPrice))
    }

    /**
     * Current workflow, starting at SCREEN. The response filter in init compares each request's
     * workflow with this value.
     */
    private val _workFlow = MutableStateFlow(ClientBudgetTooltipWorkFlow.SCREEN)

    override fun setWorkFlow(workFlow: ClientBudgetTooltipWorkFlow) {
        _workFlow.value = workFlow
    }

    // Obserwacja zdarzeń
    init {
        // The collection runs in GlobalScope, and nothing in this class cancels it.
        GlobalScope.launch {
            // flatMapLatest drops the previous basket's stream when the active basket changes. A
            // basket that is not an OnlineBasketService contributes an empty flow, so it produces
            // no events.
            baskets.active.flatMapLatest { basket ->
                (basket as? OnlineBasketService)?.requestFinished
                    ?: emptyFlow()
            }.collectLatest { event ->
                if (event.request is BasketRequest.SaveBudget) {
                    // A null response is skipped, and failures are ignored. On success, the
                    // product's part is matched by promotionId first, then by packagePriceId.
                    // budgetNetPrice falls back to the part's netPrice. Either price becomes 0.0
                    // if the product, its parts or a matching part is missing. An
                    // appliedClientBudgetValue of 0.0 turns the message into BUDGET_RESET_PRICE.
                    event.response?.fold(
                        onSuccess = { result ->
                            val params = event.request.parameters

                            val message = (result.data as SaveBudgetResponse).saveBudgetMessage
                            if (message == null) {
                                return@fold
                            } else if (params.workFlow != _workFlow.value && params.workFlow != ClientBudgetTooltipWorkFlow.BASKET_PRICE_PART) {
                                // A response is dropped if its request's workflow differs from the
                                // current one, unless that workflow is BASKET_PRICE_PART. For
                                // example, with BOTTOM_SHEET current, a SCREEN request is skipped
                                // but a BASKET_PRICE_PART request passes.
                                return@fold
                            }

                            val lowestBudgetNetPrice =
                                result.data.cartResponse.cartProducts
                                    ?.find { prod -> prod.productId == params.productId }?.cartProductParts?.let { productParts ->
                                        productParts.find { part -> part.promotionId == params.promotionId }
                                            ?.lowestBudgetNetPrice
                                            ?: productParts.find { part -> part.packagePriceId == params.promotionId }?.lowestBudgetNetPrice
                                    } ?: 0.0

                            val basketPrice = result.data.cartResponse.cartProducts
                                ?.find { prod -> prod.productId == params.productId }?.cartProductParts?.let { productParts ->
                                    productParts.find { part -> part.promotionId == params.promotionId }
                                        ?.budgetNetPrice
                                        ?: productParts.find { part -> part.packagePriceId == params.promotionId }?.budgetNetPrice
                                        ?: productParts.find { part -> part.promotionId == params.promotionId }?.netPrice
                                        ?: productParts.find { part -> part.packagePriceId == params.promotionId }?.netPrice
                                } ?: 0.0

                            _tooltipEvents.tryEmit(
                                TooltipEvents.OpenTooltip(
                                    message = if (params.appliedClientBudgetValue == 0.0) SaveBudgetMessage.BUDGET_RESET_PRICE else message,
                                    key = ClientBudgetTooltipKey(
                                        params.productId,
                                        params.promotionId,
                                        params.finalPriceDiscountId,
                                        params.isPricePackage,
                                        params.workFlow
                                    ),
                                    lowestBudgetNetPrice = lowestBudgetNetPrice,
                                    budgetNetPrice = basketPrice
                                )
                            )
                        },
                        onFailure = { error ->
                            // Ignorowanie błędów żądań
                        }
                    )
                }
            }
        }
    }
}
