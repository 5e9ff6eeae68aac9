/*
 * Captures the push DAO and one PushSession so that either an upsert statement or an
 * insert-or-update statement for that session can run on the SQLiteConnection passed to invoke().
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.push.PushSession;

public final class PushSessionQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final PushDao_Impl dao;
  /**
   * The single row written by either branch; because it is final, calling invoke() again writes
   * the same instance.
   */
  public final PushSession session;

  public PushSessionQueryFunction(PushDao_Impl dao, PushSession session, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.session = session;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only 0 selects upsertPushSessionStatement; every other variant, including negatives, runs
    // insertOrUpdatePushSessionStatement.
    switch (this.variant) {
      case 0:
        return PushDao_Impl.upsertPushSessionStatement(this.dao, this.session, (SQLiteConnection) obj);
      default:
        return PushDao_Impl.insertOrUpdatePushSessionStatement(this.dao, this.session, (SQLiteConnection) obj);
    }
  }
}
