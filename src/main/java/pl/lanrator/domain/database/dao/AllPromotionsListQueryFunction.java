/*
 * Wraps one of ten bulk-insert calls on the all-promotions DAO as a one-argument Kotlin function,
 * so the row list can be bound now and the SQLiteConnection supplied later. The constructor fixes
 * the DAO, the list and the variant. invoke() casts its argument to SQLiteConnection, forwards all
 * three values to the matching static insert helper, and returns whatever that helper returns.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class AllPromotionsListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final AllPromotionsDao_Impl dao;
  /**
   * Raw list passed unchanged to the insert helper that the variant picks; its element type is not
   * checked here.
   */
  public final List list;

  public AllPromotionsListQueryFunction(AllPromotionsDao_Impl dao, List list, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.list = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variants 0 to 8 each pick one insert, and any other value, negative or above 8, runs the
    // thresholds insert instead of throwing.
    switch (this.variant) {
      case 0:
        // An argument that is not a SQLiteConnection fails here with ClassCastException before any
        // DAO code runs.
        return AllPromotionsDao_Impl.insertPromotions(this.dao, this.list, (SQLiteConnection) obj);
      case 1:
        return AllPromotionsDao_Impl.insertPriceLadderPackages(this.dao, this.list, (SQLiteConnection) obj);
      case 2:
        return AllPromotionsDao_Impl.insertPriceLadders(this.dao, this.list, (SQLiteConnection) obj);
      case 3:
        return AllPromotionsDao_Impl.insertPromotionProducts(this.dao, this.list, (SQLiteConnection) obj);
      case 4:
        return AllPromotionsDao_Impl.insertPromotionGroups(this.dao, this.list, (SQLiteConnection) obj);
      case 5:
        return AllPromotionsDao_Impl.insertPromotionConditions(this.dao, this.list, (SQLiteConnection) obj);
      case 6:
        return AllPromotionsDao_Impl.insertPromotionBenefits(this.dao, this.list, (SQLiteConnection) obj);
      case 7:
        return AllPromotionsDao_Impl.insertPromotionShops(this.dao, this.list, (SQLiteConnection) obj);
      case 8:
        return AllPromotionsDao_Impl.insertPromotionCategories(this.dao, this.list, (SQLiteConnection) obj);
      default:
        return AllPromotionsDao_Impl.insertPromotionThresholds(this.dao, this.list, (SQLiteConnection) obj);
    }
  }
}
