/*
 * Routes a layout callback to one of five screen helpers, passing along the Density and
 * MutableState captured at construction. The helper's result is returned as is. Four branches
 * expect LayoutCoordinates, while kind 2 expects an IntSize.
 */
package pl.lanrator.ui.screens;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntSize;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.basket.components.header.BasketHeaderErrorCarouselKt;
import pl.lanrator.ui.screens.inbox.list.components.InboxItemKt;
import pl.lanrator.ui.screens.logisticMinimum.components.LogisticsMinimumBoxKt;
import pl.lanrator.ui.screens.mock.MockExposedMenuScreen;
import pl.lanrator.ui.screens.payments.list.PaymentsListContentKt;

public final class LayoutCoordinatesHandler implements Function1 {
    // Selects which screen's layout callback this instance invokes
    public final int kind;
    /**
     * Passed unchanged to whichever helper kind selects, so each helper does its own pixel-to-dp
     * conversion.
     */
    public final Density density;
    /**
     * Shared with the composable that created this handler, which lets the helper write a measured
     * value back into it.
     */
    public final MutableState state;

    public LayoutCoordinatesHandler(Density density, MutableState state, int kind) {
        this.kind = kind;
        this.density = density;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return LogisticsMinimumBoxKt.onBoxPositioned(this.density, this.state, (LayoutCoordinates) obj);
            case 1:
                return MockExposedMenuScreen.onMenuPositioned(this.density, this.state, (LayoutCoordinates) obj);
            case 2:
                // Only this branch casts its argument to IntSize, so it must be attached where
                // sizes rather than coordinates are delivered.
                return InboxItemKt.onItemSizeChanged(this.density, this.state, (IntSize) obj);
            case 3:
                return BasketHeaderErrorCarouselKt.onCarouselPositioned(this.density, this.state, (LayoutCoordinates) obj);
            default:
                // Kind 4 and any other value reach storeBottomBarWidth.
                return PaymentsListContentKt.storeBottomBarWidth(this.density, this.state, (LayoutCoordinates) obj);
        }
    }
}
