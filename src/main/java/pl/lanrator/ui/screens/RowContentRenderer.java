/*
 * Compose restart callback that re-runs one of two phone-and-email row composables with the title,
 * subtitle, click handler and flags captured at construction. Selector 0 targets
 * HallEmailAndPhoneRow; every other value, for example 1 or 7, targets DetailRow.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.contact.components.PhoneAndEmailKt;
import pl.lanrator.ui.screens.velviLio.details.hallDetails.components.HallEmailAndPhoneRowKt;

// Recomposition callback shared by the phone and e-mail rows; the selector picks the target.
public final class RowContentRenderer implements Function2{
    public final String title;
    public final String subtitle;
    public final Function0 onClick;
    public final int flags;
    public final int modifierFlags;
    public final int selector;
    /**
     * Parameter order differs from field order: callers pass flags first and selector last.
     */
    public RowContentRenderer(int flags, String title, String subtitle, Function0 onClick, int modifierFlags, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.onClick = onClick;
        this.flags = flags;
        this.modifierFlags = modifierFlags;
    }

    @Override
    public final Object invoke(Object composerValue, Object changedValue) {
        switch (this.selector) {
            default: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                // The flags handed on come from the stored modifierFlags with bit 0 set, run
                // through updateChangedFlags, so each re-invocation reuses the flags from
                // construction; for example modifierFlags 6 becomes 7 before updating.
                PhoneAndEmailKt.DetailRow(this.flags, this.title, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1));
                return Unit.INSTANCE;
            }
            case 0: {
                Composer composer = (Composer)composerValue;
                int changed = (Integer)changedValue;
                HallEmailAndPhoneRowKt.HallEmailAndPhoneRow(this.flags, this.title, this.subtitle, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.modifierFlags | 1));
                return Unit.INSTANCE;
            }
        }
    }
}
