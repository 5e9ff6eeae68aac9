/*
 * Holds a promotion box that Gson reads from the keys Label, Value and Products, using the
 * defaults when a key is absent.
 */
package pl.lanrator.data.promotions.boxes

import com.google.gson.annotations.SerializedName

data class PromotionBox(
    @SerializedName("Label") override val id: Promotion? = null,
    @SerializedName("Value") override val value: String = "",
    @SerializedName("Products") override val products: List<String>? = listOf()
) : PromotionBoxDefinition
