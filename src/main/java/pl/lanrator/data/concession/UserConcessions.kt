/*
 * Gson wrapper that reads the list found under the JSON key Concessions.
 */
package pl.lanrator.data.concession

import com.google.gson.annotations.SerializedName

data class UserConcessions(
    @SerializedName("Concessions")
    val concessions: List<Concession>
)
