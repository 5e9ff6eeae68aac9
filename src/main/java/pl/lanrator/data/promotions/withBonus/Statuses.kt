/*
 * Gson-mapped status option with Disabled and Selected flags, compared by status alone and shown
 * as its localized tab name.
 */
package pl.lanrator.data.promotions.withBonus

import com.google.gson.annotations.SerializedName
import org.koin.core.context.GlobalContext
import pl.lanrator.domain.context

data class Statuses(
    @SerializedName("Name")
    val promotionWithBonusStatus: PromotionWithBonusStatus? = null,
    @SerializedName("Disabled")
    val disabled: Boolean? = null,
    @SerializedName("Selected")
    val selected: Boolean? = null
) {
    /**
     * Equality ignores the Disabled and Selected flags, so entries with the same status match
     * whatever their state.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as Statuses
        return promotionWithBonusStatus == other.promotionWithBonusStatus
    }

    /**
     * Hashes only the status to stay consistent with equals, and a null status hashes to 0.
     */
    override fun hashCode(): Int {
        return promotionWithBonusStatus.hashCode()
    }

    /**
     * Resolves the tab name through the context held by Koin, so Koin must be started first, and a
     * missing status or tab name gives an empty string.
     */
    override fun toString() = promotionWithBonusStatus?.promotionTabName?.let { GlobalContext.get().context.getString(it) }
        .orEmpty()
}
