package pl.lanrator.data.deals

import com.google.gson.annotations.SerializedName

/**
 * Example:
 *```
 *{
 *  "OrderBy": "Nazwa",
 *  "OrderDir": "asc"
 *}
 *```
 */
data class SortOptions(

    /**
     * What field sort by
     */
    @SerializedName("OrderBy")
    var orderBy: String? = "Nazwa",

    /**
     * Sort direction (ascending order by default)
     */
    @SerializedName("OrderDir")
    @Suppress("SpellCheckingInspection", "unused")
    var orderDir: String? = "asc"
)
