/*
 * Sets out the read contract shared by promotion items, so list and filter code can depend on it
 * instead of on the Gson-mapped data class.
 */
package pl.lanrator.data.promotions.allPromotions

import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.promotions.details.PromotionPacketType

/**
 * Implementers must keep the last three properties writable, since they are declared as vars.
 */
interface AllPromotionsItemDefinition {
    /**
     * The only non-null property; every other field may be absent.
     */
    val id: String
    val name: String?
    val type: AllPromotionType?
    val description: String?
    val dateFrom: Long?
    val dateTo: Long?
    val promotionType: PromotionPacketType?
    val packageTargetType: PackageTargetType?
    val packageTargetQuantity: Double?
    val packageTargetValue: Double?
    val unitOfMeasure: String?
    val isFullPack: Boolean?
    val maxPackages: Int?
    val maxPackagesUsed: Int?
    val conditions: List<AllPromotionsConditionsDefinition>?
    val positions: List<AllPromotionsPositionsDefintion>?
    val maxQuantity: Double?
    val maxQuantityUse: Double?
    val isGratisPlus: Boolean?
    val allUnitsUniform: Boolean?
    val isCollectivePackaging: Boolean?

    // local fields:
    var searchText: String?
    var searchDigits: String?
    var hasAnyProductInStock: Boolean?
}
