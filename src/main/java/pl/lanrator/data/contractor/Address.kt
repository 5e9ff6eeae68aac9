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
    // A missing zipCode or city is left out; a null street prints as the text null, and an empty
    // field leaves stray separators.
    return "$street, ${listOfNotNull(zipCode, city).joinToString(" ")}"
  }
}
