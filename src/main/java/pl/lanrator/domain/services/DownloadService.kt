package pl.lanrator.domain.services

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request
import pl.lanrator.domain.utility.WriteFileService

/**
 * Downloads a file by its link into Downloads and opens it. The name comes from the
 * Content-Disposition header, else from the link; defaultName is used when neither gives one.
 */
class DownloadService {

    suspend fun downloadViaByteStream(
        link: String,
        context: Context,
        defaultName: String,
        onSuccess: () -> Unit,
        onError: (Throwable) -> Unit,
        onStart: () -> Unit,
    ) {
        onStart()
        val writer = WriteFileService()
        runCatching {
            withContext(Dispatchers.IO) {
                OkHttpClient().newCall(Request.Builder().url(link).build()).execute().use { response ->
                    if (!response.isSuccessful) error("HTTP ${response.code} for $link")
                    val name = response.header("Content-Disposition")
                        ?.substringAfter("filename=", "")?.substringBefore(';')?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
                        ?: link.substringAfterLast('/').substringBefore('?').takeIf { it.contains('.') }
                        ?: defaultName
                    writer.writeResponseBodyToDownloads(response.body?.byteStream(), name, context)
                        ?: error("Could not save $name")
                }
            }
        }.onSuccess { (name, uri) ->
            writer.openFile(context, uri, name)
            onSuccess()
        }.onFailure(onError)
    }
}
