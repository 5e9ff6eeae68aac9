/*
 * Binds a list state, coroutine scope and navigator so that a LazyListScope builder callback can
 * pass them, along with the scope it receives, to a static news-list builder.
 */
package pl.lanrator.ui.screens.news.list;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.navigation.HurtNavigator;

public final class NewsListContentLambda implements Function1 {
    public final State listState;
    public final CoroutineScope scope;
    public final HurtNavigator navigator;
    public NewsListContentLambda(CoroutineScope scope, HurtNavigator navigator, State listState) {
        this.listState = listState;
        this.scope = scope;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object obj) {
        HurtNavigator navigator = this.navigator;
        // The argument must be a LazyListScope or the cast throws ClassCastException; the
        // builder's return value is passed back unchanged.
        return NewsListScreen$Content$4.buildNewsList(listState, scope, navigator, (LazyListScope) obj);
    }
}
