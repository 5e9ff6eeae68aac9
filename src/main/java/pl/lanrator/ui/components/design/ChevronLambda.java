/*
 * Repeats one HurtChevronKt.a call from a (Composer, Integer) invocation, using values fixed at
 * construction, and returns its result.
 */
package pl.lanrator.ui.components.design;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.design.HurtChevronKt;

public final class ChevronLambda implements Function2 {
    public final boolean expanded;
    public final Function1 onClick;
    public final long tint;
    public final int changedFlags;
    public final int changedFlags2;

    /**
     * Parameter order differs from field order: the flag words and tint come first and expanded
     * and onClick last, while invoke passes expanded, onClick, tint, then the flags.
     */
    public ChevronLambda(int changedFlags, int changedFlags2, long tint, boolean expanded, Function1 onClick) {
        this.expanded = expanded;
        this.onClick = onClick;
        this.tint = tint;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        return HurtChevronKt.a(this.expanded, this.onClick, this.tint, this.changedFlags, this.changedFlags2, composer, changed);
    }
}
