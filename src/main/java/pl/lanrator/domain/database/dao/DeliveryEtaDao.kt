/*
 * Reads and rewrites the locally cached delivery ETA data. That data is held in three tables:
 * DeliveryEta, DeliveryEtaDocument and DeliveryEtaPosition. Positions can be searched by transport
 * and by a text phrase, and the shortage and replacement queries keep only rows whose isNXD is
 * 'T'. replaceAll clears the three tables and refills them inside one transaction.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import pl.lanrator.data.delivery.DeliveryEtaDocument
import pl.lanrator.data.delivery.DeliveryEtaPosition
import pl.lanrator.data.delivery.DeliveryEtaResponse
import pl.lanrator.data.delivery.DeliveryEtaWithDocumentsAndProducts

@Dao
interface DeliveryEtaDao {
    @Query("SELECT * FROM DeliveryEta")
    suspend fun deliveriesEta(): List<DeliveryEtaWithDocumentsAndProducts>

    @Transaction
    @Query("SELECT * FROM DeliveryEta WHERE transportId = :transportId")
    suspend fun getById(transportId: String): DeliveryEtaWithDocumentsAndProducts?

    @Transaction
    @Insert
    suspend fun insertAll(deliveriesEta: List<DeliveryEtaResponse>)

    /**
     * The caller supplies the whole SQL. Declaring DeliveryEtaResponse as observed ties this query
     * to that entity's table for Room's change tracking.
     */
    @RawQuery(observedEntities = [DeliveryEtaResponse::class])
    suspend fun rawQuery(query: SimpleSQLiteQuery): List<DeliveryEtaResponse>

    @Transaction
    @Query("DELETE FROM DeliveryEta")
    suspend fun deleteAll()

    /**
     * The phrase is wrapped in % on both sides, so it matches anywhere in either name column. For
     * example, "ab" matches "xaby". An empty phrase matches every non-null value. The parentheses
     * keep the OR inside the transportId filter.
     */
    @Query("SELECT * FROM DeliveryEtaPosition " +
            "WHERE (transportId = :transportId) " +
            "AND (productsIdName like '%' || :phrase || '%'" +
            "OR productsIndexName like '%' || :phrase || '%')"
    )
    suspend fun getEtaPositionByIdOrPhrase(transportId: String, phrase: String): List<DeliveryEtaPosition>

    @Query("SELECT * FROM DeliveryEtaPosition" + " " +
            "WHERE (transportId = :transportId) " +
            "AND (productsIdName like '%' || :phrase || '%'" +
            "OR productsIndexName like '%' || :phrase || '%') " +
            "AND isNXD = 'T'")
    suspend fun getEtaShortagesPositionByIdOrPhrase(transportId: String, phrase: String): List<DeliveryEtaPosition>

    @Query("SELECT * FROM DeliveryEtaPosition " +
            "WHERE transportId = :transportId " +
            "AND productsIndexId IN (:productsIds) " +
            "AND isNXD = 'T'")
    /**
     * Room expands productsIds into one placeholder per element. Only shortage rows whose
     * productsIndexId is in that list are returned.
     */
    suspend fun getEtaReplacementPositions(transportId: String, productsIds: List<String>): List<DeliveryEtaPosition>

    /**
     * REPLACE overwrites rows with the same primary key. insertAll uses the default conflict
     * strategy instead.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDocuments(documents: List<DeliveryEtaDocument>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllProducts(products: List<DeliveryEtaPosition>)

    @Query("DELETE FROM DeliveryEtaDocument")
    suspend fun deleteAllDocuments()

    @Query("DELETE FROM DeliveryEtaPosition")
    suspend fun deleteAllProducts()

    /**
     * Reads salesChannelsId from an arbitrary single row. The result is null when the table is
     * empty.
     */
    @Query("SELECT salesChannelsId FROM DeliveryEta LIMIT 1")
    suspend fun getUniqueValuesSalesChannel(): Int?

    @Transaction
    suspend fun replaceAll(list: List<DeliveryEtaResponse>?, documents: List<DeliveryEtaDocument>?, products: List<DeliveryEtaPosition>?) {
        // Each table is cleared even when its list is null, so a null argument leaves that table
        // empty. Because the method is a @Transaction, a failed insert rolls back the deletes as
        // well.
        deleteAll()
        list?.let { insertAll(it) }

        deleteAllDocuments()
        documents?.let { insertAllDocuments(it) }

        deleteAllProducts()
        products?.let { insertAllProducts(it) }
    }
}
