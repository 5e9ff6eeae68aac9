package pl.lanrator.ui.screens.shoppingLists.list;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

/**
 * Kinds 0 and 1 need a HurtNavigator; any other kind needs a CreateListViewModel.
 */
public final class CreateListActionHandler implements Function0 {
    public final int kind;
    public final Object target;

    public CreateListActionHandler(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return CreateListScreen$Content$4.popNavigator((HurtNavigator) target);
            case 1:
                return CreateListScreen$Content$6.navigateBack((HurtNavigator) target);
            default:
                return CreateListScreen$Content$6.stopLoading((CreateListViewModel) target);
        }
    }
}
