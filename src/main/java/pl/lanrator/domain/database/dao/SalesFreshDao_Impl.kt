/*
 * Stores SalesFreshResponse objects in the SalesFreshResponse table and reads them back,
 * flattening each object into one row of ten columns. The list fields are turned into JSON text
 * through the GenericJsonConverters field on the way in and parsed back on the way out. The info
 * and progressBar parts are spread over their own nullable columns. Writes go through the insert
 * adapter or a DELETE, each run by performSuspending inside a write transaction. getAll and
 * getAllFlow share the same row-to-object mapping, but getAll fails on an empty table while the
 * flow emits null and re-queries whenever the table changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.salesFresh.SalesFreshBonus
import pl.lanrator.data.salesFresh.SalesFreshCategories
import pl.lanrator.data.salesFresh.SalesFreshInfo
import pl.lanrator.data.salesFresh.SalesFreshProgressBar
import pl.lanrator.data.salesFresh.SalesFreshResponse
import pl.lanrator.domain.database.converters.GenericJsonConverters

/**
 * Every method opens its connection through the RoomDatabase passed in here, so this object holds
 * no connection of its own.
 */
public class SalesFreshDao_Impl(
  private val db: RoomDatabase,
) : SalesFreshDao {
  /**
   * One converter instance serves the insert adapter and both read paths, so writing and reading
   * go through the same object.
   */
  private val genericJsonConverters: GenericJsonConverters = GenericJsonConverters()

  private val insertAdapterOfSalesFreshResponse: EntityInsertAdapter<SalesFreshResponse> =
      object : EntityInsertAdapter<SalesFreshResponse>() {
    // nullif(?, 0) turns an id of 0 into NULL so the database can pick the key. For example,
    // autoIncrement = 0 lets the row get a new key, while autoIncrement = 7 is stored as 7. OR
    // ABORT makes a clash on an existing key fail the statement with an exception instead of
    // replacing the row.
    protected override fun createQuery(): String =
        "INSERT OR ABORT INTO `SalesFreshResponse` (`id`,`categories`,`bonus`,`descriptions`,`title`,`date`,`amount`,`description`,`missingAmount`,`intervals`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    // Placeholders are 1-based and follow the column list of the query: 1 is id, 2 to 4 are JSON
    // lists, 5 to 8 are info fields, and 9 to 10 are progress bar fields. Changing the column list
    // means renumbering every bind call below.
    protected override fun bind(statement: SQLiteStatement, entity: SalesFreshResponse) {
      statement.bindLong(1, entity.autoIncrement.toLong())
      // A null result from the converter is stored as SQL NULL. Reading such a row back fails
      // unless the matching jsonToList converter maps null to a list.
      val _tmp: String? = genericJsonConverters.salesFreshCategoriesToJson(entity.categories)
      if (_tmp == null) {
        statement.bindNull(2)
      } else {
        statement.bindText(2, _tmp)
      }
      val _tmp_1: String? = genericJsonConverters.salesFreshBonusToJson(entity.bonus)
      if (_tmp_1 == null) {
        statement.bindNull(3)
      } else {
        statement.bindText(3, _tmp_1)
      }
      val _tmp_2: String? = genericJsonConverters.listStringToJson(entity.descriptions)
      if (_tmp_2 == null) {
        statement.bindNull(4)
      } else {
        statement.bindText(4, _tmp_2)
      }
      // When info is null, all four info columns are bound NULL, and that is exactly what the
      // readers treat as a missing info. An info whose four fields are all null therefore reads
      // back as null, not as an empty SalesFreshInfo.
      val _tmpInfo: SalesFreshInfo? = entity.info
      if (_tmpInfo != null) {
        val __title: String? = _tmpInfo.title
        if (__title == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, __title)
        }
        val __date: String? = _tmpInfo.date
        if (__date == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __date)
        }
        val __amount: Double? = _tmpInfo.amount
        if (__amount == null) {
          statement.bindNull(7)
        } else {
          statement.bindDouble(7, __amount)
        }
        val __description: String? = _tmpInfo.description
        if (__description == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __description)
        }
      } else {
        statement.bindNull(5)
        statement.bindNull(6)
        statement.bindNull(7)
        statement.bindNull(8)
      }
      // progressBar uses the same all-NULL convention over columns 9 and 10. Its intervals list is
      // stored as JSON text via intToJson.
      val _tmpProgressBar: SalesFreshProgressBar? = entity.progressBar
      if (_tmpProgressBar != null) {
        val _tmp_3: Double? = _tmpProgressBar.missingAmount
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmp_3)
        }
        val _tmp_4: String? = genericJsonConverters.intToJson(_tmpProgressBar.intervals)
        if (_tmp_4 == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmp_4)
        }
      } else {
        statement.bindNull(9)
        statement.bindNull(10)
      }
    }
  }

  /**
   * Removes every row inside a write transaction. The statement is stepped once and closed by use
   * even if stepping throws.
   */
  public override suspend fun deleteAll() {
    performSuspending(db, false, true) { _connection ->
      val _sql: String = "DELETE FROM SalesFreshResponse"
      _connection.prepare(_sql).use { _stmt ->
        _stmt.step()
      }
    }
  }

  /**
   * Runs read-only and outside a transaction. Only the first row is mapped and any further rows
   * are ignored. An empty table raises IllegalStateException instead of returning null.
   */
  public override suspend fun getAll(): SalesFreshResponse = performSuspending(db, true, false) {
      _connection ->
    val _sql: String = "SELECT * FROM SalesFreshResponse"
    _connection.prepare(_sql).use { _stmt ->
      val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
      val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
      val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
      val _columnIndexOfDescriptions: Int = getColumnIndexOrThrow(_stmt, "descriptions")
      val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
      val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
      val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
      val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
      val _columnIndexOfMissingAmount: Int = getColumnIndexOrThrow(_stmt, "missingAmount")
      val _columnIndexOfIntervals: Int = getColumnIndexOrThrow(_stmt, "intervals")
      val _result: SalesFreshResponse
      if (_stmt.step()) {
        val _tmpId: Int
        // toInt keeps only the low 32 bits of the stored value.
        _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
        val _tmpCategories: List<SalesFreshCategories>
        val _tmp: String?
        if (_stmt.isNull(_columnIndexOfCategories)) {
          _tmp = null
        } else {
          _tmp = _stmt.getText(_columnIndexOfCategories)
        }
        // The three JSON list columns are required. NULL text is still handed to the converter,
        // and a null result stops the read through error, which throws IllegalStateException.
        val _tmp_1: List<SalesFreshCategories>? = genericJsonConverters.jsonToListSalesFreshCategories(_tmp)
        if (_tmp_1 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<pl.lanrator.`data`.salesFresh.SalesFreshCategories>', but it was NULL.")
        } else {
          _tmpCategories = _tmp_1
        }
        val _tmpBonus: List<SalesFreshBonus>
        val _tmp_2: String?
        if (_stmt.isNull(_columnIndexOfBonus)) {
          _tmp_2 = null
        } else {
          _tmp_2 = _stmt.getText(_columnIndexOfBonus)
        }
        val _tmp_3: List<SalesFreshBonus>? = genericJsonConverters.jsonToListSalesFreshBonus(_tmp_2)
        if (_tmp_3 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<pl.lanrator.`data`.salesFresh.SalesFreshBonus>', but it was NULL.")
        } else {
          _tmpBonus = _tmp_3
        }
        val _tmpDescriptions: List<String>
        val _tmp_4: String?
        if (_stmt.isNull(_columnIndexOfDescriptions)) {
          _tmp_4 = null
        } else {
          _tmp_4 = _stmt.getText(_columnIndexOfDescriptions)
        }
        val _tmp_5: List<String>? = genericJsonConverters.jsonToListString(_tmp_4)
        if (_tmp_5 == null) {
          error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
        } else {
          _tmpDescriptions = _tmp_5
        }
        // info is rebuilt when at least one of its four columns is non-NULL. For example, title
        // NULL, date NULL, amount 12.5 and description NULL give a SalesFreshInfo with only amount
        // set.
        val _tmpInfo: SalesFreshInfo?
        if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDate) &&
            _stmt.isNull(_columnIndexOfAmount) && _stmt.isNull(_columnIndexOfDescription)) {
          _tmpInfo = null
        } else {
          val _tmpTitle: String?
          if (_stmt.isNull(_columnIndexOfTitle)) {
            _tmpTitle = null
          } else {
            _tmpTitle = _stmt.getText(_columnIndexOfTitle)
          }
          val _tmpDate: String?
          if (_stmt.isNull(_columnIndexOfDate)) {
            _tmpDate = null
          } else {
            _tmpDate = _stmt.getText(_columnIndexOfDate)
          }
          val _tmpAmount: Double?
          if (_stmt.isNull(_columnIndexOfAmount)) {
            _tmpAmount = null
          } else {
            _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
          }
          val _tmpDescription: String?
          if (_stmt.isNull(_columnIndexOfDescription)) {
            _tmpDescription = null
          } else {
            _tmpDescription = _stmt.getText(_columnIndexOfDescription)
          }
          _tmpInfo = SalesFreshInfo(
            title = _tmpTitle,
            date = _tmpDate,
            amount = _tmpAmount,
            description = _tmpDescription,
          )
        }
        // progressBar is null only when both columns are NULL. If missingAmount has a value but
        // intervals is NULL, jsonToInt still receives null, and the read fails unless it returns a
        // list.
        val _tmpProgressBar: SalesFreshProgressBar?
        if (_stmt.isNull(_columnIndexOfMissingAmount) && _stmt.isNull(_columnIndexOfIntervals)) {
          _tmpProgressBar = null
        } else {
          val _tmpMissingAmount: Double?
          if (_stmt.isNull(_columnIndexOfMissingAmount)) {
            _tmpMissingAmount = null
          } else {
            _tmpMissingAmount = _stmt.getDouble(_columnIndexOfMissingAmount)
          }
          val _tmpIntervals: List<Int>
          val _tmp_6: String?
          if (_stmt.isNull(_columnIndexOfIntervals)) {
            _tmp_6 = null
          } else {
            _tmp_6 = _stmt.getText(_columnIndexOfIntervals)
          }
          val _tmp_7: List<Int>? = genericJsonConverters.jsonToInt(_tmp_6)
          if (_tmp_7 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
          } else {
            _tmpIntervals = _tmp_7
          }
          _tmpProgressBar = SalesFreshProgressBar(
            missingAmount = _tmpMissingAmount,
            intervals = _tmpIntervals,
          )
        }
        // autoIncrement is filled from the id column, so an object read back carries the key
        // stored in its row rather than the 0 it may have been inserted with.
        _result = SalesFreshResponse(
          autoIncrement = _tmpId,
          info = _tmpInfo,
          progressBar = _tmpProgressBar,
          categories = _tmpCategories,
          bonus = _tmpBonus,
          descriptions = _tmpDescriptions,
        )
      } else {
        error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.`data`.salesFresh.SalesFreshResponse>.")
      }
      _result
    }
  }

  /**
   * Unlike getAll, an empty table yields null instead of throwing. The SQL text is built once, but
   * the statement is prepared inside the block, so each re-run maps a fresh first row.
   */
  public override fun getAllFlow(): Flow<SalesFreshResponse?> {
    val _sql: String = "SELECT * FROM SalesFreshResponse"
    // The table name array lists whose changes make the flow re-run the query and emit again. The
    // false argument runs each query without a transaction.
    return createFlow(db, false, arrayOf("SalesFreshResponse")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      // try/finally closes the statement on every path, including when a converter or an error
      // call throws midway through mapping.
      try {
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfCategories: Int = getColumnIndexOrThrow(_stmt, "categories")
        val _columnIndexOfBonus: Int = getColumnIndexOrThrow(_stmt, "bonus")
        val _columnIndexOfDescriptions: Int = getColumnIndexOrThrow(_stmt, "descriptions")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfDate: Int = getColumnIndexOrThrow(_stmt, "date")
        val _columnIndexOfAmount: Int = getColumnIndexOrThrow(_stmt, "amount")
        val _columnIndexOfDescription: Int = getColumnIndexOrThrow(_stmt, "description")
        val _columnIndexOfMissingAmount: Int = getColumnIndexOrThrow(_stmt, "missingAmount")
        val _columnIndexOfIntervals: Int = getColumnIndexOrThrow(_stmt, "intervals")
        val _result: SalesFreshResponse?
        if (_stmt.step()) {
          val _tmpId: Int
          _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpCategories: List<SalesFreshCategories>
          val _tmp: String?
          if (_stmt.isNull(_columnIndexOfCategories)) {
            _tmp = null
          } else {
            _tmp = _stmt.getText(_columnIndexOfCategories)
          }
          val _tmp_1: List<SalesFreshCategories>? = genericJsonConverters.jsonToListSalesFreshCategories(_tmp)
          if (_tmp_1 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<pl.lanrator.`data`.salesFresh.SalesFreshCategories>', but it was NULL.")
          } else {
            _tmpCategories = _tmp_1
          }
          val _tmpBonus: List<SalesFreshBonus>
          val _tmp_2: String?
          if (_stmt.isNull(_columnIndexOfBonus)) {
            _tmp_2 = null
          } else {
            _tmp_2 = _stmt.getText(_columnIndexOfBonus)
          }
          val _tmp_3: List<SalesFreshBonus>? = genericJsonConverters.jsonToListSalesFreshBonus(_tmp_2)
          if (_tmp_3 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<pl.lanrator.`data`.salesFresh.SalesFreshBonus>', but it was NULL.")
          } else {
            _tmpBonus = _tmp_3
          }
          val _tmpDescriptions: List<String>
          val _tmp_4: String?
          if (_stmt.isNull(_columnIndexOfDescriptions)) {
            _tmp_4 = null
          } else {
            _tmp_4 = _stmt.getText(_columnIndexOfDescriptions)
          }
          val _tmp_5: List<String>? = genericJsonConverters.jsonToListString(_tmp_4)
          if (_tmp_5 == null) {
            error("Expected NON-NULL 'kotlin.collections.List<kotlin.String>', but it was NULL.")
          } else {
            _tmpDescriptions = _tmp_5
          }
          val _tmpInfo: SalesFreshInfo?
          if (_stmt.isNull(_columnIndexOfTitle) && _stmt.isNull(_columnIndexOfDate) &&
              _stmt.isNull(_columnIndexOfAmount) && _stmt.isNull(_columnIndexOfDescription)) {
            _tmpInfo = null
          } else {
            val _tmpTitle: String?
            if (_stmt.isNull(_columnIndexOfTitle)) {
              _tmpTitle = null
            } else {
              _tmpTitle = _stmt.getText(_columnIndexOfTitle)
            }
            val _tmpDate: String?
            if (_stmt.isNull(_columnIndexOfDate)) {
              _tmpDate = null
            } else {
              _tmpDate = _stmt.getText(_columnIndexOfDate)
            }
            val _tmpAmount: Double?
            if (_stmt.isNull(_columnIndexOfAmount)) {
              _tmpAmount = null
            } else {
              _tmpAmount = _stmt.getDouble(_columnIndexOfAmount)
            }
            val _tmpDescription: String?
            if (_stmt.isNull(_columnIndexOfDescription)) {
              _tmpDescription = null
            } else {
              _tmpDescription = _stmt.getText(_columnIndexOfDescription)
            }
            _tmpInfo = SalesFreshInfo(
              title = _tmpTitle,
              date = _tmpDate,
              amount = _tmpAmount,
              description = _tmpDescription,
            )
          }
          val _tmpProgressBar: SalesFreshProgressBar?
          if (_stmt.isNull(_columnIndexOfMissingAmount) && _stmt.isNull(_columnIndexOfIntervals)) {
            _tmpProgressBar = null
          } else {
            val _tmpMissingAmount: Double?
            if (_stmt.isNull(_columnIndexOfMissingAmount)) {
              _tmpMissingAmount = null
            } else {
              _tmpMissingAmount = _stmt.getDouble(_columnIndexOfMissingAmount)
            }
            val _tmpIntervals: List<Int>
            val _tmp_6: String?
            if (_stmt.isNull(_columnIndexOfIntervals)) {
              _tmp_6 = null
            } else {
              _tmp_6 = _stmt.getText(_columnIndexOfIntervals)
            }
            val _tmp_7: List<Int>? = genericJsonConverters.jsonToInt(_tmp_6)
            if (_tmp_7 == null) {
              error("Expected NON-NULL 'kotlin.collections.List<kotlin.Int>', but it was NULL.")
            } else {
              _tmpIntervals = _tmp_7
            }
            _tmpProgressBar = SalesFreshProgressBar(
              missingAmount = _tmpMissingAmount,
              intervals = _tmpIntervals,
            )
          }
          _result = SalesFreshResponse(
            autoIncrement = _tmpId,
            info = _tmpInfo,
            progressBar = _tmpProgressBar,
            categories = _tmpCategories,
            bonus = _tmpBonus,
            descriptions = _tmpDescriptions,
          )
        } else {
          _result = null
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * The whole list goes through one adapter call inside a write transaction, so an abort on a
   * duplicate id rolls back every row of the batch. An empty list inserts nothing.
   */
  public override suspend fun insertAll(salesFreshResponse: List<SalesFreshResponse>) {
    performSuspending(db, false, true) { _connection ->
      insertAdapterOfSalesFreshResponse.insert(_connection, salesFreshResponse)
    }
  }

  /**
   * Runs the SalesFreshDao default replaceAll inside one transaction, so whatever steps it takes
   * commit together or not at all.
   */
  public override suspend fun replaceAll(list: List<SalesFreshResponse>): Unit = performInTransactionSuspending(db)
      {
      super@SalesFreshDao_Impl.replaceAll(list)
    }

  public companion object {
    /**
     * Reports no converter classes. The only converter used here is the instance created by the
     * field above.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
