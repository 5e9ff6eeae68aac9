/*
 * Maps one line item of a document from PascalCase JSON keys: product and image, package, ordered
 * and issued quantities, discount, VAT, and gross and net price and value.
 */
package pl.lanrator.data.documents

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable var with a default, so an instance can be built empty and filled in
 * later. autoIncrement alone has no SerializedName key, and it defaults to 0 rather than null.
 */
data class DocumentPosition(
    var autoIncrement: Int = 0,
    @SerializedName(value = "Id")
    var id: Int? = null,
    @SerializedName(value = "DocumentHeaderId")
    var documentHeaderId: String? = null,
    @SerializedName(value = "DocumentPositionId")
    var documentPositionId: String? = null,
    @SerializedName(value = "ProductId")
    var productId: String? = null,
    @SerializedName(value = "ProductImage")
    var productImage: String? = null,
    @SerializedName(value = "Name")
    var name: String? = null,
    @SerializedName(value = "PackageQuantity")
    var packageQuantity: Double? = null,
    @SerializedName(value = "Quantity")
    var quantity: Double? = null,
    @SerializedName(value = "IssuedQuantity")
    var issuedQuantity: Double? = null,
    @SerializedName(value = "Discount")
    var discount: Double? = null,
    @SerializedName(value = "Vat")
    var vat: Double? = null,
    @SerializedName(value = "GrossPrice")
    var grossPrice: Double? = null,
    @SerializedName(value = "GrossValue")
    var grossValue: Double? = null,
    @SerializedName(value = "NetPrice")
    var netPrice: Double? = null,
    @SerializedName(value = "NetValue")
    var netValue: Double? = null
)
