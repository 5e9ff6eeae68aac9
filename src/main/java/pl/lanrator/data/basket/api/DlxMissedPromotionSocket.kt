/*
 * Carries three nullable string lists that Gson reads from camel-case keys: missed Dlx promotions,
 * missed package promotions and missed gratis items.
 */
package pl.lanrator.data.basket.api

import com.google.gson.annotations.SerializedName

data class DlxMissedPromotionSocket(

        @SerializedName("missedDlxPromotions")
        val missedDlxPromotions: List<String>?,

        @SerializedName("missedPackagePromotions")
        val missedPackagePromotions: List<String>?,

        @SerializedName("missedGratisItems")
        val missedGratisItems: List<String>?)
