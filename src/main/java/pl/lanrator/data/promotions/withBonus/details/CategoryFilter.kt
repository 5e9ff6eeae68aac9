/*
 * Maps one category entry of a promotion filter from capitalised JSON keys, with empty or false
 * defaults for absent keys; its identity rests on level, name and id only.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName

data class CategoryFilter(
	@SerializedName("CategoryLevel")
	val categoryLevel: String = "",
	@SerializedName("CategoryName")
	val categoryName: String = "",
	@SerializedName("CategoryId")
	val categoryId: String = "",
	@SerializedName("Selected")
	val selected: Boolean? = false,
	@SerializedName("Disabled")
	val disabled: Boolean? = false
) {

	override fun toString() = categoryName

	// Equality ignores the selected and disabled state
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as CategoryFilter

		if (categoryLevel != other.categoryLevel) return false
		if (categoryName != other.categoryName) return false
		if (categoryId != other.categoryId) return false

		return true
	}

	/**
	 * Hashes the same three fields that equals compares, so a selected and an unselected copy of
	 * one category land in the same hash bucket.
	 */
	override fun hashCode(): Int {
		var result = categoryLevel.hashCode()
		result = 31 * result + categoryName.hashCode()
		result = 31 * result + categoryId.hashCode()
		return result
	}
}
