/*
 * Calls one of three composables: a benefit header element, an assortment info row or a
 * data-verification save dialog. Each of the three constructors has its own argument order and
 * sets variant 0, 1 or 2. invoke casts payload and action back to that variant's types, passes the
 * values in the callee's order with the adjusted first mask, and returns Unit.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.dataCompletionForm.components.FenixDataVerivicationSaveDialogKt;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.summary.components.assortment.AssortmentInfoRowKt;
import pl.lanrator.ui.screens.promotions.components.details.PromotionDetailsBenefitHeaderElementsKt;

/**
 * Composer, Int -> result lambda; the constructor used fixes the variant and
 * the composable that is re-invoked with the captured values.
 */
public final class FormFieldLambda implements Function2 {

    public final int variant;
    /**
     * Holds a Modifier for variant 0, a String for variant 1 and a Function0 for variant 2; the
     * cast in invoke must match the variant set by the constructor.
     */
    public final Object payload;
    public final int index;
    public final String text;
    public final boolean flag;
    /**
     * Holds a Function2 under variant 0 and a Function0 under variants 1 and 2.
     */
    public final Function action;
    public final int changedA;
    public final int changedB;

    public FormFieldLambda(Modifier payload, int index, String text, boolean flag, Function2 action, int changedA, int changedB) {
        this.variant = 0;
        this.payload = payload;
        this.index = index;
        this.text = text;
        this.flag = flag;
        this.action = action;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    public FormFieldLambda(int index, boolean flag, String text, String payload, Function0 action, int changedA, int changedB) {
        this.variant = 1;
        this.index = index;
        this.flag = flag;
        this.text = text;
        this.payload = payload;
        this.action = action;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    /**
     * Under variant 2, payload and action are both Function0 and reach the dialog in that order,
     * right after the flag.
     */
    public FormFieldLambda(boolean flag, Function0 payload, Function0 action, String text, int index, int changedA, int changedB) {
        this.variant = 2;
        this.flag = flag;
        this.payload = payload;
        this.action = action;
        this.text = text;
        this.index = index;
        this.changedA = changedA;
        this.changedB = changedB;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer)arg0;
        int force = ((Integer)arg1).intValue();
        switch (this.variant) {
            case 0: PromotionDetailsBenefitHeaderElementsKt.PromotionDetailsBenefitHeaderElement((Modifier)payload, index, text, flag, (Function2)action, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
            case 1: AssortmentInfoRowKt.AssortmentInfoRow(index, flag, text, (String)payload, (Function0)action, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
            // Because the fields are final and only these constructors set variant, only a
            // variant-2 object reaches this branch.
            default: FenixDataVerivicationSaveDialogKt.FenixDataVerificationSaveDialog(flag, (Function0)payload, (Function0)action, text, index, composer, RecomposeScopeImplKt.updateChangedFlags(changedA | 1), changedB);
            return Unit.INSTANCE;
        }
    }
}
