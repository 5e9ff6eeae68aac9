/*
 * Back or reset action for the create-list flow. Kinds 0 and 1 pop the HurtNavigator held in
 * target, and every other kind sets the loading flag on a CreateListViewModel to false. Each path
 * returns Unit.INSTANCE.
 */
package pl.lanrator.ui.screens.shoppingLists.list;
import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class CreateListActionHandler implements Function0 {
    public final int kind;
    /**
     * Must be a HurtNavigator for kinds 0 and 1 and a CreateListViewModel otherwise, or the cast
     * in invoke fails.
     */
    public final Object target;

    public CreateListActionHandler(Object o, int i) {
        kind = i;
        target = o;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ((HurtNavigator) target).pop();
                return Unit.INSTANCE;
            case 1:
                ((HurtNavigator) target).pop();
                return Unit.INSTANCE;
            default:
                ((CreateListViewModel) target).updateIsLoading(false);
                return Unit.INSTANCE;
        }
    }
}
