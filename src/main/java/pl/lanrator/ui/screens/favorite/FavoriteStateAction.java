/*
 * Zero-argument action that applies one favorites-screen operation, chosen by kind, to a single
 * captured target. Kinds 0 to 4 treat target as a MutableState and call enable, disable, toggle,
 * reset or clear on it. Any other kind treats target as the navigator and navigates back.
 */
package pl.lanrator.ui.screens.favorite;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class FavoriteStateAction implements Function0 {
    public final Object target;
    public final int kind;

    public FavoriteStateAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return FavoriteScreen$Content$6.enableState((MutableState) this.target);
            case 1:
                return FavoriteScreen$Content$6.disableState((MutableState) this.target);
            case 2:
                return FavoriteScreen$Content$6.toggleState((MutableState) this.target);
            case 3:
                return FavoriteScreen$Content$6.resetState((MutableState) this.target);
            case 4:
                return FavoriteScreen$Content$6.clearState((MutableState) this.target);
            default:
                // Every kind outside 0 to 4, negative values included, ends up here, so target
                // must then be a HurtNavigator or the cast throws.
                return FavoriteScreen$Content$6$1$1$1$2.navigateBack((HurtNavigator) this.target);
        }
    }
}
