/*
 * Chooses, by kind, one of four static no-argument methods on ComposableSingletons classes and
 * returns its result; it holds no state besides kind.
 */
package pl.lanrator.ui.screens.deals.details.fresh;

import kotlin.jvm.functions.Function0;

public final class DealsFreshDetailsAlertAction implements Function0 {
    public final int kind;

    public DealsFreshDetailsAlertAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$DealsFreshDetailsSuccessEditAlertKt$lambda$191244391$1.invoke$lambda$1();
            case 1:
                return ComposableSingletons$DealsFreshDetailsUnsentDeclarationAlertKt$lambda$1551946649$1.invoke$lambda$1();
            case 2:
                // Kind 2 uses invoke$lambda$0 of this class, while every unmatched kind, negative
                // ones included, uses its invoke$lambda$1.
                return ComposableSingletons$DealsFreshDetailsWithdrawDeclarationAlertKt$2.invoke$lambda$0();
            default:
                return ComposableSingletons$DealsFreshDetailsWithdrawDeclarationAlertKt$2.invoke$lambda$1();
        }
    }
}
