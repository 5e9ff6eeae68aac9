package pl.lanrator.ui.screens;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.coupons.components.CouponSearchResultNothingFoundKt;
import pl.lanrator.ui.screens.downloads.components.DownloadsButtonKt;
import pl.lanrator.ui.screens.offer.components.search.SearchResultNothingFoundKt;

/**
 * Restart lambda for three composables with the same parameter shape, run by Compose with the
 * composer and an int.
 */
public final class NothingFoundComposable implements Function2 {
    public final String label;
    public final boolean enabled;
    public final Function0 onClick;
    public final int changedBits;
    public final int defaultBits;
    public final int flag;

    public NothingFoundComposable(int i, int i2, int i3, String str, Function0 function0, boolean z) {
        this.flag = i3;
        this.label = str;
        this.enabled = z;
        this.onClick = function0;
        this.changedBits = i;
        this.defaultBits = i2;
    }

    /**
     * This constructor always sets flag 0, which selects the downloads button.
     */
    public NothingFoundComposable(Function0 function0, int i, String str, boolean z, int i2) {
        this.flag = 0;
        this.onClick = function0;
        this.changedBits = i;
        this.label = str;
        this.enabled = z;
        this.defaultBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.flag;
        Composer composer = (Composer) obj;
        // The flag picks which composable is recomposed.
        switch (i) {
            case 0:
                // The second argument must be a boxed Integer; a null here throws a
                // NullPointerException on unboxing.
                int intValue = ((Integer) obj2).intValue();
                String str = this.label;
                boolean z = this.enabled;
                Function0 function0 = this.onClick;
                int i2 = this.changedBits;
                // For the downloads button changedBits holds the icon's resource id and defaultBits
                // the changed flags (the second constructor's order is DownloadsButton's).
                DownloadsButtonKt.DownloadsButton(function0, i2, str, z, composer, RecomposeScopeImplKt.updateChangedFlags(this.defaultBits | 1));
                return Unit.INSTANCE;
            case 1:
                int intValue2 = ((Integer) obj2).intValue();
                CouponSearchResultNothingFoundKt.CouponSearchResultNothingFound(this.label, this.enabled, this.onClick, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1), this.defaultBits);
                return Unit.INSTANCE;
            // Flag values other than 0 and 1 all recompose the offer search result.
            default:
                int intValue3 = ((Integer) obj2).intValue();
                String str2 = this.label;
                boolean z2 = this.enabled;
                Function0 function02 = this.onClick;
                int i3 = this.changedBits;
                SearchResultNothingFoundKt.SearchResultNothingFound(str2, z2, function02, composer, RecomposeScopeImplKt.updateChangedFlags(i3 | 1), this.defaultBits);
                return Unit.INSTANCE;
        }
    }
}
