/*
 * Holds one basket line as the server sends it in JSON (mapped with Gson names) and turns it into
 * a domain BasketKey, a ProductPrice and the local BasketItem record. The @Transient fields
 * ownerId, type and compositeKey are not read from JSON, so they have to be set through update()
 * after parsing. Only then do basketKey, compositeKey and toBasketItem() carry the right owner and
 * basket type. equals and hashCode cover every property, including the mutable transient ones.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName
import pl.lanrator.data.db.BasketItem
import pl.lanrator.data.hitsOfTheDay.HitsState
import pl.lanrator.domain.basket.BasketType
import pl.lanrator.domain.basket.counting.method.ProductPrice
import pl.lanrator.domain.basket.data.BasketKey
import pl.lanrator.domain.basket.data.ProductType
import pl.lanrator.ui.base.nowServerTimeEpoch
import java.io.Serializable

/**
 * The compositeKey default is computed once, from the constructor arguments, and does not follow
 * later changes to ownerId or type. Its fourth segment is always the literal "false". For example,
 * ownerId "u1", productId "p9", type "b", isGratis false and isSalesRepSamplingBonus false give
 * "u1/p9/b/false/false/" followed by the string form of ProductType.from(false).
 */
data class BasketItemApi(
    @Transient
    var ownerId: String = "",
    @Transient
    var type: String = "",
    @SerializedName("Key")
    var apiKey: String = "",
    @SerializedName("BasketKey")
    var apiBasketKey: String = "",
    @SerializedName("CartProductParts")
    val cartProductParts: List<BasketApiLadder>? = emptyList(),
    @SerializedName("Checked")
    val checked: Boolean? = false,
    @SerializedName("CollectivePackagesQuantityStr")
    val collectivePackagesQuantityStr: String? = "",
    @SerializedName("CreatedDate")
    val createdDate: Long? = 0,
    @SerializedName("GrossPrice")
    val grossPrice: Double? = 0.0,
    @SerializedName("GrossValue")
    val grossValue: Double? = 0.0,
    @SerializedName("UnitOfMeasure")
    val unitOfMeasure: String? = "",
    @SerializedName("HasPricePromotion")
    val hasPricePromotion: Boolean? = false,
    @SerializedName("HasPackagePromotion")
    val hasPackagePromotion: Boolean? = false,
    @SerializedName("HasHitsPromotion")
    val hasHitsPromotion: Boolean? = false,
    @SerializedName("HasBudgetDiscount")
    val hasBudgetDiscount: Boolean? = false,
    @SerializedName("HitState")
    val hitState: HitsState?,
    @SerializedName("IsGratis")
    val isGratis: Boolean? = false,
    @SerializedName("LastUpdate")
    val lastUpdate: Boolean? = false,
    @SerializedName("ModifiedDate")
    val modifiedDate: Long? = 0,
    @SerializedName("NetPrice")
    val netPrice: Double? = 0.0,
    @SerializedName("NetValue")
    val netValue: Double? = 0.0,
    @SerializedName("NetPriceMinimum")
    val netPriceMinimum: Double? = 0.0,
    @SerializedName("NetPackagePriceMinimum")
    val netPackagePriceMinimum: Double? = 0.0,
    @SerializedName("ProductId")
    val productId: String = "",
    @SerializedName("TotalQuantity")
    val baseQuantity: Double? = 0.0,
    @SerializedName("TotalQuantityIncludingBonuses")
    val totalQuantity: Double? = 0.0,
    @SerializedName("UserModifiedDate")
    val userModifiedDate: Long? = 0,
    @SerializedName("Vat")
    var vat: Int? = 0,
    @SerializedName("IsSalesRepSamplingBonus")
    var isSalesRepSamplingBonus: Boolean? = false,
    @Transient
    var compositeKey: String = "${ownerId}/${productId}/${type}/false/${isGratis}/${ProductType.from(isSalesRepSamplingBonus)}",
) : Serializable {
    // Built fresh on each read from the current fields. A type string that matches no BasketType
    // id, such as the empty default before update(), falls back to BasketType.Base. isGratis is
    // part of compositeKey but not part of this key.
    val basketKey: BasketKey
        get() = BasketKey(
            productId,
            BasketType.fromId(type) ?: BasketType.Base,
            ProductType.from(isSalesRepSamplingBonus),
            ownerId,
        )

    // A null net or gross price becomes 0.0, so an item that is missing prices reads as free
    // rather than failing.
    val toPrice: ProductPrice
        get() = ProductPrice(
            netPrice?.toDouble() ?: 0.0,
            grossPrice?.toDouble() ?: 0.0,
        )

    // Compares every property, including the transient ownerId, type and compositeKey. Two parsed
    // items with identical JSON are therefore unequal once update() has given them different
    // owners or basket types.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BasketItemApi) return false

        if (ownerId != other.ownerId) return false
        if (type != other.type) return false
        if (apiKey != other.apiKey) return false
        if (apiBasketKey != other.apiBasketKey) return false
        if (cartProductParts != other.cartProductParts) return false
        if (checked != other.checked) return false
        if (collectivePackagesQuantityStr != other.collectivePackagesQuantityStr) return false
        if (createdDate != other.createdDate) return false
        // Doubles are compared boxed, via equals(), not by IEEE 754 rules
        if (grossPrice as Any? != other.grossPrice as Any?) return false
        if (grossValue as Any? != other.grossValue as Any?) return false
        if (unitOfMeasure != other.unitOfMeasure) return false
        if (hasPricePromotion != other.hasPricePromotion) return false
        if (hasPackagePromotion != other.hasPackagePromotion) return false
        if (hasHitsPromotion != other.hasHitsPromotion) return false
        if (hasBudgetDiscount != other.hasBudgetDiscount) return false
        if (hitState != other.hitState) return false
        if (isGratis != other.isGratis) return false
        if (lastUpdate != other.lastUpdate) return false
        if (modifiedDate != other.modifiedDate) return false
        if (netPrice as Any? != other.netPrice as Any?) return false
        if (netValue as Any? != other.netValue as Any?) return false
        if (netPriceMinimum as Any? != other.netPriceMinimum as Any?) return false
        if (netPackagePriceMinimum as Any? != other.netPackagePriceMinimum as Any?) return false
        if (productId != other.productId) return false
        if (baseQuantity as Any? != other.baseQuantity as Any?) return false
        if (totalQuantity as Any? != other.totalQuantity as Any?) return false
        if (userModifiedDate != other.userModifiedDate) return false
        if (vat != other.vat) return false
        if (isSalesRepSamplingBonus != other.isSalesRepSamplingBonus) return false
        // compositeKey is derived from other fields that are already compared, so it only decides
        // the result when it was set out of step with them.
        if (compositeKey != other.compositeKey) return false

        return true
    }

    // Mixes the same properties in the same order as equals, with a factor of 31 and 0 for null.
    // This keeps equal objects at equal hashes, boxed Doubles included. Because update() changes
    // hashed properties, an instance must not be updated while it is stored in a hash-based set or
    // used as a map key.
    override fun hashCode(): Int {
        var result = ownerId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + apiKey.hashCode()
        result = 31 * result + apiBasketKey.hashCode()
        result = 31 * result + (cartProductParts?.hashCode() ?: 0)
        result = 31 * result + (checked?.hashCode() ?: 0)
        result = 31 * result + (collectivePackagesQuantityStr?.hashCode() ?: 0)
        result = 31 * result + (createdDate?.hashCode() ?: 0)
        result = 31 * result + (grossPrice?.hashCode() ?: 0)
        result = 31 * result + (grossValue?.hashCode() ?: 0)
        result = 31 * result + (unitOfMeasure?.hashCode() ?: 0)
        result = 31 * result + (hasPricePromotion?.hashCode() ?: 0)
        result = 31 * result + (hasPackagePromotion?.hashCode() ?: 0)
        result = 31 * result + (hasHitsPromotion?.hashCode() ?: 0)
        result = 31 * result + (hasBudgetDiscount?.hashCode() ?: 0)
        result = 31 * result + (hitState?.hashCode() ?: 0)
        result = 31 * result + (isGratis?.hashCode() ?: 0)
        result = 31 * result + (lastUpdate?.hashCode() ?: 0)
        result = 31 * result + (modifiedDate?.hashCode() ?: 0)
        result = 31 * result + (netPrice?.hashCode() ?: 0)
        result = 31 * result + (netValue?.hashCode() ?: 0)
        result = 31 * result + (netPriceMinimum?.hashCode() ?: 0)
        result = 31 * result + (netPackagePriceMinimum?.hashCode() ?: 0)
        result = 31 * result + productId.hashCode()
        result = 31 * result + (baseQuantity?.hashCode() ?: 0)
        result = 31 * result + (totalQuantity?.hashCode() ?: 0)
        result = 31 * result + (userModifiedDate?.hashCode() ?: 0)
        result = 31 * result + (vat?.hashCode() ?: 0)
        result = 31 * result + (isSalesRepSamplingBonus?.hashCode() ?: 0)
        result = 31 * result + compositeKey.hashCode()
        return result
    }

    // Fills in the context that the JSON lacks. Call it after parsing and before basketKey,
    // compositeKey or toBasketItem() are used. A null apiBasketKey is stored as the empty string.
    fun update(
        apiBasketKey: String?,
        ownerId: String,
        type: BasketType
    ) {
        this.apiBasketKey = apiBasketKey ?: ""
        this.ownerId = ownerId
        this.type = type.id
        // Rebuilt here because the constructor-time value still holds the old owner and type. It
        // uses this.type, the id string that was just stored, rather than the BasketType parameter
        // itself.
        this.compositeKey = "${ownerId}/${productId}/${this.type}/false/${isGratis}/${ProductType.from(isSalesRepSamplingBonus)}"
    }

    // Maps to the local entity and carries over only the owner, product, type, quantity, product
    // type and two timestamps. Prices, promotions and the API keys are dropped.
    fun toBasketItem(): BasketItem {
        // count takes totalQuantity, the quantity including bonuses, not baseQuantity. A null
        // quantity gives 0.0. Only a null date is replaced with nowServerTimeEpoch(), so a date of
        // 0 is kept as 0.
        return BasketItem(
            ownerId = ownerId,
            productId = productId,
            type = type,
            count = totalQuantity?.toDouble() ?: 0.0,
            productType = ProductType.from(isSalesRepSamplingBonus),
            localCreated = createdDate?.toLong() ?: nowServerTimeEpoch(),
            localUserModified = userModifiedDate?.toLong() ?: nowServerTimeEpoch(),
        )
    }

    // Lists every property, the transient ones too, in declaration order.
    override fun toString(): String {
        return "BasketItemApi(ownerId=$ownerId, type=$type, apiKey=$apiKey, apiBasketKey=$apiBasketKey, cartProductParts=$cartProductParts, checked=$checked, collectivePackagesQuantityStr=$collectivePackagesQuantityStr, createdDate=$createdDate, grossPrice=$grossPrice, grossValue=$grossValue, unitOfMeasure=$unitOfMeasure, hasPricePromotion=$hasPricePromotion, hasPackagePromotion=$hasPackagePromotion, hasHitsPromotion=$hasHitsPromotion, hasBudgetDiscount=$hasBudgetDiscount, hitState=$hitState, isGratis=$isGratis, lastUpdate=$lastUpdate, modifiedDate=$modifiedDate, netPrice=$netPrice, netValue=$netValue, netPriceMinimum=$netPriceMinimum, netPackagePriceMinimum=$netPackagePriceMinimum, productId=$productId, baseQuantity=$baseQuantity, totalQuantity=$totalQuantity, userModifiedDate=$userModifiedDate, vat=$vat, isSalesRepSamplingBonus=$isSalesRepSamplingBonus, compositeKey=$compositeKey)"
    }
}
