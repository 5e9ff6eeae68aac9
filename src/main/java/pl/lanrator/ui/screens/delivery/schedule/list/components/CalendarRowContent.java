/*
 * Captures the data for one calendar row so it can be run later as a LazyListScope builder, which
 * hands that data and the scope to calendarRowItems.
 */
package pl.lanrator.ui.screens.delivery.schedule.list.components;

import androidx.compose.foundation.lazy.LazyListScope;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.delivery.schedule.list.components.CalendarRowKt;
import pl.lanrator.ui.screens.delivery.schedule.list.models.DeliveryDayData;

public final class CalendarRowContent implements Function1 {
    public final DeliveryDayData day;
    public final List items;
    public final float itemSpacing;
    public final float itemWidth;
    public final Function1 onItemClick;

    /**
     * Width comes before spacing here, which is the same order calendarRowItems takes them in.
     */
    public CalendarRowContent(List items, DeliveryDayData day, float itemWidth, float itemSpacing, Function1 onItemClick) {
        this.items = items;
        this.day = day;
        this.itemWidth = itemWidth;
        this.itemSpacing = itemSpacing;
        this.onItemClick = onItemClick;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The single argument must be a LazyListScope or the cast throws; the captured list, day,
        // width, spacing and click handler are forwarded, and the result of calendarRowItems is
        // returned as is.
        return CalendarRowKt.calendarRowItems(this.items, this.day, this.itemWidth, this.itemSpacing, this.onItemClick, (LazyListScope) obj);
    }
}
