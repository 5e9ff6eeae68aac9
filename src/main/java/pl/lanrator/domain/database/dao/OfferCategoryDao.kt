/*
 * Reads and rewrites the offer category tables through Room: categories, their items, and the
 * per-product category rows in OfferWithPimCategory. The read queries inner-join against
 * OfferCategory or Product, so rows whose parent category or product is absent are left out. Each
 * replace method deletes a table and then inserts into it inside one transaction, so a failing
 * insert rolls the delete back and the old rows stay.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import pl.lanrator.data.offer.OfferCategory
import pl.lanrator.data.offer.OfferCategoryItem
import pl.lanrator.data.offer.OfferCategoryWithChildren
import pl.lanrator.data.offer.OfferWithPimCategory

@Dao
interface OfferCategoryDao {
    @Transaction
    @Query("SELECT * FROM OfferCategory")
    suspend fun getCategoriesWithChildrens(): List<OfferCategoryWithChildren>

    // Only items whose parent category is stored.
    @Query(
        "SELECT OfferCategoryItem.* FROM OfferCategoryItem " +
        "INNER JOIN OfferCategory ON OfferCategoryItem.id_catId = OfferCategory.id"
    )
    suspend fun getAllCategrieItems(): List<OfferCategoryItem>

    /**
     * Example: the name "A" with the ids ["1","2"] returns items whose id_catEAN is 1 or 2 and
     * whose parent category is named A; an empty id list yields IN () and so no rows.
     */
    @Query(
        "SELECT OfferCategoryItem.* FROM OfferCategoryItem " +
        "INNER JOIN OfferCategory ON OfferCategoryItem.id_catId = OfferCategory.id " +
        "WHERE OfferCategory.name = :categoryName " +
        "AND OfferCategoryItem.id_catEAN IN (:categoryIds)"
    )
    suspend fun getCategoriesByNameAndId(categoryName: String, categoryIds: List<String>): List<OfferCategoryItem>

    /**
     * ABORT makes a conflicting row throw instead of being skipped or replaced; inside replaceAll
     * this undoes the whole replacement, deletes included.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAllCategries(list: List<OfferCategory>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAllCategriesChildren(list: List<OfferCategoryItem>)
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertOfferWithPimCategory(list: List<OfferWithPimCategory>)

    @Query("DELETE FROM OfferCategory")
    suspend fun deleteAllCategory()

    @Query("DELETE FROM OfferCategoryItem")
    suspend fun deleteAllCategriesChildren()

    @Query("DELETE FROM OfferWithPimCategory")
    suspend fun deleteAllOfferWithPimCategory()

    // Category rows of the products in the offer.
    @Transaction
    @Query(
        "SELECT OfferWithPimCategory.productId AS productId, " +
        "pimCategoryId AS categoryId, " +
        "OfferWithPimCategory.categoryName AS categoryName, " +
        "OfferWithPimCategory.categoryIsQuasi AS categoryIsQuasi, " +
        "OfferWithPimCategory.pimCategoryParentIds AS pimCategoryParentIds " +
        "FROM OfferWithPimCategory " +
        "INNER JOIN Product ON OfferWithPimCategory.productId = Product.id"
    )
    /**
     * A product with several category rows appears once per row.
     */
    suspend fun getCategoriesPerDeliveryProducts(): List<OfferWithPimCategory>

    // Quasi-category rows of the products in the offer, skipping the given category ids.
    @Transaction
    @Query(
        "SELECT OfferWithPimCategory.productId AS productId, " +
        "pimCategoryId AS categoryId, " +
        "OfferWithPimCategory.categoryName AS categoryName, " +
        "OfferWithPimCategory.categoryIsQuasi AS categoryIsQuasi, " +
        "OfferWithPimCategory.pimCategoryParentIds AS pimCategoryParentIds " +
        "FROM OfferWithPimCategory " +
        "INNER JOIN Product ON OfferWithPimCategory.productId = Product.id " +
        "WHERE categoryIsQuasi = 1 " +
        "AND pimCategoryId NOT IN (:excludedIds)"
    )
    /**
     * An empty excludedIds becomes NOT IN (), which keeps every quasi row; with a non-empty list,
     * a row whose pimCategoryId is NULL is dropped, because NULL NOT IN (...) is not true.
     */
    suspend fun getCategoriesPerHallProducts(excludedIds: List<String>): List<OfferWithPimCategory>

    /**
     * Clears the categories and their children and stores the given lists.
     * A null list leaves its table empty.
     */
    @Transaction
    suspend fun replaceAll(list: List<OfferCategory>?, childrens: List<OfferCategoryItem>?) {
        // Both tables are cleared and refilled in one transaction, so a failure in any of the four
        // steps restores both tables.
        deleteAllCategory()
        list?.let { insertAllCategries(it) }
        deleteAllCategriesChildren()
        childrens?.let { insertAllCategriesChildren(it) }
    }

    /** Clears the OfferWithPimCategory table and stores the given items; null leaves it empty. */
    @Transaction
    suspend fun replaceAllOfferWithPimCategory(items: List<OfferWithPimCategory>?) {
        deleteAllOfferWithPimCategory()
        items?.let { insertOfferWithPimCategory(it) }
    }
}
