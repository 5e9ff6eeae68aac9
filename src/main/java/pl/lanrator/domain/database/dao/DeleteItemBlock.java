/*
 * Carries three strings and a branch, with no DAO instance. On invoke it passes the strings in
 * order, together with the given SQLiteConnection, to a static method on one of three DAO
 * implementations. Branches 0 and 1 both use BasketBudgetItemDao_Impl, branch 2 uses
 * BasketInteractionsDao_Impl, and anything else uses BasketItemWeightedDao_Impl.
 */
package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

// Runs the DAO operation chosen by branch on the given connection.
public final class DeleteItemBlock implements Function1 {
    public final int branch;
    public final String first;
    public final String second;
    public final String third;

    public DeleteItemBlock(String first, String second, String third, int branch) {
        this.branch = branch;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only branches 0, 2 and the default reach delete methods; branch 1 reaches
        // updateBudgetItem.
        int branch = this.branch;
        SQLiteConnection connection = (SQLiteConnection) obj;
        switch (branch) {
            case 0:
                return BasketBudgetItemDao_Impl.deleteBudgetItem(this.first, this.second, this.third, connection);
            case 1:
                return BasketBudgetItemDao_Impl.updateBudgetItem(this.first, this.second, this.third, connection);
            case 2:
                return BasketInteractionsDao_Impl.deleteInteraction(this.first, this.second, this.third, connection);
            default:
                return BasketItemWeightedDao_Impl.deleteWeightedItem(this.first, this.second, this.third, connection);
        }
    }
}
