/*
 * Package target kinds that Gson reads from the string codes "1" and "2".
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class PackageTargetType {
    @SerializedName("1")
    TARGET_VALUE,
    @SerializedName("2")
    TARGET_QUANTITY,
}
