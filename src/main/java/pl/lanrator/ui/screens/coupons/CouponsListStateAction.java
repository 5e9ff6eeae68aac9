/*
 * Writes to one Boolean MutableState. Selectors 0 and 1 set it to false, 2 and 3 flip the current
 * value, and any other selector sets it to true.
 */
package pl.lanrator.ui.screens.coupons;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Kotlin lambdas inside CouponsListScreen$Content$6 and CouponsListScreen$Content$6$1$3$1$2
// that update a single state holder
public final class CouponsListStateAction implements Function0 {
    public final int selector;
    /**
     * The only state this action touches; a Boolean value is expected wherever it is read.
     */
    public final MutableState state$delegate;

    public CouponsListStateAction(MutableState mutableState, int n) {
        this.selector = n;
        this.state$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0: {
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 1: {
                this.state$delegate.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }
            case 2: {
                // Read then write: invoking twice restores the original value, and a null stored
                // value fails the unboxing.
                this.state$delegate.setValue(!(Boolean) this.state$delegate.getValue());
                return Unit.INSTANCE;
            }
            case 3: {
                this.state$delegate.setValue(!(Boolean) this.state$delegate.getValue());
                return Unit.INSTANCE;
            }
        }
        // Default branch, reached for example by selector 4 or -1.
        this.state$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
