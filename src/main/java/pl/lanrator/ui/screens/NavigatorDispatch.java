package pl.lanrator.ui.screens;

import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;

import pl.lanrator.annotations.DeepLinkingDefinition;
import pl.lanrator.ui.navigation.HurtNavigator;
import pl.lanrator.ui.screens.debug.PageStoreDeeplink;
import pl.lanrator.ui.screens.mock.MockScreen;

/**
 * One-argument lambda bodies that capture a navigator, selected by index.
 */
public final class NavigatorDispatch implements Function1 {

    public final int index;
    public final HurtNavigator navigator;

    /**
     * The navigator is stored as given, and both cases pass it ahead of the argument.
     */
    public NavigatorDispatch(HurtNavigator navigator, int i) {
        this.index = i;
        this.navigator = navigator;
    }

    /**
     * The index decides which cast p1 must survive: case 0 needs a NavigateScope, and every other
     * index needs a LazyListScope.
     */
    @Override
    public final Object invoke(Object p1) {
        switch (this.index) {
            case 0:
                return PageStoreDeeplink.navigate(this.navigator, (DeepLinkingDefinition.NavigateScope) p1);
            default:
                return MockScreen.mockContent(this.navigator, (LazyListScope) p1);
        }
    }
}
