package pl.lanrator.data.complaints

import androidx.annotation.StringRes
import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin

/** The group a complaint type belongs to (the API's Type); the summary step shows one section per group. */
enum class ComplaintTypeDetails(@StringRes val sectionNameRes: Int) {
    Return(R.string.new_complaint_section_return),
    MissingInDelivery(R.string.new_complaint_section_missing_in_delivery),
    IncorrectPrice(R.string.new_complaint_section_incorrect_price),
    Surplus(R.string.new_complaint_section_surplus),
    Fresh(R.string.new_complaint_fresh_type_name);

    val sectionName: String get() = globalKoin.context.getString(sectionNameRes)
}
