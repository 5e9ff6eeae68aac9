/*
 * Binds a BasketBudgetItem into an UPDATE that rewrites all fourteen columns of the row whose
 * budgetKey equals the entity's. It is the update half of the DAO's upsert adapter and runs after
 * the plain insert hits a unique conflict. Unlike INSERT OR REPLACE, the existing row is changed
 * in place rather than deleted and reinserted.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.budget.BasketBudgetItem

public class BasketBudgetItemUpdateAdapter : EntityDeleteOrUpdateAdapter<BasketBudgetItem>() {
  /**
   * The SET list has fourteen placeholders and the WHERE clause a fifteenth. If no row has the
   * given budgetKey, the statement changes nothing and reports no error.
   */
  protected override fun createQuery(): String =
      "UPDATE `BasketBudgetItem` SET `ownerId` = ?,`type` = ?,`productId` = ?,`promotionId` = ?,`promotionType` = ?,`promotionNetPrice` = ?,`promotionGrossPrice` = ?,`budgetNetPrice` = ?,`budgetGrossPrice` = ?,`appliedClientBudgetValue` = ?,`lowestBudgetNetPrice` = ?,`hasBudgetDiscount` = ?,`finalPriceDiscountId` = ?,`budgetKey` = ? WHERE `budgetKey` = ?"

  /**
   * Positions 1 to 13 follow the SET order exactly, the same order the insert adapters use.
   */
  protected override fun bind(statement: SQLiteStatement, entity: BasketBudgetItem) {
    statement.bindText(1, entity.ownerId)
    statement.bindText(2, entity.type)
    statement.bindText(3, entity.productId)
    val _tmpPromotionId: String? = entity.promotionId
    if (_tmpPromotionId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpPromotionId)
    }
    val _tmpPromotionType: String? = entity.promotionType
    if (_tmpPromotionType == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpPromotionType)
    }
    val _tmpPromotionNetPrice: Double? = entity.promotionNetPrice
    if (_tmpPromotionNetPrice == null) {
      statement.bindNull(6)
    } else {
      statement.bindDouble(6, _tmpPromotionNetPrice)
    }
    val _tmpPromotionGrossPrice: Double? = entity.promotionGrossPrice
    if (_tmpPromotionGrossPrice == null) {
      statement.bindNull(7)
    } else {
      statement.bindDouble(7, _tmpPromotionGrossPrice)
    }
    val _tmpBudgetNetPrice: Double? = entity.budgetNetPrice
    if (_tmpBudgetNetPrice == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpBudgetNetPrice)
    }
    val _tmpBudgetGrossPrice: Double? = entity.budgetGrossPrice
    if (_tmpBudgetGrossPrice == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpBudgetGrossPrice)
    }
    val _tmpAppliedClientBudgetValue: Double? = entity.appliedClientBudgetValue
    if (_tmpAppliedClientBudgetValue == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpAppliedClientBudgetValue)
    }
    val _tmpLowestBudgetNetPrice: Double? = entity.lowestBudgetNetPrice
    if (_tmpLowestBudgetNetPrice == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpLowestBudgetNetPrice)
    }
    // true binds 1, false binds 0 and null binds NULL, matching the insert adapters so every
    // writer stores the flag the same way.
    val _tmp: Int?
    val _tmpHasBudgetDiscount: Boolean? = entity.hasBudgetDiscount
    if (_tmpHasBudgetDiscount == null) {
      _tmp = null
    } else {
      _tmp = if (_tmpHasBudgetDiscount) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(12)
    } else {
      statement.bindLong(12, _tmp.toLong())
    }
    val _tmpFinalPriceDiscountId: String? = entity.finalPriceDiscountId
    if (_tmpFinalPriceDiscountId == null) {
      statement.bindNull(13)
    } else {
      statement.bindText(13, _tmpFinalPriceDiscountId)
    }
    // Index 14 sets budgetKey and index 15 selects the row, and both come from entity.budgetKey,
    // so an update never moves a row to a different key.
    statement.bindText(14, entity.budgetKey)
    statement.bindText(15, entity.budgetKey)
  }
}
