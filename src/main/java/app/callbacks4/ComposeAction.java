/*
 * Bundles three zero-argument callbacks into one Function0, with type choosing the branch in
 * invoke. Types 0 and 1 act only when flag is true and always return Unit. Any other type returns
 * the Koin fragment scope built from the fragment and flag.
 */
package app.callbacks4;

import androidx.compose.ui.focus.FocusRequester;
import androidx.fragment.app.Fragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.koin.androidx.scope.FragmentExtKt;

public final class ComposeAction implements Function0 {

    public final boolean flag;
    public final Object target;
    public final int type;

    /**
     * The target must match the type: a FocusRequester for 0, a Function0 for 1, and a Fragment
     * otherwise. A mismatch throws ClassCastException when invoke casts it.
     */
    public ComposeAction(int type, boolean flag, Object target) {
        this.type = type;
        this.flag = flag;
        this.target = target;
    }

    /**
     * Fixes the type at 2 so that invoke takes the default branch.
     */
    public ComposeAction(Fragment fragment, boolean flag) {
        this.type = 2;
        this.target = fragment;
        this.flag = flag;
    }

    @Override
    public Object invoke() {
        switch(type) {
            case 0: {
                if (flag) ((FocusRequester) target).requestFocus();
                return Unit.INSTANCE;
            }

            case 1: {
                if (flag) ((Function0) target).invoke();
                return Unit.INSTANCE;
            }

            default: {
                return FragmentExtKt.createFragmentScope((Fragment) target, flag);
            }
        }
    }
}
