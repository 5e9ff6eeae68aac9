package pl.lanrator.domain.database.dao;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

import pl.lanrator.data.offer.SalesChannelType;

/**
 * Function1 for three parameterized queries that share one long and two untyped slots; the meaning
 * and type of each slot depends on index.
 */
public final class ParameterizedDaoFunction implements Function1 {

    // Selects which DAO call invoke runs.
    public final int index;

    public final long number;

    /**
     * Holds a String for indexes 0 and 2 but the tallerio DAO for index 1; the cast in invoke
     * depends on this pairing.
     */
    public final Object firstArgument;

    /**
     * Holds a String for index 0, a SalesChannelType for index 1 and the tallerio DAO for any
     * other index.
     */
    public final Object secondArgument;

    public ParameterizedDaoFunction(long number, Object firstArgument, Object secondArgument, int index) {
        this.index = index;
        this.number = number;
        this.firstArgument = firstArgument;
        this.secondArgument = secondArgument;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long number = this.number;
        switch (this.index) {
            case 0:
                return AnaliticsDao_Impl.querySelectPromotion((String) this.firstArgument, (String) this.secondArgument, number, (SQLiteConnection) obj);
            case 1:
                // For index 1 the DAO instance travels in firstArgument, so the argument positions
                // differ from the other two cases.
                return DashboardTallerioDao_Impl.queryTallerioForSalesChannel(number, (DashboardTallerioDao_Impl) this.firstArgument, (SalesChannelType) this.secondArgument, (SQLiteConnection) obj);
            default:
                return TallerioDao_Impl.queryTallerio((String) this.firstArgument, number, (TallerioDao_Impl) this.secondArgument, (SQLiteConnection) obj);
        }
    }

    /**
     * Shortcut that always selects index 0, the promotion query, with both slots set to strings.
     */
    public ParameterizedDaoFunction(String first, String second, long number) {
        this.index = 0;
        this.firstArgument = first;
        this.secondArgument = second;
        this.number = number;
    }
}
