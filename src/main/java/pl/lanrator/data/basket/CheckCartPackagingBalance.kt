/*
 * Gson model in which the JSON fields ValueNet and ValueGross map to nullable strings that default
 * to null.
 */
package pl.lanrator.data.basket

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CheckCartPackagingBalance(
    @SerializedName("ValueNet")
    val valueNet: String? = null,
    @SerializedName("ValueGross")
    val valueGross: String? = null,
)
