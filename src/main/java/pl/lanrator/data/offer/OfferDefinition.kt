/*
 * Models a product offer as a set of nullable fields, with getters that turn raw prices, promotion
 * flags and last-order data into basket prices and display decisions. The getters read only this
 * interface's own properties, so every implementation gets them unchanged, and they recompute on
 * each access. lowestPrice, toPrice and toBasketPrice each build a ProductPrice from the net and
 * gross pairs and differ only in how they fall back on missing values. Promotion getters compare
 * flags with true, so a null flag counts as inactive.
 */
package pl.lanrator.data.offer

import kotlin.math.min
import pl.lanrator.domain.basket.counting.method.ProductPrice
import pl.lanrator.domain.database.converters.AssortmentFilters

interface OfferDefinition  {
	val productId: String?
	val name: String?
	val sortableName: String?
	val pimCategories: PimCategories?
	val netPrice: Double?
	val grossPrice: Double?
	val promoPackageNetPrice: Double?
	val promoPackageGrossPrice: Double?
	val vat: Int?
	val saleChannel: String?
	val discount: String?
	val saleUnit: Double?
	val saleUnitLabel: String?
	val packageQuantity: Double?
	val measureUnit: String?
	val manufacturerName: String?
	val manufacturerBrand: String?
	val ean: String?
	val packageEan: String?
	val image: String?
	val sapCategory: String?
	val subCategory: String?
	val category: String?
	val collectivePackagingQuantity: Double?
	val assortmentId: Int?
	val assortmentName: String?
	val assortmentFilters: AssortmentFilters?
	val budgetPromotionId: String?
	val palletPack: Double?
	val palletUnit: Double?
	val layerUnit: Double?
	val layerPack: Double?
	val sapStatus: SapStatus?
	val extraMarginRefund: Boolean?
	val extraCentralWarehouse: Boolean?
	val promotionPrice: Boolean?
	val promotionMultiplePrice: Boolean?
	val promotionPackages: Boolean?
	val promotionMultiplePackage: Boolean?
	val promotionCoupon: Boolean?
	val promotionBonus: Boolean?
	val promotionSalesRepSamplingBonus: Boolean?
	val ztppPromotion: Boolean?
	val promotionDayDeal: Boolean?
	val promotionLeaflet: Boolean?
	val promotionKuc: Boolean?
	val hasPriceRank: Boolean?
	val hasPackageRank: Boolean?
	val brandIcon: BrandIcon?
	val tradeAction: String?
	val searchText: String?
	val searchDigits: String?
	val pimCategoryNames: String?
	val productExistInOtherChannels: String?
	val isRecomendation: OfferRecomendationType?
	val campaignId: String?
	val isUnavailable: Boolean?
	val lastOrderDate: Long?
	val lastOrderQuantity: Double?
	val lastOrderPrice: Double?
	val tradeActions: TradeActions?
	val excludedFromBudget: Boolean?

	// True when none of the other price/package/coupon promotions is active
	val bonusPromotionIsTheOnlyOne: Boolean
		get() = listOf<Boolean?>(
			this.promotionMultiplePrice,
			this.promotionMultiplePackage,
			this.promotionCoupon,
			this.promotionPrice,
			this.promotionPackages
		).any {it == true}.not()

	/**
	 * Only the date and quantity are required; lastOrderPrice may still be null when this is true.
	 */
	val hasLastOrder: Boolean get() =
		this.lastOrderDate != null && this.lastOrderQuantity != null
	val lastOrder: LastOrdered? get() {
		// Price and measureUnit are passed through as they are, so a non-null LastOrdered can
		// carry a null price or unit.
		return if (!hasLastOrder) null else LastOrdered(
			this.lastOrderDate,
			this.lastOrderQuantity,
			this.lastOrderPrice,
			this.measureUnit
		)
	}
	val lowestPrice: ProductPrice get() {
		// A null promo price becomes Double.MAX_VALUE so it never wins, but a null base price
		// becomes 0.0 and always wins. Example: promo 8.0, net 10.0 gives 8.0; promo 8.0, net null
		// gives 0.0; both null gives 0.0.
		val minNetPrice = min(
			this.promoPackageNetPrice?.toDouble() ?: Double.MAX_VALUE,
			this.netPrice?.toDouble() ?: 0.0
		)
		// Gross is picked apart from net, so the result can pair a promo net price with a base
		// gross price.
		val minGrossPrice = min(
			this.promoPackageGrossPrice?.toDouble() ?: Double.MAX_VALUE,
			this.grossPrice?.toDouble() ?: 0.0
		)
		
		return ProductPrice(minNetPrice, minGrossPrice)
	}
	/**
	 * Ignores promo package prices entirely; a null net or gross becomes 0.0.
	 */
	val toPrice: ProductPrice get() {
		return ProductPrice(this.netPrice?.toDouble() ?: 0.0, this.grossPrice?.toDouble() ?: 0.0)
	}
	/**
	 * Unlike lowestPrice, a missing base price falls back to the promo price rather than 0.0.
	 * Example: promo 8.0, net null gives 8.0; promo 8.0, net 10.0 gives 8.0; both null gives 0.0.
	 */
	val toBasketPrice: ProductPrice get() {
		// The property is read again inside the branch and asserted with !!, because Kotlin does
		// not smart-cast an interface property after a null check.
		val minNetPrice = if(this.promoPackageNetPrice != null) {
			val promoPackageNetPrice: Double = this.promoPackageNetPrice!!.toDouble()
			min(this.netPrice?.toDouble() ?: promoPackageNetPrice, promoPackageNetPrice)
		} else {
			this.netPrice?.toDouble() ?: 0.0
		}
		// Same fallback as the net branch, applied to the gross pair on its own.
		val minGrossPrice = if(this.promoPackageGrossPrice != null) {
			val promoPackageGrossPrice = this.promoPackageGrossPrice!!.toDouble()
			min(this.grossPrice?.toDouble() ?: promoPackageGrossPrice, promoPackageGrossPrice)
		} else {
			this.grossPrice?.toDouble() ?: 0.0
		}
		
		return ProductPrice(minNetPrice, minGrossPrice)
	}
	// Modal is shown for multi-price/package, coupon or bonus promotions, or when at least two simple promotions combine
	val showModalWindow: Boolean get() {
		// Null flags count as false here. Example: promotionPrice and promotionKuc true, the
		// others null, gives a count of 2 and returns true; only promotionPackages true gives 1
		// and returns false. Unlike bonusPromotionIsTheOnlyOne, this check also looks at
		// promotionBonus and promotionKuc.
		if (this.promotionMultiplePrice != true && this.promotionMultiplePackage != true && this.promotionCoupon != true && this.promotionBonus != true) {
			val countPromo: Int = listOf<Boolean?>(
				this.promotionPrice,
				this.promotionPackages,
				this.promotionKuc
			).count({it == true})
			
			return countPromo >= 2
		}
		return true
	}
}
