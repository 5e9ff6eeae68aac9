/*
 * Declares the suspend calls that read or change the server-side basket. Most calls wrap the API
 * response in a BasketOperationResult, so callers branch on Success or Error.
 */
package pl.lanrator.domain.basket.repository

import pl.lanrator.data.basket.BasketSource
import pl.lanrator.data.basket.FetchOptions
import pl.lanrator.data.basket.api.BasketApiResponse
import pl.lanrator.data.basket.api.CartList
import pl.lanrator.data.basket.api.SaveBudgetParameters
import pl.lanrator.domain.basket.impl.online.BasketRequest

interface BasketApiRepository {
    suspend fun addOrUpdate(
        entries: List<BasketRequest.UpdateItem>,
        source: BasketSource
    ): BasketOperationResult<BasketApiResponse>

    /**
     * Unlike the other calls, cartList returns CartList directly and not a BasketOperationResult.
     */
    suspend fun cartList(request: CartList.Request): CartList

    suspend fun clearBasket(): BasketOperationResult<BasketApiResponse>

    suspend fun deleteFromBasket(entries: List<BasketRequest.RemoveItem>): BasketOperationResult<BasketApiResponse>

    /**
     * Called with no arguments, this uses FetchOptions.NONE and skips recalculation.
     */
    suspend fun getCart(
        fetch: FetchOptions = FetchOptions.NONE,
        withRecalculate: Boolean = false
    ): BasketOperationResult<BasketApiResponse>

    suspend fun mergeCart(): BasketOperationResult<BasketApiResponse>

    suspend fun removeAssortments(ids: List<Int>): BasketOperationResult<BasketApiResponse>

    suspend fun saveBudget(parameters: SaveBudgetParameters): BasketOperationResult<BasketApiResponse>
}
