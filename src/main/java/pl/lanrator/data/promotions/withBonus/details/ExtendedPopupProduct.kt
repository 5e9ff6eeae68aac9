/*
 * Carries a product's name, package quantity and PIM URL as read by Gson, all nullable with null
 * defaults, and spells out data-class value semantics by hand.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class ExtendedPopupProduct (
	@SerializedName("Name")
	val name: String? = null,
	@SerializedName("PackageQuantity")
	val packageQuantity: Double? = null,
	@SerializedName("PimUrl")
	val pimUrl: String? = null
) {
	override fun toString(): String {
		return "ExtendedPopupProduct(name=$name, packageQuantity=$packageQuantity, pimUrl=$pimUrl)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ExtendedPopupProduct) return false

		if (name != other.name) return false
		// Casting to Any? compares the boxed Doubles with equals, so NaN equals NaN and 0.0
		// differs from -0.0, in line with hashCode.
		if ((packageQuantity as Any?) != (other.packageQuantity as Any?)) return false
		if (pimUrl != other.pimUrl) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (packageQuantity?.hashCode() ?: 0)
		result = 31 * result + (pimUrl?.hashCode() ?: 0)
		return result
	}
}
