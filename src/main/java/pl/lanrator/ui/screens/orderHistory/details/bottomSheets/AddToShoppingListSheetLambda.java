/*
 * Captures every argument of one of two shopping-list bottom-sheet composables, so Compose can
 * call it again later as a Function2 of Composer and an int. The constructor used sets kind. The
 * one taking the sheet state first gives kind 0 and reruns AddToShoppingListBottomSheet. The one
 * taking the lists first gives kind 1 and reruns ShoppingListBottomSheetContent.
 */
package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.AddToShoppingListBottomSheetKt;
import pl.lanrator.ui.screens.orderHistory.details.bottomSheets.OnShoppingListAddAction;

public final class AddToShoppingListSheetLambda implements Function2 {
    // Selects which composable the invocation is dispatched to
    public final int kind;
    public final OnShoppingListAddAction addAction;
    public final Function1 onChange;
    public final BottomSheetState sheetState;
    public final boolean enabled;
    public final Function0 onAction;
    /**
     * The changed bit mask captured from the original call. invoke sets its lowest bit before
     * handing it to updateChangedFlags, so a captured 0b1000 is passed as 0b1001.
     */
    public final int changed;
    /**
     * Passed through untouched as the defaults mask in both branches.
     */
    public final int defaults;
    public final List items;
    public final List quantities;

    public AddToShoppingListSheetLambda(List items, List quantities, OnShoppingListAddAction addAction, Function1 onChange, BottomSheetState sheetState, boolean enabled, Function0 onAction, int changed, int defaults) {
        this.kind = 1;
        this.items = items;
        this.quantities = quantities;
        this.addAction = addAction;
        this.onChange = onChange;
        this.sheetState = sheetState;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // Arguments are reordered to match each callee: sheet state comes first here and
                // after the callback pair in the content branch. items and quantities share the
                // List type, so swapping them would still compile but pass the wrong data.
                AddToShoppingListBottomSheetKt.AddToShoppingListBottomSheet(this.sheetState, this.items, this.quantities, this.addAction, this.onChange, this.enabled, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
            default:
                AddToShoppingListBottomSheetKt.ShoppingListBottomSheetContent(this.items, this.quantities, this.addAction, this.onChange, this.sheetState, this.enabled, this.onAction, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
                return Unit.INSTANCE;
        }
    }

    /**
     * Kind-0 constructor. Its parameter order mirrors AddToShoppingListBottomSheet, so each
     * captured value lines up by position.
     */
    public AddToShoppingListSheetLambda(BottomSheetState sheetState, List items, List quantities, OnShoppingListAddAction addAction, Function1 onChange, boolean enabled, Function0 onAction, int changed, int defaults) {
        this.kind = 0;
        this.sheetState = sheetState;
        this.items = items;
        this.quantities = quantities;
        this.addAction = addAction;
        this.onChange = onChange;
        this.enabled = enabled;
        this.onAction = onAction;
        this.changed = changed;
        this.defaults = defaults;
    }
}
