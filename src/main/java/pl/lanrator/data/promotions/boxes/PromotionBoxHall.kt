/*
 * Uses the same Gson keys and defaults as PromotionBox, but is a separate implementor of the
 * sealed interface.
 */
package pl.lanrator.data.promotions.boxes

import com.google.gson.annotations.SerializedName

data class PromotionBoxHall(
    @SerializedName("Label") override val id: Promotion? = null,
    @SerializedName("Value") override val value: String = "",
    @SerializedName("Products") override val products: List<String>? = listOf()
) : PromotionBoxDefinition
