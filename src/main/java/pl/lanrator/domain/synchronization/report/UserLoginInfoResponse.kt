/*
 * Gson model of one name, value and description entry, where each field accepts either its primary
 * JSON key or the alternate listed beside it.
 */
package pl.lanrator.domain.synchronization.report

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class UserLoginInfoResponse(
    @SerializedName("Nazwa", alternate = ["Name"])
    val name: String?,
    @SerializedName("Wartosc", alternate = ["Value"])
    val value: String?,
    @SerializedName("Opis", alternate = ["Description"])
    val description: String?
)
