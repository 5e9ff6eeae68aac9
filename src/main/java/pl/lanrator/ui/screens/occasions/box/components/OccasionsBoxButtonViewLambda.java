/*
 * A no-argument Kotlin function that delegates to a static unitAction helper and returns whatever
 * that helper produces.
 */
package pl.lanrator.ui.screens.occasions.box.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OccasionsBoxButtonViewLambda implements Function0 {
    @Override
    public final Object invoke() {
        return ComposableSingletons$OccasionsBoxButtonViewCommuniquesKt$lambda$325104644$1.unitAction();
    }
}
