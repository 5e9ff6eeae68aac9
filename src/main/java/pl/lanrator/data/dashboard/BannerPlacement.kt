/*
 * Places where a banner can appear, which Gson decodes from codes zero to thirteen. Each constant
 * also carries a string id.
 */
package pl.lanrator.data.dashboard

import com.google.gson.annotations.SerializedName
import pl.lanrator.ui.base.toStringAsSerializedName

enum class BannerPlacement {
    @SerializedName("0")
    UNKNOWN,
    @SerializedName("1")
    BANNER_UNDER_SCROLL_DASHBOARD,
    @SerializedName("2")
    BANNER_TILE_DASHBOARD,
    @SerializedName("3")
    BANNER_MAIN_DASHBOARD,
    @SerializedName("4")
    BANNER_FOOTER,
    @SerializedName("5")
    BANNER_TILE_OFFER,
    @SerializedName("6")
    BANNER_ROW_OFFER,
    @SerializedName("7")
    BANNER_UNDER_OFFER,
    @SerializedName("8")
    BANNER_ORDER_SUMMARY,
    @SerializedName("9")
    BANNER_TALLERIO,
    @SerializedName("10")
    BANNER_COUPONS,
    @SerializedName("11")
    BANNER_PZB_PROMOTIONS,
    @SerializedName("12")
    BANNER_SYNC,
    /**
     * POPUP is the last constant, so the semicolon is required before the id property below.
     */
    @SerializedName("13")
    POPUP;

    /**
     * Computed once for each constant when the enum class initialises, through the
     * toStringAsSerializedName extension.
     */
    val id: String = toStringAsSerializedName
}
