/*
 * Binds a BasketBudgetItem into a plain INSERT that serves as the first attempt of the DAO's
 * upsert. Because it has no OR REPLACE clause, inserting a row whose unique key already exists
 * fails. That failure is what lets the upsert adapter switch to BasketBudgetItemUpdateAdapter
 * instead of replacing the row.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.budget.BasketBudgetItem

public class BasketBudgetItemUpsertInsertAdapter : EntityInsertAdapter<BasketBudgetItem>() {
  /**
   * The column list and order match the INSERT OR REPLACE adapter; only the conflict behaviour
   * differs.
   */
  protected override fun createQuery(): String =
      "INSERT INTO `BasketBudgetItem` (`ownerId`,`type`,`productId`,`promotionId`,`promotionType`,`promotionNetPrice`,`promotionGrossPrice`,`budgetNetPrice`,`budgetGrossPrice`,`appliedClientBudgetValue`,`lowestBudgetNetPrice`,`hasBudgetDiscount`,`finalPriceDiscountId`,`budgetKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Binding is field for field the same as in the other two adapters, so a new entity column has
   * to be added to all three queries and bind methods with matching indexes.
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
    // Uses the same Boolean encoding as the other writers: 1 for true, 0 for false, NULL when
    // unset.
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
    // budgetKey is bound last and is never null; it is also the key the fallback update matches
    // on.
    statement.bindText(14, entity.budgetKey)
  }
}
