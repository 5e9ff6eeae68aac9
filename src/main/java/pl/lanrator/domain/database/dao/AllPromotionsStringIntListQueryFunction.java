/*
 * Binds a string, an int and a list of promotion ids so that one of three static update helpers on
 * the all-promotions DAO can later run against a SQLiteConnection. Unlike its siblings it holds no
 * DAO instance: the helpers receive only these captured values and the connection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsStringIntListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final String code;
  public final int flags;
  public final List promotionIds;

  public AllPromotionsStringIntListQueryFunction(String code, int flags, int variant, List promotionIds) {
    this.variant = variant;
    this.code = code;
    this.flags = flags;
    this.promotionIds = promotionIds;
  }

  @Override
  public final Object invoke(Object obj) {
    // Fields are copied to locals and the argument is cast once, before the switch, so every
    // branch passes the same four values.
    int variant = this.variant;
    List list = this.promotionIds;
    String code = this.code;
    int flags = this.flags;
    SQLiteConnection connection = (SQLiteConnection) obj;
    switch (variant) {
      case 0:
        return AllPromotionsDao_Impl.updatePromotions(code, flags, list, connection);
      case 1:
        return AllPromotionsDao_Impl.updatePriceLadders(code, flags, list, connection);
      // Any variant other than 0 or 1, negatives included, runs updateAllPromotions2.
      default:
        return AllPromotionsDao_Impl.updateAllPromotions2(code, flags, list, connection);
    }
  }
}
