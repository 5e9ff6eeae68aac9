/*
 * Maps a DealsFreshFruitDetailsState through one of four static methods chosen by kind and returns
 * the result. Kind 0 uses DealsFreshFruitDetailsViewModel$1$2, kinds 1 and 2 the two fetchData
 * methods, and other kinds the sendDeclaration one.
 */
package pl.lanrator.ui.screens.deals.details.freshFruit;

import kotlin.jvm.functions.Function1;

public final class DealsFreshFruitStateMapper implements Function1 {
    public final int kind;

    public DealsFreshFruitStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0:
                return DealsFreshFruitDetailsViewModel$1$2.invoke$lambda$0((DealsFreshFruitDetailsState) argument);
            case 1:
                return DealsFreshFruitDetailsViewModel$fetchData$1.invoke$lambda$0((DealsFreshFruitDetailsState) argument);
            case 2:
                return DealsFreshFruitDetailsViewModel$fetchData$1.invoke$lambda$1((DealsFreshFruitDetailsState) argument);
            default:
                return DealsFreshFruitDetailsViewModel$sendDeclaration$3.invoke$lambda$0((DealsFreshFruitDetailsState) argument);
        }
    }
}
