package pl.lanrator.ui.screens.offer.details.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.offer.StockLevel;
import pl.lanrator.ui.screens.offer.details.components.OfferStockLevelKt;

// Composer callback for OfferStockLevel; every kind recomposes it.
public final class StockLevelContentInvoker implements Function2 {

    public final boolean flag;
    public final StockLevel level;
    public final Function0 callback;
    public final int firstInt;
    public final int secondInt;
    /**
     * Every value recomposes OfferStockLevel with the same arguments.
     */
    public final int kind;

    /**
     * The callback and flag names differ from OfferStockLevel's parameters, but both branches get
     * the same three values and the two ints unchanged.
     */
    public StockLevelContentInvoker(
        boolean isEditable,
        StockLevel stockLevel,
        Function0 onStartPiecesAnimation,
        int firstInt,
        int secondInt,
        int kind
    ) {
        this.kind = kind;
        this.flag = isEditable;
        this.level = stockLevel;
        this.callback = onStartPiecesAnimation;
        this.firstInt = firstInt;
        this.secondInt = secondInt;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                OfferStockLevelKt.OfferStockLevel(this.flag, this.level, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
            default:
                OfferStockLevelKt.OfferStockLevel(this.flag, this.level, this.callback, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.firstInt | 1), this.secondInt);
                return Unit.INSTANCE;
        }
    }
}
