/*
 * Forwards a one-argument Kotlin function call to a static NewsDetailsScreen helper, casting the
 * argument to Integer.
 */
package pl.lanrator.ui.screens.news.details;

import kotlin.jvm.functions.Function1;

public final class NewsDetailsIntegerInvoker implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return NewsDetailsScreen$Content$3$1$2$1$1.ContentInternal$lambda$3$lambda$2$lambda$1$lambda$0((Integer) obj);
    }
}
