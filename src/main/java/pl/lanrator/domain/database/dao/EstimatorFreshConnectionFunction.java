/*
 * Pairs an EstimatorFreshDao_Impl with one of its two estimator queries, run later as a Function1
 * whose argument must be a SQLiteConnection.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public final class EstimatorFreshConnectionFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final EstimatorFreshDao_Impl dao;

    public EstimatorFreshConnectionFunction(EstimatorFreshDao_Impl estimatorFreshDao_Impl, int index) {
        this.index = index;
        this.dao = estimatorFreshDao_Impl;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 lists every estimator; any other index lists them through
        // queryEstimatorsSortedByCodeDesc.
        switch (this.index) {
            case 0:
                return EstimatorFreshDao_Impl.queryAllEstimators(this.dao, (SQLiteConnection) obj);
            default:
                return EstimatorFreshDao_Impl.queryEstimatorsSortedByCodeDesc(this.dao, (SQLiteConnection) obj);
        }
    }
}
