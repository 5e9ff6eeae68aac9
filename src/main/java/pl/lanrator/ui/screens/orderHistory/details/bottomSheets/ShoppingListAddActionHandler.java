package pl.lanrator.ui.screens.orderHistory.details.bottomSheets;

import kotlin.jvm.functions.Function1;

/**
 * Dispatches a shopping-list add action to one of eight fixed handlers chosen by $id.
 */
public final class ShoppingListAddActionHandler implements Function1 {
    public final int $id;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Ids 0 to 6 each have their own handler; every other id uses the last one.
        switch (this.$id) {
            case 0:
                // The argument must be an OnShoppingListAddAction or the cast throws
                // ClassCastException.
                return ComposableSingletons$AddToShoppingListBottomSheetKt$1.invoke$lambda$1((OnShoppingListAddAction) obj);
            case 1:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$2.invoke$lambda$0((OnShoppingListAddAction) obj);
            case 2:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$3.invoke$lambda$0((OnShoppingListAddAction) obj);
            case 3:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$4.invoke$lambda$0((OnShoppingListAddAction) obj);
            case 4:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$5.invoke$lambda$0((OnShoppingListAddAction) obj);
            case 5:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$6.invoke$lambda$0((OnShoppingListAddAction) obj);
            case 6:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$lambda$1831375067$1.invoke$lambda$0((OnShoppingListAddAction) obj);
            default:
                return ComposableSingletons$AddToShoppingListBottomSheetKt$lambda$2006773367$1.invoke$lambda$0((OnShoppingListAddAction) obj);
        }
    }

    public ShoppingListAddActionHandler(int i) {
        this.$id = i;
    }
}
