/*
 * Reply to a join request, from which only the success flag is read.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.SerializedName

data class JoinActionResponse(
    @SerializedName("success") val succes: Boolean
)
