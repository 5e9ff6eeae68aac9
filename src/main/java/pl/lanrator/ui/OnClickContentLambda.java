package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.flow.StateFlow;

import pl.lanrator.data.tradingActions.JoinActionType;
import pl.lanrator.ui.components.genericDetails.HurtDetailsRowOptions;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsExpandedState;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsKtKt;
import pl.lanrator.ui.components.genericDetails.HurtGenericDetailsOptions;
import pl.lanrator.ui.components.shoppingMode.ShoppingMode;
import pl.lanrator.ui.components.shoppingMode.ShoppingModeKt;
import pl.lanrator.ui.screens.promotions.components.list.SearchHeaderKt;
import pl.lanrator.ui.screens.tradingActions.list.ActionTermAndRodoBottomSheetKt;

/**
 * Function2 holding five untyped arguments whose real types depend on kind; each case casts them
 * for its own composable.
 */
public final class OnClickContentLambda implements Function2 {
    // Selects which composable the invocation is dispatched to
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final Object fifthArg;
    public final int changed;
    public final int defaults;
    public final Modifier modifier;
    public final Function0 onClick;

    /**
     * Here the second Function0 lands in fifthArg and onClick comes before it, matching cases 0
     * and 1 where onClick precedes the extra Function0.
     */
    public OnClickContentLambda(Modifier modifier, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Function0 onClick, Function0 fifthArg, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.onClick = onClick;
        this.fifthArg = fifthArg;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // Constructor and kind must agree: the casts assume the exact types each case needs,
        // otherwise invocation throws ClassCastException.
        switch (this.kind) {
            case 0:
                SearchHeaderKt.SearchHeader(this.modifier, (TextFieldValue) this.firstArg, (Function1) this.secondArg, (Function1) this.thirdArg, (Function1) this.fourthArg, this.onClick, (Function0) this.fifthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 1:
                ShoppingModeKt.ShoppingModeAlert(this.modifier, (ShoppingMode) this.firstArg, (TextStyle) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, this.onClick, (Function0) this.fifthArg, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            case 2:
                // Unlike cases 0 and 1, fifthArg is a StateFlow and onClick comes last, so this
                // kind needs the other constructor.
                ActionTermAndRodoBottomSheetKt.ActionClosureBottomSheetContent(this.modifier, (JoinActionType) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (StateFlow) this.fifthArg, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            // Every kind other than 0, 1 or 2 lands here and expects a String, List, two option
            // objects and an expanded state.
            default:
                HurtGenericDetailsKtKt.HurtGenericDetails(this.modifier, (String) this.firstArg, (List) this.secondArg, (HurtGenericDetailsOptions) this.thirdArg, (HurtDetailsRowOptions) this.fourthArg, (HurtGenericDetailsExpandedState) this.fifthArg, this.onClick, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
        }
    }

    /**
     * Variant where fifthArg is any object and onClick is the final function, used by kinds 2 and
     * the default.
     */
    public OnClickContentLambda(Modifier modifier, Object firstArg, Object secondArg, Object thirdArg, Object fourthArg, Object fifthArg, Function0 onClick, int changed, int defaults, int kind) {
        this.kind = kind;
        this.modifier = modifier;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthArg = fifthArg;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }
}
