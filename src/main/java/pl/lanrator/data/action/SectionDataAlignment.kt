/*
 * Maps the JSON strings "0", "1" and "2" onto alignment constants.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

enum class SectionDataAlignment {
    @SerializedName("0") LEFT,
    @SerializedName("1") CENTER,
    @SerializedName("2") RIGHT
}
