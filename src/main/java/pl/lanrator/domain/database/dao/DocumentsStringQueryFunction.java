/*
 * Captures a document number and the documents DAO so that one of three reads keyed by that number
 * can run on the SQLiteConnection handed to invoke(). The reads return the document, its positions
 * or its details.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DocumentsStringQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final String documentNumber;
  public final DocumentsDao_Impl dao;

  public DocumentsStringQueryFunction(String documentNumber, DocumentsDao_Impl dao, int variant) {
    this.variant = variant;
    this.documentNumber = documentNumber;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    SQLiteConnection connection = (SQLiteConnection) obj;
    // Variant 0 reads the document and 1 its positions; anything else runs
    // queryDocumentDetailsByNumber.
    switch (variant) {
      case 0:
        return DocumentsDao_Impl.queryDocumentByNumber(this.documentNumber, this.dao, connection);
      case 1:
        return DocumentsDao_Impl.queryDocumentPositionsByNumber(this.documentNumber, this.dao, connection);
      default:
        return DocumentsDao_Impl.queryDocumentDetailsByNumber(this.documentNumber, this.dao, connection);
    }
  }
}
