/*
 * Product status parsed by Gson from strings such as "smallAmount"; unknown strings become null.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class SapStatus {
    @SerializedName("new")
    NewAddition,

    @SerializedName("smallAmount")
    LowAmount,

    @SerializedName("unavailable")
    TemporaryUnavailable,

    @SerializedName("sale")
    Sale
}
