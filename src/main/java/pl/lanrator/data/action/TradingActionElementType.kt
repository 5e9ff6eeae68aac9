/*
 * Enumerates element kinds; Gson matches JSON codes "-1" through "15" to constants through their
 * SerializedName values.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

enum class TradingActionElementType {
    /**
     * A code matching no entry deserializes to null rather than failing.
     */
    @SerializedName("-1")
    SPECIAL_TYPE,
    @SerializedName("0")
    TABLE_COLOR_BOX,
    @SerializedName("1")
    TABLE_WITH_TWO_COLUMNS,
    @SerializedName("2")
    TABLE_ACCORDION,
    @SerializedName("3")
    TABLE_WITHOUT_BORDER,
    @SerializedName("4")
    TABLE_BORDER,
    @SerializedName("5")
    HTML,
    @SerializedName("6")
    BUTTON,
    @SerializedName("7")
    BUTTON_POPUP,
    @SerializedName("8")
    CONTRACTOR_NAME,
    @SerializedName("9")
    OTHER_ACTIONS,
    @SerializedName("10")
    BANNER,
    @SerializedName("11")
    RULES,
    @SerializedName("12")
    GRAPHICS,
    @SerializedName("13")
    TEXT,
    @SerializedName("14")
    MOBILE_SEPARATOR,
    @SerializedName("15")
    LINK_TO_DOWNLOAD,
    /**
     * These three have no SerializedName, so Gson matches them only by constant name, never by a
     * numeric code.
     */
    TASK,
    ACTION_DETAILS_BOLD,
    ACTION_DETAILS_NORMAL,
}
