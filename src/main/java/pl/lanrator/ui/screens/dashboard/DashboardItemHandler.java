/*
 * Adapts a static DashboardScreen$Content$4 method to Function1, casting its argument to
 * DashboardItem and returning that method's result.
 */
package pl.lanrator.ui.screens.dashboard;

import kotlin.jvm.functions.Function1;

public final class DashboardItemHandler implements Function1 {
    @Override
    public final Object invoke(Object argument) {
        return DashboardScreen$Content$4.invoke$lambda$9$lambda$6((DashboardItem) argument);
    }
}
