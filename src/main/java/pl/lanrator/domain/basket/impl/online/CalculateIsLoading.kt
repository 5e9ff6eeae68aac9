package pl.lanrator.domain.basket.impl.online

/**
 * A request submitter always counts as loading; the other three signals count only when isStandard
 * is true.
 */
internal suspend fun calculateIsLoading(
    state: OnlineBasketService.State,
    isRequestSubmitter: Boolean,
    isBasketAutoRefresher: Boolean,
    isStandard: Boolean
): Boolean =
    isRequestSubmitter ||
        (isBasketAutoRefresher || state.toProcess.isNotEmpty() || state.processing != null) && isStandard
