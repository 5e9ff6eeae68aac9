/*
 * One product entry in an add-or-update request, written with the JSON keys given in its
 * annotations.
 */
package pl.lanrator.data.basket.api.addOrUpdate

import com.google.gson.annotations.SerializedName

import pl.lanrator.domain.basket.data.ProductType

/**
 * productType goes out under the JSON key "operation"; by default an entry is checked and a normal
 * product.
 */
data class ProductsToUpdate(
	@SerializedName("checked") val checked: Boolean = true,
	@SerializedName("productId") val productId: String?,
	@SerializedName("quantity") val quantity: Double?,
	@SerializedName("isGratis") val isGratis: Boolean? = null,
	@SerializedName("operation") val productType: ProductType = ProductType.NORMAL_PRODUCT,
)
