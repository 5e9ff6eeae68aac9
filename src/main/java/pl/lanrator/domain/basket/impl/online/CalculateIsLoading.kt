package pl.lanrator.domain.basket.impl.online

/**
 * Pending requests always count as loading; the other three signals count only when this is the
 * active basket.
 */
internal suspend fun calculateIsLoading(
    state: OnlineBasketService.State,
    hasPendingRequests: Boolean,
    isRefreshRequested: Boolean,
    isActiveBasket: Boolean
): Boolean =
    hasPendingRequests ||
        (isRefreshRequested || state.toProcess.isNotEmpty() || state.processing != null) && isActiveBasket
