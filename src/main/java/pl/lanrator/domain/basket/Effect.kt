/*
 * Basket effects; one carries the basket type whose requested change was refused.
 */
package pl.lanrator.domain.basket

sealed class Effect {
    data class CannotChangeBasketNotAllowed (val requested: BasketType) : Effect()
}
