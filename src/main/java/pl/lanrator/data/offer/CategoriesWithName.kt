/*
 * Pairs a category name with its three PIM ids and optional selected and disabled flags.
 */
package pl.lanrator.data.offer

import java.io.Serializable

data class CategoriesWithName(
    val pimCategory: OfferPimCategories = OfferPimCategories(null, null, null),
    val category: String = "",
    val selected: Boolean? = null,
    val disabled: Boolean? = null
) : Serializable {

    /**
     * Compares only the category name and id1 to id3. Entries that differ only in selected or
     * disabled are therefore equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing the exact class rejects null and any subclass.
        if (javaClass != other?.javaClass) return false

        other as CategoriesWithName

        if (category != other.category) return false
        if (pimCategory.id1 != other.pimCategory.id1) return false
        if (pimCategory.id2 != other.pimCategory.id2) return false
        if (pimCategory.id3 != other.pimCategory.id3) return false

        return true
    }

    /**
     * Hashes the same four values that equals compares, adding 0 for a null id, so equal entries
     * always share a hash.
     */
    override fun hashCode(): Int {
        var result = category.hashCode()
        result = 31 * result + (pimCategory.id1?.hashCode() ?: 0)
        result = 31 * result + (pimCategory.id2?.hashCode() ?: 0)
        result = 31 * result + (pimCategory.id3?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return category
    }
}
