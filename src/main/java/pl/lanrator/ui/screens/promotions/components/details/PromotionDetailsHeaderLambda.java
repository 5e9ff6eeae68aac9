/*
 * Carries the arguments of a promotion-details header as a Compose content lambda taking a
 * Composer and an Integer. Kind 0 calls PromotionDetailsHeader and any other kind calls
 * PromotionDetailsHeaderContent, both with the same stored values, and both paths return Unit.
 */
package pl.lanrator.ui.screens.promotions.components.details;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsHeaderKt;

public final class PromotionDetailsHeaderLambda implements Function2 {

    public final Modifier modifier;
    public final Integer count;
    public final String title;
    public final String subtitle;
    public final String actionLabel;
    public final Long startMillis;
    public final Long endMillis;
    public final Boolean isExpanded;
    /**
     * Bit 0 is set before passing through updateChangedFlags, so a variant of 4 goes in as 5 and a
     * variant of 5 stays 5.
     */
    public final int variant;
    /**
     * Forwarded unchanged as the last argument, after the adjusted flags.
     */
    public final int tint;
    // selects which header block invoke() forwards to
    public final int kind;

    public PromotionDetailsHeaderLambda(Modifier modifier, Integer count, String title, String subtitle, String actionLabel, Long startMillis, Long endMillis, Boolean isExpanded, int variant, int tint, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.count = count;
        this.title = title;
        this.subtitle = subtitle;
        this.actionLabel = actionLabel;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.isExpanded = isExpanded;
        this.variant = variant;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0: {
                Composer composer = (Composer) arg1;
                // Unboxing here throws NullPointerException if the second argument is null, and
                // ClassCastException if it is not an Integer.
                int changed = (Integer) arg2;
                PromotionDetailsHeaderKt.PromotionDetailsHeader(modifier, count, title, subtitle, actionLabel, startMillis, endMillis, isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(variant | 1), tint);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) arg1;
                int changed = (Integer) arg2;
                PromotionDetailsHeaderKt.PromotionDetailsHeaderContent(modifier, count, title, subtitle, actionLabel, startMillis, endMillis, isExpanded, composer, RecomposeScopeImplKt.updateChangedFlags(variant | 1), tint);
                return Unit.INSTANCE;
            }
        }
    }

}
