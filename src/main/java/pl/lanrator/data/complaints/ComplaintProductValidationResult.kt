/*
 * One entry of a validation response's list: a message tied to a product id and property name.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName

data class ComplaintProductValidationResult(
    @SerializedName("ProductId") val productId: String?,
    @SerializedName("Property")  val property: String?,
    @SerializedName("Message")   val message: String?
)
