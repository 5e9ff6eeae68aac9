/*
 * Recomposition callback for CouponProductDetails. It stores every argument of a single call, and
 * when Compose invokes it with a Composer it repeats that call with the same values and flag
 * masks. There is no variant, so each instance always renders the same product details.
 */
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

public final class CouponProductContentFunction implements Function2 {
    public final Modifier modifier;
    public final MainProduct product;
    public final String text;
    public final int changedFlags;
    /**
     * A second changed mask, passed as a separate argument after the first; unlike changedFlags it
     * gets no extra bit before updateChangedFlags.
     */
    public final int changedFlags1;
    public final int defaultFlags;
    /**
     * optionalNumber and secondOptionalNumber are nullable Integer objects that are passed on
     * without unboxing, so a null value reaches the composable as is.
     */
    public final Integer optionalNumber;
    public final int number;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final boolean firstFlag;
    public final Integer secondOptionalNumber;
    public final boolean secondFlag;
    public final CouponStatus status;

    /**
     * The parameters arrive in the composable's order, with text last among the values and the
     * three masks after it, so the call in invoke can forward them one for one.
     */
    public CouponProductContentFunction(Modifier modifier, MainProduct product, Integer optionalNumber, int number, Function0 firstAction, Function0 secondAction, boolean firstFlag, Integer secondOptionalNumber, boolean secondFlag, CouponStatus status, String text, int changedFlags, int changedFlags1, int defaultFlags) {
        this.modifier = modifier;
        this.product = product;
        this.optionalNumber = optionalNumber;
        this.number = number;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.firstFlag = firstFlag;
        this.secondOptionalNumber = secondOptionalNumber;
        this.secondFlag = secondFlag;
        this.status = status;
        this.text = text;
        this.changedFlags = changedFlags;
        this.changedFlags1 = changedFlags1;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The Integer that Compose passes is unboxed but never used; a null value here would throw
        // NullPointerException before the composable is called.
        int iIntValue = ((Integer) obj2).intValue();
        // Only the first mask has 1 OR-ed in, for example a stored 6 becomes 7; changedFlags1 goes
        // through updateChangedFlags untouched, and defaultFlags is passed exactly as stored.
        CouponProductDetailsKt.CouponProductDetails(this.modifier, this.product, this.optionalNumber, this.number, this.firstAction, this.secondAction, this.firstFlag, this.secondOptionalNumber, this.secondFlag, this.status, this.text, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), RecomposeScopeImplKt.updateChangedFlags(this.changedFlags1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
