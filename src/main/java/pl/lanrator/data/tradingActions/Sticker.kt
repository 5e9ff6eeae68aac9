/*
 * Sticker read from an action's stickers list. The adapter turns the time_from and time_to date
 * strings into numbers, which getFrameTag compares as epoch milliseconds.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

import pl.lanrator.domain.utility.DateStringToTimestampAdapter

data class Sticker(
    @SerializedName("title") val title: String,
    @SerializedName("clock_icon") val clockIcon: Boolean,
    @SerializedName("icon_exc") val extIcon: Boolean?,
    @SerializedName("color") val color: StickerColor,
    @field:JsonAdapter(DateStringToTimestampAdapter::class)
    @SerializedName("time_from") val timeFrom: Long = 0L,
    @field:JsonAdapter(DateStringToTimestampAdapter::class)
    @SerializedName("time_to") val timeTo: Long = 0L
)
