/*
 * When the login flag is false, passes null to setValueFromApi and then calls refreshValue, in
 * that order; true does nothing.
 */
package pl.lanrator.domain.basket.impl.online

import pl.lanrator.domain.basket.service.BasketServiceWrapper

internal class RefreshValueWhenNotLoggedIn(
    private val service: OnlineBasketService
) : suspend (Boolean) -> Unit {
    override suspend operator fun invoke(isLoggedIn: Boolean) {
        if (!isLoggedIn) {
            service.setValueFromApi(null)
            service.refreshValue()
        }
    }
}
