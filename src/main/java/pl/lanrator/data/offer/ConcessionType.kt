/*
 * Gson maps the serialized values "0" through "3" to these concession types, each carrying a
 * display name and description.
 */
package pl.lanrator.data.offer

import com.google.gson.annotations.SerializedName

enum class ConcessionType(val displayName: String, val description: String) {
    @SerializedName("0")
    INVALID("",""),

    @SerializedName("1")
    BEER("Piwo","A"),

    @SerializedName("2")
    WINE("Wino","B"),

    @SerializedName("3")
    VODKA("Wódka","C");
}
