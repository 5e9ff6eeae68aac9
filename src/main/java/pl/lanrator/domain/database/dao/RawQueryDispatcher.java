/*
 * Routes a raw SQL query, chosen by variant, to the static raw-query runner of one of fourteen DAO
 * classes once a SQLiteConnection is passed to invoke(). The SQL text and the RoomRawQuery are
 * captured together at construction and handed to the runner unchanged, along with the connection.
 * The offer and order-history DAOs have several runners each, so for them the variant selects both
 * the DAO and the runner.
 */
package pl.lanrator.domain.database.dao;

import androidx.room.RoomRawQuery;
import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RawQueryDispatcher implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  /**
   * Captured alongside the query, and every runner receives both; neither value is derived from
   * the other here.
   */
  public final String sql;
  public final RoomRawQuery query;

  public RawQueryDispatcher(String sql, RoomRawQuery query, int variant) {
    this.variant = variant;
    this.sql = sql;
    this.query = query;
  }

  @Override
  public final Object invoke(Object obj) {
    int variant = this.variant;
    RoomRawQuery query = this.query;
    SQLiteConnection connection = (SQLiteConnection) obj;
    // Variants 0 to 15 each map to one runner, so seventeen runners in total are reachable through
    // this switch.
    switch (variant) {
      case 0:
        return AllPromotionsDao_Impl.runRawQuery(this.sql, query, connection);
      case 1:
        return BasketDao_Impl.runRawQuery(this.sql, query, connection);
      case 2:
        return BasketItemWeightedDao_Impl.runRawQuery(this.sql, query, connection);
      case 3:
        return BasketRequestDao_Impl.runRawQuery(this.sql, query, connection);
      case 4:
        return BasketSelectedDao_Impl.runRawQuery(this.sql, query, connection);
      case 5:
        return CouponListDao_Impl.runRawQuery(this.sql, query, connection);
      case 6:
        return DebugViewDao_Impl.runRawQuery(this.sql, query, connection);
      case 7:
        return DocumentsDao_Impl.runRawQuery(this.sql, query, connection);
      case 8:
        return DownloadsDao_Impl.runRawQuery(this.sql, query, connection);
      case 9:
        return FinanceDao_Impl.runRawQuery(this.sql, query, connection);
      case 10:
        // Variants 10 to 12 all go to the offer DAO and differ only in which runner method is
        // called.
        return OfferDao_Impl.runRawOfferQuery(this.sql, query, connection);
      case 11:
        return OfferDao_Impl.runRawProductQuery(this.sql, query, connection);
      case 12:
        return OfferDao_Impl.runRawQueryPimCategories(this.sql, query, connection);
      case 13:
        // Variants 13 and 14 split order-history reads between its two runners.
        return OrderHistoryDao_Impl.runRawOrderQuery(this.sql, query, connection);
      case 14:
        return OrderHistoryDao_Impl.runRawOrderItemQuery(this.sql, query, connection);
      case 15:
        return SavedOrderDao_Impl.runRawQuery(this.sql, query, connection);
      // Variant 16, and any value outside 0 to 15, runs the table-swap runner.
      default:
        return TableSwapDao_Impl.runRawQuery(this.sql, query, connection);
    }
  }
}
