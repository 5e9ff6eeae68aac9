package app.callbacks4;

import androidx.compose.ui.layout.Placeable;

import coil.compose.ConstraintsSizeResolver;
import coil.compose.ContentPainterNode;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.components.dropdown.ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1;

public final class PlacementAction implements Function1 {

    public final Placeable placeable;
    public final int type;

    public PlacementAction(Placeable placeable, int type) {
        this.type = type;
        this.placeable = placeable;
    }

    @Override
    public Object invoke(Object arg) {
        // All types place the same stored placeable; types above 1 use the ContentPainterNode
        // path.
        switch(type) {
            case 0: {
                return ExposedDropdownMenuKt$ExposedDropdownMenuBox$scope$1$1.placeContent(placeable, ((Placeable.PlacementScope) arg));
            }

            case 1: {
                return ConstraintsSizeResolver.a(placeable, ((Placeable.PlacementScope) arg));
            }

            default: {
                return ContentPainterNode.a(placeable, ((Placeable.PlacementScope) arg));
            }
        }
    }
}
