/*
 * Wraps a call to renderLeafletPagerItem as a Function2 of a Composer and an Integer. Fourteen
 * values captured at construction are passed through in the constructor's parameter order,
 * followed by the composer and the unboxed integer from the invocation. The class holds no logic
 * of its own; its result is whatever renderLeafletPagerItem returns.
 */
package pl.lanrator.ui.screens.tallerio.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.tallerio.LeafletBadge;
import pl.lanrator.ui.screens.tallerio.components.LeafletPagerItemKt;

public final class LeafletBadgeComposable implements Function2 {
    /**
     * Declared first but passed eleventh; field order does not matter, only the constructor and
     * call order do.
     */
    public final Function0 secondAction;
    /**
     * changed, changedHigh and defaults are stored once and passed unchanged on every call,
     * separate from the integer supplied to invoke.
     */
    public final int changed;
    public final int changedHigh;
    public final int defaults;
    public final Modifier modifier;
    public final float firstSize;
    public final float secondSize;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;
    public final LeafletBadge badge;
    public final Function0 firstAction;
    public final boolean active;

    public LeafletBadgeComposable(Modifier modifier, float firstSize, float secondSize, String firstText, String secondText, String thirdText, String fourthText, LeafletBadge badge, Function0 firstAction, boolean active, Function0 secondAction, int changed, int changedHigh, int defaults) {
        this.modifier = modifier;
        this.firstSize = firstSize;
        this.secondSize = secondSize;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.badge = badge;
        this.firstAction = firstAction;
        this.active = active;
        this.secondAction = secondAction;
        this.changed = changed;
        this.changedHigh = changedHigh;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {

        Composer composer = (Composer) composerObject;
        // A null second argument throws NullPointerException here, before rendering starts.
        int intValue = ((Integer) changedObject).intValue();

        return LeafletPagerItemKt.renderLeafletPagerItem(this.modifier, this.firstSize, this.secondSize, this.firstText, this.secondText, this.thirdText, this.fourthText, this.badge, this.firstAction, this.active, this.secondAction, this.changed, this.changedHigh, this.defaults, composer, intValue);
    }
}
