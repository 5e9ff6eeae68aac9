/*
 * Holds a category level and its items, read by Gson from the capitalized "Level" and "Values"
 * keys.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferCategory(
	var autoIncrement: Int = 0,
	@SerializedName("Level")
	var level: String? = "",
	@SerializedName("Values")
	val values: List<OfferCategoryItem>? = null
) {
	/**
	 * Prints the fields in data-class form.
	 */
	override fun toString() = "OfferCategory(" +
			"autoIncrement=$autoIncrement, " +
			"level=$level, " +
			"values=$values" +
		")"
}
