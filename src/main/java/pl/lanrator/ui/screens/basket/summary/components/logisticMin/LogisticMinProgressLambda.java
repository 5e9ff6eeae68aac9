/*
 * Stores every argument of one LogisticMinProgressKt.redrawLogisticMinProgress call, so that the
 * call can be repeated through a Function2 that supplies only a Composer and an Integer. There is
 * no kind switch: each invoke makes the same call with the same captured values, and only the
 * composer and Integer differ between calls.
 */
package pl.lanrator.ui.screens.basket.summary.components.logisticMin;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

import kotlin.jvm.functions.Function2;

public final class LogisticMinProgressLambda implements Function2 {
    public final Modifier modifier;
    public final float progress;
    /**
     * Declared third among the fields, but passed last before the composer, both in the
     * constructor and in the call.
     */
    public final int defaults;
    public final long progressColor;
    public final float strokeWidth;
    public final long trackColor;
    public final float cornerRadius;
    public final Shape shape;
    public final long backgroundColor;
    public final int count;
    public final int changed;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object forceArg) {
        Modifier modifier = this.modifier;
        float progress = this.progress;
        long progressColor = this.progressColor;
        float strokeWidth = this.strokeWidth;
        long trackColor = this.trackColor;
        float cornerRadius = this.cornerRadius;
        Shape shape = this.shape;
        long backgroundColor = this.backgroundColor;
        int count = this.count;
        int changed = this.changed;
        int defaults = this.defaults;
        // Order must match the target exactly. progress, strokeWidth and cornerRadius are all
        // float, and progressColor, trackColor and backgroundColor are all long, so swapping two
        // of the same type still compiles but draws with the wrong values.
        return LogisticMinProgressKt.redrawLogisticMinProgress(modifier, progress, progressColor, strokeWidth, trackColor, cornerRadius, shape, backgroundColor, count, changed, defaults, (Composer) composerArg, (Integer) forceArg);
    }

    /**
     * Parameters follow call order, not field order, so callers put changed and then defaults
     * last.
     */
    public LogisticMinProgressLambda(Modifier modifier, float progress, long progressColor, float strokeWidth, long trackColor, float cornerRadius, Shape shape, long backgroundColor, int count, int changed, int defaults) {
        this.modifier = modifier;
        this.progress = progress;
        this.progressColor = progressColor;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.cornerRadius = cornerRadius;
        this.shape = shape;
        this.backgroundColor = backgroundColor;
        this.count = count;
        this.changed = changed;
        this.defaults = defaults;
    }
}
