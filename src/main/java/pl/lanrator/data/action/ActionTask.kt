/*
 * Holds one action task parsed by Gson from JSON, with each property bound to its serialized key;
 * every field is nullable and stays null when its key is absent.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class ActionTask (

 @SerializedName("type") val id: Int? = null,
 @SerializedName("title") val title: String? = null,
 @SerializedName("desc") val description: String? = null,
 @SerializedName("btnName") val buttonName: String? = null,
 @SerializedName("btnUrl") val buttonUrl: String? = null,
 @SerializedName("date_to") val dateTo: String? = null,
 @SerializedName("date_from") val dateFrom: String? = null,
 @SerializedName("nips") val nips: List<Any?>? = null,
 @SerializedName("contractors") val contractors: List<Any?>? = null,
 @SerializedName("allContractors") val allContractors: Boolean? = null
)
