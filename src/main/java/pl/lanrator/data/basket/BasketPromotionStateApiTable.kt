package pl.lanrator.data.basket

/**
 * Convenience variable to work with [BasketPromotionStateApi] using [BasketPromotionStateApiTableImpl].
 */
val BasketPromotionStateApiTable = BasketPromotionStateApiTableImpl()
