/*
 * Signs requests to the Mine API address in the same way, with its own UAT and production
 * credentials. It also defines toMD5, the digest helper that ApiKnowMoreCmsInterceptor calls as
 * well.
 */
package pl.lanrator.domain.rest.interceptors

import com.fendedex.fenix.v2.Fenix
import okhttp3.Interceptor
import okhttp3.Response
import org.threeten.bp.format.DateTimeFormatter
import pl.lanrator.BuildConfig
import pl.lanrator.ui.base.nowUtc
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class ApiMineInterceptor() : Interceptor {
    private val Log = Timber.tag("ApiMineInterceptor")
    private val appIdUat = "<UAT_APP_GUID>"
    private val passUat = toMD5("<UAT_APP_ID>", Log)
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
            chain.request().url.toString().contains(BuildConfig.PRESET.apiMine.address.toString())

    /**
     * Because the date is in yyyy-MM-dd form, every request made on the same UTC day gets the same
     * token.
     */
    public fun token() : String {
        return toMD5(getPass() + "+" + date(), Log)
    }

}

/**
 * Returns the MD5 of the input's UTF-8 bytes as 32 lowercase hex characters. If the MD5 or UTF-8
 * lookup throws, it logs the error to the given tree and returns an empty string.
 */
fun toMD5(toEncode: String, log: Timber.Tree) : String {
    try {
        val digest = MessageDigest.getInstance("MD5")
        val resultByte =
                digest.digest(toEncode.toByteArray(charset = Charset.forName("UTF-8")))
        val hexString = StringBuilder(resultByte.size * 2)
        for (byte in resultByte) {
            // Masking turns the signed byte -1 into 255, so it prints as "ff" rather than as a
            // negative value.
            val i = byte.toInt() and 0xff
            // Values below 16 get a leading zero so each byte takes exactly two characters; for
            // example, 10 becomes "0a".
            if (i < 0x10) {
                hexString.append("0")
            }
            hexString.append(Integer.toHexString(i))
        }
        return hexString.toString()
    } catch (e: NoSuchAlgorithmException) {
        log.e("No such algorithm $e")
    } catch (e: UnsupportedEncodingException) {
        log.e("Unsupported encoding exception $e")
    }
    return ""
}
