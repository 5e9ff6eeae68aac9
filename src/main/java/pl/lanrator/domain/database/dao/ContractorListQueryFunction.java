/*
 * Holds the contractor DAO and a list so that either the contractor insert or the terms-of-payment
 * insert can run once invoke() receives a SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ContractorListQueryFunction implements Function1 {
  // Selects which DAO call invoke() performs.
  public final int variant;
  public final ContractorDao_Impl dao;
  public final List list;

  public ContractorListQueryFunction(ContractorDao_Impl dao, List list, int variant) {
    this.variant = variant;
    this.dao = dao;
    this.list = list;
  }

  @Override
  public final Object invoke(Object obj) {
    // Only 0 selects executeInsertAll; any other variant passes the same list to
    // executeInsertTermsOfPayments.
    switch (this.variant) {
      case 0:
        return ContractorDao_Impl.executeInsertAll(this.dao, this.list, (SQLiteConnection) obj);
      default:
        return ContractorDao_Impl.executeInsertTermsOfPayments(this.dao, this.list, (SQLiteConnection) obj);
    }
  }
}
