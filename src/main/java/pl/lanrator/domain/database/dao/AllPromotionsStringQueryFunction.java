/*
 * Captures a single string and the all-promotions DAO so that one of three lookups can run later
 * on the connection passed to invoke(). The same captured string feeds whichever lookup the
 * variant picks.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsStringQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final String code;
  public final AllPromotionsDao_Impl dao;

  public AllPromotionsStringQueryFunction(String code, AllPromotionsDao_Impl dao, int variant) {
    this.variant = variant;
    this.code = code;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    SQLiteConnection connection = (SQLiteConnection) obj;
    // Values other than 0 and 1 all reach queryPriceLadderResponseWithPromotions.
    switch (variant) {
      case 0:
        return AllPromotionsDao_Impl.queryPromotionById(this.code, this.dao, connection);
      case 1:
        return AllPromotionsDao_Impl.queryPromotionsByCode(this.code, this.dao, connection);
      default:
        return AllPromotionsDao_Impl.queryPriceLadderResponseWithPromotions(this.code, this.dao, connection);
    }
  }
}
