/*
 * Asks for a page of alerts for one contractor. Pagination is required, while the hall, filters
 * and sort options are optional and default to null.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

public data class AlertRequest(
  @SerializedName("contractorId")
  val contractorId: String,
  @SerializedName("hallId")
  val hallId: String? = null,
  @SerializedName("filters")
  val filters: AlertsFilters? = null,
  @SerializedName("pagination")
  val pagination: AlertsPagination,
  @SerializedName("sortOptions")
  val sortOptions: AlertsSortOptions? = null,
)
