/*
 * Carries payer details decoded from JSON by Gson, each field bound to its key and left as an
 * empty string when absent.
 */
package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

data class Payer(
  @SerializedName("Id")
  val id: String? = "",
  @SerializedName("Name")
  val name: String? = "",
  @SerializedName("TaxNumber")
  val taxNumber: String? = "",
  @SerializedName("Address")
  val address: String? = "",
  @SerializedName("AccountNumber")
  val accountNumber: String? = "",
)
