/*
 * Banner targets that Gson serialises as the codes "0" to "2"; init sets each constant's id from
 * toStringAsSerializedName.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

enum class BannerTarget {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    WEB,
    @SerializedName("2")
    MOBILE;

    val id: String
    init {
        id = toStringAsSerializedName
    }
}
