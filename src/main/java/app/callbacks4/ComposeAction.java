package app.callbacks4;

import androidx.compose.ui.focus.FocusRequester;
import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.FragmentExtKt;

import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt;
import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentInfoRowKt;

public final class ComposeAction implements Function0 {

    public final boolean flag;
    public final Object target;
    public final int type;

    public ComposeAction(int type, boolean flag, Object target) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes type to 2; note the parameter order differs from the general constructor.
     */
    public ComposeAction(Fragment fragment, boolean flag) {
        this.type = 2;
        this.target = fragment;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        // target's type must match the type: a FocusRequester for 0, a Function0 for 1, a Fragment
        // otherwise.
        switch(type) {
            case 0: {
                return ExposedDropdownMenuKt.requestFocusIfExpanded(flag, (FocusRequester) target);
            }

            case 1: {
                return AssortmentInfoRowKt.invokeIfChecked((Function0) target, flag);
            }

            default: {
                return FragmentExtKt.a((Fragment) target, flag);
            }
        }
    }
}
