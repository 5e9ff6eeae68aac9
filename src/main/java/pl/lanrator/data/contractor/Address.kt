package pl.lanrator.data.contractor

import com.google.gson.annotations.SerializedName

data class Address(
  @SerializedName("City")
  val city: String? = "",
  @SerializedName("Street")
  val street: String? = "",
  @SerializedName("ZipCode")
  val zipCode: String? = ""
) {
  override fun toString(): String {
    // A null field prints as the text null, and an empty one leaves stray separators.
    return "$street, $zipCode $city"
  }
}
