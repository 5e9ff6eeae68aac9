/*
 * Keeps no state; each call returns the result of AlertListScreen$Content$4.run().
 */
package pl.lanrator.ui.screens.alerts.list;

import kotlin.jvm.functions.Function0;

/** @noinspection unused*/
public final
class
AlertListFactorySupplier implements Function0<Object> {
    @Override
    public final Object invoke() {
        return AlertListScreen$Content$4.run();
    }
}
