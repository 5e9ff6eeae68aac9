/*
 * Gson reads and writes these constants by their SerializedName values, not by their Kotlin names.
 */
package pl.lanrator.data.contact

import com.google.gson.annotations.SerializedName

enum class ContactType {
  @SerializedName("BOK") CustomerSupport,
  @SerializedName("DSE") TechSupport
}
