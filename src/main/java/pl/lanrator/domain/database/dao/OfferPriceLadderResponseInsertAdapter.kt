/*
 * Writes an OfferPriceLadderResponse into its table, flattening the nested nullable
 * priceLadderHeader into the netPrice and grossPrice columns. INSERT OR ABORT makes a conflicting
 * row fail the statement instead of replacing it.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement
import pl.lanrator.data.offer.OfferPriceLadderResponse
import pl.lanrator.data.offer.PriceLadderHeader

class `OfferPriceLadderResponseInsertAdapter`: EntityInsertAdapter<OfferPriceLadderResponse>() {
  override fun createQuery(): String =
      "INSERT OR ABORT INTO `OfferPriceLadderResponse` (`productId`,`netPrice`,`grossPrice`) VALUES (?,?,?)"

  override fun bind(statement: SQLiteStatement, entity: OfferPriceLadderResponse) {
    statement.bindText(1, entity.productId)
    val _tmpPriceLadderHeader: PriceLadderHeader? = entity.priceLadderHeader
    if (_tmpPriceLadderHeader != null) {
      val _tmpNetPrice: Double? = _tmpPriceLadderHeader.netPrice
      if (_tmpNetPrice == null) {
        statement.bindNull(2)
      } else {
        statement.bindDouble(2, _tmpNetPrice)
      }
      val _tmpGrossPrice: Double? = _tmpPriceLadderHeader.grossPrice
      if (_tmpGrossPrice == null) {
        statement.bindNull(3)
      } else {
        statement.bindDouble(3, _tmpGrossPrice)
      }
    } else {
      // A missing header and a header with both prices null give the same row, so reads cannot
      // tell them apart.
      statement.bindNull(2)
      statement.bindNull(3)
    }
  }
}
