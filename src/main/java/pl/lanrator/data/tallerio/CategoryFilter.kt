/*
 * Holds one category option read through Gson keys: level, name, id, and nullable selected and
 * disabled flags. Equality and hashing ignore both flags, and the text form is just the category
 * name.
 */
package pl.lanrator.data.tallerio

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
    /**
     * Two filters match when level, name and id agree, so copies that differ only in selected or
     * disabled count as equal in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CategoryFilter

        if (categoryLevel != other.categoryLevel) return false
        if (categoryName != other.categoryName) return false
        if (categoryId != other.categoryId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = categoryLevel.hashCode()
        result = 31 * result + categoryName.hashCode()
        result = 31 * result + categoryId.hashCode()
        return result
    }

    /**
     * Returns only the name, so a view that shows items through toString labels each one by its
     * category name.
     */
    override fun toString(): String {
        return categoryName
    }
}
