/*
 * Models one trading action as Gson reads it and derives its display state. getButtonStatus parses
 * the string dates with toLocalDate, takes each at start of day and compares them with
 * nowLocalTime. getFrameTag checks sticker windows against nowUtcEpochMilli, while showFrame uses
 * nowUtcEpoch.
 */
package pl.lanrator.data.tradingActions

import com.google.gson.annotations.SerializedName
import pl.lanrator.R
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.ui.base.nowLocalTime
import pl.lanrator.ui.base.nowUtcEpoch
import pl.lanrator.ui.base.nowUtcEpochMilli
import pl.lanrator.ui.base.toLocalDate

/**
 * These are distinct bits, so any combination of channels fits in one Int.
 */
const val ACTION_HALL_FLAG = 1
const val ACTION_TYPE_DELIVERY_FLAG = 2
const val ACTION_PICKUP_FLAG = 4

/**
 * Keeps the entries whose bit is set, in declaration order: 5 gives [HALL, PICKUP], 0 gives an
 * empty list, and bits above 4 are ignored.
 */
fun Int.toActionChannelList() = ActionChannel.entries.filter { it.flag.and(this) != 0 }

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Gson uses.
 * Keys missing from the JSON leave these defaults in place.
 */
data class TradingActionListItem(

    var autoIncrement: Int = 0,

    @SerializedName("action_id")
    var actionId: Int? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("time_to")
    var timeTo: String? = null,

    @SerializedName("display_to")
    var displayTo: String? = null,

    @SerializedName("time_from")
    var timeFrom: String? = null,

    @SerializedName("display_from")
    var displayFrom: String? = null,

    @SerializedName("description")
    var description: String? = null,

    @SerializedName("logo")
    var logo: String? = null,

    @SerializedName("deadline_from")
    var deadlineFrom: String? = null,

    @SerializedName("deadline_to")
    var deadlineTo: String? = null,

    @SerializedName("channel")
    var channelFromApi: Int? = null,

    var actionChannelType: List<ActionChannel>? = emptyList(),

    @SerializedName("frame")
    var frame: Boolean? = null,

    @SerializedName("frame_from")
    var frameFrom: Long = 0L,

    @SerializedName("frame_to")
    var frameTo: Long = 0L,

    @SerializedName("button_check_details_from")
    var buttonCheckDetailsFrom: String? = null,

    @SerializedName("button_check_details_to")
    var buttonCheckDetailsTo: String? = null,

    @SerializedName("button_check_results_from")
    var buttonCheckResultsFrom: String? = null,

    @SerializedName("button_check_results_to")
    var buttonCheckResultsTo: String? = null,

    @SerializedName("join_status")
    var joinStatus: JoinStatus? = null,

    @SerializedName("agreement_term")
    var agreementTerm: Boolean? = null,

    @SerializedName("agreement_rodo")
    var agreementRodo: Boolean? = null,

    @SerializedName("slug")
    var slug: String? = null,

    @SerializedName("count_task")
    var countTask: Int? = null,

    @SerializedName("time_expired")
    var timeExpired: Boolean? = null,

    @SerializedName("soon_button_sign_up")
    var soonButtonSignUp: Boolean? = null,

    @SerializedName("soon_button_check_details")
    var soonButtonCheckDetails: Boolean? = null,

    @SerializedName("soon_button_check_results")
    var soonButtonCheckResults: Boolean? = null,

    @SerializedName("stickers")
    var stickers: List<Sticker>? = emptyList(),

    @SerializedName("link")
    var link: String? = null,

    var dashboardSalesChannel: SalesChannelType? = null,

    ) {

    // True only if from parses and now is before that day's midnight. With from on day D, any time
    // on day D-1 gives true and day D itself gives false. A null from gives false.
    private fun isDateBeforeRange(from: String?): Boolean {
        val now = nowLocalTime()
        if (from != null) {
            val checkFrom = from.toLocalDate()
            if (checkFrom != null && now.isBefore(checkFrom.atStartOfDay())) return true
        }
        return false
    }

    // Needs both dates. Now must be strictly after from's midnight and strictly before to's
    // midnight, so the whole of the to day falls outside the range.
    private fun isDateValid(from: String?, to: String?) =
        nowLocalTime().run {
            val checkFrom = from.toLocalDate()?.atStartOfDay()
            val checkTo = to.toLocalDate()?.atStartOfDay()
            (this != null && checkFrom != null && checkTo != null) && this.isAfter(checkFrom) && this.isBefore(checkTo)
        }

    // The cases are checked in order, and the first match wins.
    fun getButtonStatus(): ButtonStatus {
        val checkFrameFrom = timeFrom.toLocalDate()?.atStartOfDay()
        val checkDeadlineFrom = deadlineFrom.toLocalDate()?.atStartOfDay()
        // True when deadlineFrom falls on a later day than timeFrom, for example a start on day D
        // and a deadline on D+2. Equal or missing dates give false.
        val isCommingSoon =
            (checkFrameFrom != null && checkDeadlineFrom != null) && (checkFrameFrom != checkDeadlineFrom && checkDeadlineFrom.isAfter(
                checkFrameFrom
            ))

        return when {
            isDateValid(
                timeFrom, timeTo
            ) && isCommingSoon -> ButtonStatus.REGISTRATION_COMING_SOON

            // A null timeExpired or agreementTerm counts as not expired and not agreed, so an item
            // without them offers sign-up.
            timeExpired != true && agreementTerm != true -> ButtonStatus.SIGN_UP_FOR_ACTION

            // The soon variants need the matching joinStatus, a soon flag set to true and a button
            // start date still ahead of now. Otherwise the item falls through to CHECK_DETAILS.
            joinStatus == JoinStatus.CHECK_DETAILS && soonButtonCheckDetails == true && isDateBeforeRange(
                buttonCheckDetailsFrom
            ) -> ButtonStatus.CHECK_DETAILS_SOON

            joinStatus == JoinStatus.CHECK_THE_RESULT && soonButtonCheckResults == true && isDateBeforeRange(
                buttonCheckResultsFrom
            ) -> ButtonStatus.CHECK_THE_RESULT_SOON

            else -> ButtonStatus.CHECK_DETAILS
        }
    }

    // Uses the first sticker in list order whose inclusive window holds the current milliseconds.
    // A null list, an empty list or no active sticker gives null.
    fun getFrameTag(): FrameTag? {

        stickers?.find {
            nowUtcEpochMilli() in it.timeFrom..it.timeTo
        }?.let { sticker ->
            return FrameTag(
                text = sticker.title,
                color = sticker.color.color,
                icon = when {
                    // The clock is checked first, so a sticker with both flags shows the clock.
                    sticker.clockIcon -> R.drawable.icon_clock_hd
                    sticker.extIcon ?: false -> R.drawable.icon_warning
                    else -> null
                }
            )
        } ?: return null
    }

    // The value is recomputed on each read. frameFrom and frameTo default to 0, so without values
    // from the JSON showFrame is false.
    val showFrame: Boolean
        get() = nowUtcEpoch() in frameFrom..frameTo
}
