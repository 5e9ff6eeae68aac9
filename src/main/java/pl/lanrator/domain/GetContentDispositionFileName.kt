package pl.lanrator.domain

import okhttp3.ResponseBody
import retrofit2.Response

/**
 * The file name the server gives in the Content-Disposition header (filename*= or filename=),
 * without quotes; null when the header names no file.
 */
fun getContentDispositionFileName(response: Response<ResponseBody>): String? {
    val header = response.headers()["Content-Disposition"] ?: return null
    val extended = Regex("filename\\*=(?:UTF-8'')?([^;]+)", RegexOption.IGNORE_CASE).find(header)
        ?.groupValues?.get(1)?.let { java.net.URLDecoder.decode(it.trim().trim('"'), "UTF-8") }
    val plain = Regex("filename=([^;]+)", RegexOption.IGNORE_CASE).find(header)
        ?.groupValues?.get(1)?.trim()?.trim('"')
    return (extended ?: plain)?.takeIf { it.isNotEmpty() }
}
