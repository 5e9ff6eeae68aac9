/*
 * A no-argument callback for the bonus promotion list screen that holds two untyped captures and
 * casts them according to kind. Kind 0 passes a CoroutineScope and BottomSheetState to
 * PromotionWithBonusScreen$Content$4.Content$lambda$0. Kind 1 passes the view model and a State to
 * onStateRefresh. Any other kind passes a MutableState and the navigator to onNavigate.
 */
package pl.lanrator.ui.screens.promotions.withBonus.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class PromotionWithBonusListActionHandler implements Function0 {
    public final int kind;

    /**
     * The types of first and second must match kind; a mismatch throws ClassCastException only
     * when invoke runs.
     */
    public final Object first;

    public final Object second;

    public PromotionWithBonusListActionHandler(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return PromotionWithBonusScreen$Content$4.Content$lambda$0((CoroutineScope) this.first, (BottomSheetState) this.second);
            case 1:
                return PromotionWithBonusScreen$Content$5.onStateRefresh((PromotionWithBonusViewModel) this.first, (State) this.second);
            default:
                return PromotionWithBonusScreen$Content$5.onNavigate((MutableState) this.first, (HurtNavigator) this.second);
        }
    }
}
