/*
 * Holds one page of alerts and its pagination. Both fields are nullable, so callers must handle
 * null.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

public data class AlertResponse(
  @SerializedName("Alerts")
  val alertsList: List<Alert>? = emptyList(),
  @SerializedName("Pagination")
  val pagination: AlertsPagination? = null,
)
