/*
 * Builds the favorites lazy list. When invoked with a LazyListScope, it passes that scope to
 * buildFavoriteList along with the three captured states, padding, list state, baskets, view
 * model, column scope and navigator, and returns the result. Every captured reference is final and
 * set once in the constructor.
 */
package pl.lanrator.ui.screens.favorite;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import pl.lanrator.domain.basket.Baskets;
import pl.lanrator.ui.navigation.HurtNavigator;

public final class FavoriteListContentBuilder implements Function1 {
    public final PaddingValues padding;
    public final State firstState;
    public final FavoriteViewModel viewModel;
    public final State secondState;
    public final HurtNavigator navigator;
    public final State thirdState;
    public final Baskets baskets;
    public final ColumnScopeInstance columnScope;
    public final LazyListState lazyListState;

    /**
     * Three of the parameters share the State type, so passing them in the wrong order still
     * compiles but feeds buildFavoriteList the wrong state. firstState, secondState and thirdState
     * go to its first, third and sixth arguments.
     */
    public FavoriteListContentBuilder(State state, PaddingValues paddingValues, State state2, LazyListState lazyListState2, Baskets baskets2, State state3, FavoriteViewModel favoriteViewModel, ColumnScopeInstance columnScopeInstance, HurtNavigator hurtNavigator) {
        this.firstState = state;
        this.padding = paddingValues;
        this.secondState = state2;
        this.lazyListState = lazyListState2;
        this.baskets = baskets2;
        this.thirdState = state3;
        this.viewModel = favoriteViewModel;
        this.columnScope = columnScopeInstance;
        this.navigator = hurtNavigator;
    }

    @Override
    public final Object invoke(Object lazyListScope) {
        State state = firstState;
        // The argument must be a LazyListScope; any other type fails the cast.
        return FavoriteScreen$Content$6.buildFavoriteList(state, padding, secondState, lazyListState, this.baskets, this.thirdState, this.viewModel, this.columnScope, this.navigator, (LazyListScope) lazyListScope);
    }
}
