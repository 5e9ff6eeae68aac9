/*
 * Helpers for files shared through a FileProvider: MIME type lookup by file extension or content
 * resolver, and building a content URI for a file.
 */
package pl.lanrator.domain.utility

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import androidx.core.content.FileProvider
import java.io.File
import timber.log.Timber

/**
 * Extension matching ignores case; it is null for unknown or missing extensions.
 */
val File.mimeType: String?
    get() = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.lowercase())

fun getMimeTypeForUri(context: Context, uri: Uri): String? {
    val mimeType: String? = if (ContentResolver.SCHEME_CONTENT == uri.scheme) {
        context.getContentResolver().getType(uri)
    } else {
        val fileExtension: String = MimeTypeMap.getFileExtensionFromUrl(uri.toString())
        MimeTypeMap.getSingleton()
            .getMimeTypeFromExtension(fileExtension.lowercase())
    }
    return mimeType
}

fun getUriForFile(context: Context?, file: File?
): Uri? {
    if (context == null || file == null) {
        return null
    }

    val fileUri = kotlin.runCatching {
        // The authority is the package name plus ".provider"; any exception, such as a file
        // outside the configured paths, is caught and leads to null.
        FileProvider.getUriForFile(context, context.packageName + ".provider", file)
    }
    if (fileUri.isSuccess) {
        Timber.tag("success").d(file.toString())
        fileUri.getOrNull()
    }
    fileUri.exceptionOrNull()?.printStackTrace()
    return if (fileUri.isFailure) null else fileUri.getOrNull()
}
