package pl.lanrator.domain.services

import android.content.Context
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber

/**
 * Keeps the files that banner pages load (GET only) on disk, so banners shown once online can be
 * shown offline. Banners are marked when shown online; clean drops files and marks left unused for
 * KEEP_DAYS.
 */
class BannerCacheService : KoinComponent {

    private val context: Context by inject()
    private val log = Timber.tag("BannerCacheService")
    private val client = OkHttpClient()

    private val folder: File
        get() = File(context.cacheDir, "banners").apply { mkdirs() }

    private val marks
        get() = context.getSharedPreferences("banner_cache", Context.MODE_PRIVATE)

    /**
     * The stored file for url, fetched and stored first when missing; null when it can't be had.
     */
    fun getCachedResource(url: String, httpMethod: String, headers: Map<String, String>): File? {
        if (!httpMethod.equals("GET", ignoreCase = true) || !url.startsWith("http")) return null
        val file = File(folder, url.sha256())
        if (file.exists() && file.length() > 0) {
            file.setLastModified(System.currentTimeMillis())
            return file
        }
        return runCatching {
            val request = Request.Builder().url(url).apply { headers.forEach { (k, v) -> header(k, v) } }.build()
            client.newCall(request).execute().use { response ->
                if (!response.isSuccessful) return@use null
                val body = response.body ?: return@use null
                val temp = File(folder, "${file.name}.part")
                temp.outputStream().use { body.byteStream().copyTo(it) }
                temp.renameTo(file)
                file
            }
        }.onFailure { log.w(it, "Could not cache $url") }.getOrNull()
    }

    fun markBannerAsCached(id: String) {
        marks.edit().putLong(id, System.currentTimeMillis()).apply()
    }

    fun clean() {
        val border = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(KEEP_DAYS)
        folder.listFiles()?.filter { it.lastModified() < border }?.forEach { it.delete() }
        marks.edit().apply {
            marks.all.filter { (it.value as? Long ?: 0L) < border }.keys.forEach { remove(it) }
        }.apply()
    }

    private fun String.sha256(): String =
        MessageDigest.getInstance("SHA-256").digest(toByteArray()).joinToString("") { "%02x".format(it) }

    private companion object {
        const val KEEP_DAYS = 14L
    }
}
