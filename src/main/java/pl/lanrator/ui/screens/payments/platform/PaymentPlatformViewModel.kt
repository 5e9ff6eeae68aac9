/*
 * Fetches the payment platform URL through ApiHurt on an IO coroutine and exposes it as a
 * read-only state flow that stays null until fetchData finishes.
 */
package pl.lanrator.ui.screens.payments.platform

import cafe.adriel.voyager.core.model.screenModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import org.koin.core.annotation.Factory
import pl.lanrator.domain.rest.ApiHurt
import pl.lanrator.ui.base.HurtModel

@Factory
class PaymentPlatformViewModel(
    private val apiHurt: ApiHurt,
) : HurtModel {
    private var _url = MutableStateFlow<String?>(null)
    val url: StateFlow<String?> = _url.asStateFlow()

    fun fetchData() {
        screenModelScope.launch(Dispatchers.IO) {
            // A thrown failure is logged and then stored as an empty string, as is a null result.
            // Observers can therefore tell a finished fetch from a pending one.
            _url.value = runCatching { apiHurt.getPaymentPlatformUrl() }.onFailure {
                it.printStackTrace()
            }.getOrNull().orEmpty()
        }
    }
}
