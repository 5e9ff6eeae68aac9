package pl.lanrator.ui.screens.deals.details;

import kotlin.jvm.functions.Function1;

/**
 * Maps a DealsDetailsState through one of three transforms chosen by kind; no state is captured,
 * so instances can be reused.
 */
public final class DealsDetailsStateMapper implements Function1 {
    public final int kind;

    public DealsDetailsStateMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // Kinds 1 and default both come from fetchData, and kind 0 from initialisation, so keep
        // the numbering stable wherever instances are created.
        switch (this.kind) {
            case 0:
                return DealsDetailsViewModel$1$2.invoke$lambda$0((DealsDetailsState) argument);
            case 1:
                return DealsDetailsViewModel$fetchData$1.invoke$lambda$1((DealsDetailsState) argument);
            default:
                return DealsDetailsViewModel$fetchData$1.invoke$lambda$2((DealsDetailsState) argument);
        }
    }
}
