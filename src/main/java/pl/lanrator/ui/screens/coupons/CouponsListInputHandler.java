package pl.lanrator.ui.screens.coupons;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

// Kotlin lambdas inside CouponsListScreen$Content$5: search query and search active changes
public final class CouponsListInputHandler implements Function1 {
    public final int selector;
    public final CouponsListViewModel model;
    public final MutableState state$delegate;

    public CouponsListInputHandler(CouponsListViewModel couponsListViewModel,
                                   MutableState mutableState, int n) {
        this.selector = n;
        this.model = couponsListViewModel;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke(Object object) {
        // The argument type follows the selector: a TextFieldValue for 0, a Boolean for any other
        // value.
        switch (this.selector) {
            case 0: {
                return CouponsListScreen$Content$5.onQueryChanged(this.model, this.state$delegate,
                        (TextFieldValue)object);
            }
        }
        return CouponsListScreen$Content$5.onSearchActiveChanged(this.model, this.state$delegate,
                (Boolean)object);
    }
}
