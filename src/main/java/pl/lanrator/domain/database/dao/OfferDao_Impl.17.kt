package pl.lanrator.domain.database.dao

import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement

@Suppress("CAST_NEVER_SUCCEEDS", "UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_PROJECTION", "RedundantVisibilityModifier", "USELESS_CAST", "UNREACHABLE_CODE")
public class OfferDao_Impl : OfferDao {
    private fun getProductsIdsOffersByWareIds(
        _sql: String,
        wares: List<String>,
        _connection: SQLiteConnection,
    ): List<String> {
        val _stmt: SQLiteStatement = _connection.prepare(_sql)
        try {
            // SQLite bind indexes are 1-based, so the first ware binds to parameter 1. The SQL
            // must hold exactly one placeholder per entry in wares, in list order.
            var _argIndex: Int = 1
            for (_item: String in wares) {
                _stmt.bindText(_argIndex, _item)
                _argIndex++
            }
            val _result: MutableList<String> = mutableListOf()
            while (_stmt.step()) {
                val _item_1: String
                // Only column 0 is read, and it is taken as non-null text.
                _item_1 = _stmt.getText(0)
                _result.add(_item_1)
            }
            return _result
        } finally {
            // The statement is closed even when binding or stepping throws.
            _stmt.close()
        }
    }
}
