/*
 * Defers one of four bulk inserts on the promotions DAO (promotions, delivery product offers,
 * promotion products or promotion details) until invoke() supplies a SQLiteConnection. The DAO and
 * the list given at construction reach the chosen static helper unchanged.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PromotionsListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final PromotionsDao_Impl dao;
  public final List value;

  public PromotionsListQueryFunction(PromotionsDao_Impl dao, List value, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.value = value;
  }

  @Override
  public final Object invoke(Object obj) {
    // Values 0 to 2 pick the first three inserts in that order; any other number runs
    // insertPromotionDetails.
    switch (this.variant) {
      case 0:
        return PromotionsDao_Impl.insertPromotions(this.dao, this.value, (SQLiteConnection) obj);
      case 1:
        return PromotionsDao_Impl.insertDeliveryProductOffers(this.dao, this.value, (SQLiteConnection) obj);
      case 2:
        return PromotionsDao_Impl.insertPromotionProducts(this.dao, this.value, (SQLiteConnection) obj);
      default:
        return PromotionsDao_Impl.insertPromotionDetails(this.dao, this.value, (SQLiteConnection) obj);
    }
  }
}
