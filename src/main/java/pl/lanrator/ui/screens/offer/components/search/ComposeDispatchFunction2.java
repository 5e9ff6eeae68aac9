/*
 * Lets one Function2 class drive two composable helpers that take a boolean, two ints, a Composer
 * and an int. invoke() receives the Composer and an Integer, while the stored flag and both ints
 * come from the constructor.
 */
package pl.lanrator.ui.screens.offer.components.search;

import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.account.userDataEdition.personalData.components.FenixCodeResentAlertKt;

import kotlin.jvm.functions.Function2;

public final class ComposeDispatchFunction2 implements Function2 {
    // picks which composable invoke() forwards to
    public final int selector;
    public final boolean flag;
    public final int first;
    public final int second;

    /**
     * Parameters run first, second, selector, flag, unlike the field order, so callers must pass
     * them in this order.
     */
    public ComposeDispatchFunction2(int first, int second, int selector, boolean flag) {
        this.selector = selector;
        this.flag = flag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObject, Object valueObject) {
        int selector = this.selector;
        Composer composer = (Composer) composerObject;
        int intValue = ((Integer) valueObject).intValue();
        // 0 calls the alert helper, any other value the search-info one.
        switch (selector) {
            case 0:
                return FenixCodeResentAlertKt.recomposeFenixCodeResentAlert(flag, first, second, composer, intValue);
            default:
                return SearchInfoTypeIndexNameKt.callSearchInfoTypeIndexName(flag, first, second, composer, intValue);
        }
    }
}
