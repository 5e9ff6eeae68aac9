package pl.lanrator.ui;
import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;

/**
 * One Function2 shared by three composables; six untyped slots hold different types per kind, so
 * each branch casts by the meaning its constructor gave them.
 */
public final class SlottedComposableDispatcher implements kotlin.jvm.functions.Function2 {
    // 0, 1 or 2 depending on the constructor; decides how the slots are read
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;
    /**
     * Means visible for kind 0, the enabled flag for kind 1, and clip for kind 2.
     */
    public final boolean enabled;
    public final int mask1;
    public final int mask2;
    public final Function callback;

    /**
     * Kind 1 search field: slots hold modifier, text value and callbacks, and callback holds the
     * netto change handler.
     */
    public SlottedComposableDispatcher(androidx.compose.ui.Modifier modifier, androidx.compose.ui.text.input.TextFieldValue value, kotlin.jvm.functions.Function1 valueChange, kotlin.jvm.functions.Function0 noOp1, kotlin.jvm.functions.Function1 noOp2, kotlin.jvm.functions.Function0 search, boolean enabled, kotlin.jvm.functions.Function1 nettoChange, int mask1, int mask2) {
        this.kind = 1;
        this.first = modifier;
        this.second = value;
        this.third = valueChange;
        this.fourth = noOp1;
        this.fifth = noOp2;
        this.sixth = search;
        this.enabled = enabled;
        this.callback = nettoChange;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    /**
     * Kind 2 text link: text goes in the second slot and the shape in the third, unlike the other
     * constructors.
     */
    public SlottedComposableDispatcher(androidx.compose.ui.Modifier modifier, androidx.compose.ui.graphics.Shape shape, boolean clip, kotlin.jvm.functions.Function2 enabledGetter, kotlin.jvm.functions.Function2 onClick, androidx.compose.foundation.layout.PaddingValues contentPadding, String text, kotlin.jvm.functions.Function0 content, int mask1, int mask2) {
        this.kind = 2;
        this.first = modifier;
        this.third = shape;
        this.enabled = clip;
        // The Function2 named enabledGetter is kept in callback, while onClick goes to the fourth
        // slot.
        this.callback = enabledGetter;
        this.fourth = onClick;
        this.fifth = contentPadding;
        this.second = text;
        this.sixth = content;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    /**
     * Kind 0 declaration sheet: nullable boxed values fill slots four to six, so they may arrive
     * null and are passed without unboxing.
     */
    public SlottedComposableDispatcher(java.util.List declarations, String deliveryDate, boolean visible, String hallKey, Double deliveryGlNet, Integer orderId, Boolean isError, kotlin.jvm.functions.Function2 onConfirm, int mask1, int mask2) {
        this.kind = 0;
        this.first = declarations;
        this.second = deliveryDate;
        this.enabled = visible;
        this.third = hallKey;
        this.fourth = deliveryGlNet;
        this.fifth = orderId;
        this.sixth = isError;
        this.callback = onConfirm;
        this.mask1 = mask1;
        this.mask2 = mask2;
    }

    @Override
    public final Object invoke(Object composer, Object mask) {
        // Every branch unboxes mask as an Integer and passes mask1 and mask2 ahead of the
        // composer.
        switch (kind) {
            case 0: {
                java.util.List decls = (java.util.List) first;
                String date = (String) second;
                boolean visible = enabled;
                String hall = (String) third;
                Double net = (Double) fourth;
                Integer orderId = (Integer) fifth;
                Boolean err = (Boolean) sixth;
                kotlin.jvm.functions.Function2 cb = (kotlin.jvm.functions.Function2) callback;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int m1 = mask1;
                int m2 = mask2;
                pl.lanrator.ui.screens.estimatorFresh.details.bottomsheet.EstimatorFreshBottomSheetDeclarationKt.EstimatorFreshBottomSheetDeclaration(decls, date, visible, hall, net, orderId, err, cb, c, RecomposeScopeImplKt.updateChangedFlags(m1 | 1), m2); return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) first;
                androidx.compose.ui.text.input.TextFieldValue tfv = (androidx.compose.ui.text.input.TextFieldValue) second;
                kotlin.jvm.functions.Function1 f1 = (kotlin.jvm.functions.Function1) third;
                kotlin.jvm.functions.Function0 f2 = (kotlin.jvm.functions.Function0) fourth;
                // Fifth slot is taken before sixth here, so the Function1 precedes the search
                // Function0 in the call.
                kotlin.jvm.functions.Function1 f4 = (kotlin.jvm.functions.Function1) fifth;
                kotlin.jvm.functions.Function0 f3 = (kotlin.jvm.functions.Function0) sixth;
                boolean visible = enabled;
                kotlin.jvm.functions.Function1 f5 = (kotlin.jvm.functions.Function1) callback;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int m1 = mask1;
                int m2 = mask2;
                pl.lanrator.ui.components.HurtSearchWithSwitchNettoBruttoKt.HurtSearchWithSwitchNettoBrutto(mod, tfv, f1, f2, f4, f3, visible, f5, c, RecomposeScopeImplKt.updateChangedFlags(m1 | 1), m2); return Unit.INSTANCE;
            }
            default: {
                androidx.compose.ui.Modifier mod = (androidx.compose.ui.Modifier) first;
                androidx.compose.ui.graphics.Shape sh = (androidx.compose.ui.graphics.Shape) third;
                boolean clip = enabled;
                kotlin.jvm.functions.Function2 enf = (kotlin.jvm.functions.Function2) callback;
                kotlin.jvm.functions.Function2 onClick = (kotlin.jvm.functions.Function2) fourth;
                androidx.compose.foundation.layout.PaddingValues pad = (androidx.compose.foundation.layout.PaddingValues) fifth;
                // Text is read from the second slot, matching where the kind 2 constructor stored
                // it.
                String text = (String) second;
                kotlin.jvm.functions.Function0 content = (kotlin.jvm.functions.Function0) sixth;
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int m = (Integer) mask;
                int m1 = mask1;
                int m2 = mask2;
                pl.lanrator.ui.components.design.HurtTextLinkKt.HurtTextLink(mod, sh, clip, enf, onClick, pad, text, content, c, RecomposeScopeImplKt.updateChangedFlags(m1 | 1), m2); return Unit.INSTANCE;
            }
        }
    }
}
