/*
 * Reads, writes and deletes shopping lists and their products in the ShoppingList and
 * ShoppingListProduct tables through Room. Single statements come from annotated queries and
 * inserts, while the default methods combine them inside @Transaction so that a group of steps
 * runs as one unit. Offer counts come from a two-step read: every list is loaded, then each list's
 * products are fetched and filtered to those with a linked offer. Writes replace data by deleting
 * first and then inserting, and every insert uses REPLACE, so a row with the same key is
 * overwritten.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import pl.lanrator.data.shoppingLists.ShoppingList
import pl.lanrator.data.shoppingLists.ShoppingListProduct
import pl.lanrator.data.shoppingLists.ShoppingListProductsWithOffer
import pl.lanrator.data.shoppingLists.ShoppingListType
import pl.lanrator.data.shoppingLists.ShoppingListWithCount
import pl.lanrator.data.shoppingLists.ShoppingListWithProducts

@Dao
interface ShoppingListDao {
    // region Retrieve operations
    @Query("SELECT * FROM ShoppingList")
    suspend fun getShoppingListsWithCount(): List<ShoppingListWithCount>

    /**
     * Returns every product of the list with its relations, without filtering or ordering;
     * getShoppingListWithOfferProducts filters and sorts this result.
     */
    @Query("SELECT * FROM ShoppingListProduct WHERE shoppingListId = :shoppingListId")
    suspend fun getShoppingListWithOfferProductsImpl(shoppingListId: Int): List<ShoppingListProductsWithOffer>

    @Transaction
    suspend fun getShoppingListWithOfferCount(): List<ShoppingListWithCount> {
        val shoppingLists = getShoppingListsWithCount()

        // The count is the number of products with at least one linked offer, not all rows, and a
        // list whose id is null is looked up as id 0.
        shoppingLists.forEach { wrap ->
           wrap.count = getShoppingListWithOfferProducts(wrap.shoppingList.id?:0).count()
        }

        return shoppingLists;
    }

    @Transaction
    suspend fun getShoppingListWithOfferProducts(shoppingListId: Int): List<ShoppingListProductsWithOffer> {
        val shoppingList = getShoppingListWithOfferProductsImpl(shoppingListId)

        // A product stays only if at least one of the three relations resolved; its sort key is
        // the first non-null name in the order offer, delivery, hall, so offer null with delivery
        // named "Milk" sorts under "Milk", and null keys sort first.
        return shoppingList.filter { offerWrap ->
            offerWrap.offer != null ||
                    offerWrap.offerDelivery != null ||
                    offerWrap.offerHall != null
        }.sortedBy { offerWrap ->
            offerWrap.offer?.name ?: offerWrap.offerDelivery?.name ?: offerWrap.offerHall?.name
        }
    }

    @Transaction
    @Query("SELECT * FROM ShoppingList WHERE id = :id")
    suspend fun getShoppingListWithProductsById(id: Int): ShoppingListWithProducts?

    @Transaction
    @Query("SELECT * FROM ShoppingList WHERE id = :id")
    suspend fun getShoppingListById(id: Int): ShoppingList?

    @Transaction
    @Query("SELECT * FROM ShoppingList WHERE type = :type")
    suspend fun getShoppingListsByType(type: ShoppingListType): List<ShoppingList>

    @Transaction
    @Query("SELECT * FROM ShoppingListProduct WHERE shoppingListId = :shoppingListId AND wareId IN (:wareIds)")
    suspend fun getProductsByIds(wareIds: List<String>, shoppingListId: Int): List<ShoppingListProductsWithOffer>

    // endregion
    // region Insert data

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertShoppingList(shoppingList: ShoppingList)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertProduct(shoppingListProduct: ShoppingListProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(shoppingLists: List<ShoppingList>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProducts(shoppingListProducts: List<ShoppingListProduct>)

    // endregion
    // region Update data

    @Query("UPDATE ShoppingList SET shoppingListName = :shoppingListName WHERE id = :shoppingListId")
    suspend fun updateShoppingList(shoppingListName: String, shoppingListId: Int)

    @Transaction
    suspend fun updateShoppingList(id: Int, shoppingList: ShoppingList) {
        // The row stored under id is removed before the new row is inserted under shoppingList's
        // own id, so a differing id moves the list rather than editing it; product rows are not
        // touched.
        deleteShoppingList(id)
        insertShoppingList(shoppingList)
    }

    @Transaction
    suspend fun updateShoppingListWithProducts(shoppingListId: Int, products: List<ShoppingListProduct>) {
        // Clearing first drops products that are absent from the new list; the shoppingListId
        // carried by each item is inserted as is and is not checked against shoppingListId.
        deleteAllProductsByShoppingListId(shoppingListId)
        insertAllProducts(products)
    }

    @Transaction
    suspend fun createShoppingListWithProducts(shoppingList: ShoppingList?, products: List<ShoppingListProduct>) {
        shoppingList?.let { insertShoppingList(it) }
        // When shoppingList or its id is null, the products of list 0 are cleared and the given
        // products are inserted.
        updateShoppingListWithProducts(shoppingList?.id ?: 0, products)
    }

    @Transaction
    suspend fun replaceAllProducts(products: List<ShoppingListProduct>) {
        // Empties the whole product table, for every list, before inserting.
        deleteAllProducts()
        insertAllProducts(products)
    }

    @Transaction
    suspend fun replaceAll(list: List<ShoppingList>) {
        // Removes every list row before inserting, so lists absent from the new list are dropped.
        deleteAll()
        insertAll(list)
    }

    // endregion
    // region Delete data

    @Query("DELETE FROM ShoppingList WHERE id = :id")
    suspend fun deleteShoppingList(id: Int)

    @Query("DELETE FROM ShoppingListProduct WHERE shoppingListId = :shoppingListId")
    suspend fun deleteAllProductsByShoppingListId(shoppingListId: Int)

    @Query("DELETE FROM ShoppingList")
    suspend fun deleteAll()

    @Query("DELETE FROM ShoppingListProduct")
    suspend fun deleteAllProducts()

    // endregion
}
