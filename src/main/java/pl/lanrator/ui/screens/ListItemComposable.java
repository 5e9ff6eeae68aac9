/*
 * Recomposes an empty-list message for either the downloads screen or the coupons screen inside a
 * lazy list item. The item scope and title are fixed at construction, and the Composer is supplied
 * by each call.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.coupons.CouponsListScreenKt;
import pl.lanrator.ui.screens.downloads.list.DownloadsListScreenKtKt;

public final class ListItemComposable implements Function2 {
    // Chooses which screen's lambda body this instance runs.
    public final int selector;
    public final LazyItemScope scope;
    public final String title;
    /**
     * Used only as the changed-flag word: invoke sets its lowest bit, turning 0 into 1 or 4 into
     * 5, before updateChangedFlags adjusts it.
     */
    public final int position;

    public ListItemComposable(LazyItemScope itemScope, String title, int position, int selector) {
        this.selector = selector;
        this.scope = itemScope;
        this.title = title;
        this.position = position;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                DownloadsListScreenKtKt.EmptyListReason(this.scope, this.title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
        return Unit.INSTANCE;
            default:
                CouponsListScreenKt.EmptyListReason(this.scope, this.title, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.position | 1));
                return Unit.INSTANCE;
        }
    }
}
