/*
 * Bundles three one-argument handlers of the promotions list into one Function1, and each
 * constructor fixes the variant that invoke switches on. Variant 0 forwards a TextFieldValue with
 * the view model, navigator, query and expanded state. Variant 1 forwards a Boolean with the view
 * model and three states. Variant 2 forwards a Throwable with a coroutine scope, navigator and two
 * states. The overloads differ by parameter types, so the static argument types choose the
 * constructor and therefore the variant.
 */
package pl.lanrator.ui.screens.promotions.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.ui.text.input.TextFieldValue;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.promotions.allPromotions.AllPromotionsViewModel;

public final class PromotionsListInputHandler implements Function1 {
    /**
     * This field holds a HurtNavigator for variants 0 and 2 but a MutableState for variant 1, and
     * invoke casts it according to the variant.
     */
    public final Object holder;
    /**
     * It is declared as State because the variant 2 constructor takes a read-only State. Variants
     * 0 and 1 store a MutableState here, and invoke casts it back.
     */
    public final State expanded;
    public final Object owner;
    public final MutableState query;
    public final int variant;

    public PromotionsListInputHandler(CoroutineScope coroutineScope, HurtNavigator hurtNavigator, State state, MutableState mutableState) {
        this.variant = 2;
        this.owner = coroutineScope;
        this.holder = hurtNavigator;
        this.expanded = state;
        this.query = mutableState;
    }

    public PromotionsListInputHandler(AllPromotionsViewModel allPromotionsViewModel, MutableState mutableState, MutableState mutableState2, MutableState mutableState3) {
        this.variant = 1;
        this.owner = allPromotionsViewModel;
        this.query = mutableState;
        // In this overload the second and third MutableState parameters go to expanded and holder,
        // so argument order at the call site decides which state each lambda receives.
        this.expanded = mutableState2;
        this.holder = mutableState3;
    }

    public PromotionsListInputHandler(AllPromotionsViewModel viewModel, HurtNavigator navigator, MutableState query, MutableState expanded) {
        this.variant = 0;
        this.owner = viewModel;
        this.holder = navigator;
        this.query = query;
        this.expanded = expanded;
    }

    @Override 
    public final Object invoke(Object obj) {
        switch (variant) {
            case 0:
                return PromotionsListScreen$Content$6$1.invoke$lambda$4((AllPromotionsViewModel) this.owner, 
                        (HurtNavigator) this.holder, this.query, (MutableState) this.expanded, (TextFieldValue) obj);
            case 1:
                return PromotionsListScreen$Content$6$1.invoke$lambda$10$lambda$9(
                        (AllPromotionsViewModel) this.owner, this.query, (MutableState) this.expanded, (MutableState) this.holder, ((Boolean) obj).booleanValue());
            default:
                return PromotionsListScreen$Content$8$1$4$1.invoke$lambda$7$lambda$6((CoroutineScope) this.owner, 
                        (HurtNavigator) this.holder, this.expanded, this.query, (Throwable) obj);
        }
    }
}
