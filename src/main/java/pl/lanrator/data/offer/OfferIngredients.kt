/*
 * Holds product ingredient data read from JSON with Gson, with each field bound to its JSON key by
 * @SerializedName. The outer object nests ingredient text, allergens, a nutrition table and
 * storage notes. A key sent as JSON null sets its field to null despite the default, so readers
 * must null-check every field.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

data class OfferIngredients(
    @SerializedName("ProductId")
    var productId: String? = null,
    @SerializedName("Ingredients")
    var ingredients: Ingredients? = Ingredients(),
    @SerializedName("Store")
    var howToStore: ProductStore? = null
) {
    /**
     * The "Ingredients" key is used at two levels: here it names this nested object, and inside it
     * names the plain ingredient text.
     */
    data class Ingredients(
        @SerializedName("Nutrition")
        var nutrition: Nutrition? = null,
        @SerializedName("Ingredients")
        var ingredients: String? = null,
        @SerializedName("Allergens")
        var allergens: List<String>? = emptyList()
    )

    data class Nutrient(
        @SerializedName("Name")
        var name: String? = null,
        @SerializedName("Values")
        var values: List<String>? = emptyList()
    )

    /**
     * Headings and each nutrient's values are separate lists, and nothing here checks that their
     * lengths match.
     */
    data class Nutrition(
        @SerializedName("Headings")
        var headings: List<String>? = emptyList(),
        @SerializedName("Nutrients")
        var nutrients: List<Nutrient>? = emptyList()
    )

    data class ProductStore(
        @SerializedName("StorageInformation")
        var storageInformation: String? = null,
        @SerializedName("SafetyWarning")
        var safetyWarning: String? = null
    )
}
