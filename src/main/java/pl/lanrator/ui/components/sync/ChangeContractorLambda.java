/*
 * Turns a caller-supplied Function0 into another no-argument function; invoke passes it to helper
 * b of ChangeContractorDialogKt$ChangeContractorDialog$5 for variant 0, or to a for any other
 * variant, and returns that result.
 */
package pl.lanrator.ui.components.sync;

import kotlin.jvm.functions.Function0;

public final class ChangeContractorLambda implements Function0 {
    public final int variant;
    public final Function0 action;

    public ChangeContractorLambda(Function0 action, int variant) {
        this.variant = variant;
        this.action = action;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return ChangeContractorDialogKt$ChangeContractorDialog$5.b(this.action);
            default:
                return ChangeContractorDialogKt$ChangeContractorDialog$5.a(this.action);
        }
    }
}
