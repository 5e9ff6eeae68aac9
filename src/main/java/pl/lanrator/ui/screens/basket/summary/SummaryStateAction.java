/*
 * No-argument callback that applies one of five static helpers to a single MutableState. Kinds 0
 * to 3 pick show, hide, toggle or dismiss, and any other kind picks reset. The helper's return
 * value is passed back unchanged.
 */
package pl.lanrator.ui.screens.basket.summary;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class SummaryStateAction implements Function0 {
    public final int kind;
    public final MutableState state;

    public SummaryStateAction(MutableState state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return SummaryScreen$Content$8.show(this.state);
            case 1:
                return SummaryScreen$Content$8.hide(this.state);
            case 2:
                return SummaryScreen$Content$8.toggle(this.state);
            case 3:
                return SummaryScreen$Content$8.dismiss(this.state);
            // Negative kinds and kinds of 4 or more all reset.
            default:
                return SummaryScreen$Content$8.reset(this.state);
        }
    }
}
