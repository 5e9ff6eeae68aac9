/*
 * A zero-argument callback that does nothing and returns Unit.
 */
package pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultContentLambda implements Function0 {

    public final int kind;


    public DefaultContentLambda(
int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Both branches return Unit, so kind never changes the result and any int is accepted.
        switch (this.kind) {
            case 0: {
                return Unit.INSTANCE;
            }
            default: {
                return Unit.INSTANCE;
            }
        }
    }
}
