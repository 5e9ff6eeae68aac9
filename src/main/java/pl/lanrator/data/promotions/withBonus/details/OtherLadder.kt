/*
 * Describes one alternative price ladder for an offer as read by Gson from capitalised JSON keys:
 * availability, discount, gross and net prices, limit, price source and promotion type. No field
 * has a default, so code that builds one must pass every value. equals and hashCode cover all ten
 * fields.
 */
package pl.lanrator.data.promotions.withBonus.details

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.offer.PriceSource

data class OtherLadder(
	@SerializedName("Availability")
	val availability: Int?,
	@SerializedName("Discount")
	val discount: Double?,
	@SerializedName("GrossPr")
	val grossPr: Double?,
	@SerializedName("HasLowestPackagePrice")
	val hasLowestPackagePrice: Boolean?,
	@SerializedName("Limit")
	val limit: Any?,
	@SerializedName("NetPr")
	val netPr: Double?,
	@SerializedName("PrLadder")
	val prLadder: String?,
	@SerializedName("PriceSource")
	val priceSource: PriceSource?,
	@SerializedName("Promo")
	val promo: String?,
	@SerializedName("PromotionType")
	val promotionType: Int?
) {
	override fun toString(): String {
		return "OtherLadder(availability=$availability, discount=$discount, grossPr=$grossPr, hasLowestPackagePrice=$hasLowestPackagePrice, limit=$limit, netPr=$netPr, prLadder=$prLadder, priceSource=$priceSource, promo=$promo, promotionType=$promotionType)"
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is OtherLadder) return false

		if (availability != other.availability) return false
		// Boxed comparison, as for the other price fields: NaN equals NaN and 0.0 differs from
		// -0.0, agreeing with Double.hashCode.
		if ((discount as Any?) != (other.discount as Any?)) return false
		if ((grossPr as Any?) != (other.grossPr as Any?)) return false
		if (hasLowestPackagePrice != other.hasLowestPackagePrice) return false
		if (limit != other.limit) return false
		if ((netPr as Any?) != (other.netPr as Any?)) return false
		if (prLadder != other.prLadder) return false
		if (priceSource != other.priceSource) return false
		if (promo != other.promo) return false
		if (promotionType != other.promotionType) return false

		return true
	}

	override fun hashCode(): Int {
		// Int fields hash as their own value and null as 0; for example, availability 5 seeds the
		// result with 5 before each step multiplies by 31.
		var result = availability ?: 0
		result = 31 * result + (discount?.hashCode() ?: 0)
		result = 31 * result + (grossPr?.hashCode() ?: 0)
		result = 31 * result + (hasLowestPackagePrice?.hashCode() ?: 0)
		result = 31 * result + (limit?.hashCode() ?: 0)
		result = 31 * result + (netPr?.hashCode() ?: 0)
		result = 31 * result + (prLadder?.hashCode() ?: 0)
		result = 31 * result + (priceSource?.hashCode() ?: 0)
		result = 31 * result + (promo?.hashCode() ?: 0)
		result = 31 * result + (promotionType ?: 0)
		return result
	}
}
