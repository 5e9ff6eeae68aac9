/*
 * Adapts a set of unrelated no-argument calls to Kotlin's Function0, so that each can be passed
 * around as one object type. The integer given at construction picks the target once. Every later
 * invoke() runs the switch on it and returns whatever that static call returns, and nothing is
 * cached between calls.
 */
package pl.lanrator;

import com.fendedex.fenix.v2.Fenix;
import com.fendedex.fenix.v2.presentation.screen.password.change.components.CorrectPasswordChangeDialogKt;

import kotlin.jvm.functions.Function0;

import org.koin.compose.KoinApplicationKt;

import pl.lanrator.domain.filters.Filters;
import pl.lanrator.ui.components.app.BottomSheetPromotionLadderKt;
import pl.lanrator.ui.components.app.SyncErrorsDevDialogKt;
import pl.lanrator.ui.components.highlighting.engine.bottomSheet.HighlightorBottomSheetContentKt;
import pl.lanrator.ui.navigation.stack.HurtWatcherWrapper;
import pl.lanrator.ui.screens.dashboard.cutoffHour.CutoffHourBoxKt;
import pl.lanrator.ui.screens.favorite.bottomSheets.BottomPanelFavoriteEditKt;
import pl.lanrator.ui.screens.orderHistory.filters.OrderFilters;
import pl.lanrator.ui.screens.orderHistory.list.components.OrderKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActivatedSuccessfullyKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.hallModeSpecific.PromotionIsActiveCheckTheProductsKt;
import pl.lanrator.ui.screens.promotions.components.withBonus.list.dialogs.negative.ConditionsAreNotMatchedDialogKt;
import pl.lanrator.ui.screens.settings.components.SettingsAlertCounterKt;

// Shared lambda class: the id selects which no-argument function is invoked.
public final class NullaryDispatcher implements Function0 {
    /**
     * Fixed at construction, so an instance always calls the same target. Values 0 to 28 each have
     * their own case, and any other value, negative or larger, takes the default branch.
     */
    public final int id;

    public NullaryDispatcher(int id) {
        this.id = id;
    }

    /**
     * The result comes straight from the selected call. For example, id 9 returns Fenix.b() and id
     * 10 returns Fenix.a(), so the numbering does not follow the target names.
     */
    @Override
    public final Object invoke() {
        switch (this.id) {
            // Renumbering or inserting a case shifts which call a given id reaches, so every place
            // that builds a NullaryDispatcher with that number would change behaviour.
            case 0:
                return BottomPanelFavoriteEditKt.b();
            case 1:
                return OrderFilters.b();
            case 2:
                return PromotionIsActivatedSuccessfullyKt.c();
            case 3:
                return PromotionIsActivatedSuccessfullyKt.d();
            case 4:
                return PromotionIsActiveCheckTheProductsKt.d();
            case 5:
                return PromotionIsActiveCheckTheProductsKt.c();
            case 6:
                return SettingsAlertCounterKt.b();
            case 7:
                return KoinApplicationKt.b();
            case 8:
                return KoinApplicationKt.c();
            case 9:
                return Fenix.b();
            case 10:
                return Fenix.a();
            case 11:
                return BottomSheetPromotionLadderKt.b();
            case 12:
                return BottomSheetPromotionLadderKt.d();
            case 13:
                return BottomSheetPromotionLadderKt.f();
            case 14:
                return SyncErrorsDevDialogKt.a();
            case 15:
                return HurtWatcherWrapper.n();
            case 16:
                return HurtWatcherWrapper.a();
            case 17:
                return HurtWatcherWrapper.c();
            case 18:
                return HurtWatcherWrapper.f();
            case 19:
                return CorrectPasswordChangeDialogKt.b();
            case 20:
                return Filters.Companion.b();
            case 21:
                return Filters.Companion.a();
            case 22:
                return Filters.Companion.c();
            case 23:
                return HighlightorBottomSheetContentKt.b();
            case 24:
                return CutoffHourBoxKt.c();
            case 25:
                return OrderKt.b();
            case 26:
                return OrderKt.g();
            case 27:
                return OrderKt.d();
            case 28:
                return ConditionsAreNotMatchedDialogKt.a();
            // Catches every id outside 0 to 28, so ids of 29 and -1 both call
            // ConditionsAreNotMatchedDialogKt.c() instead of failing.
            default:
                return ConditionsAreNotMatchedDialogKt.c();
        }
    }
}
