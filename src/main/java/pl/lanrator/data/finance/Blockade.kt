/*
 * Holds a blockade read from JSON with capitalized keys, and derives its flags and type from the
 * id and the three texts.
 */
package pl.lanrator.data.finance

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Blockade(
    @SerializedName("Id") val id: Int? = null,
    @SerializedName("Title") val title: String? = null,
    @SerializedName("Icon") val icon: String? = null,
    @SerializedName("Description") val description: String? = null
) : Serializable {
    /**
     * Also needs a non-null id, while shouldShow checks only the three texts.
     */
    val hasBlockade get() = id != null && !title.isNullOrEmpty() && !icon.isNullOrEmpty() && !description.isNullOrEmpty()
    val shouldShow get() = !icon.isNullOrEmpty() && !title.isNullOrEmpty() && !description.isNullOrEmpty()
    val lockStatus : LockStatus? get() = LockStatus.values().firstOrNull { enumVal -> enumVal.value == id }
    /**
     * A null id counts as 0, so it and any unmatched id give NONE, while id 3 gives BASKET_LIMIT.
     */
    val blockadeType : BlockadeType get() = BlockadeType.values().firstOrNull { blockadeType -> blockadeType.key.equals(id ?: 0) } ?: BlockadeType.NONE
}
