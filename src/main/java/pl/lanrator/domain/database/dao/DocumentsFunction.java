/*
 * Defers one of three DocumentsDao_Impl reads until invoke receives a SQLiteConnection; queryMode,
 * fixed at construction, decides which read runs.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class DocumentsFunction implements Function1 {
    public final DocumentsDao_Impl arg1;
    // Chooses which DAO call invoke() runs.
    public final int queryMode;

    public DocumentsFunction(DocumentsDao_Impl arg1, int arg2) {
        this.queryMode = arg2;
        this.arg1 = arg1;
    }

    @Override
    public final Object invoke(Object _connection) {
        // 0 reads all documents and 1 reads headers; any other value, not only 2, reads entries.
        // Each call receives the same DAO held in arg1.
        switch (this.queryMode) {
            case 0:
                return DocumentsDao_Impl.queryAllDocuments(this.arg1, (SQLiteConnection)_connection);
            case 1:
                return DocumentsDao_Impl.queryDocumentHeaders(this.arg1, (SQLiteConnection)_connection);
            default:
                return DocumentsDao_Impl.queryDocumentEntries(this.arg1, (SQLiteConnection)_connection);
        }
    }
}
