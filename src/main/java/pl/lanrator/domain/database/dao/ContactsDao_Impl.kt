/*
 * Stores and reads two kinds of rows in a Room database: Contact rows, whose optional replacement
 * is spread over three extra columns, and PhContactResponse rows. Writes go through two insert
 * adapters built once in init, whose bind methods fill the SQL parameters in the same order as
 * each INSERT's column list. Reads prepare a statement, look up column indexes by name, step
 * through the rows, rebuild the objects and close the statement in finally. ContactType is stored
 * as its name text through the two private helpers at the end, and booleans as 1, 0 or NULL.
 * getPhContact returns a Flow that runs its query again whenever the PhContactResponse table
 * changes.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.contact.Contact
import pl.lanrator.data.contact.ContactReplacement
import pl.lanrator.data.contact.ContactType
import pl.lanrator.data.phContact.PhContactResponse

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "UNCHECKED_CAST",
    "DEPRECATION",
    "REDUNDANT_PROJECTION",
    "REMOVAL",
    "removal"
)
/**
 * Implements ContactsDao on the given RoomDatabase. Each method hands its work to
 * performSuspending, performInTransactionSuspending or createFlow, which lend a connection for the
 * length of the block, so this class keeps no connection between calls.
 */
public class ContactsDao_Impl(
    __db: RoomDatabase,
) : ContactsDao {
    /**
     * The database every method runs against; it is set once in init and never replaced.
     */
    private val __db: RoomDatabase

    /**
     * Built once and reused by every insertAll call; it holds the Contact INSERT text and knows
     * how to bind one Contact into it.
     */
    private val __insertAdapterOfContact: EntityInsertAdapter<Contact>
    /**
     * Built once and reused by insertPhContact for the single-row PhContactResponse INSERT.
     */
    private val __insertAdapterOfPhContactResponse: EntityInsertAdapter<PhContactResponse>
    init {
        this.__db = __db
        this.__insertAdapterOfContact = object : EntityInsertAdapter<Contact>() {
            // The thirteen placeholders follow the column list exactly, and bind must fill them in
            // that order. nullif(?, 0) writes NULL where the bound id is 0, and keeps any other id
            // as given. OR ABORT makes a constraint clash, such as a duplicate id, fail the
            // statement with an error instead of replacing the row.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `Contact` (`id`,`name`,`type`,`typeName`,`profession`,`phoneNumber`,`email`,`tradingPostId`,`salesChannelId`,`mainSalesRepresentative`,`person`,`from`,`to`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)"

            // Fills parameters 1 to 13 to match createQuery's column list. Every nullable field
            // becomes bindNull when it is null, so a missing value is stored as SQL NULL rather
            // than as an empty string or 0.
            protected override fun bind(statement: SQLiteStatement, entity: Contact) {
                // For example, id 0 is bound as 0 and nullif turns it into NULL, while id 7 is
                // stored as 7.
                statement.bindLong(1, entity.id.toLong())
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpName)
                }
                val _tmpType: ContactType? = entity.type
                if (_tmpType == null) {
                    statement.bindNull(3)
                } else {
                    // The enum is stored as its name text, such as "CustomerSupport".
                    // getCustomerSupport compares against this exact text, and
                    // __ContactType_stringToEnum must accept it when the row is read back.
                    statement.bindText(3, this@ContactsDao_Impl.__ContactType_enumToString(_tmpType))
                }
                val _tmpTypeName: String? = entity.typeName
                if (_tmpTypeName == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpTypeName)
                }
                val _tmpProfession: String? = entity.profession
                if (_tmpProfession == null) {
                    statement.bindNull(5)
                } else {
                    statement.bindText(5, _tmpProfession)
                }
                val _tmpPhoneNumber: String? = entity.phoneNumber
                if (_tmpPhoneNumber == null) {
                    statement.bindNull(6)
                } else {
                    statement.bindText(6, _tmpPhoneNumber)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(7)
                } else {
                    statement.bindText(7, _tmpEmail)
                }
                val _tmpTradingPostId: String? = entity.tradingPostId
                if (_tmpTradingPostId == null) {
                    statement.bindNull(8)
                } else {
                    statement.bindText(8, _tmpTradingPostId)
                }
                val _tmpSalesChannelId: String? = entity.salesChannelId
                if (_tmpSalesChannelId == null) {
                    statement.bindNull(9)
                } else {
                    statement.bindText(9, _tmpSalesChannelId)
                }
                // The nullable Boolean is stored as an integer with three states: true becomes 1,
                // false becomes 0 and null becomes NULL. getSalesAssistant's "= 1" and
                // getCustomerSupport's "= 0" match none of the NULL rows.
                val _tmp: Int?
                val _tmpMainSalesRepresentative: Boolean? = entity.mainSalesRepresentative
                _tmp = if (_tmpMainSalesRepresentative == null) {
                    null
                } else {
                    if (_tmpMainSalesRepresentative) 1 else 0
                }
                if (_tmp == null) {
                    statement.bindNull(10)
                } else {
                    statement.bindLong(10, _tmp.toLong())
                }
                // The embedded ContactReplacement has no table of its own. Its person, from and to
                // fields go into columns 11 to 13 of the same Contact row.
                val _tmpReplacement: ContactReplacement? = entity.replacement
                if (_tmpReplacement != null) {
                    val _tmpPerson: String? = _tmpReplacement.person
                    if (_tmpPerson == null) {
                        statement.bindNull(11)
                    } else {
                        statement.bindText(11, _tmpPerson)
                    }
                    val _tmpFrom: Long? = _tmpReplacement.from
                    if (_tmpFrom == null) {
                        statement.bindNull(12)
                    } else {
                        statement.bindLong(12, _tmpFrom)
                    }
                    val _tmpTo: Long? = _tmpReplacement.to
                    if (_tmpTo == null) {
                        statement.bindNull(13)
                    } else {
                        statement.bindLong(13, _tmpTo)
                    }
                } else {
                    // With no replacement, all three columns are NULL. The readers treat three
                    // NULLs as "no replacement", so ContactReplacement(null, null, null) is saved
                    // the same way and comes back as a null replacement.
                    statement.bindNull(11)
                    statement.bindNull(12)
                    statement.bindNull(13)
                }
            }
        }
        this.__insertAdapterOfPhContactResponse = object : EntityInsertAdapter<PhContactResponse>() {
            // Same pattern as the Contact insert: an id of 0 is written as NULL through nullif,
            // and a clash on insert aborts with an error.
            protected override fun createQuery(): String = "INSERT OR ABORT INTO `PhContactResponse` (`id`,`name`,`phone`,`email`) VALUES (nullif(?, 0),?,?,?)"

            // Binds id, name, phone and email to parameters 1 to 4 in the column-list order, with
            // null fields bound as SQL NULL.
            protected override fun bind(statement: SQLiteStatement, entity: PhContactResponse) {
                statement.bindLong(1, entity.id.toLong())
                val _tmpName: String? = entity.name
                if (_tmpName == null) {
                    statement.bindNull(2)
                } else {
                    statement.bindText(2, _tmpName)
                }
                val _tmpPhone: String? = entity.phone
                if (_tmpPhone == null) {
                    statement.bindNull(3)
                } else {
                    statement.bindText(3, _tmpPhone)
                }
                val _tmpEmail: String? = entity.email
                if (_tmpEmail == null) {
                    statement.bindNull(4)
                } else {
                    statement.bindText(4, _tmpEmail)
                }
            }
        }
    }

    /**
     * Runs as a write (isReadOnly false) inside a transaction (inTransaction true). If any Contact
     * in the list hits the OR ABORT failure, the exception undoes the rows already inserted from
     * the same list. An empty list inserts nothing.
     */
    public override suspend fun insertAll(list: List<Contact>): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfContact.insert(_connection, list)
    }

    /**
     * Reads every Contact row on a read-only connection without a transaction. The order of the
     * list is whatever SQLite returns, since the query has no ORDER BY.
     */
    public override suspend fun getAll(): List<Contact> {
        val _sql: String = "SELECT * FROM Contact"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // Indexes are looked up once, by column name, before stepping. A missing column
                // throws here instead of on each row, and the mapping below does not depend on the
                // column order of SELECT *.
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
                val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "tradingPostId")
                val _columnIndexOfSalesChannelId: Int = getColumnIndexOrThrow(_stmt, "salesChannelId")
                val _columnIndexOfMainSalesRepresentative: Int = getColumnIndexOrThrow(_stmt, "mainSalesRepresentative")
                val _columnIndexOfPerson: Int = getColumnIndexOrThrow(_stmt, "person")
                val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
                val _result: MutableList<Contact> = mutableListOf()
                // Each step() moves to the next row until none are left. An empty table skips the
                // loop and returns an empty list.
                while (_stmt.step()) {
                    val _item: Contact
                    val _tmpId: Int
                    // The id is read as a Long and narrowed to the Int that Contact holds.
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpType: ContactType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        // An unknown type string makes __ContactType_stringToEnum throw. The whole
                        // getAll call then fails, and no partial list is returned.
                        _tmpType = this@ContactsDao_Impl.__ContactType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    val _tmpTypeName: String?
                    if (_stmt.isNull(_columnIndexOfTypeName)) {
                        _tmpTypeName = null
                    } else {
                        _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
                    }
                    val _tmpProfession: String?
                    if (_stmt.isNull(_columnIndexOfProfession)) {
                        _tmpProfession = null
                    } else {
                        _tmpProfession = _stmt.getText(_columnIndexOfProfession)
                    }
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null
                    } else {
                        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpTradingPostId: String?
                    if (_stmt.isNull(_columnIndexOfTradingPostId)) {
                        _tmpTradingPostId = null
                    } else {
                        _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
                    }
                    val _tmpSalesChannelId: String?
                    if (_stmt.isNull(_columnIndexOfSalesChannelId)) {
                        _tmpSalesChannelId = null
                    } else {
                        _tmpSalesChannelId = _stmt.getText(_columnIndexOfSalesChannelId)
                    }
                    val _tmpMainSalesRepresentative: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfMainSalesRepresentative)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfMainSalesRepresentative).toInt()
                    }
                    // Any non-zero stored value reads as true. For example, 1 or 2 gives true, 0
                    // gives false and NULL gives null.
                    _tmpMainSalesRepresentative = _tmp?.let { it != 0 }
                    val _tmpReplacement: ContactReplacement?
                    if (_stmt.isNull(_columnIndexOfPerson) && _stmt.isNull(_columnIndexOfFrom) && _stmt.isNull(_columnIndexOfTo)) {
                        _tmpReplacement = null
                    } else {
                        val _tmpPerson: String?
                        if (_stmt.isNull(_columnIndexOfPerson)) {
                            _tmpPerson = null
                        } else {
                            _tmpPerson = _stmt.getText(_columnIndexOfPerson)
                        }
                        val _tmpFrom: Long?
                        if (_stmt.isNull(_columnIndexOfFrom)) {
                            _tmpFrom = null
                        } else {
                            _tmpFrom = _stmt.getLong(_columnIndexOfFrom)
                        }
                        val _tmpTo: Long?
                        if (_stmt.isNull(_columnIndexOfTo)) {
                            _tmpTo = null
                        } else {
                            _tmpTo = _stmt.getLong(_columnIndexOfTo)
                        }
                        _tmpReplacement = ContactReplacement(_tmpPerson, _tmpFrom, _tmpTo)
                    }
                    // The argument order must match Contact's constructor: id, name, type,
                    // typeName, profession, phoneNumber, email, tradingPostId, salesChannelId,
                    // mainSalesRepresentative, replacement.
                    _item = Contact(_tmpId, _tmpName, _tmpType, _tmpTypeName, _tmpProfession, _tmpPhoneNumber, _tmpEmail, _tmpTradingPostId, _tmpSalesChannelId, _tmpMainSalesRepresentative, _tmpReplacement)
                    _result.add(_item)
                }
                _result
            } finally {
                // Closing in finally releases the prepared statement even when a column lookup or
                // enum conversion throws part way through.
                _stmt.close()
            }
        }
    }

    /**
     * Returns the first Contact whose mainSalesRepresentative column is 1, read on a read-only
     * connection, and maps its columns the same way as getAll.
     */
    public override suspend fun getSalesAssistant(): Contact? {
        // With LIMIT 1 and no ORDER BY, SQLite decides which row comes back when several are
        // marked 1.
        val _sql: String = "SELECT * FROM Contact WHERE mainSalesRepresentative = 1 LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
                val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "tradingPostId")
                val _columnIndexOfSalesChannelId: Int = getColumnIndexOrThrow(_stmt, "salesChannelId")
                val _columnIndexOfMainSalesRepresentative: Int = getColumnIndexOrThrow(_stmt, "mainSalesRepresentative")
                val _columnIndexOfPerson: Int = getColumnIndexOrThrow(_stmt, "person")
                val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
                // No row yields null here, as in getCustomerSupport.
                val _result: Contact?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpType: ContactType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = this@ContactsDao_Impl.__ContactType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    val _tmpTypeName: String?
                    if (_stmt.isNull(_columnIndexOfTypeName)) {
                        _tmpTypeName = null
                    } else {
                        _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
                    }
                    val _tmpProfession: String?
                    if (_stmt.isNull(_columnIndexOfProfession)) {
                        _tmpProfession = null
                    } else {
                        _tmpProfession = _stmt.getText(_columnIndexOfProfession)
                    }
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null
                    } else {
                        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpTradingPostId: String?
                    if (_stmt.isNull(_columnIndexOfTradingPostId)) {
                        _tmpTradingPostId = null
                    } else {
                        _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
                    }
                    val _tmpSalesChannelId: String?
                    if (_stmt.isNull(_columnIndexOfSalesChannelId)) {
                        _tmpSalesChannelId = null
                    } else {
                        _tmpSalesChannelId = _stmt.getText(_columnIndexOfSalesChannelId)
                    }
                    val _tmpMainSalesRepresentative: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfMainSalesRepresentative)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfMainSalesRepresentative).toInt()
                    }
                    _tmpMainSalesRepresentative = _tmp?.let { it != 0 }
                    val _tmpReplacement: ContactReplacement?
                    if (_stmt.isNull(_columnIndexOfPerson) && _stmt.isNull(_columnIndexOfFrom) && _stmt.isNull(_columnIndexOfTo)) {
                        _tmpReplacement = null
                    } else {
                        val _tmpPerson: String?
                        if (_stmt.isNull(_columnIndexOfPerson)) {
                            _tmpPerson = null
                        } else {
                            _tmpPerson = _stmt.getText(_columnIndexOfPerson)
                        }
                        val _tmpFrom: Long?
                        if (_stmt.isNull(_columnIndexOfFrom)) {
                            _tmpFrom = null
                        } else {
                            _tmpFrom = _stmt.getLong(_columnIndexOfFrom)
                        }
                        val _tmpTo: Long?
                        if (_stmt.isNull(_columnIndexOfTo)) {
                            _tmpTo = null
                        } else {
                            _tmpTo = _stmt.getLong(_columnIndexOfTo)
                        }
                        _tmpReplacement = ContactReplacement(_tmpPerson, _tmpFrom, _tmpTo)
                    }
                    _result = Contact(_tmpId, _tmpName, _tmpType, _tmpTypeName, _tmpProfession, _tmpPhoneNumber, _tmpEmail, _tmpTradingPostId, _tmpSalesChannelId, _tmpMainSalesRepresentative, _tmpReplacement)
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
     * Returns one Contact whose mainSalesRepresentative is 0 and whose stored type text equals the
     * type argument. Rows whose flag is NULL never match.
     */
    public override suspend fun getCustomerSupport(type: String): Contact? {
        // The single placeholder takes the type text. As with getSalesAssistant, LIMIT 1 without
        // ORDER BY leaves the choice among several matches to SQLite.
        val _sql: String = "SELECT * FROM Contact WHERE mainSalesRepresentative = 0 AND type = ? LIMIT 1"
        return performSuspending(__db, true, false) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                var _argIndex: Int = 1
                // The argument is compared as plain text with what __ContactType_enumToString
                // wrote. "TechSupport" can match, but a different spelling or case matches no row.
                _stmt.bindText(_argIndex, type)
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfType: Int = getColumnIndexOrThrow(_stmt, "type")
                val _columnIndexOfTypeName: Int = getColumnIndexOrThrow(_stmt, "typeName")
                val _columnIndexOfProfession: Int = getColumnIndexOrThrow(_stmt, "profession")
                val _columnIndexOfPhoneNumber: Int = getColumnIndexOrThrow(_stmt, "phoneNumber")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _columnIndexOfTradingPostId: Int = getColumnIndexOrThrow(_stmt, "tradingPostId")
                val _columnIndexOfSalesChannelId: Int = getColumnIndexOrThrow(_stmt, "salesChannelId")
                val _columnIndexOfMainSalesRepresentative: Int = getColumnIndexOrThrow(_stmt, "mainSalesRepresentative")
                val _columnIndexOfPerson: Int = getColumnIndexOrThrow(_stmt, "person")
                val _columnIndexOfFrom: Int = getColumnIndexOrThrow(_stmt, "from")
                val _columnIndexOfTo: Int = getColumnIndexOrThrow(_stmt, "to")
                val _result: Contact?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpType: ContactType?
                    if (_stmt.isNull(_columnIndexOfType)) {
                        _tmpType = null
                    } else {
                        _tmpType = this@ContactsDao_Impl.__ContactType_stringToEnum(_stmt.getText(_columnIndexOfType))
                    }
                    val _tmpTypeName: String?
                    if (_stmt.isNull(_columnIndexOfTypeName)) {
                        _tmpTypeName = null
                    } else {
                        _tmpTypeName = _stmt.getText(_columnIndexOfTypeName)
                    }
                    val _tmpProfession: String?
                    if (_stmt.isNull(_columnIndexOfProfession)) {
                        _tmpProfession = null
                    } else {
                        _tmpProfession = _stmt.getText(_columnIndexOfProfession)
                    }
                    val _tmpPhoneNumber: String?
                    if (_stmt.isNull(_columnIndexOfPhoneNumber)) {
                        _tmpPhoneNumber = null
                    } else {
                        _tmpPhoneNumber = _stmt.getText(_columnIndexOfPhoneNumber)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    val _tmpTradingPostId: String?
                    if (_stmt.isNull(_columnIndexOfTradingPostId)) {
                        _tmpTradingPostId = null
                    } else {
                        _tmpTradingPostId = _stmt.getText(_columnIndexOfTradingPostId)
                    }
                    val _tmpSalesChannelId: String?
                    if (_stmt.isNull(_columnIndexOfSalesChannelId)) {
                        _tmpSalesChannelId = null
                    } else {
                        _tmpSalesChannelId = _stmt.getText(_columnIndexOfSalesChannelId)
                    }
                    val _tmpMainSalesRepresentative: Boolean?
                    val _tmp: Int?
                    if (_stmt.isNull(_columnIndexOfMainSalesRepresentative)) {
                        _tmp = null
                    } else {
                        _tmp = _stmt.getLong(_columnIndexOfMainSalesRepresentative).toInt()
                    }
                    _tmpMainSalesRepresentative = _tmp?.let { it != 0 }
                    val _tmpReplacement: ContactReplacement?
                    if (_stmt.isNull(_columnIndexOfPerson) && _stmt.isNull(_columnIndexOfFrom) && _stmt.isNull(_columnIndexOfTo)) {
                        _tmpReplacement = null
                    } else {
                        val _tmpPerson: String?
                        if (_stmt.isNull(_columnIndexOfPerson)) {
                            _tmpPerson = null
                        } else {
                            _tmpPerson = _stmt.getText(_columnIndexOfPerson)
                        }
                        val _tmpFrom: Long?
                        if (_stmt.isNull(_columnIndexOfFrom)) {
                            _tmpFrom = null
                        } else {
                            _tmpFrom = _stmt.getLong(_columnIndexOfFrom)
                        }
                        val _tmpTo: Long?
                        if (_stmt.isNull(_columnIndexOfTo)) {
                            _tmpTo = null
                        } else {
                            _tmpTo = _stmt.getLong(_columnIndexOfTo)
                        }
                        _tmpReplacement = ContactReplacement(_tmpPerson, _tmpFrom, _tmpTo)
                    }
                    // The argument order is the same as in getAll, so the three readers build
                    // identical Contacts from identical rows.
                    _result = Contact(_tmpId, _tmpName, _tmpType, _tmpTypeName, _tmpProfession, _tmpPhoneNumber, _tmpEmail, _tmpTradingPostId, _tmpSalesChannelId, _tmpMainSalesRepresentative, _tmpReplacement)
                } else {
                    // No matching row, e.g. before the first sync, yields null.
                    _result = null
                }
                _result
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Removes every Contact row as a write inside a transaction. PhContactResponse rows are left
     * alone.
     */
    public override suspend fun deleteAll() {
        val _sql: String = "DELETE FROM Contact"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                // A single step() runs the DELETE. It returns no rows, so its result is not used.
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Runs the ContactsDao interface's own replaceAll body inside one transaction. Whatever
     * deletes and inserts that body performs are committed together, or rolled back together if it
     * throws.
     */
    public override suspend fun replaceAll(list: List<Contact>) {
        return performInTransactionSuspending(__db) {
            super@ContactsDao_Impl.replaceAll(list)
        }
    }

    /**
     * Inserts one PhContactResponse as a write inside a transaction. A clash on an existing
     * non-zero id aborts with an error through OR ABORT.
     */
    public override suspend fun insertPhContact(contact: PhContactResponse): Unit = performSuspending(__db, false, true) { _connection ->
        __insertAdapterOfPhContactResponse.insert(_connection, contact)
    }

    /**
     * Returns a Flow rather than suspending. Each collection runs the query, then runs it again
     * when Room reports a change to PhContactResponse, and emits the first row or null.
     */
    public override fun getPhContact(): Flow<PhContactResponse?> {
        val _sql: String = "SELECT * FROM PhContactResponse LIMIT 1"
        // The arguments are the database, inTransaction false, and the table names whose changes
        // start a new run of the query. Contact changes therefore do not re-emit.
        return createFlow(__db, false, arrayOf("PhContactResponse")) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
                val _columnIndexOfName: Int = getColumnIndexOrThrow(_stmt, "name")
                val _columnIndexOfPhone: Int = getColumnIndexOrThrow(_stmt, "phone")
                val _columnIndexOfEmail: Int = getColumnIndexOrThrow(_stmt, "email")
                val _result: PhContactResponse?
                if (_stmt.step()) {
                    val _tmpId: Int
                    _tmpId = _stmt.getLong(_columnIndexOfId).toInt()
                    val _tmpName: String?
                    if (_stmt.isNull(_columnIndexOfName)) {
                        _tmpName = null
                    } else {
                        _tmpName = _stmt.getText(_columnIndexOfName)
                    }
                    val _tmpPhone: String?
                    if (_stmt.isNull(_columnIndexOfPhone)) {
                        _tmpPhone = null
                    } else {
                        _tmpPhone = _stmt.getText(_columnIndexOfPhone)
                    }
                    val _tmpEmail: String?
                    if (_stmt.isNull(_columnIndexOfEmail)) {
                        _tmpEmail = null
                    } else {
                        _tmpEmail = _stmt.getText(_columnIndexOfEmail)
                    }
                    // The columns go to the constructor in the order id, name, phone, email.
                    _result = PhContactResponse(_tmpId, _tmpName, _tmpPhone, _tmpEmail)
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
     * Runs the interface's own replacePhContact body inside a transaction, so its writes take
     * effect together. getPhContact collectors see the PhContactResponse change once the
     * transaction commits.
     */
    public override suspend fun replacePhContact(contact: PhContactResponse?) {
        return performInTransactionSuspending(__db) {
            super@ContactsDao_Impl.replacePhContact(contact)
        }
    }

    /**
     * Removes every PhContactResponse row as a write inside a transaction. Active getPhContact
     * flows will then emit null.
     */
    public override suspend fun deleteAllPhContact() {
        val _sql: String = "DELETE FROM PhContactResponse"
        return performSuspending(__db, false, true) { _connection ->
            val _stmt: SQLiteStatement = _connection.prepare(_sql)
            try {
                _stmt.step()
            } finally {
                _stmt.close()
            }
        }
    }

    /**
     * Maps each ContactType constant to its name text for binding. The when covers both constants,
     * so adding a new one breaks the build until it gets a branch here.
     */
    private fun __ContactType_enumToString(_value: ContactType): String {
        val _result: String = when (_value) {
            ContactType.CustomerSupport -> "CustomerSupport"
            ContactType.TechSupport -> "TechSupport"
        }
        return _result
    }

    /**
     * The reverse of __ContactType_enumToString. It must accept exactly the strings that function
     * writes. Any other stored text, such as "techsupport", throws IllegalArgumentException and
     * fails the read that met it.
     */
    private fun __ContactType_stringToEnum(_value: String): ContactType {
        when (_value) {
            "CustomerSupport" -> return ContactType.CustomerSupport
            "TechSupport" -> return ContactType.TechSupport
            else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
        }
    }

    public companion object {
        /**
         * Returns an empty list, since this DAO converts its enum and booleans itself and needs no
         * separate type converter classes.
         */
        public fun getRequiredConverters(): List<KClass<*>> = emptyList()
    }
}
