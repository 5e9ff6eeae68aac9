/*
 * Package actions that Gson writes and reads as "1" and "2".
 */
package pl.lanrator.data.promotions.packet

import com.google.gson.annotations.SerializedName

enum class PromotionPackageAction {
    @SerializedName("1")
    ADD_PACKAGE,

    @SerializedName("2")
    REMOVE_PACKAGE,
}
