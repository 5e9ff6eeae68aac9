/*
 * One document entry from the JSON response. The adapter turns DateAdded into the Long addedTs,
 * EcmId and NumberOfPages are optional, and Files holds the document's entries as DocumentFile
 * objects, with an empty list as the default.
 */
package pl.lanrator.data.documentLas

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.domain.utility.DateShortToTimestampAdapter

data class DocumentsLasFilesResponse(@SerializedName("DateAdded") @JsonAdapter(DateShortToTimestampAdapter::class)
                                     val addedTs: Long,
                                     @SerializedName("EcmId")
                                     val identifier: String? = null,
                                     @SerializedName("NumberOfPages")
                                     val pages: Int? = null,
                                     @SerializedName("Files")
                                     val files: List<DocumentFile> = emptyList()) : Serializable
