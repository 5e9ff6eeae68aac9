/*
 * Holds an invoice file's label, name and source, bound to JSON keys Label, Name and Source.
 */
package pl.lanrator.data.concession

import com.google.gson.annotations.SerializedName

data class InvoiceFile(
        @SerializedName("Label") val label: String? = null,
        @SerializedName("Name") val name: String? = null,
        @SerializedName("Source") val source: String? = null
)
