package pl.lanrator.ui.screens.coupons.components;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.coupon.MainProduct;
import pl.lanrator.ui.screens.coupons.components.CouponProductDetailsKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;

/**
 * Composable body for coupon product details; all arguments are captured so the content can be
 * re-invoked by Compose with a fresh Composer.
 */
public final class CouponProductContentFunction implements Function2 {
    public final Modifier modifier;
    public final MainProduct product;
    public final String text;
    public final int changedFlags;
    public final int changedFlags1;
    public final int defaultFlags;
    public final Integer optionalNumber;
    public final int number;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean firstFlag;
    public final Integer secondOptionalNumber;
    public final boolean secondFlag;
    public final CouponStatus status;

    /**
     * Constructor order differs from the call order in invoke: the text comes after the status,
     * and the three flag ints come last. Keep both in step when adding a parameter.
     */
    public CouponProductContentFunction(Modifier modifier, MainProduct mainProduct, Integer num, int i, Function0 function0, Function0 function02, boolean z, Integer num2, boolean z2, CouponStatus couponStatus, String str, int i2, int i3, int i4) {
        this.modifier = modifier;
        this.product = mainProduct;
        this.optionalNumber = num;
        this.number = i;
        this.firstAction = function0;
        this.secondAction = function02;
        this.firstFlag = z;
        this.secondOptionalNumber = num2;
        this.secondFlag = z2;
        this.status = couponStatus;
        this.text = str;
        this.changedFlags = i2;
        this.changedFlags1 = i3;
        this.defaultFlags = i4;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Compose supplies the Composer first and the changed-bits Integer second; a null second
        // argument throws on unboxing.
        Composer composer = (Composer) obj;
        int iIntValue = ((Integer) obj2).intValue();
        // The stored flags are passed ahead of the composer and the live changed bits, matching
        // the target's trailing parameter order.
        CouponProductDetailsKt.CouponProductDetails(this.modifier, this.product, this.optionalNumber, this.number, this.firstAction, this.secondAction, this.firstFlag, this.secondOptionalNumber, this.secondFlag, this.status, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
