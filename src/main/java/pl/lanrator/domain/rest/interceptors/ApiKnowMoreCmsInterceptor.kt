/*
 * Signs requests whose URL contains the KnowMore CMS address with an app id, a daily token and the
 * user's bearer token, using production or UAT credentials depending on the build preset. The
 * token is the MD5 of the chosen hashed password, a plus sign and the current UTC date, so it
 * changes once a day at UTC midnight.
 */
package pl.lanrator.domain.rest.interceptors

import com.fendedex.fenix.v2.Fenix
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.BuildConfig
import pl.lanrator.ui.base.nowUtc
import timber.log.Timber

class ApiKnowMoreCmsInterceptor() : Interceptor {

    private val Log = Timber.tag("ApiKnowMoreInterceptor")
    private val appIdUat = "<UAT_APP_ID>"
    /**
     * Passwords are hashed once, when the interceptor is created; token hashes them again together
     * with the date.
     */
    private val passUat = toMD5(appIdUat, Log)
    private val appIdProd = "<PROD_APP_ID>"
    private val passProd = toMD5("<PROD_PASSWORD>", Log)

    private fun date() : String = DateTimeFormatter.ofPattern("yyyy-MM-dd").format(nowUtc())
    private fun getAppId() = if (BuildConfig.PRESET.isProd()) appIdProd else appIdUat
    private fun getPass() = if (BuildConfig.PRESET.isProd()) passProd else passUat

    override fun intercept(chain: Interceptor.Chain): Response {
        chain.request().url

        return if (shouldIntercept(chain)) {
            val builder = chain.request()
                    .newBuilder()
                    .addHeader("app-id", getAppId())
                    .addHeader("token", token())
                    .addHeader("Authorization", Fenix.credentials.logged?.tokenWithBearer ?: "")
            chain.proceed(builder.build())
        } else {
            chain.proceed(chain.request())
        }
    }

    fun shouldIntercept(chain: Interceptor.Chain) =
            chain.request().url.toString().contains(BuildConfig.PRESET.apiKnowMoreCms.address.toString())

    public fun token() : String {
        return toMD5(getPass() + "+" + date(), Log)
    }

}
