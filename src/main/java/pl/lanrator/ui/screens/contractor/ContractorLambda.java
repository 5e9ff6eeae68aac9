/*
 * Binds a Contractor to a one-argument callback, so the pair can run as a no-argument function.
 * invoke passes the stored contractor to the callback and returns Unit.INSTANCE, discarding
 * whatever the callback returned.
 */
package pl.lanrator.ui.screens.contractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import pl.lanrator.data.contractor.Contractor;

public final class ContractorLambda implements Function0 {
    public final int kind;
    public final Contractor contractor;
    public final Function1 callback;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.callback.invoke(this.contractor);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.contractor);
                return Unit.INSTANCE;
        }
    }

    /**
     * Parameters come as callback, contractor, kind, while the fields are declared kind first.
     */
    public ContractorLambda(Function1 function1, Contractor contractor, int i) {
        this.kind = i;
        this.callback = function1;
        this.contractor = contractor;
    }
}
