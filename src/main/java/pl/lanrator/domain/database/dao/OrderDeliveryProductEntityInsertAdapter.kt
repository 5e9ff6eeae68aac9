/*
 * Supplies the INSERT statement and the per-entity binding that the DAO's insertAll uses to write
 * OrderDeliveryProductEntity rows. createQuery lists eleven columns with one placeholder each, and
 * bind fills those placeholders by number from a single entity, so the two must change together.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.basket.summary.OrderDeliveryProductEntity

public class OrderDeliveryProductEntityInsertAdapter :
    EntityInsertAdapter<OrderDeliveryProductEntity>() {
  /**
   * With INSERT OR ABORT, a constraint conflict fails the statement. nullif(?, 0) turns a
   * primaryKey of 0 into NULL, so 0 gives NULL and 5 gives 5, and a key of 0 is never stored as 0.
   */
  public override fun createQuery(): String =
      "INSERT OR ABORT INTO `OrderDeliveryProductEntity` (`primaryKey`,`ProductId`,`NetPrice`,`GrossPrice`,`Netvarue`,`GrossValue`,`PhotoUrl`,`ProductName`,`SalesUnitValue`,`PackageUnitValue`,`IsGratis`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)"

  /**
   * Placeholder numbers are 1-based and follow the column list in createQuery. Each nullable field
   * binds NULL when it is null.
   */
  public override fun bind(statement: SQLiteStatement, entity: OrderDeliveryProductEntity) {
    statement.bindLong(1, entity.primaryKey.toLong())
    val _tmpProductId: String? = entity.productId
    if (_tmpProductId == null) {
      statement.bindNull(2)
    } else {
      statement.bindText(2, _tmpProductId)
    }
    val _tmpNetPrice: Double? = entity.netPrice
    if (_tmpNetPrice == null) {
      statement.bindNull(3)
    } else {
      statement.bindDouble(3, _tmpNetPrice)
    }
    val _tmpGrossPrice: Double? = entity.grossPrice
    if (_tmpGrossPrice == null) {
      statement.bindNull(4)
    } else {
      statement.bindDouble(4, _tmpGrossPrice)
    }
    // netValue goes to placeholder 5, which is the Netvarue column.
    val _tmpNetvarue: Double? = entity.netValue
    if (_tmpNetvarue == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpNetvarue)
    }
    val _tmpGrossValue: Double? = entity.grossValue
    if (_tmpGrossValue == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpGrossValue)
    }
    val _tmpPhotoUrl: String? = entity.photoUrl
    if (_tmpPhotoUrl == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpPhotoUrl)
    }
    val _tmpProductName: String? = entity.productName
    if (_tmpProductName == null) {
      statement.bindNull(8)
    } else {
      statement.bindText(8, _tmpProductName)
    }
    val _tmpSalesUnitValue: Double? = entity.salesUnitValue
    if (_tmpSalesUnitValue == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpSalesUnitValue)
    }
    val _tmpPackageUnitValue: Double? = entity.packageUnitValue
    if (_tmpPackageUnitValue == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpPackageUnitValue)
    }
    // The Boolean is stored as 1 or 0, and the DAO reads it back with != 0.
    val _tmp: Int = if (entity.isGratis) 1 else 0
    statement.bindLong(11, _tmp.toLong())
  }
}
