/*
 * Lets code read the cart response from any basket API reply type implementing it.
 */
package pl.lanrator.data.basket.api

interface BasketApiResponse {
    val cartResponse: CartResponse
}
