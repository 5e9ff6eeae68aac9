/*
 * Defers one of three shop-scoped reads on the all-promotions DAO until a SQLiteConnection is
 * supplied. It captures a code, a shop id, a list of promotion ids and the DAO instance. invoke()
 * casts its argument and passes the captured values, in constructor order, to the chosen static
 * query helper, then returns that helper's result unchanged.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsStringListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final String code;
  public final String shopId;
  public final List promotionIds;
  public final AllPromotionsDao_Impl dao;

  public AllPromotionsStringListQueryFunction(String code, String shopId, List promotionIds, AllPromotionsDao_Impl dao, int variant) {
    this.variant = variant;
    this.code = code;
    this.shopId = shopId;
    this.promotionIds = promotionIds;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    SQLiteConnection connection = (SQLiteConnection) obj;
    // Variant 0 reads promotions and 1 reads price ladders; every other value runs
    // queryPromotionProductsForShop.
    switch (variant) {
      case 0:
        return AllPromotionsDao_Impl.queryPromotionsForShop(this.code, this.shopId, this.promotionIds, this.dao, connection);
      case 1:
        return AllPromotionsDao_Impl.queryPriceLaddersForShop(this.code, this.shopId, this.promotionIds, this.dao, connection);
      default:
        return AllPromotionsDao_Impl.queryPromotionProductsForShop(this.code, this.shopId, this.promotionIds, this.dao, connection);
    }
  }
}
