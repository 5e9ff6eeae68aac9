package pl.lanrator.domain.utility

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.webkit.MimeTypeMap
import java.io.File
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.OkHttpClient
import okhttp3.Request
import timber.log.Timber

/**
 * Saves downloaded files (to the public Downloads, or to the app's own folder) and opens them in
 * another app.
 */
class WriteFileService {

    private val log = Timber.tag("WriteFileService")

    /**
     * Returns the saved file's name and its content URI, or null when there was nothing to write or
     * the write failed.
     */
    fun writeResponseBodyToDownloads(
        body: InputStream?,
        fileName: String,
        context: Context,
        forcePrivateFolder: Boolean = false,
    ): Pair<String, Uri>? {
        if (body == null) return null
        return runCatching {
            body.use { input ->
                val uri = if (!forcePrivateFolder && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val values = ContentValues().apply {
                        put(MediaStore.Downloads.DISPLAY_NAME, fileName)
                        mimeTypeOf(fileName)?.let { put(MediaStore.Downloads.MIME_TYPE, it) }
                    }
                    val resolver = context.contentResolver
                    val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, values)
                        ?: error("MediaStore refused $fileName")
                    resolver.openOutputStream(uri)?.use { input.copyTo(it) } ?: error("No stream for $uri")
                    uri
                } else {
                    val folder = if (forcePrivateFolder) context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS) ?: context.filesDir
                    else Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
                    folder.mkdirs()
                    val file = File(folder, fileName)
                    file.outputStream().use { input.copyTo(it) }
                    getUriForFile(context, file) ?: Uri.fromFile(file)
                }
                fileName to uri
            }
        }.onFailure { log.e(it, "Could not save $fileName") }.getOrNull()
    }

    fun openFile(context: Context, uri: Uri, fileName: String) {
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, mimeTypeOf(fileName) ?: getMimeTypeForUri(context, uri) ?: "*/*")
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_ACTIVITY_NEW_TASK)
        runCatching { context.startActivity(intent) }.onFailure { log.e(it, "No app opens $fileName") }
    }

    /**
     * Downloads url in the background, saves it under fileName and opens it when asked; onFinished
     * runs at the end, whether the download worked or not.
     */
    fun downloadFileByUrlAndOpen(
        context: Context,
        url: String,
        fileName: String,
        openFile: Boolean = true,
        forcePrivateFolder: Boolean = false,
        onFinished: () -> Unit,
    ) {
        GlobalScope.launch(Dispatchers.IO) {
            runCatching {
                OkHttpClient().newCall(Request.Builder().url(url).build()).execute().use { response ->
                    if (!response.isSuccessful) error("HTTP ${response.code} for $url")
                    val saved = writeResponseBodyToDownloads(response.body?.byteStream(), fileName, context, forcePrivateFolder)
                        ?: error("Could not save $fileName")
                    if (openFile) openFile(context, saved.second, saved.first)
                }
            }.onFailure { log.e(it, "Download of $url failed") }
            onFinished()
        }
    }

    private fun mimeTypeOf(fileName: String): String? =
        MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileName.substringAfterLast('.', "").lowercase())
}
