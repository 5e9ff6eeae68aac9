package pl.lanrator.ui.screens.favorite.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shares one class across six preview callbacks that capture nothing and do nothing ({}); the
 * selector picks which one runs, and any value outside 0 to 4 falls through to the save dialog's
 * secondary action.
 */
public final class FavoriteSingletonInvoker implements Function0 {
    public final int selector;

    public FavoriteSingletonInvoker(int i) {
        this.selector = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Selectors pair primary and secondary per dialog: 0 and 1 cancel changes, 2 and 3 delete,
        // 4 and default save changes.
        switch (this.selector) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 4:
                return Unit.INSTANCE;
            default:
                return Unit.INSTANCE;
        }
    }
}
