/*
 * Gson model of a complaint document's number and URL, both nullable.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ApiComplaintsListDocument(
	@SerializedName("Number") var number: String? = null,
	@SerializedName("Url") var url: String? = null
)
