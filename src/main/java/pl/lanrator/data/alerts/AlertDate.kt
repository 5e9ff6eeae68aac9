/*
 * Carries an alert date as text, as a Unix number, or both; either may be absent.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

public data class AlertDate(
  @SerializedName("String")
  val stringDate: String? = null,
  @SerializedName("Unix")
  val unixDate: Long? = null,
)
