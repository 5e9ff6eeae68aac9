/*
 * Lists the natures an alert can have; Gson reads and writes each one as a numeric string, "0"
 * through "3".
 */
package pl.lanrator.data.alerts

import com.google.gson.annotations.SerializedName

public enum class AlertNature { @SerializedName("0")
    NONE, @SerializedName("1")
    NEGATIVE, @SerializedName("2")
    NEUTRAL, @SerializedName("3")
    POSITIVE }
