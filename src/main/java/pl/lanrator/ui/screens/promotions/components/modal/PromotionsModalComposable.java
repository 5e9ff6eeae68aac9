/*
 * Lets the composable be drawn again later from its captured arguments. invoke receives the
 * Composer, rebuilds the call from the stored modifier, list, enabled state, title and bit sets,
 * and returns Unit.
 */
package pl.lanrator.ui.screens.promotions.components.modal;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.modal.PromotionsModalKucInformationKt;

/**
 * Restart lambda for PromotionsModalKucInformation; every flag recomposes it with the same
 * arguments.
 */
public final class PromotionsModalComposable implements Function2 {
    public final Modifier modifier;
    public final List items;
    public final boolean enabled;
    public final String title;
    /**
     * changedBits has its lowest bit set on each replay, while defaultBits is passed on exactly as
     * stored.
     */
    public final int changedBits;
    public final int defaultBits;
    public final int flag;

    /**
     * Every value is stored as given. The flag is accepted without a range check, because each
     * branch makes the same call.
     */
    public PromotionsModalComposable(Modifier modifier, List items, boolean enabled, String title, int changedBits, int defaultBits, int flag) {
        this.flag = flag;
        this.modifier = modifier;
        this.items = items;
        this.enabled = enabled;
        this.title = title;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Every flag recomposes PromotionsModalKucInformation.
        switch (this.flag) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // For example, changedBits 0 becomes 1 before updateChangedFlags. The modifier,
                // items, enabled state and title are passed in the callee's parameter order.
                PromotionsModalKucInformationKt.PromotionsModalKucInformation(this.modifier, this.items, this.enabled, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Any flag other than 0 recomposes the same PromotionsModalKucInformation call.
            default:
                int intValue2 = ((Integer) obj2).intValue();
                // This call matches the one for flag 0 argument for argument, so behaviour does
                // not depend on the flag.
                PromotionsModalKucInformationKt.PromotionsModalKucInformation(this.modifier, this.items, this.enabled, this.title, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
