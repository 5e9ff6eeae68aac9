/*
 * Holds a deal status read by Gson. Each field is filled from its capitalised JSON key, and a key
 * missing from the JSON leaves that field at its null default.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class DealStatus(

    @SerializedName("Id")
    var id: DealStatusCode? = null,

    @SerializedName("Label")
    var label: String? = null,

    @SerializedName("TextColor")
    var textColor: String? = null,

    @SerializedName("BackgroundColor")
    var backgroundColor: String? = null,

    @SerializedName("BorderColor")
    var borderColor: String? = null
)
