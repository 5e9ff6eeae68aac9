/*
 * Gson model of one complaint product; id defaults empty, name null.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ApiComplaintBoxProducts(
	@SerializedName("Id") var id: String = "",
	@SerializedName("Name") var name: String? = null
)
