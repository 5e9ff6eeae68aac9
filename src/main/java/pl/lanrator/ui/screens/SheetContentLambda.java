/*
 * Packages a composable call with one object argument and three ints so that Compose can run it
 * again with just a Composer. invoke ignores its second argument and calls one of three
 * composables chosen by kind. It returns Unit after each call.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.complaints.newComplaint.components.stepTwo.AddPhotoBottomSheetFieldKt;
import pl.lanrator.ui.screens.coupons.components.CouponLimitInfoKt;
import pl.lanrator.ui.screens.settings.components.SettingsBottomSheetKt;

public final class SheetContentLambda implements Function2 {

    public final int kind;
    public final Object content;
    public final int first;
    public final int second;
    public final int third;

    /**
     * This overload fixes kind 0 and stores originalIdx in third, the slot whose lowest bit is set
     * before the kind 0 call.
     */
    public SheetContentLambda(int hostIdx, int targetIdx, int originalIdx, Function0 onCameraClick) {
        this.kind = 0;
        this.first = hostIdx;
        this.second = targetIdx;
        this.content = onCameraClick;
        this.third = originalIdx;
    }

    public SheetContentLambda(Object content, int hostIdx, int targetIdx, int originalIdx, int kind) {
        this.kind = kind;
        this.content = content;
        this.first = hostIdx;
        this.second = targetIdx;
        this.third = originalIdx;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (kind) {
            case 0:
                // third is ORed with 1, which sets its lowest bit (for example 4 becomes 5),
                // before it passes through updateChangedFlags.
                AddPhotoBottomSheetFieldKt.AddPhotoBottomSheetField(this.first, this.second, (Function0) this.content, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
            case 1:
                // Kind 1 uses the slots differently: first is a plain argument, second is the
                // value ORed with 1, and third goes unchanged to the last parameter.
                CouponLimitInfoKt.CouponLimitInfo((Modifier) this.content, this.first, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.second | 1), this.third);
                return Unit.INSTANCE;
            default:
                // Any kind other than 0 or 1 lands here, so content must then hold a
                // BottomSheetState; first and second go through as plain ints.
                SettingsBottomSheetKt.SettingsBottomSheet((BottomSheetState) this.content, this.first, this.second, (Composer) arg1, RecomposeScopeImplKt.updateChangedFlags(this.third | 1));
                return Unit.INSTANCE;
        }
    }
}
