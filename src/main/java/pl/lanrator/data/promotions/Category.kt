/*
 * Represents a promotion category that Gson parses from uppercase keys, plus selected and disabled
 * flags that are kept only locally. Because equality and hashing leave out these flags, a toggled
 * copy still matches its original in sets, maps and list lookups.
 */
package pl.lanrator.data.promotions

import com.google.gson.annotations.SerializedName

data class Category(
    @SerializedName("NAME")
    val name: String? = null,
    @SerializedName("ID")
    val id: String? = null,
    @SerializedName("LEVEL")
    val level: String? = null,
    val selected: Boolean? = false,
    val disabled: Boolean? = false,
) {
    // Identity is defined by level, name and id only; selection state is ignored.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An exact class comparison, so an instance of a subclass never equals a plain Category.
        if (javaClass != other?.javaClass) return false
        other as Category
        if (level != other.level) return false
        if (name != other.name) return false
        if (id != other.id) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds level, name and id in that order with multiplier 31, with null counting as 0, so
        // equal categories always hash alike.
        var result = level?.hashCode() ?: 0
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        return result
    }

    /**
     * Yields only the name, or an empty string when the name is null.
     */
    override fun toString(): String = name ?: ""
}
