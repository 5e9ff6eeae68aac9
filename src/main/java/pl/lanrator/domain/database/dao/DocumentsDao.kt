/*
 * Room DAO for documents: headers, positions, complaint reasons, LAS document entries and their
 * files. Bulk inserts replace rows on key conflict. Each replaceAll* method deletes one whole
 * table and inserts the new list inside one transaction, so the swap is atomic. Reads that return
 * relation wrappers are marked @Transaction so that parent and child rows come from one consistent
 * state. getAllHeadersFlow gives callers a live stream of the header table.
 */
package pl.lanrator.domain.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.documentLas.DocumentFile
import pl.lanrator.data.documentLas.DocumentsLasFiles
import pl.lanrator.data.documentLas.DocumentsLasWithFiles
import pl.lanrator.data.documents.ComplaintReasons
import pl.lanrator.data.documents.Document
import pl.lanrator.data.documents.DocumentPosition
import pl.lanrator.data.documents.DocumentWithComplaintReasons
import pl.lanrator.data.documents.DocumentWithPositions

@Dao
interface DocumentsDao {
    /**
     * REPLACE deletes an existing row with the same key before inserting, so re-sent items
     * overwrite old ones. An empty list writes nothing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(item: List<Document>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllPositions(item: List<DocumentPosition>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllComplaintReasons(item: List<ComplaintReasons>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDocumentLasFiles(item: List<DocumentsLasFiles>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllDocumentFile(items: List<DocumentFile>)

    /**
     * The relation type loads its positions in an extra query, hence the transaction. Returns null
     * when no header has this id.
     */
    @Transaction
    @Query("SELECT * FROM DOCUMENT_HEADER WHERE uniqueId = :id")
    suspend fun getById(id: String): DocumentWithPositions?

    @Transaction
    @Query("SELECT * FROM DOCUMENT_HEADER")
    suspend fun getAll(): List<DocumentWithPositions>

    @Transaction
    @Query("SELECT * FROM DOCUMENTS_COMPLAINT")
    suspend fun getAllDocumentsWithComplaintReasons(): List<DocumentWithComplaintReasons>

    @Query("SELECT * FROM DOCUMENTS_COMPLAINT WHERE documentId = :id")
    suspend fun getDocumentWithComplaintReasonsById(id: String): DocumentWithComplaintReasons?


    @Query("DELETE FROM DOCUMENT_HEADER")
    suspend fun deleteAll()

    @Query("DELETE FROM DOCUMENT_POSITION")
    suspend fun deleteAllPositions()

    @Query("DELETE FROM DOCUMENTS_COMPLAINT")
    suspend fun deleteAllComplaintReasons()

    @Query("DELETE FROM documentsLas")
    suspend fun deleteAllDocumentLas()
    @Query("DELETE FROM FileLas")
    suspend fun deleteAllFileLas()

    /**
     * The caller builds the SQL. It must return header columns, since each row maps to a
     * DocumentWithPositions.
     */
    @Transaction
    @RawQuery
    suspend fun rawQuery(query: SimpleSQLiteQuery): List<DocumentWithPositions>

    /**
     * Each row must yield a single text column, which becomes one list element.
     */
    @Transaction
    @RawQuery
    suspend fun rawQueryString(query: SimpleSQLiteQuery): List<String>

    /**
     * A null phrase turns the LIKE pattern into NULL, which matches nothing, so the result is
     * empty. DISTINCT * selects whole rows, so every DocumentPosition field has a source column.
     */
    @Query("""
        SELECT DISTINCT * FROM DOCUMENT_POSITION
        WHERE documentID = :id
        AND phrase LIKE '%' || :phrase ||'%'
    """)
    /**
     * Both conditions must hold. With id "D1" and phrase "ab", the pattern is '%ab%', so a
     * position in D1 whose phrase is "xaby" matches, and the same phrase under another document
     * does not.
     */
    suspend fun getDocumentPositionByIdOrPhrase(
        id: String,
        phrase: String?,
    ): List<DocumentPosition>

    /**
     * COUNT(*) always returns exactly one row, so LIMIT 1 leaves the result unchanged. It is 0
     * when no row has the id.
     */
    @Query("SELECT COUNT(*) FROM Document WHERE documentHeaderId = :id LIMIT 1")
    suspend fun getCountById(id: String): Int
    @Transaction
    @Query("SELECT * FROM documentsLas WHERE documentId = :documentId")
    suspend fun getDocumentsLasById(documentId: String): List<DocumentsLasWithFiles>

    /**
     * The delete runs before the insert inside one transaction. If the insert fails, the delete is
     * rolled back too. An empty list leaves the table empty.
     */
    @Transaction
    suspend fun replaceAll(list: List<Document>) {
        deleteAll()
        insertAll(list)
    }

    @Transaction
    suspend fun replaceAllPositions(list: List<DocumentPosition>) {
        deleteAllPositions()
        insertAllPositions(list)
    }

    @Transaction
    suspend fun replaceAllDocumentsLas(list: List<DocumentsLasFiles>) {
        deleteAllDocumentLas()
        insertAllDocumentLasFiles(list)
    }

    /**
     * Clears only FileLas. The LAS entries replaced by replaceAllDocumentsLas are untouched, so
     * the two tables are swapped in separate transactions.
     */
    @Transaction
    suspend fun replaceAllDocumentsLasFiles(list: List<DocumentFile>) {
        deleteAllFileLas()
        insertAllDocumentFile(list)
    }

    @Transaction
    suspend fun replaceAllComplaintReasons(list: List<ComplaintReasons>) {
        deleteAllComplaintReasons()
        insertAllComplaintReasons(list)
    }

    /**
     * This is not a suspend function. The Flow emits the current headers when collected and again
     * after each change to the table.
     */
    @Query("SELECT * FROM DOCUMENT_HEADER")
    fun getAllHeadersFlow(): Flow<List<Document>>
}
