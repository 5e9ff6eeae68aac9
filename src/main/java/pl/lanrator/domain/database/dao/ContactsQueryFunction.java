/*
 * Defers one of two parameterless reads on the contacts DAO until invoke() receives a
 * SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class ContactsQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final ContactsDao_Impl dao;

  public ContactsQueryFunction(ContactsDao_Impl dao, int variant) {
    this.variant = variant;
    this.dao = dao;
  }

  @Override
  public final Object invoke(Object obj) {
    // Variant 0 runs queryAll; every other value, including negatives, runs
    // runQuerySalesAssistant.
    switch (this.variant) {
      case 0:
        return ContactsDao_Impl.queryAll(this.dao, (SQLiteConnection) obj);
      default:
        return ContactsDao_Impl.runQuerySalesAssistant(this.dao, (SQLiteConnection) obj);
    }
  }
}
