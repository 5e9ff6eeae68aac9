/*
 * Groups the promotion filter lists read from lowercase JSON keys, each defaulting to empty, with
 * categories held as CategoryFilter objects.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class Filter(
	@SerializedName("assortments")
	val assortments: List<String> = listOf(),
	@SerializedName("brands")
	val brands: List<String> = listOf(),
	@SerializedName("ownBrands")
	val ownBrands: List<String> = listOf(),
	@SerializedName("categories")
	val categories: List<CategoryFilter> = listOf(),
	@SerializedName("manufacturers")
	val manufacturers: List<String> = listOf()
) {
	override fun toString(): String {
		return "Filter(assortments=$assortments, brands=$brands, ownBrands=$ownBrands, categories=$categories, manufacturers=$manufacturers)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Filter) return false

		if (assortments != other.assortments) return false
		if (brands != other.brands) return false
		if (ownBrands != other.ownBrands) return false
		// List equality goes element by element in order, and CategoryFilter equality skips the
		// selected and disabled flags, so filters differing only in which categories are ticked
		// compare equal.
		if (categories != other.categories) return false
		if (manufacturers != other.manufacturers) return false

		return true
	}

	/**
	 * Hashes the lists in the order equals compares them; a reordered list gives a different hash
	 * and is also unequal.
	 */
	override fun hashCode(): Int {
		var result = assortments.hashCode()
		result = 31 * result + brands.hashCode()
		result = 31 * result + ownBrands.hashCode()
		result = 31 * result + categories.hashCode()
		result = 31 * result + manufacturers.hashCode()
		return result
	}
}
