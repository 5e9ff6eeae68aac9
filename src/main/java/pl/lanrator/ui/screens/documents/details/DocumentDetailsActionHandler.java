/*
 * Bundles a target object and a MutableState into a no-argument action. Invoke casts the target to
 * the type its variant expects and forwards it with the state to one of three static helpers.
 */
package pl.lanrator.ui.screens.documents.details;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class DocumentDetailsActionHandler implements Function0 {
    // Either the view model (variants 0 and 1) or a coroutine scope.
    public final Object target;
    public final MutableState state;
    // Selects which of the bundled callbacks runs.
    public final int variant;

    /**
     * The constructor does not check that the target's type matches the variant. A mismatch only
     * shows up as a ClassCastException when invoke runs.
     */
    public DocumentDetailsActionHandler(Object target, MutableState mutableState, int variant) {
        this.variant = variant;
        this.target = target;
        this.state = mutableState;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return DocumentDetailsScreen$Content$6$1$2$1$2$1$1$2.d((DocumentDetailsViewModel) this.target, this.state);
            case 1:
                return DocumentDetailsScreen$Content$6$1$2$1$2$1$1$2.c((DocumentDetailsViewModel) this.target, this.state);
            default:
                // Every variant other than 0 and 1, for example 2, takes this branch and treats
                // the target as a CoroutineScope.
                return DocumentDetailsScreen$Content$6$1$2$1$2.a((CoroutineScope) this.target, this.state);
        }
    }
}
