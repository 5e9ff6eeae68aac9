/*
 * Describes how PromotionPackage objects map to a database table of that name. The mapping map
 * pairs each property name with a column name, and the typed getters look up columns by property
 * name through the inherited get. allProperties gathers these getters once, and withPrefix returns
 * a prefixed copy.
 */
package pl.lanrator.data.offer

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

data class PromotionPackageTableImpl(
        // By default every property maps to a column of the same name
        override val mapping: Map<String, Any> = mapOf(
            "autoIncrement" to "autoIncrement", "productId" to "productId", "promotionId" to "promotionId",
            "promotionType" to "promotionType", "packageTargetQuantity" to "packageTargetQuantity",
            "packageTargetValue" to "packageTargetValue", "packageTargetType" to "packageTargetType",
            "unitOfMeasure" to "unitOfMeasure", "isCollectivePackaging" to "isCollectivePackaging",
            "passedQuantity" to "passedQuantity", "netPrice" to "netPrice", "salesChannelType" to "salesChannelType")
    ) : DatabaseTable<PromotionPackage>(PromotionPackage::class.java){

    override val tableName = "PromotionPackage"

    /**
     * Joins prefix and separator before calling the inherited helper, so prefix "p" with separator
     * "." passes "p.". The data class copy then builds a new instance with only mapping replaced.
     */
    override fun withPrefix(prefix: String, separator: String) = copy(withPrefix(mapping, "$prefix$separator"))

    /**
     * Evaluated once when the object is built, so every getter below runs then. mapping is already
     * assigned because it is a primary constructor property.
     */
    override val allProperties: List<DatabaseProperty> =
        this.mapProperties(autoIncrement, productId, promotionId, promotionType,
            packageTargetQuantity, packageTargetValue, packageTargetType, unitOfMeasure, isCollectivePackaging,
            passedQuantity, netPrice, salesChannelType )

    
        /**
         * The cast throws ClassCastException if the inherited get returns something other than a
         * DatabaseProperty for this key.
         */
        val autoIncrement: DatabaseProperty get() = get("autoIncrement") as DatabaseProperty
    
        val productId: DatabaseProperty get() = get("productId") as DatabaseProperty
    
        val promotionId: DatabaseProperty get() = get("promotionId") as DatabaseProperty
    
        val promotionType: DatabaseProperty get() = get("promotionType") as DatabaseProperty
    
        val packageTargetQuantity: DatabaseProperty get() = get("packageTargetQuantity") as DatabaseProperty
    
        val packageTargetValue: DatabaseProperty get() = get("packageTargetValue") as DatabaseProperty
    
        val packageTargetType: DatabaseProperty get() = get("packageTargetType") as DatabaseProperty
    
        val unitOfMeasure: DatabaseProperty get() = get("unitOfMeasure") as DatabaseProperty
    
        val isCollectivePackaging: DatabaseProperty get() = get("isCollectivePackaging") as DatabaseProperty
    
        val passedQuantity: DatabaseProperty get() = get("passedQuantity") as DatabaseProperty
    
        val netPrice: DatabaseProperty get() = get("netPrice") as DatabaseProperty
    
        /**
         * A new column needs a matching mapping entry, a getter like these and a place in the
         * allProperties call.
         */
        val salesChannelType: DatabaseProperty get() = get("salesChannelType") as DatabaseProperty
    

}
