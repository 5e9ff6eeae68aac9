/*
 * Gson-bound record of a free product shown in a promotion modal, holding its identity, name,
 * image, net price, count and unit.
 */
package pl.lanrator.data.promotions.modal

import com.google.gson.annotations.SerializedName

data class PromotionModalGratis(

    @SerializedName("ProductId")
    val productId: String? = null,

    @SerializedName("ProductName")
    val productName: String? = null,

    @SerializedName("ImageUrl")
    val imageUrl: String? = null,

    @SerializedName("NetPrice")
    val netPrice: Double? = null,

    @SerializedName("Count")
    val count: Double? = null,

    @SerializedName("UnitOfMeasure")
    val unitOfMesaure: String? = null,
    
    val hasPriceRank: Boolean? = null
)
