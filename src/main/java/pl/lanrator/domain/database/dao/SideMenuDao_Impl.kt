/*
 * Stores and reads side-menu entries in three SQLite tables through Room, together with visibility
 * flags and counts for each element type. Writes go through adapters built once in init. SideMenu
 * rows are plain inserts, while visibility and count rows are upserted and matched on element type
 * and channel. Enum fields are written and read as their constant names by the private converters
 * at the bottom, which every bind and read path depends on. The one query returns a Flow that
 * re-runs when any of the three tables changes. It reads the side-menu rows twice so that counts
 * can be batch-loaded and attached per element type between the passes.
 */
package pl.lanrator.domain.database.dao

import androidx.collection.ArrayMap
import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.room.EntityInsertAdapter
import androidx.room.EntityUpsertAdapter
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.sideMenu.ElementType
import pl.lanrator.data.sideMenu.MenuElementCount
import pl.lanrator.data.sideMenu.MenuElementVisibility
import pl.lanrator.data.sideMenu.SideMenu
import pl.lanrator.data.sideMenu.SideMenuPositionWithCount

@Suppress("UNCHECKED_CAST", "LocalVariableName", "REDUNDANT_ELSE_IN_WHEN")
public class SideMenuDao_Impl(
  __db: RoomDatabase,
) : SideMenuDao {
  /**
   * Database that every operation runs against; the adapters and helpers get their connections
   * through it rather than holding their own.
   */
  private val __db: RoomDatabase

  /**
   * Plain insert of SideMenu rows; because of OR ABORT, a row whose id already exists makes the
   * statement fail instead of replacing the stored row.
   */
  private val __insertAdapterOfSideMenu: EntityInsertAdapter<SideMenu>

  /**
   * Upsert for visibility rows: an insert is tried first, and on a constraint conflict the update
   * adapter rewrites the row with the same elementType and channel.
   */
  private val __upsertAdapterOfMenuElementVisibility: EntityUpsertAdapter<MenuElementVisibility>

  /**
   * Same upsert scheme as for visibility, applied to count rows and matched on elementType and
   * channel.
   */
  private val __upsertAdapterOfMenuElementCount: EntityUpsertAdapter<MenuElementCount>
  init {
    this.__db = __db
    this.__insertAdapterOfSideMenu = object : EntityInsertAdapter<SideMenu>() {
      // The column list order fixes the placeholder numbers used in bind, so adding a column means
      // renumbering every bind call after it.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `SideMenu` (`id`,`salesChannel`,`title`,`titleColor`,`elementType`,`order`,`actionUrl`,`dateFrom`,`dateTo`,`iconLeft`,`iconColor`,`backgroundColor`,`badgeTitle`,`badgeTextColor`,`badgeBackgroundColor`,`badgeVisibleForDays`,`header`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      // Each nullable property is bound as SQL NULL when absent, otherwise as text or a 64-bit
      // integer; enums go through the name converters, so ElementType.Orders is stored as the text
      // Orders.
      protected override fun bind(statement: SQLiteStatement, entity: SideMenu) {
        statement.bindLong(1, entity.id.toLong())
        val _tmpSalesChannel: SalesChannelType? = entity.salesChannel
        if (_tmpSalesChannel == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, salesChannelTypeToString(_tmpSalesChannel))
        }
        val _tmpTitle: String? = entity.title
        if (_tmpTitle == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpTitle)
        }
        val _tmpTitleColor: String? = entity.titleColor
        if (_tmpTitleColor == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpTitleColor)
        }
        val _tmpElementType: ElementType? = entity.elementType
        if (_tmpElementType == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, elementTypeToString(_tmpElementType))
        }
        val _tmpOrder: Int? = entity.order
        if (_tmpOrder == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpOrder.toLong())
        }
        val _tmpActionUrl: String? = entity.actionUrl
        if (_tmpActionUrl == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, _tmpActionUrl)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmpDateTo)
        }
        val _tmpIconLeft: String? = entity.iconLeft
        if (_tmpIconLeft == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpIconLeft)
        }
        val _tmpIconColor: String? = entity.iconColor
        if (_tmpIconColor == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpIconColor)
        }
        val _tmpBackgroundColor: String? = entity.backgroundColor
        if (_tmpBackgroundColor == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, _tmpBackgroundColor)
        }
        val _tmpBadgeTitle: String? = entity.badgeTitle
        if (_tmpBadgeTitle == null) {
          statement.bindNull(13)
        } else {
          statement.bindText(13, _tmpBadgeTitle)
        }
        val _tmpBadgeTextColor: String? = entity.badgeTextColor
        if (_tmpBadgeTextColor == null) {
          statement.bindNull(14)
        } else {
          statement.bindText(14, _tmpBadgeTextColor)
        }
        val _tmpBadgeBackgroundColor: String? = entity.badgeBackgroundColor
        if (_tmpBadgeBackgroundColor == null) {
          statement.bindNull(15)
        } else {
          statement.bindText(15, _tmpBadgeBackgroundColor)
        }
        val _tmpBadgeVisibleForDays: Int? = entity.badgeVisibleForDays
        if (_tmpBadgeVisibleForDays == null) {
          statement.bindNull(16)
        } else {
          statement.bindLong(16, _tmpBadgeVisibleForDays.toLong())
        }
        val _tmpHeader: String? = entity.header
        if (_tmpHeader == null) {
          statement.bindNull(17)
        } else {
          statement.bindText(17, _tmpHeader)
        }
      }
    }
    this.__upsertAdapterOfMenuElementVisibility = EntityUpsertAdapter<MenuElementVisibility>(object
        : EntityInsertAdapter<MenuElementVisibility>() {
      // elementType and channel are non-null on this entity, so unlike the SideMenu bind there are
      // no null branches.
      protected override fun createQuery(): String = "INSERT INTO `MenuElementVisibility` (`elementType`,`visible`,`channel`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MenuElementVisibility) {
        statement.bindText(1, elementTypeToString(entity.elementType))
        // The Boolean is stored as 1 or 0, and getVisibleMenuElements relies on this when it tests
        // m.visible = 1.
        val _tmp: Int = if (entity.visible) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, salesChannelTypeToString(entity.channel))
      }
    }, object : EntityDeleteOrUpdateAdapter<MenuElementVisibility>() {
      // Parameters 4 and 5 repeat the entity's element type and channel, so the update only
      // rewrites the row already holding that pair, and the key columns are set to the values they
      // already have.
      protected override fun createQuery(): String = "UPDATE `MenuElementVisibility` SET `elementType` = ?,`visible` = ?,`channel` = ? WHERE `elementType` = ? AND `channel` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MenuElementVisibility) {
        statement.bindText(1, elementTypeToString(entity.elementType))
        val _tmp: Int = if (entity.visible) 1 else 0
        statement.bindLong(2, _tmp.toLong())
        statement.bindText(3, salesChannelTypeToString(entity.channel))
        statement.bindText(4, elementTypeToString(entity.elementType))
        statement.bindText(5, salesChannelTypeToString(entity.channel))
      }
    })
    this.__upsertAdapterOfMenuElementCount = EntityUpsertAdapter<MenuElementCount>(object :
        EntityInsertAdapter<MenuElementCount>() {
      protected override fun createQuery(): String = "INSERT INTO `MenuElementCount` (`elementType`,`count`,`channel`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: MenuElementCount) {
        statement.bindText(1, elementTypeToString(entity.elementType))
        // Count is bound as a double, so fractional values survive a round trip through the table.
        statement.bindDouble(2, entity.count)
        statement.bindText(3, salesChannelTypeToString(entity.channel))
      }
    }, object : EntityDeleteOrUpdateAdapter<MenuElementCount>() {
      protected override fun createQuery(): String = "UPDATE `MenuElementCount` SET `elementType` = ?,`count` = ?,`channel` = ? WHERE `elementType` = ? AND `channel` = ?"

      protected override fun bind(statement: SQLiteStatement, entity: MenuElementCount) {
        statement.bindText(1, elementTypeToString(entity.elementType))
        statement.bindDouble(2, entity.count)
        statement.bindText(3, salesChannelTypeToString(entity.channel))
        statement.bindText(4, elementTypeToString(entity.elementType))
        statement.bindText(5, salesChannelTypeToString(entity.channel))
      }
    })
  }

  /**
   * Removes every SideMenu row; the visibility and count tables are left untouched and have their
   * own delete methods.
   */
  public override suspend fun deleteAll() {
    val _sql: String = "DELETE FROM SideMenu"
    return performSuspending(__db, false, true) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        // A DELETE yields no rows, so a single step runs it; the finally block closes the
        // statement even if the step throws.
        _stmt.step()
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * All items are inserted inside the one write transaction that performSuspending opens, so a
   * duplicate id aborts the call and the exception rolls back the whole batch.
   */
  public override suspend fun insertAll(items: List<SideMenu>): Unit = performSuspending(__db, false,
      true) { _connection ->
    __insertAdapterOfSideMenu.insert(_connection, items)
  }

  /**
   * Runs the interface's default replaceAll inside a single transaction, so the deletes and
   * inserts it makes are committed together or not at all.
   */
  public override suspend fun replaceAll(list: List<SideMenu>?): Unit =
      performInTransactionSuspending(__db) {
    super.replaceAll(list)
  }

  /**
   * Upserts each item: a conflicting elementType and channel pair updates the existing row instead
   * of failing, so writing the same list twice leaves the table as after the first write.
   */
  public override suspend fun insertAllMenuVisibilityElements(items: List<MenuElementVisibility>):
      Unit = performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMenuElementVisibility.upsert(_connection, items)
  }

  /**
   * Wraps the interface's default implementation in one transaction, so the visibility table is
   * never observed half replaced.
   */
  public override suspend fun replaceAllMenuVisibilityElements(list: List<MenuElementVisibility>):
      Unit = performInTransactionSuspending(__db) {
    super.replaceAllMenuVisibilityElements(list)
  }

  /**
   * Clears only the visibility table; SideMenu entries then count as visible in the query below,
   * because its join treats a missing row as visible.
   */
  public override suspend fun deleteAllFromMenuElementVisibility() {
    val _sql: String = "DELETE FROM MenuElementVisibility"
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
   * Upserts counts in one write transaction; a second item with the same elementType and channel
   * overwrites the count written by the first.
   */
  public override suspend fun insertAllMenuCountElements(items: List<MenuElementCount>): Unit =
      performSuspending(__db, false, true) { _connection ->
    __upsertAdapterOfMenuElementCount.upsert(_connection, items)
  }

  /**
   * Same single-transaction wrapping as the other replace methods, applied to the count table.
   */
  public override suspend fun replaceAllMenuCountElements(list: List<MenuElementCount>): Unit =
      performInTransactionSuspending(__db) {
    super.replaceAllMenuCountElements(list)
  }

  public override suspend fun deleteAllMenuCountElements() {
    val _sql: String = "DELETE FROM MenuElementCount"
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
   * Returns the side-menu rows for one channel with hidden elements removed, each paired with the
   * count rows for its element type.
   */
  public override fun getVisibleMenuElements(salesChannel: SalesChannelType):
      Flow<List<SideMenuPositionWithCount>> {
    // The LEFT JOIN keeps entries that have no visibility row. For DELIVERY, an Orders entry with
    // no visibility row has m.visible NULL and is shown, one with visible 0 is dropped and one
    // with visible 1 is shown. SQLite sorts NULL order values first in ascending order.
    val _sql: String =
        "SELECT s.* FROM SideMenu s LEFT OUTER JOIN MenuElementVisibility m ON m.elementType = s.elementType AND m.channel = s.salesChannel WHERE (m.visible = 1 OR m.visible is NULL) AND s.salesChannel = ? ORDER BY s.`order`"
    // MenuElementCount is in the observed tables because counts are part of each result, so a
    // count upsert alone re-emits the list; true runs both passes and the count lookup in one
    // transaction.
    return createFlow(__db, true, arrayOf("MenuElementCount", "SideMenu", "MenuElementVisibility")) { _connection ->
      val _stmt: SQLiteStatement = _connection.prepare(_sql)
      try {
        _stmt.bindText(1, salesChannelTypeToString(salesChannel))
        // Indices are looked up by name because the query selects s.*; a missing column throws
        // here rather than mapping the wrong data.
        val _columnIndexOfId: Int = getColumnIndexOrThrow(_stmt, "id")
        val _columnIndexOfSalesChannel: Int = getColumnIndexOrThrow(_stmt, "salesChannel")
        val _columnIndexOfTitle: Int = getColumnIndexOrThrow(_stmt, "title")
        val _columnIndexOfTitleColor: Int = getColumnIndexOrThrow(_stmt, "titleColor")
        val _columnIndexOfElementType: Int = getColumnIndexOrThrow(_stmt, "elementType")
        val _columnIndexOfOrder: Int = getColumnIndexOrThrow(_stmt, "order")
        val _columnIndexOfActionUrl: Int = getColumnIndexOrThrow(_stmt, "actionUrl")
        val _columnIndexOfDateFrom: Int = getColumnIndexOrThrow(_stmt, "dateFrom")
        val _columnIndexOfDateTo: Int = getColumnIndexOrThrow(_stmt, "dateTo")
        val _columnIndexOfIconLeft: Int = getColumnIndexOrThrow(_stmt, "iconLeft")
        val _columnIndexOfIconColor: Int = getColumnIndexOrThrow(_stmt, "iconColor")
        val _columnIndexOfBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "backgroundColor")
        val _columnIndexOfBadgeTitle: Int = getColumnIndexOrThrow(_stmt, "badgeTitle")
        val _columnIndexOfBadgeTextColor: Int = getColumnIndexOrThrow(_stmt, "badgeTextColor")
        val _columnIndexOfBadgeBackgroundColor: Int = getColumnIndexOrThrow(_stmt, "badgeBackgroundColor")
        val _columnIndexOfBadgeVisibleForDays: Int = getColumnIndexOrThrow(_stmt, "badgeVisibleForDays")
        val _columnIndexOfHeader: Int = getColumnIndexOrThrow(_stmt, "header")
        // Keyed by the raw elementType text; each list starts empty and is filled by
        // fetchMenuElementCounts before the second pass hands it out.
        val _collectionMenuElementCount: ArrayMap<String, MutableList<MenuElementCount>> =
            ArrayMap<String, MutableList<MenuElementCount>>()
        // First pass collects the element types whose counts must be loaded.
        while (_stmt.step()) {
          // The key is the stored column text rather than the converted enum, so it compares
          // directly with the elementType text in MenuElementCount.
          val _tmpKey: String?
          if (_stmt.isNull(_columnIndexOfElementType)) {
            _tmpKey = null
          } else {
            _tmpKey = _stmt.getText(_columnIndexOfElementType)
          }
          // Rows that share an element type share one key, so three Orders rows produce a single
          // lookup entry.
          if (_tmpKey != null && !_collectionMenuElementCount.containsKey(_tmpKey)) {
            _collectionMenuElementCount.put(_tmpKey, mutableListOf())
          }
        }
        // Rewinds the same statement while keeping its bound channel, so the second pass reads the
        // same rows again.
        _stmt.reset()
        // Must run between the passes, because the second pass takes the lists out of the map and
        // expects them to be filled.
        fetchMenuElementCounts(_connection, _collectionMenuElementCount)
        val _result: MutableList<SideMenuPositionWithCount> = mutableListOf()
        while (_stmt.step()) {
          // id is read as a 64-bit integer and narrowed to Int, the reverse of the widening done
          // in the insert bind.
          val _tmpId: Int = _stmt.getLong(_columnIndexOfId).toInt()
          val _tmpSalesChannel: SalesChannelType? = if (_stmt.isNull(_columnIndexOfSalesChannel)) null
              else salesChannelTypeFromString(_stmt.getText(_columnIndexOfSalesChannel))
          val _tmpTitle: String? = if (_stmt.isNull(_columnIndexOfTitle)) null
              else _stmt.getText(_columnIndexOfTitle)
          val _tmpTitleColor: String? = if (_stmt.isNull(_columnIndexOfTitleColor)) null
              else _stmt.getText(_columnIndexOfTitleColor)
          // Text with no matching constant makes elementTypeFromString throw
          // IllegalArgumentException, which ends the Flow with that error.
          val _tmpElementType: ElementType? = if (_stmt.isNull(_columnIndexOfElementType)) null
              else elementTypeFromString(_stmt.getText(_columnIndexOfElementType))
          val _tmpOrder: Int? = if (_stmt.isNull(_columnIndexOfOrder)) null
              else _stmt.getLong(_columnIndexOfOrder).toInt()
          val _tmpActionUrl: String? = if (_stmt.isNull(_columnIndexOfActionUrl)) null
              else _stmt.getText(_columnIndexOfActionUrl)
          val _tmpDateFrom: Long? = if (_stmt.isNull(_columnIndexOfDateFrom)) null
              else _stmt.getLong(_columnIndexOfDateFrom)
          val _tmpDateTo: Long? = if (_stmt.isNull(_columnIndexOfDateTo)) null
              else _stmt.getLong(_columnIndexOfDateTo)
          val _tmpIconLeft: String? = if (_stmt.isNull(_columnIndexOfIconLeft)) null
              else _stmt.getText(_columnIndexOfIconLeft)
          val _tmpIconColor: String? = if (_stmt.isNull(_columnIndexOfIconColor)) null
              else _stmt.getText(_columnIndexOfIconColor)
          val _tmpBackgroundColor: String? = if (_stmt.isNull(_columnIndexOfBackgroundColor)) null
              else _stmt.getText(_columnIndexOfBackgroundColor)
          val _tmpBadgeTitle: String? = if (_stmt.isNull(_columnIndexOfBadgeTitle)) null
              else _stmt.getText(_columnIndexOfBadgeTitle)
          val _tmpBadgeTextColor: String? = if (_stmt.isNull(_columnIndexOfBadgeTextColor)) null
              else _stmt.getText(_columnIndexOfBadgeTextColor)
          val _tmpBadgeBackgroundColor: String? = if (_stmt.isNull(_columnIndexOfBadgeBackgroundColor)) null
              else _stmt.getText(_columnIndexOfBadgeBackgroundColor)
          val _tmpBadgeVisibleForDays: Int? = if (_stmt.isNull(_columnIndexOfBadgeVisibleForDays)) null
              else _stmt.getLong(_columnIndexOfBadgeVisibleForDays).toInt()
          val _tmpHeader: String? = if (_stmt.isNull(_columnIndexOfHeader)) null
              else _stmt.getText(_columnIndexOfHeader)
          val _tmpSideMenu = SideMenu(_tmpId, _tmpSalesChannel, _tmpTitle, _tmpTitleColor,
              _tmpElementType, _tmpOrder, _tmpActionUrl, _tmpDateFrom, _tmpDateTo, _tmpIconLeft,
              _tmpIconColor, _tmpBackgroundColor, _tmpBadgeTitle, _tmpBadgeTextColor,
              _tmpBadgeBackgroundColor, _tmpBadgeVisibleForDays, _tmpHeader)
          val _tmpKey_1: String?
          if (_stmt.isNull(_columnIndexOfElementType)) {
            _tmpKey_1 = null
          } else {
            _tmpKey_1 = _stmt.getText(_columnIndexOfElementType)
          }
          val _tmpMenuElementCountCollection: MutableList<MenuElementCount>
          if (_tmpKey_1 != null) {
            // getValue cannot miss here, since the first pass put every non-null element type into
            // the map; rows that share a type receive the same list instance.
            _tmpMenuElementCountCollection = _collectionMenuElementCount.getValue(_tmpKey_1)
          } else {
            // A row without an element type gets its own empty list, since it had no key to look
            // counts up under.
            _tmpMenuElementCountCollection = mutableListOf()
          }
          _result.add(SideMenuPositionWithCount(_tmpSideMenu, _tmpMenuElementCountCollection))
        }
        _result
      } finally {
        _stmt.close()
      }
    }
  }

  /**
   * Fills each list in the map with the MenuElementCount rows whose elementType equals its key.
   * The match is on elementType alone, so rows from every channel for that type are added.
   */
  private fun fetchMenuElementCounts(_connection: SQLiteConnection,
      _map: ArrayMap<String, MutableList<MenuElementCount>>) {
    val _keySet: Set<String> = _map.keys
    // With no keys there is nothing to fetch, and no statement is prepared.
    if (_keySet.isEmpty()) {
      return
    }
    // Large key sets are split to stay under SQLite's bound-variable limit.
    if (_map.size > 999) {
      recursiveFetchArrayMap(_map, true) { _tmpMap ->
        fetchMenuElementCounts(_connection, _tmpMap)
      }
      return
    }
    val _stringBuilder: StringBuilder = StringBuilder()
    _stringBuilder.append("SELECT `elementType`,`count`,`channel` FROM `MenuElementCount` WHERE `elementType` IN (")
    // Adds one placeholder per key, so three keys give (?,?,?); the loop below binds them from
    // index 1 in the key set's iteration order.
    appendPlaceholders(_stringBuilder, _keySet.size)
    _stringBuilder.append(")")
    val _sql: String = _stringBuilder.toString()
    val _stmt: SQLiteStatement = _connection.prepare(_sql)
    var _argIndex: Int = 1
    for (_item: String in _keySet) {
      _stmt.bindText(_argIndex, _item)
      _argIndex++
    }
    try {
      val _stmtIndex: Int = getColumnIndex(_stmt, "elementType")
      // If the column cannot be found, the lists stay empty, and the finally block still closes
      // the statement.
      if (_stmtIndex == -1) {
        return
      }
      while (_stmt.step()) {
        // The key is read through the looked-up index, while the values below use the fixed
        // positions 0, 1 and 2, which follow the SELECT list order elementType, count, channel.
        val _tmpKey: String = _stmt.getText(_stmtIndex)
        val _tmpRelation: MutableList<MenuElementCount>?
        _tmpRelation = _map[_tmpKey]
        if (_tmpRelation != null) {
          val _tmpElementType: ElementType
          // Both enum conversions throw IllegalArgumentException on unknown text, and the
          // exception propagates out of the query that called this helper.
          _tmpElementType = elementTypeFromString(_stmt.getText(0))
          val _tmpCount: Double
          _tmpCount = _stmt.getDouble(1)
          val _tmpChannel: SalesChannelType
          _tmpChannel = salesChannelTypeFromString(_stmt.getText(2))
          _tmpRelation.add(MenuElementCount(_tmpElementType, _tmpCount, _tmpChannel))
        }
      }
    } finally {
      _stmt.close()
    }
  }

  /**
   * Maps each constant to its exact name, and this text is what the tables hold. Renaming a
   * constant changes the stored value, and existing rows would then make elementTypeFromString
   * throw.
   */
  private fun elementTypeToString(_value: ElementType): String = when (_value) {
    ElementType.Orders -> "Orders"
    ElementType.EstimatorFresh -> "EstimatorFresh"
    ElementType.Contact -> "Contact"
    ElementType.Coupons -> "Coupons"
    ElementType.PromotionsWithBonus -> "PromotionsWithBonus"
    ElementType.Promotions -> "Promotions"
    ElementType.Deliveries -> "Deliveries"
    ElementType.Downloads -> "Downloads"
    ElementType.ShoppingLists -> "ShoppingLists"
    ElementType.OrderApprovalList -> "OrderApprovalList"
    ElementType.SalesFresh -> "SalesFresh"
    ElementType.DailyOccasions -> "DailyOccasions"
    ElementType.Help -> "Help"
    ElementType.Deals -> "Deals"
    ElementType.Offer -> "Offer"
    ElementType.Synchronization -> "Synchronization"
    ElementType.ImproveYourself -> "ImproveYourself"
    ElementType.DiscountsSalesTargets -> "DiscountsSalesTargets"
    ElementType.TradingCampaign -> "TradingCampaign"
    ElementType.Invoices -> "Invoices"
    ElementType.RetroRevolution -> "RetroRevolution"
    ElementType.Payments -> "Payments"
    ElementType.Complaints -> "Complaints"
    ElementType.NewsList -> "NewsList"
    ElementType.Tallerio -> "Tallerio"
    ElementType.Budget -> "Budget"
    ElementType.DeliverySchedule -> "DeliverySchedule"
  }

  /**
   * Inverse of elementTypeToString; matching is exact and case-sensitive, so the text orders
   * throws rather than mapping to Orders.
   */
  private fun elementTypeFromString(_value: String): ElementType = when (_value) {
    "Orders" -> ElementType.Orders
    "EstimatorFresh" -> ElementType.EstimatorFresh
    "Contact" -> ElementType.Contact
    "Coupons" -> ElementType.Coupons
    "PromotionsWithBonus" -> ElementType.PromotionsWithBonus
    "Promotions" -> ElementType.Promotions
    "Deliveries" -> ElementType.Deliveries
    "Downloads" -> ElementType.Downloads
    "ShoppingLists" -> ElementType.ShoppingLists
    "OrderApprovalList" -> ElementType.OrderApprovalList
    "SalesFresh" -> ElementType.SalesFresh
    "DailyOccasions" -> ElementType.DailyOccasions
    "Help" -> ElementType.Help
    "Deals" -> ElementType.Deals
    "Offer" -> ElementType.Offer
    "Synchronization" -> ElementType.Synchronization
    "ImproveYourself" -> ElementType.ImproveYourself
    "DiscountsSalesTargets" -> ElementType.DiscountsSalesTargets
    "TradingCampaign" -> ElementType.TradingCampaign
    "Invoices" -> ElementType.Invoices
    "RetroRevolution" -> ElementType.RetroRevolution
    "Payments" -> ElementType.Payments
    "Complaints" -> ElementType.Complaints
    "NewsList" -> ElementType.NewsList
    "Tallerio" -> ElementType.Tallerio
    "Budget" -> ElementType.Budget
    "DeliverySchedule" -> ElementType.DeliverySchedule
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  /**
   * Channels are stored as upper-case names such as DELIVERY; this when has no else branch, so a
   * new constant fails compilation until it is mapped here.
   */
  private fun salesChannelTypeToString(_value: SalesChannelType): String = when (_value) {
    SalesChannelType.INVALID -> "INVALID"
    SalesChannelType.DELIVERY -> "DELIVERY"
    SalesChannelType.HALL -> "HALL"
    SalesChannelType.PICKUP -> "PICKUP"
  }

  /**
   * Throws IllegalArgumentException for any text outside the four names, including the same names
   * in other casing.
   */
  private fun salesChannelTypeFromString(_value: String): SalesChannelType = when (_value) {
    "INVALID" -> SalesChannelType.INVALID
    "DELIVERY" -> SalesChannelType.DELIVERY
    "HALL" -> SalesChannelType.HALL
    "PICKUP" -> SalesChannelType.PICKUP
    else -> throw IllegalArgumentException("Can't convert value to enum, unknown value: " + _value)
  }

  public companion object {
    /**
     * Empty because the enum mappings are done by the private functions in this class rather than
     * by separate converter classes.
     */
    public fun getRequiredConverters(): List<KClass<*>> = emptyList()
  }
}
