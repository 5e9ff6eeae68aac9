/*
 * Tags whether a BasketValue came from Default or Online.
 */
package pl.lanrator.domain.basket

sealed interface BasketValueSource {
    data object Default : BasketValueSource
    data object Online : BasketValueSource
}
