/*
 * Calls either the promotion benefit header helper or the sort button helper. Which constructor is
 * used fixes variant 0 or 1, and invoke casts the shared untyped fields back to the target's
 * types. It passes both raw changed masks and the incoming Integer straight through, and returns
 * the helper's result rather than Unit.
 */
package pl.lanrator.ui;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.HurtSortButtonKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitType;

/**
 * Composer, Int -> result lambda re-invoking either the promotion benefit header or
 * the sort button; the constructor used fixes the variant.
 */
public final class SortButtonLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a Function1 under variant 0 and a String under variant 1.
     */
    public final Object label;
    /**
     * Holds a PromotionDetailsBenefitType under variant 0 and a PaddingValues only under variant
     * 1.
     */
    public final Object padding;
    public final long textSize;
    public final boolean enabled;
    /**
     * Holds a Function2 under variant 0 and a Function0 under variant 1; it is declared as
     * kotlin.Function so one field can hold both.
     */
    public final Function action;
    public final int changedA;
    public final int changedB;

    public SortButtonLambda(Modifier modifier, boolean enabled, Function1 label, long textSize, PromotionDetailsBenefitType padding, Function2 action, int changedA, int changedB) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.label = label;
        this.textSize = textSize;
        this.padding = padding;
        this.action = action;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public SortButtonLambda(Modifier modifier, String label, PaddingValues padding, long textSize, boolean enabled, Function0 action, int changedA, int changedB) {
        this.variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.padding = padding;
        this.textSize = textSize;
        this.enabled = enabled;
        this.action = action;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (this.variant) {
            // Neither mask is changed here and the Integer argument goes through as is, so any
            // change to the flags happens inside the helper.
            case 0: return PromotionDetailsBenefitHeaderKt.recomposePromotionBenefitHeader(modifier, enabled, (Function1)label, textSize, (PromotionDetailsBenefitType)padding, (Function2)action, changedA, changedB, composer, force);
            default: return HurtSortButtonKt.invokeHurtSortButton(modifier, (String)label, (PaddingValues)padding, textSize, enabled, (Function0)action, changedA, changedB, composer, force);
        }
    }
}
