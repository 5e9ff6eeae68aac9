/*
 * Describes how OrderDeliveryProductEntity is stored. A mapping pairs column names with entity
 * field names, and each getter looks its DatabaseProperty up by the entity field name.
 * allProperties gathers those getters once per instance, and withPrefix yields a copy whose
 * mapping carries a prefix.
 */
package pl.lanrator.data.basket.summary

import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.annotations.DatabaseTable

/**
 * Each default pair names a column first and the entity field it fills second, so lookups by field
 * name stay stable while column names are free to differ.
 */
data class OrderDeliveryProductEntityTableImpl(override val mapping : Map<String,Any> = mapOf(pairWithDatabaseProperty("primaryKey","primaryKey"),pairWithDatabaseProperty("ProductId","productId"),pairWithDatabaseProperty("NetPrice","netPrice"),pairWithDatabaseProperty("GrossPrice","grossPrice"),pairWithDatabaseProperty("Netvarue","netValue"),pairWithDatabaseProperty("GrossValue","grossValue"),pairWithDatabaseProperty("PhotoUrl","photoUrl"),pairWithDatabaseProperty("ProductName","productName"),pairWithDatabaseProperty("SalesUnitValue","salesUnitValue"),pairWithDatabaseProperty("PackageUnitValue","packageUnitValue"),pairWithDatabaseProperty("IsGratis","isGratis"))) : DatabaseTable<pl.lanrator.data.basket.summary.OrderDeliveryProductEntity>(pl.lanrator.data.basket.summary.OrderDeliveryProductEntity::class.java) {
    /**
     * Table name equals the entity class's simple name.
     */
    override val tableName: String = "OrderDeliveryProductEntity"
    /**
     * Safe to build here because mapping is a constructor property already set before the body
     * runs; order follows the entity's fields, primaryKey first.
     */
    override val allProperties: List<DatabaseProperty> =  mapProperties(*arrayOf(primaryKey,productId,netPrice,grossPrice,netValue,grossValue,photoUrl,productName,salesUnitValue,packageUnitValue,isGratis))

    /**
     * Returns a new instance; the receiver, including the shared top-level object, keeps its
     * unprefixed mapping.
     */
    override fun withPrefix(prefix: String, separator : String): OrderDeliveryProductEntityTableImpl {
        // Prefix and separator are joined first, so prefix "p" with separator "." passes "p.".
        val result = withPrefix(mapping,prefix + separator)
        // copy reruns the constructor, so allProperties is rebuilt from the prefixed mapping
        // rather than shared with the original.
        return copy(mapping = result)
    }

    /**
    * Basket product primary key.
    */
    val primaryKey : DatabaseProperty
        get() = get("primaryKey") as DatabaseProperty


    /**
    * Product key.
    */
    val productId : DatabaseProperty
        get() = get("productId") as DatabaseProperty


    /**
    * Product value net.
    */
    val netPrice : DatabaseProperty
        get() = get("netPrice") as DatabaseProperty


    /**
    * Product value gross.
    */
    val grossPrice : DatabaseProperty
        get() = get("grossPrice") as DatabaseProperty


    /**
    * Product order net value.
    */
    val netValue : DatabaseProperty
        get() = get("netValue") as DatabaseProperty


    /**
    * Product order gross value.
    */
    val grossValue : DatabaseProperty
        get() = get("grossValue") as DatabaseProperty


    /**
    * Product photo url.
    */
    val photoUrl : DatabaseProperty
        get() = get("photoUrl") as DatabaseProperty


    /**
    * Product name.
    */
    val productName : DatabaseProperty
        get() = get("productName") as DatabaseProperty


    /**
    * Product sales unit value.
    */
    val salesUnitValue : DatabaseProperty
        get() = get("salesUnitValue") as DatabaseProperty


    /**
    * Product package unit value.
    */
    val packageUnitValue : DatabaseProperty
        get() = get("packageUnitValue") as DatabaseProperty


    /**
    * Indicates if product is gratis.
    */
    val isGratis : DatabaseProperty
        get() = get("isGratis") as DatabaseProperty

}
