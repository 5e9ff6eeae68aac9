/*
 * A producer filter entry read by Gson, whose identity for equality and hashing rests on its name
 * alone.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName

data class Producers(
    @SerializedName("Name") val name: String? = null,
    @SerializedName("Disabled") val disabled: Boolean? = null,
    @SerializedName("Selected") val selected: Boolean? = null
) {
    /**
     * Only name is compared, so entries differing just in disabled or selected are equal, and a
     * set keeps one of them.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false

        other as Producers

        return name == other.name
    }

    /**
     * Hashes name only, consistent with equals; a null name hashes to 0.
     */
    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }
}
