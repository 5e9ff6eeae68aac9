package pl.lanrator.domain.database.dao

import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPimCategories
import pl.lanrator.data.offer.OfferRecomendationEntity
import pl.lanrator.data.offer.OfferRecomendationType

@Suppress("ktlint:standard:max-line-length", "ktlint:standard:property-naming", "ktlint:standard:class-naming")
public class OfferDao_Impl(
  __db: RoomDatabase,
) : OfferDao {
  private val __db: RoomDatabase

  init {
    this.__db = __db
  }

  /**
   * Category columns are read by position 0, 1, 2, so the SELECT must list id, name and parent id
   * in that order.
   */
  private fun queryAllCategoryIds(sql: String, connection: SQLiteConnection): List<OfferPimCategories> {
    // Each helper closes its statement in finally, so a failing step or mapping still releases it;
    // the connection itself stays open for the caller.
    val _stmt: SQLiteStatement = connection.prepare(sql)
    try {
      val _result: MutableList<OfferPimCategories> = mutableListOf()
      while (_stmt.step()) {
        val _item: OfferPimCategories
        val _tmpCategoryId: String?
        if (_stmt.isNull(0)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _stmt.getText(0)
        }
        val _tmpCategoryName: String?
        if (_stmt.isNull(1)) {
          _tmpCategoryName = null
        } else {
          _tmpCategoryName = _stmt.getText(1)
        }
        val _tmpParentCategoryId: String?
        if (_stmt.isNull(2)) {
          _tmpParentCategoryId = null
        } else {
          _tmpParentCategoryId = _stmt.getText(2)
        }
        _item = OfferPimCategories(_tmpCategoryId, _tmpCategoryName, _tmpParentCategoryId)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAllRecomendations(
    sql: String,
    _connection: SQLiteConnection,
  ): List<OfferRecomendationEntity> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      // Recommendation columns are looked up by name once, before stepping, so the mapping does
      // not depend on the SELECT's column order; a missing column throws here rather than
      // mid-loop.
      val _cursorIndexOfProductId: Int = getColumnIndexOrThrow(_stmt, "productId")
      val _cursorIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
      val _cursorIndexOfText: Int = getColumnIndexOrThrow(_stmt, "text")
      val _cursorIndexOfLabelColour: Int = getColumnIndexOrThrow(_stmt, "labelColour")
      val _cursorIndexOfCampaignId: Int = getColumnIndexOrThrow(_stmt, "campaignId")
      val _cursorIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
      val _result: MutableList<OfferRecomendationEntity> = mutableListOf()
      while (_stmt.step()) {
        val _item: OfferRecomendationEntity
        val _tmpProductId: String
        // productId is read without a null check because the entity field is non-null; the query
        // must never return NULL in this column.
        _tmpProductId = _stmt.getText(_cursorIndexOfProductId)
        val _tmpType: OfferRecomendationType?
        if (_stmt.isNull(_cursorIndexOfType)) {
          _tmpType = null
        } else {
          val _tmp: String
          _tmp = _stmt.getText(_cursorIndexOfType)
          // A non-null type string is converted through the enum mapper; a value with no matching
          // constant is left to that mapper to handle.
          _tmpType = __OfferRecomendationType_stringToEnum(_tmp)
        }
        val _tmpText: String?
        if (_stmt.isNull(_cursorIndexOfText)) {
          _tmpText = null
        } else {
          _tmpText = _stmt.getText(_cursorIndexOfText)
        }
        val _tmpLabelColour: String?
        if (_stmt.isNull(_cursorIndexOfLabelColour)) {
          _tmpLabelColour = null
        } else {
          _tmpLabelColour = _stmt.getText(_cursorIndexOfLabelColour)
        }
        val _tmpCampaignId: String?
        if (_stmt.isNull(_cursorIndexOfCampaignId)) {
          _tmpCampaignId = null
        } else {
          _tmpCampaignId = _stmt.getText(_cursorIndexOfCampaignId)
        }
        val _tmpOrder: Int?
        if (_stmt.isNull(_cursorIndexOfOrder)) {
          _tmpOrder = null
        } else {
          // SQLite integers are read as 64-bit; toInt() keeps only the low 32 bits, so a stored
          // order above Int.MAX_VALUE wraps instead of failing.
          _tmpOrder = _stmt.getLong(_cursorIndexOfOrder).toInt()
        }
        _item = OfferRecomendationEntity(_tmpProductId,_tmpType,_tmpText,_tmpLabelColour,_tmpCampaignId,_tmpOrder)
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryAssortmentFiltersForOffer(
    sql: String,
    _tmpOfferId: Int,
    _connection: SQLiteConnection,
  ): List<String?> {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // The single offer id goes to the first placeholder; the result keeps NULL entries instead
      // of dropping them.
      _stmt.bindLong(_argIndex, _tmpOfferId.toLong())
      val _result: MutableList<String?> = mutableListOf()
      while (_stmt.step()) {
        val _item: String?
        if (_stmt.isNull(0)) {
          _item = null
        } else {
          _item = _stmt.getText(0)
        }
        _result.add(_item)
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun countByWareIds(
    sql: String,
    wareIds: List<String>,
    _connection: SQLiteConnection,
  ): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      var _argIndex: Int = 1
      // Placeholders are 1-based and bound in list order, so the SQL must hold exactly one "?" per
      // ware id; an empty list binds nothing.
      for (_item: String in wareIds) {
        _stmt.bindText(_argIndex, _item)
        _argIndex++
      }
      val _result: Int
      // A query with no result row counts as 0 rather than throwing, so callers always get a
      // number.
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryCountFromOfferDelivery(sql: String, _connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }

  private fun queryCountFromOfferHall(sql: String, _connection: SQLiteConnection): Int {
    val _stmt: SQLiteStatement = _connection.prepare(sql)
    try {
      val _result: Int
      if (_stmt.step()) {
        val _tmp: Int
        _tmp = _stmt.getLong(0).toInt()
        _result = _tmp
      } else {
        _result = 0
      }
      return _result
    } finally {
      _stmt.close()
    }
  }
}
