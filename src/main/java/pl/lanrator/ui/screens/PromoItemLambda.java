/*
 * Re-runs one of five composables (promotion detail item, coupon effective date, dashboard banner,
 * cutoff hour box, complaint pager) that share the shape modifier, two objects, an int, then the
 * changed and default masks. The three constructors store their parameters into the same fields,
 * and invoke casts them back per kind. Because kind 1 takes its arguments in a different order,
 * the same fields are passed in different positions on that branch.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.dashboard.BannerPlacement;
import pl.lanrator.ui.screens.complaints.box.components.ComplaintPagerKt;
import pl.lanrator.ui.screens.coupons.components.CouponEffectiveDateKt;
import pl.lanrator.ui.screens.coupons.components.CouponStatus;
import pl.lanrator.ui.screens.dashboard.banner.DashboardBannerBoxKt;
import pl.lanrator.ui.screens.dashboard.cutoffHour.CutoffHourBoxKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.details.PromotionDetailsItemKt;

public final class PromoItemLambda implements Function2 {
    // Selects which composable is recomposed
    public final int kind;
    /**
     * A String for kind 0, CouponStatus for 1, Integer for 2 and List for 3 and 4.
     */
    public final Object arg;
    /**
     * Int argument forwarded to the composable. For kind 1 it comes after the modifier, while
     * other kinds pass it after modifier or arg.
     */
    public final int content;
    /**
     * A String for kind 0, Long for 1, BannerPlacement for 2, Function0 for 3 and Function1 for 4.
     */
    public final Object extra;
    /**
     * Changed mask. Bit 0 is set before updateChangedFlags.
     */
    public final int flags;
    /**
     * Default-argument mask, forwarded unchanged.
     */
    public final int defaultFlags;
    public final Modifier modifier;

    /**
     * Fixes kind to 0, so both strings feed PromotionDetailsItem.
     */
    public PromoItemLambda(int content, int flags, int defaultFlags, Modifier modifier, String arg, String extra) {
        this.kind = 0;
        this.modifier = modifier;
        this.content = content;
        this.arg = arg;
        this.extra = extra;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes kind explicitly, so arg and extra must match the types the selected branch casts to.
     * For example, kind 3 needs a List and a Function0.
     */
    public PromoItemLambda(Modifier modifier, Object arg, int content, Object extra, int flags, int defaultFlags, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.arg = arg;
        this.content = content;
        this.extra = extra;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Fixes kind to 1. The status and date become arg and extra.
     */
    public PromoItemLambda(CouponStatus status, Long date, Modifier modifier, int content, int flags, int defaultFlags) {
        this.kind = 1;
        this.arg = status;
        this.extra = date;
        this.modifier = modifier;
        this.content = content;
        this.flags = flags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The second invoke argument is ignored on every branch. Only the Composer is
                // used.
                PromotionDetailsItemKt.PromotionDetailsItem(this.modifier, this.content, (String) this.arg, (String) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 1:
                CouponEffectiveDateKt.CouponEffectiveDate((CouponStatus) this.arg, (Long) this.extra, this.modifier, this.content, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 2:
                DashboardBannerBoxKt.DashboardBannerBox(this.modifier, (Integer) this.arg, this.content, (BannerPlacement) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            case 3:
                CutoffHourBoxKt.CutoffHourBox(this.modifier, (List) this.arg, this.content, (Function0) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
            // Kind 4 and any other value reach ComplaintPager, which casts arg to List and extra
            // to Function1.
            default:
                ComplaintPagerKt.ComplaintPager(this.modifier, (List) this.arg, this.content, (Function1) this.extra, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.defaultFlags);
                return Unit.INSTANCE;
        }
    }
}
