/*
 * Describes a complaint type item from JSON and links it to the UI ComplaintType by id, with
 * helpers that classify price and surplus types. Gson reads complaintApiKind under its field name,
 * since that field has no annotation.
 */
package pl.lanrator.data.complaints

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import pl.lanrator.R
import pl.lanrator.domain.context
import pl.lanrator.domain.globalKoin
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepOne.ComplaintType

data class ComplaintTypeItem(
    @SerializedName("Id")
    val id: Int? = null,
    @SerializedName("Name")
    val name: String? = null,
    @SerializedName("Type")
    val type: ComplaintTypeDetails? = null,
    val complaintApiKind: ComplaintKind
) : Serializable {
    /**
     * Scans ComplaintType entries in order and returns the first whose id equals this id, or null
     * when none match.
     */
    val complaintType: ComplaintType? get() {
        ComplaintType.entries.forEach {
            if (id == it.id) {
                return it
            }
        }
        return null
    }

    /**
     * True only when the id matches one of the two price-related type ids.
     */
    fun isPriceType(): Boolean {
        return listOf(
            ComplaintType.INCORRECT_PRICE.id,
            ComplaintType.FRESH_REPORT_PRICE_DISCREPANCY.id
        ).contains(id)
    }

    fun isSurplus(): Boolean {
        // Surplus covers ComplaintType.SURPLUS and the fresh surplus id 1005.
        return listOf(ComplaintType.SURPLUS.id, FRESH_SURPLUS_ID).contains(id)
    }

    companion object {
        const val FRESH_SURPLUS_ID = 1005

        /**
         * Built when the companion is first initialized, reading its name through globalKoin, so
         * Koin must be running by then. FRESH_SURPLUS_ID is a const and is inlined, so reading it
         * does not trigger this.
         */
        val FRESH =
            ComplaintTypeItem(
                id = ComplaintType.FRESH_PRODUCTS.id,
                name = globalKoin.context.getString(R.string.new_complaint_fresh_type_name),
                complaintApiKind = ComplaintKind.FRESH
            )
    }
}
