/*
 * Calls one of two composables when given a Composer and an Integer. The constructor taking a
 * Function0 label sets variant 0 (add/delete buttons), and the one taking a String label sets
 * variant 1 (image container). invoke forwards the stored values in that target's parameter order
 * and returns Unit. The label field is typed Object so that one field can hold either kind of
 * label.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.offer.ImageContainerKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsAddOrDeleteButtonsKt;

/**
 * Composer, Int -> result lambda re-invoking either the add/delete buttons or the
 * image container; the constructor used fixes the variant.
 */
public final class PromotionButtonsOrImageLambda implements Function2 {

    public final int variant;
    public final Modifier modifier;
    /**
     * Holds a Function0 under variant 0 and a String under variant 1; the cast in invoke depends
     * on the constructor having set the matching variant.
     */
    public final Object label;
    public final boolean enabled;
    public final boolean visible;
    public final Function0 onClick;
    public final boolean selected;
    public final int changedA;
    public final int changedB;

    /**
     * Both constructors take the same eight values in different orders; which one is called fixes
     * the variant, so callers pick it by argument types alone.
     */
    public PromotionButtonsOrImageLambda(Modifier modifier, boolean enabled, boolean visible, boolean selected, Function0 onClick, Function0 label, int changedA, int changedB) {
        this.variant = 0;
        this.modifier = modifier;
        this.enabled = enabled;
        this.visible = visible;
        this.selected = selected;
        this.onClick = onClick;
        this.label = label;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public PromotionButtonsOrImageLambda(Modifier modifier, String label, boolean enabled, boolean visible, Function0 onClick, boolean selected, int changedA, int changedB) {
        this.variant = 1;
        this.modifier = modifier;
        this.label = label;
        this.enabled = enabled;
        this.visible = visible;
        this.onClick = onClick;
        this.selected = selected;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (variant) {
            // changedA | 1 sets the lowest bit of the first changed mask before updateChangedFlags
            // processes it, so 4 becomes 5 and 5 stays 5; changedB is passed through unchanged.
            case 0: PromotionDetailsAddOrDeleteButtonsKt.PromotionPacketAddOrDeleteButtons(modifier, enabled, visible, selected, onClick, (Function0)label, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
            default: ImageContainerKt.ImageContainer(modifier, (String)label, enabled, visible, onClick, selected, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
        }
    }
}
