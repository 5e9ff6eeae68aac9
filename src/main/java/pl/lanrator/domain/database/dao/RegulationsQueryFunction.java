/*
 * Binds the regulations DAO so that either the undisplayed-regulations query or the
 * unsent-regulations query can run on the SQLiteConnection supplied to invoke().
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class RegulationsQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final RegulationsDao_Impl dao;

  public RegulationsQueryFunction(RegulationsDao_Impl dao, int variant) {
    this.variant = variant;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only variant 0 runs queryUndisplayedRegulations; every other value runs
    // queryUnsentRegulations, so a caller wanting the first read must pass exactly 0.
    switch (this.variant) {
      case 0:
        return RegulationsDao_Impl.queryUndisplayedRegulations(this.dao, (SQLiteConnection) obj);
      default:
        return RegulationsDao_Impl.queryUnsentRegulations(this.dao, (SQLiteConnection) obj);
    }
  }
}
