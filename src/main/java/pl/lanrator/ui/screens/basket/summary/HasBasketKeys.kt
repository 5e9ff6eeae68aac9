/*
 * Tells whether a list of basket keys holds at least one key.
 */
package pl.lanrator.ui.screens.basket.summary

import pl.lanrator.domain.basket.data.BasketKey

private suspend fun List<BasketKey>.hasBasketKeys() = this.isNotEmpty()
