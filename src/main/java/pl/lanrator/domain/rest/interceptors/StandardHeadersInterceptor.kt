/*
 * Adds fixed and session-based headers to each outgoing OkHttp request, then passes the rebuilt
 * request on down the chain. Header values are read from Koin-injected user and basket services at
 * call time.
 */
package pl.lanrator.domain.rest.interceptors

import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.domain.user.UserService
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.io.IOException

class StandardHeadersInterceptor(
    private val contractorId: String?
) : Interceptor, KoinComponent {
    private val Log = Timber.tag("StandardHeadersInterceptor")

    /**
     * Both services are resolved lazily through Koin on first access, so they must be registered
     * before the first request goes out.
     */
    val userService: UserService by inject()
    val baskets: Baskets by inject()

    /**
     * The khid header uses the constructor's contractorId when given, otherwise the user
     * service's, with ":ECT" appended; hallid is empty when there is no session.
     */
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()

        // Request customization: add request headers
        val requestBuilder = original.newBuilder()
            .header("appversion", "1.0.5")
            .header("system", "Android")
            .header("khid", "${contractorId ?: userService.contractorId}:ECT")
            .header("salemode",  baskets.type.value.salesChannelType.saleChannel.toString())
            .header("salesChannelName", baskets.type.value.salesChannelType.type)
            .header("hallid", userService.session.value?.hallId ?: "")

        Log.w("Using custom ${contractorId.toString()} for user ${userService.contractorId}")

        // JSON defaults are applied only when the caller set no such header, so explicit Accept or
        // Content-Type values are kept.
        if (original.header("Accept") == null) {
            requestBuilder.header("Accept", "application/json")
        }

        if (original.header("Content-Type") == null) {
            requestBuilder.header("Content-Type", "application/json")
        }

        return chain.proceed(requestBuilder.build())
    }

}
