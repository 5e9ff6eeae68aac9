/*
 * Carries a department record decoded from JSON by Gson.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so absent keys stay empty strings, while an explicit JSON null
 * still yields null.
 */
data class Department(
  @SerializedName("Department")
  val department: String? = "",
  @SerializedName("Macroregion")
  val macroRegion: String? = "",
  @SerializedName("MacroregionSymbol")
  val macroregionSymbol: String? = "",
  @SerializedName("Address")
  val address: String? = "",
)
