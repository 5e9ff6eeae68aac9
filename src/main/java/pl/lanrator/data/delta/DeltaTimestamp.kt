/*
 * Records an optional last sync timestamp per client id and unique name.
 */
package pl.lanrator.data.delta

import androidx.annotation.Keep

@Keep
data class DeltaTimestamp(
    var clientId: String,
    var uniqueName: String,
    var lastSyncTs: Long? = null
)
