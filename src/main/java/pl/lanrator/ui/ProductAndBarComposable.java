/*
 * Replays one of two composables as a Function2 invoked with a Composer and an Integer, and
 * returns Unit. Kind 0 comes from the constructor taking a measure-unit string and calls
 * MeasureUnitPossibilityOfChangeRows. Kind 1 comes from the constructor taking a Function0 and
 * calls SimpleButtonBottomBar. labelOrAction holds the string or the click action and is cast back
 * per kind. In both branches secondaryValue becomes the flags argument, and changedBits is
 * forwarded as the last argument.
 */
package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.navigation.SimpleButtonBottomBarKt;
import pl.lanrator.ui.screens.estimatorFresh.details.components.EstimatorFreshProductKt;

public final class ProductAndBarComposable implements Function2 {
    public final int kind;
    public final Modifier modifier;
    public final int primaryValue;
    public final Object labelOrAction;
    public final int secondaryValue;
    public final int changedBits;

    /**
     * The parameter order differs from the other constructor: the three ints come first and the
     * Modifier fourth, so callers must not swap them.
     */
    public ProductAndBarComposable(int primaryValue, int secondaryValue, int changedBits, Modifier modifier, Function0 onClick) {
        this.kind = 1;
        this.modifier = modifier;
        this.primaryValue = primaryValue;
        this.labelOrAction = onClick;
        this.secondaryValue = secondaryValue;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                intValue = (Integer) obj2;
                // Bit 0 of secondaryValue is set before updateChangedFlags. For secondaryValue 6
                // the call receives 7, while 7 stays 7 because its bit 0 is already set.
                EstimatorFreshProductKt.MeasureUnitPossibilityOfChangeRows(this.modifier, (String) this.labelOrAction, this.primaryValue, composer, RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                intValue = (Integer) obj2;
                SimpleButtonBottomBarKt.SimpleButtonBottomBar(this.modifier, this.primaryValue, (Function0) this.labelOrAction, composer2, RecomposeScopeImplKt.updateChangedFlags(this.secondaryValue | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }

    public ProductAndBarComposable(Modifier modifier, String measureUnit, int primaryValue, int secondaryValue, int changedBits) {
        this.kind = 0;
        this.modifier = modifier;
        this.labelOrAction = measureUnit;
        this.primaryValue = primaryValue;
        this.secondaryValue = secondaryValue;
        this.changedBits = changedBits;
    }
}
