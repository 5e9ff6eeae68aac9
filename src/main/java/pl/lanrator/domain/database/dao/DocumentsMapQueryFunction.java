/*
 * Fetches one of three related-row sets through the documents DAO. Here the connection is fixed at
 * construction, and invoke() receives a key collection instead: a LongSparseArray for positions,
 * or an ArrayMap for items and attachments. That collection is passed to the matching static fetch
 * helper.
 */
package pl.lanrator.domain.database.dao;

import androidx.collection.ArrayMap;
import androidx.collection.LongSparseArray;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DocumentsMapQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final DocumentsDao_Impl dao;
  /**
   * Captured up front because the argument of invoke() is the key collection, not a connection.
   */
  public final SQLiteConnection connection;

  public DocumentsMapQueryFunction(DocumentsDao_Impl dao, SQLiteConnection connection, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.connection = connection;
  }

  @Override
  public final Object invoke(Object obj) {
    switch (this.variant) {
      case 0:
        // The cast depends on the variant, so passing an ArrayMap with variant 0, or a
        // LongSparseArray with any other variant, throws ClassCastException.
        return DocumentsDao_Impl.fetchDocumentPositionsRelation(this.dao, this.connection, (LongSparseArray) obj);
      case 1:
        return DocumentsDao_Impl.fetchDocumentItemsRelation(this.dao, this.connection, (ArrayMap) obj);
      default:
        return DocumentsDao_Impl.fetchDocumentAttachmentsRelation(this.dao, this.connection, (ArrayMap) obj);
    }
  }
}
