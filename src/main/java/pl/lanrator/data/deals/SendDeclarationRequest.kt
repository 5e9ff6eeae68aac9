/*
 * Gson-mapped request naming a promotion, with an Edit flag that defaults to false.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

data class SendDeclarationRequest(
    @SerializedName("PromotionId")
    var promotionId: String? = null,
    @SerializedName("Edit")
    var edit: Boolean  = false
)
