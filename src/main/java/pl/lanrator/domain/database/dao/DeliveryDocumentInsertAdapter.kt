/*
 * Builds the insert-or-replace statement for the DeliveryEtaDocument table and binds one
 * DeliveryEtaDocument's fields to its four placeholders, in the same order as the column list.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.delivery.DeliveryEtaDocument

class DeliveryDocumentInsertAdapter : EntityInsertAdapter<DeliveryEtaDocument>() {
    override fun createQuery(): String {
        // nullif(?, 0) turns an autoIncrement of 0 into NULL, so SQLite assigns a new row id. A
        // nonzero value, such as 7, replaces any existing row with that id.
        return "INSERT OR REPLACE INTO `DeliveryEtaDocument` (`autoIncrement`,`DeliveryEtaDocumentName`,`url`,`DeliveryEtaDocumentTransportId`) VALUES (nullif(?, 0),?,?,?)"
    }

    override fun bind(statement: SQLiteStatement, entity: DeliveryEtaDocument) {
        statement.bindLong(1, entity.autoIncrement.toLong())
        val _tmpName: String? = entity.name
        // A null name or url is stored as SQL NULL. transportId is always bound as text.
        if (_tmpName == null) {
            statement.bindNull(2)
        } else {
            statement.bindText(2, _tmpName)
        }
        val _tmpUrl: String? = entity.url
        if (_tmpUrl == null) {
            statement.bindNull(3)
        } else {
            statement.bindText(3, _tmpUrl)
        }
        statement.bindText(4, entity.transportId)
    }
}
