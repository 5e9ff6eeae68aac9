/*
 * Holds one product line of a deal in the form Gson maps to and from JSON. Each property is bound
 * by its field annotation to a PascalCase key such as "PromotionId" or "GrossPrice", so renaming a
 * Kotlin property leaves the JSON key unchanged.
 */
package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null.
 * Because every parameter has a default, the class also gets a no-argument constructor.
 * Quantities, prices and values are Double, vat is Int and top is Boolean, so callers must
 * null-check them before doing arithmetic.
 */
data class DealDetailProduct(

	@field:SerializedName("PromotionId")
	var promotionId: String? = null,

	@field:SerializedName("DealPosId")
	var dealPosId: String? = null,

	@field:SerializedName("ProductId")
	var productId: String? = null,

	@field:SerializedName("Name")
	var name: String? = null,

	@field:SerializedName("MinQuantity")
	var minQuantity: Double? = null,

	@field:SerializedName("MaxQuantity")
	var maxQuantity: Double? = null,

	@field:SerializedName("PackageQuantity")
	var packageQuantity: Double? = null,

	@field:SerializedName("Package")
	var package_: Double? = null,

	@field:SerializedName("Price")
	var price: Double? = null,

	@field:SerializedName("GrossPrice")
	var grossPrice: Double? = null,

	@field:SerializedName("MeasureUnit")
	var measureUnit: String? = null,

	@field:SerializedName("OrderQuantity")
	var orderQuantity: Double? = null,

	@field:SerializedName("QuantityApproved")
	var quantityApproved: Double? = null,

	@field:SerializedName("OrderHeaderId")
	var orderHeaderId: String? = null,

	@field:SerializedName("Value")
	var value: Double? = null,

	@field:SerializedName("GrossValue")
	var grossValue: Double? = null,

	@field:SerializedName("Top")
	var top: Boolean? = null,

	@field:SerializedName("PimUrl")
	var pimUrl: String? = null,

	@field:SerializedName("Vat")
	var vat: Int? = null,

	@field:SerializedName("ManufacturerName")
    var manufacturerName: String? = null
    
)
