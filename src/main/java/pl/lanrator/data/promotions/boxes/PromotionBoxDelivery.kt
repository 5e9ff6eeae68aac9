/*
 * Uses the same Gson keys and defaults as PromotionBox, but is a distinct type that has its own
 * table.
 */
package pl.lanrator.data.promotions.boxes

import com.google.gson.annotations.SerializedName

data class PromotionBoxDelivery(
    @SerializedName("Label") override val id: Promotion? = null,
    @SerializedName("Value") override val value: String = "",
    @SerializedName("Products") override val products: List<String>? = listOf()
) : PromotionBoxDefinition
