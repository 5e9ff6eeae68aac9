package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import pl.lanrator.`data`.regulations.Regulations
import pl.lanrator.`data`.regulations.RegulationsType

@Suppress("UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL")
public class RegulationsDao_Impl(
  __db: RoomDatabase,
) : RegulationsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfRegulations: EntityInsertAdapter<Regulations>
  init {
    this.__db = __db
    this.__insertAdapterOfRegulations = object : EntityInsertAdapter<Regulations>() {
      protected override fun createQuery(): String = "INSERT OR ABORT INTO `Regulations` (`id`,`title`,`content`,`accepted`,`acceptDate`,`regulationsType`,`isSent`) VALUES (?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: Regulations) {
        val _tmpId: Int? = entity.id
        if (_tmpId == null) {
          statement.bindNull(1)
        } else {
          statement.bindLong(1, _tmpId.toLong())
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpTitle)
        }
        val _tmpContent: String? = entity.content
        if (_tmpContent == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpContent)
        }
        val _tmpAccepted: Boolean? = entity.accepted
        val _tmp: Int? = _tmpAccepted?.let { if (it) 1 else 0 }
        if (_tmp == null) {
          statement.bindNull(4)
        } else {
          statement.bindLong(4, _tmp.toLong())
        }
        val _tmpAcceptDate: Long? = entity.acceptDate
        if (_tmpAcceptDate == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpAcceptDate)
        }
        val _tmpRegulationsType: RegulationsType? = entity.regulationsType
        if (_tmpRegulationsType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __RegulationsType_enumToString(_tmpRegulationsType))
        }
        val _tmp_1: Int = if (entity.isSent) 1 else 0
        statement.bindLong(7, _tmp_1.toLong())
      }
    }
  }

  public override suspend fun insertAll(regulations: List<Regulations>): Unit = performSuspending(__db, false, true) { _connection ->
    __insertAdapterOfRegulations.insert(_connection, regulations)
  }

  public override suspend fun replaceAll(lists: List<Regulations>): Unit = performInTransactionSuspending(__db) {
    super@RegulationsDao_Impl.replaceAll(lists)
  }

  public override suspend fun getUnsentRegulations(): List<Regulations> {
    val _sql: String = "SELECT * FROM Regulations WHERE accepted = 1 AND isSent = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Regulations> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_plLanratorDataRegulationsRegulations(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getUndisplayedRegulations(): List<Regulations> {
    val _sql: String = "SELECT * FROM Regulations WHERE accepted = 0"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        val _result: MutableList<Regulations> = mutableListOf()
        while (_stmt.step()) {
          _result.add(__entityStatementConverter_plLanratorDataRegulationsRegulations(_stmt))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun getRegulationsByType(regulationsType: RegulationsType): Regulations {
    val _sql: String = "SELECT * FROM Regulations WHERE regulationsType = ?"
    return performSuspending(__db, true, false) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindText(_argIndex, __RegulationsType_enumToString(regulationsType))
        val _result: Regulations
        if (_stmt.step()) {
          _result = __entityStatementConverter_plLanratorDataRegulationsRegulations(_stmt)
        } else {
          error("The query result was empty, but expected a single row to return a NON-NULL object of type <pl.lanrator.data.regulations.Regulations>.")
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM Regulations"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateRegulationsDate(acceptDate: Long, regulationsId: Int) {
    val _sql: String = "UPDATE Regulations SET acceptDate = ?, accepted = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, acceptDate)
        _argIndex = 2
        _stmt.bindLong(_argIndex, regulationsId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  public override suspend fun updateRegulationsSent(regulationsId: Int) {
    val _sql: String = "UPDATE Regulations SET isSent = 1 WHERE id = ?"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, regulationsId.toLong())
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  private fun __entityStatementConverter_plLanratorDataRegulationsRegulations(statement: SQLiteStatement): Regulations {
    val _columnIndexOfId: Int = getColumnIndexOrThrow(statement, "id")
    val _columnIndexOfTitle: Int = getColumnIndexOrThrow(statement, "title")
    val _columnIndexOfContent: Int = getColumnIndexOrThrow(statement, "content")
    val _columnIndexOfAccepted: Int = getColumnIndexOrThrow(statement, "accepted")
    val _columnIndexOfAcceptDate: Int = getColumnIndexOrThrow(statement, "acceptDate")
    val _columnIndexOfRegulationsType: Int = getColumnIndexOrThrow(statement, "regulationsType")
    val _columnIndexOfIsSent: Int = getColumnIndexOrThrow(statement, "isSent")
    val _tmpId: Int? = if (statement.isNull(_columnIndexOfId)) null else statement.getLong(_columnIndexOfId).toInt()
    val _tmpTitle: String? = if (statement.isNull(_columnIndexOfTitle)) null else statement.getText(_columnIndexOfTitle)
    val _tmpContent: String? = if (statement.isNull(_columnIndexOfContent)) null else statement.getText(_columnIndexOfContent)
    val _tmpAccepted: Boolean? = if (statement.isNull(_columnIndexOfAccepted)) null else statement.getLong(_columnIndexOfAccepted).toInt() != 0
    val _tmpAcceptDate: Long? = if (statement.isNull(_columnIndexOfAcceptDate)) null else statement.getLong(_columnIndexOfAcceptDate)
    val _tmpRegulationsType: RegulationsType? = if (statement.isNull(_columnIndexOfRegulationsType)) null else __RegulationsType_stringToEnum(statement.getText(_columnIndexOfRegulationsType))
    val _tmpIsSent: Boolean = statement.getLong(_columnIndexOfIsSent).toInt() != 0
    return Regulations(_tmpId,_tmpTitle,_tmpContent,_tmpAccepted,_tmpAcceptDate,_tmpRegulationsType,_tmpIsSent)
  }

  private fun __RegulationsType_enumToString(_value: RegulationsType): String = when (_value) {
    RegulationsType.REGULATIONS -> "REGULATIONS"
    RegulationsType.RODO -> "RODO"
  }

  private fun __RegulationsType_stringToEnum(_value: String): RegulationsType = when (_value) {
    "REGULATIONS" -> RegulationsType.REGULATIONS
    "RODO" -> RegulationsType.RODO
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
