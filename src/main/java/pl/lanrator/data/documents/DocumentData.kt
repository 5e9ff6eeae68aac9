/*
 * Wraps the page of document headers that Gson reads from the "DocumentHeaders" JSON key.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

data class DocumentData(
    @SerializedName(value = "DocumentHeaders")
    val documentHeaders: DocumentHeader
)
