/*
 * Replays one of three composable calls from the fields captured at construction. The flag picks
 * the call: DownloadsButton for 0, CouponSearchResultNothingFound for 1, and
 * SearchResultNothingFound for any other value. The fields are shared by all variants. changedBits
 * and defaultBits swap roles in the downloads button branch.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.coupons.components.CouponSearchResultNothingFoundKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsButtonKt;
import pl.lanrator.ui.screens.offer.components.search.SearchResultNothingFoundKt;

public final class NothingFoundComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;
    public final int flag;

    /**
     * General constructor, in which the caller supplies the flag. Its argument order differs from
     * the second constructor's, so changedBits and defaultBits must be given in the roles that the
     * chosen branch reads them.
     */
    public NothingFoundComposable(int changedBits, int defaultBits, int flag, String label, Function0 onClick, boolean enabled) {
        this.flag = flag;
        this.label = label;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    /**
     * Downloads-button constructor, which always sets flag 0.
     */
    public NothingFoundComposable(Function0 onClick, int changedBits, String label, boolean enabled, int defaultBits) {
        this.flag = 0;
        this.onClick = onClick;
        this.changedBits = changedBits;
        this.label = label;
        this.enabled = enabled;
        this.defaultBits = defaultBits;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // The flag picks which composable is recomposed.
        switch (this.flag) {
            case 0:
                int intValue = ((Integer) obj2).intValue();
                // For the downloads button changedBits holds the icon's resource id and defaultBits
                // the changed flags (the second constructor's order is DownloadsButton's).
                DownloadsButtonKt.DownloadsButton(this.onClick, this.changedBits, this.label, this.enabled, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                // Both nothing-found branches read the fields in the same way. changedBits, with
                // its lowest bit set, goes through updateChangedFlags; for example, 4 becomes 5.
                // defaultBits passes through unchanged.
                CouponSearchResultNothingFoundKt.CouponSearchResultNothingFound(this.label, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            default:
                int intValue3 = ((Integer) obj2).intValue();
                // Any flag other than 0 and 1, including negatives, ends up here.
                SearchResultNothingFoundKt.SearchResultNothingFound(this.label, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
