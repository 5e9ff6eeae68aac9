package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.PackageTargetType
import pl.lanrator.data.offer.PriceSource
import pl.lanrator.data.offer.PromotionPackage
import pl.lanrator.data.offer.PromotionPrice
import pl.lanrator.data.offer.PromotionType
import pl.lanrator.data.offer.SalesChannelType
import pl.lanrator.data.promotions.allPromotions.AllPromotionType
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsConditionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsItemHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsDelivery
import pl.lanrator.data.promotions.allPromotions.AllPromotionsPositionsHall
import pl.lanrator.data.promotions.allPromotions.AllPromotionsSearch
import pl.lanrator.data.promotions.details.PromotionPacketType
import pl.lanrator.data.promotions.modal.PromotionModalKuc

public class AllPromotionsDao_Impl(
  __db: RoomDatabase,
) : AllPromotionsDao {
  private val __db: RoomDatabase

  private val __insertAdapterOfAllPromotionsItemDelivery:
      EntityInsertAdapter<AllPromotionsItemDelivery>

  private val __insertAdapterOfAllPromotionsItemHall: EntityInsertAdapter<AllPromotionsItemHall>

  private val __insertAdapterOfAllPromotionsConditionsDelivery:
      EntityInsertAdapter<AllPromotionsConditionsDelivery>

  private val __insertAdapterOfAllPromotionsConditionsHall:
      EntityInsertAdapter<AllPromotionsConditionsHall>

  private val __insertAdapterOfAllPromotionsPositionsHall:
      EntityInsertAdapter<AllPromotionsPositionsHall>

  private val __insertAdapterOfAllPromotionsPositionsDelivery:
      EntityInsertAdapter<AllPromotionsPositionsDelivery>

  private val __insertAdapterOfAllPromotionsSearch: EntityInsertAdapter<AllPromotionsSearch>

  private val __insertAdapterOfOfferPriceLadderResponse:
      EntityInsertAdapter<OfferPriceLadderResponse>

  private val __insertAdapterOfPromotionPrice: EntityInsertAdapter<PromotionPrice>

  private val __insertAdapterOfPromotionPackage: EntityInsertAdapter<PromotionPackage>

  private val __insertAdapterOfPromotionModalKuc: EntityInsertAdapter<PromotionModalKuc>
  init {
    this.__db = __db
    this.__insertAdapterOfAllPromotionsItemDelivery = object :
        EntityInsertAdapter<AllPromotionsItemDelivery>() {
      // Every item column is bound whenever the row is inserted; INSERT OR REPLACE means a row
      // with an existing id is deleted and written again whole, so any column not set on the
      // entity is stored as NULL rather than kept from the old row.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsItemDelivery` (`id`,`name`,`type`,`description`,`dateFrom`,`dateTo`,`promotionType`,`packageTargetType`,`packageTargetQuantity`,`packageTargetValue`,`unitOfMeasure`,`isFullPack`,`maxPackages`,`maxPackagesUsed`,`maxQuantity`,`maxQuantityUse`,`isGratisPlus`,`allUnitsUniform`,`isCollectivePackaging`,`searchText`,`searchDigits`,`hasAnyProductInStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsItemDelivery) {
        // The id is bound with bindText and no null check, so this entity's id is non-nullable and
        // forms the key that REPLACE matches on.
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, __AllPromotionType_enumToString(_tmpType))
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDateTo)
        }
        val _tmpPromotionType: PromotionPacketType? = entity.promotionType
        if (_tmpPromotionType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __PromotionPacketType_enumToString(_tmpPromotionType))
        }
        val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
        if (_tmpPackageTargetType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __PackageTargetType_enumToString(_tmpPackageTargetType))
        }
        val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
        if (_tmpPackageTargetQuantity == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpPackageTargetQuantity)
        }
        val _tmpPackageTargetValue: Double? = entity.packageTargetValue
        if (_tmpPackageTargetValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPackageTargetValue)
        }
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitOfMeasure)
        }
        // Booleans are stored as integers: true becomes 1, false becomes 0, and null stays SQL
        // NULL, so a reader must treat NULL as a third state and not as false.
        val _tmp: Boolean? = entity.isFullPack
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1.toLong())
        }
        val _tmpMaxPackages: Int? = entity.maxPackages
        if (_tmpMaxPackages == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpMaxPackages.toLong())
        }
        val _tmpMaxPackagesUsed: Int? = entity.maxPackagesUsed
        if (_tmpMaxPackagesUsed == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpMaxPackagesUsed.toLong())
        }
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMaxQuantity)
        }
        val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
        if (_tmpMaxQuantityUse == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpMaxQuantityUse)
        }
        val _tmp_2: Boolean? = entity.isGratisPlus
        val _tmp_3: Int? = if (_tmp_2 == null) {
          null
        } else {
          if (_tmp_2) 1 else 0
        }
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_3.toLong())
        }
        val _tmp_4: Boolean? = entity.allUnitsUniform
        val _tmp_5: Int? = if (_tmp_4 == null) {
          null
        } else {
          if (_tmp_4) 1 else 0
        }
        if (_tmp_5 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_5.toLong())
        }
        val _tmp_6: Boolean? = entity.isCollectivePackaging
        val _tmp_7: Int? = if (_tmp_6 == null) {
          null
        } else {
          if (_tmp_6) 1 else 0
        }
        if (_tmp_7 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_7.toLong())
        }
        val _tmpSearchText: String? = entity.searchText
        if (_tmpSearchText == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSearchText)
        }
        val _tmpSearchDigits: String? = entity.searchDigits
        if (_tmpSearchDigits == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSearchDigits)
        }
        val _tmp_8: Boolean? = entity.hasAnyProductInStock
        val _tmp_9: Int? = if (_tmp_8 == null) {
          null
        } else {
          if (_tmp_8) 1 else 0
        }
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_9.toLong())
        }
      }
    }
    // The hall table has the same 22 columns in the same order as the delivery table, so a column
    // added to one adapter has to be added to the other with the same index, or the two tables
    // drift apart.
    this.__insertAdapterOfAllPromotionsItemHall = object :
        EntityInsertAdapter<AllPromotionsItemHall>() {
      // The placeholder count, 22, must match the column list and the highest index bound below; a
      // mismatch fails when the statement is bound or run.
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsItemHall` (`id`,`name`,`type`,`description`,`dateFrom`,`dateTo`,`promotionType`,`packageTargetType`,`packageTargetQuantity`,`packageTargetValue`,`unitOfMeasure`,`isFullPack`,`maxPackages`,`maxPackagesUsed`,`maxQuantity`,`maxQuantityUse`,`isGratisPlus`,`allUnitsUniform`,`isCollectivePackaging`,`searchText`,`searchDigits`,`hasAnyProductInStock`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsItemHall) {
        statement.bindText(1, entity.id)
        val _tmpName: String? = entity.name
        if (_tmpName == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpName)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, __AllPromotionType_enumToString(_tmpType))
        }
        val _tmpDescription: String? = entity.description
        if (_tmpDescription == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpDescription)
        }
        val _tmpDateFrom: Long? = entity.dateFrom
        if (_tmpDateFrom == null) {
          statement.bindNull(5)
        } else {
          statement.bindLong(5, _tmpDateFrom)
        }
        val _tmpDateTo: Long? = entity.dateTo
        if (_tmpDateTo == null) {
          statement.bindNull(6)
        } else {
          statement.bindLong(6, _tmpDateTo)
        }
        val _tmpPromotionType: PromotionPacketType? = entity.promotionType
        if (_tmpPromotionType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __PromotionPacketType_enumToString(_tmpPromotionType))
        }
        val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
        if (_tmpPackageTargetType == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, __PackageTargetType_enumToString(_tmpPackageTargetType))
        }
        val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
        if (_tmpPackageTargetQuantity == null) {
          statement.bindNull(9)
        } else {
          statement.bindDouble(9, _tmpPackageTargetQuantity)
        }
        val _tmpPackageTargetValue: Double? = entity.packageTargetValue
        if (_tmpPackageTargetValue == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPackageTargetValue)
        }
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, _tmpUnitOfMeasure)
        }
        val _tmp: Boolean? = entity.isFullPack
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(12)
        } else {
          statement.bindLong(12, _tmp_1.toLong())
        }
        val _tmpMaxPackages: Int? = entity.maxPackages
        if (_tmpMaxPackages == null) {
          statement.bindNull(13)
        } else {
          statement.bindLong(13, _tmpMaxPackages.toLong())
        }
        val _tmpMaxPackagesUsed: Int? = entity.maxPackagesUsed
        if (_tmpMaxPackagesUsed == null) {
          statement.bindNull(14)
        } else {
          statement.bindLong(14, _tmpMaxPackagesUsed.toLong())
        }
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(15)
        } else {
          statement.bindDouble(15, _tmpMaxQuantity)
        }
        val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
        if (_tmpMaxQuantityUse == null) {
          statement.bindNull(16)
        } else {
          statement.bindDouble(16, _tmpMaxQuantityUse)
        }
        val _tmp_2: Boolean? = entity.isGratisPlus
        val _tmp_3: Int? = if (_tmp_2 == null) {
          null
        } else {
          if (_tmp_2) 1 else 0
        }
        if (_tmp_3 == null) {
          statement.bindNull(17)
        } else {
          statement.bindLong(17, _tmp_3.toLong())
        }
        val _tmp_4: Boolean? = entity.allUnitsUniform
        val _tmp_5: Int? = if (_tmp_4 == null) {
          null
        } else {
          if (_tmp_4) 1 else 0
        }
        if (_tmp_5 == null) {
          statement.bindNull(18)
        } else {
          statement.bindLong(18, _tmp_5.toLong())
        }
        val _tmp_6: Boolean? = entity.isCollectivePackaging
        val _tmp_7: Int? = if (_tmp_6 == null) {
          null
        } else {
          if (_tmp_6) 1 else 0
        }
        if (_tmp_7 == null) {
          statement.bindNull(19)
        } else {
          statement.bindLong(19, _tmp_7.toLong())
        }
        val _tmpSearchText: String? = entity.searchText
        if (_tmpSearchText == null) {
          statement.bindNull(20)
        } else {
          statement.bindText(20, _tmpSearchText)
        }
        val _tmpSearchDigits: String? = entity.searchDigits
        if (_tmpSearchDigits == null) {
          statement.bindNull(21)
        } else {
          statement.bindText(21, _tmpSearchDigits)
        }
        val _tmp_8: Boolean? = entity.hasAnyProductInStock
        val _tmp_9: Int? = if (_tmp_8 == null) {
          null
        } else {
          if (_tmp_8) 1 else 0
        }
        if (_tmp_9 == null) {
          statement.bindNull(22)
        } else {
          statement.bindLong(22, _tmp_9.toLong())
        }
      }
    }
    // Conditions rows use a generated key: nullif(?, 0) turns an autoIncrement of 0 into NULL, so
    // SQLite assigns a new rowid, while any other value is written as given and, under OR REPLACE,
    // overwrites the row with that key.
    this.__insertAdapterOfAllPromotionsConditionsDelivery = object :
        EntityInsertAdapter<AllPromotionsConditionsDelivery>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsConditionsDelivery` (`autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AllPromotionsConditionsDelivery) {
        // The autoIncrement field is bound first because it fills the nullif(?, 0) slot; for
        // example 0 inserts a fresh row and 17 replaces row 17.
        statement.bindLong(1, entity.autoIncrement)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductId)
        }
        val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
        if (_tmpPackageTargetQuantity == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpPackageTargetQuantity)
        }
        val _tmpPackageTargetAmount: Double? = entity.packageTargetAmount
        if (_tmpPackageTargetAmount == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPackageTargetAmount)
        }
        // The entity's id field fills the AllPromotionsConditionsPromotionId column, which ties a
        // condition to its promotion; null is stored when it is not set.
        val _tmpAllPromotionsConditionsPromotionId: String? = entity.id
        if (_tmpAllPromotionsConditionsPromotionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAllPromotionsConditionsPromotionId)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __AllPromotionType_enumToString(_tmpType))
        }
      }
    }
    // This adapter matches the delivery conditions adapter column for column; only the target
    // table differs.
    this.__insertAdapterOfAllPromotionsConditionsHall = object :
        EntityInsertAdapter<AllPromotionsConditionsHall>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsConditionsHall` (`autoIncrement`,`productId`,`packageTargetQuantity`,`packageTargetAmount`,`AllPromotionsConditionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AllPromotionsConditionsHall) {
        statement.bindLong(1, entity.autoIncrement)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductId)
        }
        val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
        if (_tmpPackageTargetQuantity == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpPackageTargetQuantity)
        }
        val _tmpPackageTargetAmount: Double? = entity.packageTargetAmount
        if (_tmpPackageTargetAmount == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPackageTargetAmount)
        }
        val _tmpAllPromotionsConditionsPromotionId: String? = entity.id
        if (_tmpAllPromotionsConditionsPromotionId == null) {
          statement.bindNull(5)
        } else {
          statement.bindText(5, _tmpAllPromotionsConditionsPromotionId)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __AllPromotionType_enumToString(_tmpType))
        }
      }
    }
    // Positions rows follow the same nullif(?, 0) key rule as conditions, so a fresh entity with
    // autoIncrement 0 always adds a new row rather than replacing one.
    this.__insertAdapterOfAllPromotionsPositionsHall = object :
        EntityInsertAdapter<AllPromotionsPositionsHall>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsPositionsHall` (`autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsPositionsHall) {
        statement.bindLong(1, entity.autoIncrement)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductId)
        }
        val _tmpPriceNet: Double? = entity.priceNet
        if (_tmpPriceNet == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpPriceNet)
        }
        val _tmpPriceGross: Double? = entity.priceGross
        if (_tmpPriceGross == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPriceGross)
        }
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQuantity)
        }
        val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
        if (_tmpMaxQuantityUse == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpMaxQuantityUse)
        }
        // quantityLimitReached is a nullable flag stored as 1, 0 or NULL, the same as every other
        // Boolean in this file.
        val _tmp: Boolean? = entity.quantityLimitReached
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        // freeOfCharge is a Double, not a flag, so it is bound as a REAL and keeps fractional
        // values such as 0.5.
        val _tmpFreeOfCharge: Double? = entity.freeOfCharge
        if (_tmpFreeOfCharge == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpFreeOfCharge)
        }
        val _tmp_2: Boolean? = entity.isGratis
        val _tmp_3: Int? = if (_tmp_2 == null) {
          null
        } else {
          if (_tmp_2) 1 else 0
        }
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        // The entity id is written to AllPromotionsPositionsPromotionId, which links the position
        // to its promotion row.
        val _tmpAllPromotionsPositionsPromotionId: String? = entity.id
        if (_tmpAllPromotionsPositionsPromotionId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAllPromotionsPositionsPromotionId)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __AllPromotionType_enumToString(_tmpType))
        }
      }
    }
    // This adapter is the delivery twin of the hall positions adapter, with the same 11 columns
    // and the same binding order.
    this.__insertAdapterOfAllPromotionsPositionsDelivery = object :
        EntityInsertAdapter<AllPromotionsPositionsDelivery>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsPositionsDelivery` (`autoIncrement`,`productId`,`priceNet`,`priceGross`,`maxQuantity`,`maxQuantityUse`,`quantityLimitReached`,`freeOfCharge`,`isGratis`,`AllPromotionsPositionsPromotionId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement,
          entity: AllPromotionsPositionsDelivery) {
        statement.bindLong(1, entity.autoIncrement)
        val _tmpProductId: String? = entity.productId
        if (_tmpProductId == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductId)
        }
        val _tmpPriceNet: Double? = entity.priceNet
        if (_tmpPriceNet == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpPriceNet)
        }
        val _tmpPriceGross: Double? = entity.priceGross
        if (_tmpPriceGross == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPriceGross)
        }
        val _tmpMaxQuantity: Double? = entity.maxQuantity
        if (_tmpMaxQuantity == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpMaxQuantity)
        }
        val _tmpMaxQuantityUse: Double? = entity.maxQuantityUse
        if (_tmpMaxQuantityUse == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpMaxQuantityUse)
        }
        val _tmp: Boolean? = entity.quantityLimitReached
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(7)
        } else {
          statement.bindLong(7, _tmp_1.toLong())
        }
        val _tmpFreeOfCharge: Double? = entity.freeOfCharge
        if (_tmpFreeOfCharge == null) {
          statement.bindNull(8)
        } else {
          statement.bindDouble(8, _tmpFreeOfCharge)
        }
        val _tmp_2: Boolean? = entity.isGratis
        val _tmp_3: Int? = if (_tmp_2 == null) {
          null
        } else {
          if (_tmp_2) 1 else 0
        }
        if (_tmp_3 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_3.toLong())
        }
        val _tmpAllPromotionsPositionsPromotionId: String? = entity.id
        if (_tmpAllPromotionsPositionsPromotionId == null) {
          statement.bindNull(10)
        } else {
          statement.bindText(10, _tmpAllPromotionsPositionsPromotionId)
        }
        val _tmpType: AllPromotionType? = entity.type
        if (_tmpType == null) {
          statement.bindNull(11)
        } else {
          statement.bindText(11, __AllPromotionType_enumToString(_tmpType))
        }
      }
    }
    // Search rows are keyed by the non-null productId; inserting the same productId again replaces
    // the earlier text and digits.
    this.__insertAdapterOfAllPromotionsSearch = object : EntityInsertAdapter<AllPromotionsSearch>()
        {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `AllPromotionsSearch` (`productId`,`text`,`digits`) VALUES (?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: AllPromotionsSearch) {
        statement.bindText(1, entity.productId)
        val _tmpText: String? = entity.text
        if (_tmpText == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpText)
        }
        val _tmpDigits: String? = entity.digits
        if (_tmpDigits == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpDigits)
        }
      }
    }
    // Price ladder rows use the nullif(?, 0) key with OR REPLACE, so rows with autoIncrement 0
    // pile up as new rows and are not merged per product.
    this.__insertAdapterOfOfferPriceLadderResponse = object :
        EntityInsertAdapter<OfferPriceLadderResponse>() {
      protected override fun createQuery(): String =
          "INSERT OR REPLACE INTO `OfferPriceLadderResponse` (`autoIncrement`,`productId`,`amountFrom`,`channel`,`priceNetto`,`priceBrutto`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderResponse) {
        statement.bindLong(1, entity.autoIncrement)
        // The entity property is productID but the column is productId; only the column name
        // appears in the SQL.
        val _tmpProductID: String? = entity.productID
        if (_tmpProductID == null) {
          statement.bindNull(2)
        } else {
          statement.bindText(2, _tmpProductID)
        }
        val _tmpAmountFrom: Double? = entity.amountFrom
        if (_tmpAmountFrom == null) {
          statement.bindNull(3)
        } else {
          statement.bindDouble(3, _tmpAmountFrom)
        }
        val _tmpChannel: String? = entity.channel
        if (_tmpChannel == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, _tmpChannel)
        }
        val _tmpPriceNetto: Double? = entity.priceNetto
        if (_tmpPriceNetto == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPriceNetto)
        }
        val _tmpPriceBrutto: Double? = entity.priceBrutto
        if (_tmpPriceBrutto == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpPriceBrutto)
        }
      }
    }
    // PromotionPrice uses INSERT OR ABORT, unlike the adapters above: a row that breaks a
    // constraint, such as a repeated non-zero autoIncrement, fails the statement instead of
    // replacing the existing row.
    this.__insertAdapterOfPromotionPrice = object : EntityInsertAdapter<PromotionPrice>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PromotionPrice` (`autoIncrement`,`productId`,`availability`,`passedQuantity`,`netPrice`,`promotionId`,`priceSource`,`isPromotion`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PromotionPrice) {
        statement.bindLong(1, entity.autoIncrement)
        // productId is bound with no null check, so this entity requires it.
        statement.bindText(2, entity.productId)
        // availability is an Int widened to Long for binding; null is kept as SQL NULL.
        val _tmpAvailability: Int? = entity.availability
        if (_tmpAvailability == null) {
          statement.bindNull(3)
        } else {
          statement.bindLong(3, _tmpAvailability.toLong())
        }
        val _tmpPassedQuantity: Double? = entity.passedQuantity
        if (_tmpPassedQuantity == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpPassedQuantity)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpNetPrice)
        }
        val _tmpPromotionId: String? = entity.promotionId
        if (_tmpPromotionId == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, _tmpPromotionId)
        }
        // Enums are stored as text through the enum-to-string helpers, so renaming an enum
        // constant changes what is written and can stop older rows from mapping back.
        val _tmpPriceSource: PriceSource? = entity.priceSource
        if (_tmpPriceSource == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __PriceSource_enumToString(_tmpPriceSource))
        }
        val _tmp: Boolean? = entity.isPromotion
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(8)
        } else {
          statement.bindLong(8, _tmp_1.toLong())
        }
        val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
        if (_tmpSalesChannelType == null) {
          statement.bindNull(9)
        } else {
          statement.bindText(9, __SalesChannelType_enumToString(_tmpSalesChannelType))
        }
      }
    }
    // PromotionPackage also uses OR ABORT, so a conflicting key fails the insert rather than
    // overwriting the row.
    this.__insertAdapterOfPromotionPackage = object : EntityInsertAdapter<PromotionPackage>() {
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PromotionPackage` (`autoIncrement`,`productId`,`promotionId`,`promotionType`,`packageTargetQuantity`,`packageTargetValue`,`packageTargetType`,`unitOfMeasure`,`isCollectivePackaging`,`passedQuantity`,`netPrice`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PromotionPackage) {
        statement.bindLong(1, entity.autoIncrement)
        // productId is non-nullable here and is always bound as text.
        statement.bindText(2, entity.productId)
        val _tmpPromotionId: String? = entity.promotionId
        if (_tmpPromotionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPromotionId)
        }
        // This column holds PromotionType, a different enum from the PromotionPacketType stored in
        // the promotionType column of the item tables.
        val _tmpPromotionType: PromotionType? = entity.promotionType
        if (_tmpPromotionType == null) {
          statement.bindNull(4)
        } else {
          statement.bindText(4, __PromotionType_enumToString(_tmpPromotionType))
        }
        val _tmpPackageTargetQuantity: Double? = entity.packageTargetQuantity
        if (_tmpPackageTargetQuantity == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpPackageTargetQuantity)
        }
        val _tmpPackageTargetValue: Double? = entity.packageTargetValue
        if (_tmpPackageTargetValue == null) {
          statement.bindNull(6)
        } else {
          statement.bindDouble(6, _tmpPackageTargetValue)
        }
        val _tmpPackageTargetType: PackageTargetType? = entity.packageTargetType
        if (_tmpPackageTargetType == null) {
          statement.bindNull(7)
        } else {
          statement.bindText(7, __PackageTargetType_enumToString(_tmpPackageTargetType))
        }
        val _tmpUnitOfMeasure: String? = entity.unitOfMeasure
        if (_tmpUnitOfMeasure == null) {
          statement.bindNull(8)
        } else {
          statement.bindText(8, _tmpUnitOfMeasure)
        }
        val _tmp: Boolean? = entity.isCollectivePackaging
        val _tmp_1: Int? = if (_tmp == null) {
          null
        } else {
          if (_tmp) 1 else 0
        }
        if (_tmp_1 == null) {
          statement.bindNull(9)
        } else {
          statement.bindLong(9, _tmp_1.toLong())
        }
        val _tmpPassedQuantity: Double? = entity.passedQuantity
        if (_tmpPassedQuantity == null) {
          statement.bindNull(10)
        } else {
          statement.bindDouble(10, _tmpPassedQuantity)
        }
        val _tmpNetPrice: Double? = entity.netPrice
        if (_tmpNetPrice == null) {
          statement.bindNull(11)
        } else {
          statement.bindDouble(11, _tmpNetPrice)
        }
        val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
        if (_tmpSalesChannelType == null) {
          statement.bindNull(12)
        } else {
          statement.bindText(12, __SalesChannelType_enumToString(_tmpSalesChannelType))
        }
      }
    }
    // PromotionModalKuc uses OR ABORT with the same nullif(?, 0) key, so autoIncrement 0 always
    // inserts a new row and a repeated non-zero key fails.
    this.__insertAdapterOfPromotionModalKuc = object : EntityInsertAdapter<PromotionModalKuc>() {
      // The column `limit` is backquoted in the SQL because LIMIT is a reserved SQL keyword.
      protected override fun createQuery(): String =
          "INSERT OR ABORT INTO `PromotionModalKuc` (`autoIncrement`,`productId`,`promotionId`,`benefit`,`limit`,`salesChannelType`) VALUES (nullif(?, 0),?,?,?,?,?)"

      protected override fun bind(statement: SQLiteStatement, entity: PromotionModalKuc) {
        statement.bindLong(1, entity.autoIncrement)
        statement.bindText(2, entity.productId)
        val _tmpPromotionId: String? = entity.promotionId
        if (_tmpPromotionId == null) {
          statement.bindNull(3)
        } else {
          statement.bindText(3, _tmpPromotionId)
        }
        val _tmpBenefit: Double? = entity.benefit
        if (_tmpBenefit == null) {
          statement.bindNull(4)
        } else {
          statement.bindDouble(4, _tmpBenefit)
        }
        // benefit and limit are nullable Doubles; null is stored as NULL, not as 0.
        val _tmpLimit: Double? = entity.limit
        if (_tmpLimit == null) {
          statement.bindNull(5)
        } else {
          statement.bindDouble(5, _tmpLimit)
        }
        val _tmpSalesChannelType: SalesChannelType? = entity.salesChannelType
        if (_tmpSalesChannelType == null) {
          statement.bindNull(6)
        } else {
          statement.bindText(6, __SalesChannelType_enumToString(_tmpSalesChannelType))
        }
      }
    }
  }
}
