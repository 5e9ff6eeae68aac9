/*
 * Places one stored Placeable at offset 0,0 with z-index 0 inside the PlacementScope that invoke
 * receives, and returns Unit. Type 0 and type 1 behave the same.
 */
package app.callbacks4;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementAction implements Function1 {

    public final Placeable placeable;
    public final int type;

    public PlacementAction(Placeable placeable, int type) {
        this.type = type;
        this.placeable = placeable;
    }

    /**
     * The arg must be a Placeable.PlacementScope, or the cast throws ClassCastException.
     */
    @Override
    public Object invoke(Object arg) {
        // All types place the same stored placeable; types above 1 place it relative to the
        // layout direction (ContentPainterNode's path).
        switch(type) {
            case 0: {
                ((Placeable.PlacementScope) arg).place(placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }

            case 1: {
                ((Placeable.PlacementScope) arg).place(placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }

            default: {
                ((Placeable.PlacementScope) arg).placeRelative(placeable, 0, 0, 0f);
                return Unit.INSTANCE;
            }
        }
    }
}
