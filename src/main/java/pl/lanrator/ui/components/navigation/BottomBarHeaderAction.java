/*
 * A zero-argument callback holding two untyped values and a kind. It runs either a bottom bar item
 * click with a HurtNavigator or a header options click with a mutable state.
 */
package pl.lanrator.ui.components.navigation;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import pl.lanrator.data.navigation.BottomBarItem;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class BottomBarHeaderAction implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    public BottomBarHeaderAction(Object first, Object second, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // The casts happen only here, so a pair that does not match the kind surfaces as
        // ClassCastException on click.
        switch (this.kind) {
            case 0:
                return BottomBarKt$BottomBar$2$1.onItemClick(
                        (BottomBarItem) this.first, (HurtNavigator) this.second);
            default:
                return HeaderContentKt$HeaderContent$1$1$2$7.onOptionsClick(
                        (HeaderOptions) this.first, (MutableState) this.second);
        }
    }
}
