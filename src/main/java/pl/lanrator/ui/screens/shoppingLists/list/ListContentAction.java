/*
 * One no-argument action type that serves four create-list and shopping-list buttons. Each
 * constructor fixes kind and stores the coroutine scope, a list State and a dialog MutableState.
 * The three Object fields hold different types per kind, and invoke casts them back to those types
 * before calling a CreateListScreen$Content$6 or ShoppingListScreen$Content$9 handler. Kinds are
 * set only by the constructors, so each instance always matches the casts in its branch.
 */
package pl.lanrator.ui.screens.shoppingLists.list;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class ListContentAction implements Function0 {
    public final int kind;
    public final CoroutineScope scope;
    public final State listState;
    /**
     * The type depends on kind: HurtNavigator for 0 and 3, BottomSheetState for 1,
     * ShoppingListViewModel for 2.
     */
    public final Object owner;
    /**
     * State for kinds 0 and 1, BottomSheetState for kinds 2 and 3.
     */
    public final Object auxiliary;
    /**
     * CreateListViewModel for kinds 0 and 1, MutableState for kind 2, ShoppingListScreen for kind
     * 3.
     */
    public final Object primary;
    public final MutableState dialogState;

    /**
     * Builds the kind 0 action, which invoke sends to confirmChanges with the navigator, second
     * State and view model.
     */
    public ListContentAction(CoroutineScope scope, State listState, HurtNavigator owner, State auxiliary, CreateListViewModel primary, MutableState dialog) {
        kind = 0;
        this.scope = scope;
        this.listState = listState;
        this.owner = owner;
        this.auxiliary = auxiliary;
        this.primary = primary;
        dialogState = dialog;
    }

    /**
     * Builds the kind 3 action, which opens the add-products flow through onAddProductsLaunch with
     * the sheet, navigator and screen.
     */
    public ListContentAction(CoroutineScope scope, BottomSheetState auxiliary, HurtNavigator owner, ShoppingListScreen primary, State listState, MutableState dialog) {
        kind = 3;
        this.scope = scope;
        this.auxiliary = auxiliary;
        this.owner = owner;
        this.primary = primary;
        this.listState = listState;
        dialogState = dialog;
    }

    /**
     * Builds the kind 2 action, which runs onFilterLaunch with the sheet, the view model and an
     * extra MutableState.
     */
    public ListContentAction(CoroutineScope scope, BottomSheetState auxiliary, ShoppingListViewModel owner, State listState, MutableState dialog, MutableState primary) {
        kind = 2;
        this.scope = scope;
        this.auxiliary = auxiliary;
        this.owner = owner;
        this.listState = listState;
        dialogState = dialog;
        this.primary = primary;
    }

    /**
     * Builds the kind 1 action; here owner is the BottomSheetState, not a navigator, and invoke
     * passes it to saveChanges.
     */
    public ListContentAction(CoroutineScope scope, CreateListViewModel primary, BottomSheetState owner, State listState, State auxiliary, MutableState dialog) {
        kind = 1;
        this.scope = scope;
        this.primary = primary;
        this.owner = owner;
        this.listState = listState;
        this.auxiliary = auxiliary;
        dialogState = dialog;
    }

    @Override
    public final Object invoke() {
        // The casts mirror the constructors; for example, kind 1 reads primary as
        // CreateListViewModel and owner as BottomSheetState, matching the fourth constructor.
        switch (kind) {
            case 0:
                {
                    CreateListViewModel primary = (CreateListViewModel) this.primary;
                    MutableState dialogState = this.dialogState;
                    return CreateListScreen$Content$6.confirmChanges(scope, this.listState, (HurtNavigator) owner, (State) this.auxiliary, primary, dialogState);
                }
            case 1:
                {
                    State auxiliary = (State) this.auxiliary;
                    MutableState dialogState = this.dialogState;
                    return CreateListScreen$Content$6.saveChanges(scope, (CreateListViewModel) primary, (BottomSheetState) owner, this.listState, auxiliary, dialogState);
                }
            case 2:
                {
                    MutableState dialogState = this.dialogState;
                    MutableState primary = (MutableState) this.primary;
                    return ShoppingListScreen$Content$9.onFilterLaunch(scope, (BottomSheetState) this.auxiliary, (ShoppingListViewModel) owner, this.listState, dialogState, primary);
                }
            default:
                {
                    State listState = this.listState;
                    MutableState dialogState = this.dialogState;
                    return ShoppingListScreen$Content$9.onAddProductsLaunch(scope, (BottomSheetState) this.auxiliary, (HurtNavigator) owner, (ShoppingListScreen) this.primary, listState, dialogState);
                }
        }
    }
}
