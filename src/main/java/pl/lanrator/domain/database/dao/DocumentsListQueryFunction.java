/*
 * Runs one of five bulk inserts on the documents DAO (documents, items, positions, attachments or
 * corrections) against a connection that arrives through invoke(). The DAO and the row list are
 * fixed at construction and passed through unchanged, so one instance always hands the same list
 * to the same helper.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class DocumentsListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final DocumentsDao_Impl dao;
  public final List list;

  public DocumentsListQueryFunction(DocumentsDao_Impl dao, List list, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.list = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // 0 to 3 pick documents, items, positions and attachments in that order; every other value
    // inserts corrections.
    switch (this.variant) {
      case 0:
        return DocumentsDao_Impl.insertDocuments(this.dao, this.list, (SQLiteConnection) obj);
      case 1:
        return DocumentsDao_Impl.insertDocumentItems(this.dao, this.list, (SQLiteConnection) obj);
      case 2:
        return DocumentsDao_Impl.insertDocumentPositions(this.dao, this.list, (SQLiteConnection) obj);
      case 3:
        return DocumentsDao_Impl.insertDocumentAttachments(this.dao, this.list, (SQLiteConnection) obj);
      default:
        return DocumentsDao_Impl.insertDocumentCorrections(this.dao, this.list, (SQLiteConnection) obj);
    }
  }
}
