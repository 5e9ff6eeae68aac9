/*
 * Holds the promotion id that Gson writes under the key PromotionId.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class CancelDealParameters(

    @SerializedName("PromotionId")
    var promotionId: String? = null

){

}
