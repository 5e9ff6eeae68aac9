/*
 * Complaint record read from JSON through Gson, with each field bound to a capitalized key by
 * @SerializedName. Every field is nullable and defaults to null, so any key missing from the JSON
 * leaves that field null. Status and resolution use typed enums or classes, while department, type
 * and user stay plain strings.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

/**
 * Created and Modified are raw Long values, and no unit or conversion is applied here.
 */
data class ComplaintDetails(@SerializedName("ComplaintId") val complaintId : String? = null,
                            @SerializedName("Created") val created : Long? = null,
                            @SerializedName("Department") val department: String? = null,
                            @SerializedName("DocumentNumbers") val documentNumbers : List<String>? = null,
                            @SerializedName("DeliveryDocumentNumbers") val deliveryDocumentNumbers : List<String>? = null,
                            @SerializedName("Modified") val modified : Long? = null,
                            @SerializedName("Resolution") val resolution : ComplaintResolution? = null,
                            @SerializedName("ResponsibleDepartment") val responsibleDepartment : String? = null,
                            @SerializedName("Status") val status : ComplaintStatus? = null,
                            @SerializedName("Type") val type : String? = null,
                            @SerializedName("User") val user : String? = null) {
    companion object {
         /**
          * Because this is a const in a companion object, Kotlin inlines the value at each use,
          * and Java sees it as a static field of ComplaintDetails.
          */
         const val PRICE_TYPE = "Wartościowa"

    }
}
