/*
 * Holds one Gson-mapped filter option with name, count, category id and flags, whose identity
 * rests on the name alone. When isCapacityFilter is set, toString turns a range name such as
 * "500to1000" into formatted volumes built from localized strings.
 */
package pl.lanrator.data.tallerio

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin
import pl.lanrator.ui.base.decimal

data class Data(
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Count")
    val count: String? = null,
    @SerializedName("CategoryId")
    val categoryId: String? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null,
    @SerializedName("Disabled")
    val disabled: Boolean? = null,
    var isCapacityFilter: Boolean = false
) : Serializable {
    /**
     * Only name is compared, matching hashCode, so options that differ in count or flags are
     * treated as the same entry.
     */
    override fun equals(other: Any?): Boolean = other is Data && other.name == name

    override fun hashCode(): Int {
        return name?.hashCode() ?: 0
    }

    override fun toString(): String = if (isCapacityFilter) mapCapacityName() else name ?: ""

    // Values with four or more digits are shown in litres, shorter ones in millilitres
    private fun capacityDigitalValue(value: String): String = if (value.length >=4) {
        "${(value.toDouble() / 1000).decimal("#.#")} l"
    } else {
        "$value ml"
    }

    private fun mapCapacityName(): String {
        // Splitting on "to" and dropping empty pieces gives "to500" one part, "500to" one part and
        // "500to1000" two; a null name gives an empty list and so an empty label.
        val parts = name?.split("to")?.filter { it.isNotEmpty() } ?: emptyList()

        return when {
            parts.size == 2 -> "${capacityDigitalValue(parts[0])} - ${capacityDigitalValue(parts[1])}"
            // A single part with a leading "to" is an upper limit, so "to500" fills the below
            // string with "500 ml".
            parts.size == 1 && name?.startsWith("to") == true -> globalKoin.context.getString(R.string.offer_filters_capacity_below, capacityDigitalValue(parts[0]))
            // Any other single part, such as "2000to", is a lower limit; three or more parts also
            // land here and only the first is shown.
            parts.isNotEmpty() -> globalKoin.context.getString(R.string.offer_filters_capacity_upper, capacityDigitalValue(parts[0]))
            else -> ""
        }
    }
}
