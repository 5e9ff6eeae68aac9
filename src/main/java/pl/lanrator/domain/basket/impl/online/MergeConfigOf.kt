package pl.lanrator.domain.basket.impl.online

/**
 * Determine [OnlineBasketService.MergeConfig] to use immediately or in coming future
 */
internal fun OnlineBasketService.mergeConfigOf(
    isEnabled: Boolean,
    isPending: Boolean,
    requestedAt: Long
): OnlineBasketService.MergeConfig {
    // A merge is enabled only when it is both turned on and pending.
    return OnlineBasketService.MergeConfig(
        enabled = isEnabled && isPending,
        requestedAt = requestedAt
    )
}
