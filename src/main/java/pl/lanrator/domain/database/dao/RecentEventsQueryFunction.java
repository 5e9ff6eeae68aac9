/*
 * Defers one of two reads on the recent-events DAO, either the latest events or all events, until
 * invoke() receives a SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RecentEventsQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final RecentEventsDao_Impl dao;

  public RecentEventsQueryFunction(RecentEventsDao_Impl dao, int variant) {
    this.variant = variant;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variant 0 selects queryLatestEvents; any other value, negatives included, runs
    // queryAllEvents.
    switch (this.variant) {
      case 0:
        return RecentEventsDao_Impl.queryLatestEvents(this.dao, (SQLiteConnection) obj);
      default:
        return RecentEventsDao_Impl.queryAllEvents(this.dao, (SQLiteConnection) obj);
    }
  }
}
