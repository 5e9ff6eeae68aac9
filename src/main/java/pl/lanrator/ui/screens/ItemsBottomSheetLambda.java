package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;
import pl.lanrator.ui.screens.inbox.list.components.InboxSettingsBottomSheetKt;
import pl.lanrator.ui.screens.shoppingLists.components.ManageShoppingListBottomSheetKt;

/**
 * A Function2 used to call one of two bottom sheets again with the same captured sheet state, list
 * and int.
 */
public final class ItemsBottomSheetLambda implements Function2 {
    // Chooses which bottom sheet invoke() calls again.
    public final int selector;
    public final BottomSheetState sheetState;
    public final List items;
    public final int intArg;

    /**
     * Note the parameter order: intArg comes before the selector. Selector 0 means the
     * shopping-list sheet, and any other value means the inbox settings sheet.
     */
    public ItemsBottomSheetLambda(BottomSheetState sheetState, List items, int intArg, int selector) {
        this.selector = selector;
        this.sheetState = sheetState;
        this.items = items;
        this.intArg = intArg;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                ManageShoppingListBottomSheetKt.ManageShoppingListBottomSheet(this.sheetState, this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
            default:
                InboxSettingsBottomSheetKt.InboxSettingsBottomSheet(this.sheetState, this.items, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(this.intArg | 1));
                return Unit.INSTANCE;
        }
    }
}
