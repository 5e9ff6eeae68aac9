/*
 * Holds a parsed trading-action response: a success flag plus optional lists of header, section,
 * footer and task entries, each null when absent.
 */
package pl.lanrator.data.action

import com.google.gson.annotations.SerializedName

data class TradingActionDetails(
    @SerializedName("success")
    val success: Boolean? = null,
    @SerializedName("section")
    val section: List<Section>? = null,
    @SerializedName("header")
    val header: List<HeaderSection>? = null,
    @SerializedName("footer")
    val footer: List<Section>? = null,
    @SerializedName("tasks")
    val tasks: List<ActionTask>? = null
)
