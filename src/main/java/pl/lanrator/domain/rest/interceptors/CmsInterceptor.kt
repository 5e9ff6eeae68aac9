/*
 * Adds app-id and token headers to requests whose URL starts with the CMS address, leaving other
 * requests untouched. The token is toMD5 of pass, a plus sign and the current UTC date as
 * yyyy-MM-dd, so it changes when that date changes.
 */
package pl.lanrator.domain.rest.interceptors

import okhttp3.Interceptor
import okhttp3.Response

import org.threeten.bp.format.DateTimeFormatter

import pl.lanrator.BuildConfig
import pl.lanrator.ui.base.nowUtc

import timber.log.Timber

class CmsInterceptor : Interceptor {

    private val Log = Timber.tag("ApiCmsInterceptor")

    private val appId = "YOUR_CMS_APP_ID"

    private val pass = toMD5("YOUR_CMS_APP_ID", Log)

    private fun date(): String = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(nowUtc())

    override fun intercept(chain: Interceptor.Chain): Response = chain.run {
        if (shouldIntercept(this)) chain.proceed(
            chain.request().newBuilder()
                .addHeader("app-id", appId)
                .addHeader("token", token())
                .build()
        )
        else chain.proceed(chain.request())
    }

    fun shouldIntercept(chain: Interceptor.Chain): Boolean = chain.request().url.toString().startsWith(BuildConfig.PRESET.apiCms.address)

    /**
     * Recomputed on every intercepted request instead of cached, so it follows the date.
     */
    fun token(): String = toMD5(pass + "+" + date(), Log)
}
