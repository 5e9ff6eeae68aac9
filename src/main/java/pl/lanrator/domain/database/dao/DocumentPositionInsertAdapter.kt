/*
 * Maps one DocumentPosition onto the sixteen placeholders of an INSERT OR REPLACE into the
 * DocumentPosition table. bind fills placeholders 1 to 16 in the same order as the column list in
 * createQuery. Adding or moving a column therefore means changing both the query and every index
 * after it. Each nullable property is bound as SQL NULL when absent, and otherwise as an integer,
 * a double or text.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.documents.DocumentPosition

@Suppress("UNCHECKED_CAST", "DEPRECATION")
internal class DocumentPositionInsertAdapter() : EntityInsertAdapter<DocumentPosition>() {
  /**
   * nullif(?, 0) turns an autoIncrement of 0 into NULL, so 0 is stored as NULL and 12 as 12. OR
   * REPLACE swaps out a row that clashes on a unique or key column instead of failing.
   */
  public override fun createQuery(): String =
      "INSERT OR REPLACE INTO `DocumentPosition` (`autoIncrement`,`documentPositionId`,`documentPositionDocumentHeaderId`,`documentPositionDocumentPositionId`,`documentPositionProductId`,`documentPositionProductImage`,`documentPositionName`,`documentPositionPackageQuantity`,`documentPositionQuantity`,`documentPositionIssuedQuantity`,`documentPositionDiscount`,`documentPositionVat`,`documentPositionGrossPrice`,`documentPositionGrossValue`,`documentPositionNetPrice`,`documentPositionNetValue`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  public override fun bind(statement: SQLiteStatement, entity: DocumentPosition) {
    // autoIncrement is non-null, so it is bound without a null check. It is widened with toLong
    // first.
    statement.bindLong(1, entity.autoIncrement.toLong())
    // entity.id fills the documentPositionId column. The separate documentPositionId property
    // fills documentPositionDocumentPositionId at index 4.
    val _tmpId: Int? = entity.id
    if (_tmpId == null) {
      statement.bindNull(2)
    } else {
      statement.bindLong(2, _tmpId.toLong())
    }
    val _tmpDocumentHeaderId: String? = entity.documentHeaderId
    if (_tmpDocumentHeaderId == null) {
      statement.bindNull(3)
    } else {
      statement.bindText(3, _tmpDocumentHeaderId)
    }
    val _tmpDocumentPositionId: String? = entity.documentPositionId
    if (_tmpDocumentPositionId == null) {
      statement.bindNull(4)
    } else {
      statement.bindText(4, _tmpDocumentPositionId)
    }
    val _tmpProductId: String? = entity.productId
    if (_tmpProductId == null) {
      statement.bindNull(5)
    } else {
      statement.bindText(5, _tmpProductId)
    }
    val _tmpProductImage: String? = entity.productImage
    if (_tmpProductImage == null) {
      statement.bindNull(6)
    } else {
      statement.bindText(6, _tmpProductImage)
    }
    val _tmpName: String? = entity.name
    if (_tmpName == null) {
      statement.bindNull(7)
    } else {
      statement.bindText(7, _tmpName)
    }
    // From here to index 16, the quantities, discount, VAT and prices are Double values bound with
    // bindDouble, so they are stored as floating-point numbers.
    val _tmpPackageQuantity: Double? = entity.packageQuantity
    if (_tmpPackageQuantity == null) {
      statement.bindNull(8)
    } else {
      statement.bindDouble(8, _tmpPackageQuantity)
    }
    val _tmpQuantity: Double? = entity.quantity
    if (_tmpQuantity == null) {
      statement.bindNull(9)
    } else {
      statement.bindDouble(9, _tmpQuantity)
    }
    val _tmpIssuedQuantity: Double? = entity.issuedQuantity
    if (_tmpIssuedQuantity == null) {
      statement.bindNull(10)
    } else {
      statement.bindDouble(10, _tmpIssuedQuantity)
    }
    val _tmpDiscount: Double? = entity.discount
    if (_tmpDiscount == null) {
      statement.bindNull(11)
    } else {
      statement.bindDouble(11, _tmpDiscount)
    }
    val _tmpVat: Double? = entity.vat
    if (_tmpVat == null) {
      statement.bindNull(12)
    } else {
      statement.bindDouble(12, _tmpVat)
    }
    val _tmpGrossPrice: Double? = entity.grossPrice
    if (_tmpGrossPrice == null) {
      statement.bindNull(13)
    } else {
      statement.bindDouble(13, _tmpGrossPrice)
    }
    val _tmpGrossValue: Double? = entity.grossValue
    if (_tmpGrossValue == null) {
      statement.bindNull(14)
    } else {
      statement.bindDouble(14, _tmpGrossValue)
    }
    val _tmpNetPrice: Double? = entity.netPrice
    if (_tmpNetPrice == null) {
      statement.bindNull(15)
    } else {
      statement.bindDouble(15, _tmpNetPrice)
    }
    // netValue fills the last placeholder, 16. The number of bound indexes must match the sixteen
    // columns in createQuery.
    val _tmpNetValue: Double? = entity.netValue
    if (_tmpNetValue == null) {
      statement.bindNull(16)
    } else {
      statement.bindDouble(16, _tmpNetValue)
    }
  }
}
