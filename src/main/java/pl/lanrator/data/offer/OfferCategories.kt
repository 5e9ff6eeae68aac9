/*
 * Holds one offer category as deserialized by Gson from categoryId, categoryName and
 * categoryLevel, plus selected and disabled flags that have no SerializedName and default to
 * false. Identity is defined by the three category fields alone.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

/**
 * This class contains categoryId, categoryName, categoryLevel.
 */
data class OfferCategories(

	@SerializedName("categoryId")
	val categoryId: String? = null,

	@SerializedName("categoryName")
	val categoryName: String? = null,

	@SerializedName("categoryLevel")
	val categoryLevel: String? = null,

	val selected: Boolean? = false,

	val disabled: Boolean? = false
) {

	/**
	 * Only level, name and id are compared, so two categories that differ only in selected or
	 * disabled are treated as equal by list lookups, sets and map keys.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as OfferCategories

		if (categoryLevel != other.categoryLevel) return false
		if (categoryName != other.categoryName) return false
		if (categoryId != other.categoryId) return false

		return true
	}

	/**
	 * Combines the same three fields as equals in the 31-multiplier scheme, counting a null field
	 * as 0, which keeps equal objects hashing alike.
	 */
	override fun hashCode(): Int {
		var result = categoryLevel?.hashCode() ?: 0
		result = 31 * result + (categoryName?.hashCode() ?: 0)
		result = 31 * result + (categoryId?.hashCode() ?: 0)
		return result
	}

	/**
	 * Returns only the category name, or an empty string when the name is null.
	 */
	override fun toString(): String {
		return categoryName ?: ""
	}

}
