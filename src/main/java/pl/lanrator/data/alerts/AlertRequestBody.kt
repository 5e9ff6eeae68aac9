/*
 * Request body carrying alert ids, which default to an empty list, and an optional connection id.
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

public data class AlertRequestBody(
  @SerializedName("Ids")
  val ids: List<String> = emptyList(),
  @SerializedName("ConnectionId")
  val connectionId: String? = null,
)
