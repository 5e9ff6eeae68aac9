/*
 * Lists the refresh states of an offer, each read by Gson from one exact server status string.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class ActualizationState {
    @SerializedName("W trakcie aktualizacji")
    DURING_REFRESH,
    @SerializedName("Oferta zaktualizowana")
    REFRESH_FINISHED,
    @SerializedName("OK")
    OK
}
