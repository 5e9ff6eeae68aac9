/*
 * Turns one OfferPriceRankDelivery into the 19 bound values of an INSERT OR ABORT on the
 * OfferPriceRankDelivery table. Room prepares the statement from createQuery and passes it to bind
 * together with each entity, and bind fills the placeholders in the order the columns are listed.
 * Prices go in as doubles, flags as 1, 0 or NULL, and the nested Promotions object is flattened
 * into eleven promotion columns. The column list, the placeholder count and the bind indexes must
 * stay in step: adding a column means adding a placeholder and a bind at the matching index.
 */
package pl.lanrator.domain.database.dao

import androidx.room.EntityInsertAdapter
import androidx.sqlite.SQLiteStatement

import pl.lanrator.data.offer.OfferPriceRankDelivery
import pl.lanrator.data.offer.Promotions

public class OfferPriceRankDeliveryInsertAdapter : EntityInsertAdapter<OfferPriceRankDelivery>() {
  /**
   * OR ABORT makes a row that breaks a constraint, such as a repeated key, throw and undo the
   * current statement instead of replacing the stored row.
   */
  protected override fun createQuery(): String =
      "INSERT OR ABORT INTO `OfferPriceRankDelivery` (`productId`,`netPrice`,`grossPrice`,`promoPackageNetPrice`,`promoPackageGrossPrice`,`hasPriceRank`,`hasPackageRank`,`isUnavailable`,`promotionPrice`,`promotionMultiplePrice`,`promotionPackagePromo`,`promotionMultiplePackage`,`promotionCoupon`,`promotionBonus`,`promotionDayDeal`,`promotionLeaflet`,`promotionKuc`,`promotionSalesRepSamplingBonusPromotion`,`promotionZtpp`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  protected override fun bind(statement: SQLiteStatement, entity: OfferPriceRankDelivery) {
    // Each nullable value below binds NULL when it is absent, so every one of the 19 placeholders
    // is set for every entity.
    statement.bindText(1, entity.productId)
    val _tmpNetPrice: Double? = entity.netPrice
    // A null price is stored as NULL rather than 0.0, so a missing price stays distinct from a
    // zero price.
    if (_tmpNetPrice == null) {
      statement.bindNull(2)
    } else {
      statement.bindDouble(2, _tmpNetPrice)
    }
    val _tmpGrossPrice: Double? = entity.grossPrice
    if (_tmpGrossPrice == null) {
      statement.bindNull(3)
    } else {
      statement.bindDouble(3, _tmpGrossPrice)
    }
    val _tmpPromoPackageNetPrice: Double? = entity.promoPackageNetPrice
    if (_tmpPromoPackageNetPrice == null) {
      statement.bindNull(4)
    } else {
      statement.bindDouble(4, _tmpPromoPackageNetPrice)
    }
    val _tmpPromoPackageGrossPrice: Double? = entity.promoPackageGrossPrice
    if (_tmpPromoPackageGrossPrice == null) {
      statement.bindNull(5)
    } else {
      statement.bindDouble(5, _tmpPromoPackageGrossPrice)
    }
    val _tmp: Int?
    val _tmpHasPriceRank: Boolean? = entity.hasPriceRank
    // Example: hasPriceRank true binds 1 at index 6, false binds 0, and null binds NULL; every
    // flag below uses the same three-way mapping.
    _tmp = if (_tmpHasPriceRank == null) {
      null
    } else {
      if (_tmpHasPriceRank) 1 else 0
    }
    if (_tmp == null) {
      statement.bindNull(6)
    } else {
      // toLong() widens the 0 or 1 because SQLiteStatement binds integers only as Long.
      statement.bindLong(6, _tmp.toLong())
    }
    val _tmp_1: Int?
    val _tmpHasPackageRank: Boolean? = entity.hasPackageRank
    _tmp_1 = if (_tmpHasPackageRank == null) {
      null
    } else {
      if (_tmpHasPackageRank) 1 else 0
    }
    if (_tmp_1 == null) {
      statement.bindNull(7)
    } else {
      statement.bindLong(7, _tmp_1.toLong())
    }
    val _tmp_2: Int?
    val _tmpIsUnavailable: Boolean? = entity.isUnavailable
    _tmp_2 = if (_tmpIsUnavailable == null) {
      null
    } else {
      if (_tmpIsUnavailable) 1 else 0
    }
    if (_tmp_2 == null) {
      statement.bindNull(8)
    } else {
      statement.bindLong(8, _tmp_2.toLong())
    }
    // Promotions has no table of its own here: its fields fill columns 9 to 19 of this same row.
    val _tmpPromotions: Promotions? = entity.promotions
    if (_tmpPromotions != null) {
      val _tmp_3: Int?
      val _tmpPrice: Boolean? = _tmpPromotions.price
      // Each promotion flag is handled on its own, so a Promotions with some null fields mixes
      // NULL and 0/1 columns in one row.
      _tmp_3 = if (_tmpPrice == null) {
        null
      } else {
        if (_tmpPrice) 1 else 0
      }
      if (_tmp_3 == null) {
        statement.bindNull(9)
      } else {
        statement.bindLong(9, _tmp_3.toLong())
      }
      val _tmp_4: Int?
      val _tmpMultiplePrice: Boolean? = _tmpPromotions.multiplePrice
      _tmp_4 = if (_tmpMultiplePrice == null) {
        null
      } else {
        if (_tmpMultiplePrice) 1 else 0
      }
      if (_tmp_4 == null) {
        statement.bindNull(10)
      } else {
        statement.bindLong(10, _tmp_4.toLong())
      }
      val _tmp_5: Int?
      val _tmpPackagePromo: Boolean? = _tmpPromotions.packagePromo
      _tmp_5 = if (_tmpPackagePromo == null) {
        null
      } else {
        if (_tmpPackagePromo) 1 else 0
      }
      if (_tmp_5 == null) {
        statement.bindNull(11)
      } else {
        statement.bindLong(11, _tmp_5.toLong())
      }
      val _tmp_6: Int?
      val _tmpMultiplePackage: Boolean? = _tmpPromotions.multiplePackage
      _tmp_6 = if (_tmpMultiplePackage == null) {
        null
      } else {
        if (_tmpMultiplePackage) 1 else 0
      }
      if (_tmp_6 == null) {
        statement.bindNull(12)
      } else {
        statement.bindLong(12, _tmp_6.toLong())
      }
      val _tmp_7: Int?
      val _tmpCoupon: Boolean? = _tmpPromotions.coupon
      _tmp_7 = if (_tmpCoupon == null) {
        null
      } else {
        if (_tmpCoupon) 1 else 0
      }
      if (_tmp_7 == null) {
        statement.bindNull(13)
      } else {
        statement.bindLong(13, _tmp_7.toLong())
      }
      val _tmp_8: Int?
      val _tmpBonus: Boolean? = _tmpPromotions.bonus
      _tmp_8 = if (_tmpBonus == null) {
        null
      } else {
        if (_tmpBonus) 1 else 0
      }
      if (_tmp_8 == null) {
        statement.bindNull(14)
      } else {
        statement.bindLong(14, _tmp_8.toLong())
      }
      val _tmp_9: Int?
      val _tmpDayDeal: Boolean? = _tmpPromotions.dayDeal
      _tmp_9 = if (_tmpDayDeal == null) {
        null
      } else {
        if (_tmpDayDeal) 1 else 0
      }
      if (_tmp_9 == null) {
        statement.bindNull(15)
      } else {
        statement.bindLong(15, _tmp_9.toLong())
      }
      val _tmp_10: Int?
      val _tmpLeaflet: Boolean? = _tmpPromotions.leaflet
      _tmp_10 = if (_tmpLeaflet == null) {
        null
      } else {
        if (_tmpLeaflet) 1 else 0
      }
      if (_tmp_10 == null) {
        statement.bindNull(16)
      } else {
        statement.bindLong(16, _tmp_10.toLong())
      }
      val _tmp_11: Int?
      val _tmpKuc: Boolean? = _tmpPromotions.kuc
      _tmp_11 = if (_tmpKuc == null) {
        null
      } else {
        if (_tmpKuc) 1 else 0
      }
      if (_tmp_11 == null) {
        statement.bindNull(17)
      } else {
        statement.bindLong(17, _tmp_11.toLong())
      }
      val _tmp_12: Int?
      val _tmpSalesRepSamplingBonus: Boolean? = _tmpPromotions.salesRepSamplingBonus
      _tmp_12 = if (_tmpSalesRepSamplingBonus == null) {
        null
      } else {
        if (_tmpSalesRepSamplingBonus) 1 else 0
      }
      if (_tmp_12 == null) {
        statement.bindNull(18)
      } else {
        statement.bindLong(18, _tmp_12.toLong())
      }
      val _tmp_13: Int?
      val _tmpZtpp: Boolean? = _tmpPromotions.ztpp
      _tmp_13 = if (_tmpZtpp == null) {
        null
      } else {
        if (_tmpZtpp) 1 else 0
      }
      if (_tmp_13 == null) {
        statement.bindNull(19)
      } else {
        statement.bindLong(19, _tmp_13.toLong())
      }
    } else {
      // Without a Promotions object, all eleven promotion columns are NULL, the same as a
      // Promotions whose fields are all null, so the two cases are stored identically.
      statement.bindNull(9)
      statement.bindNull(10)
      statement.bindNull(11)
      statement.bindNull(12)
      statement.bindNull(13)
      statement.bindNull(14)
      statement.bindNull(15)
      statement.bindNull(16)
      statement.bindNull(17)
      statement.bindNull(18)
      statement.bindNull(19)
    }
  }
}
