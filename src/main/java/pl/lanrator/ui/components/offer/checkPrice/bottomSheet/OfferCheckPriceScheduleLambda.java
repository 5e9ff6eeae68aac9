/*
 * Re-invokes OfferCheckPriceSchedule with the values captured at construction, taking the Composer
 * from the first invoke argument.
 */
package pl.lanrator.ui.components.offer.checkPrice.bottomSheet;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import pl.lanrator.data.hallSelector.Hall;
import pl.lanrator.ui.components.offer.checkPrice.ScheduleSectionState;
import pl.lanrator.ui.components.offer.checkPrice.bottomSheet.OfferCheckPriceScheduleKt;

public final class OfferCheckPriceScheduleLambda implements Function2 {

    public final int kind;
    public final Hall hall;
    public final ScheduleSectionState scheduleState;
    public final Function1 onChange;
    public final int index;
    public final int secondaryIndex;


    public OfferCheckPriceScheduleLambda(Hall hall, ScheduleSectionState scheduleState, Function1 onChange, int index, int secondaryIndex, int kind) {
        this.kind = kind;
        this.hall = hall;
        this.scheduleState = scheduleState;
        this.onChange = onChange;
        this.index = index;
        this.secondaryIndex = secondaryIndex;
    }


    @Override
    public final Object invoke(Object m, Object f) {
        // Both branches run the same call, so kind has no effect on behaviour, and the second
        // argument f is never read.
        switch (this.kind) {
            case 0: {
                // index is OR-ed with 1 before updateChangedFlags, so its low bit is always set: 6
                // becomes 7, while 7 stays 7. secondaryIndex goes through unchanged. A first
                // argument that is not a Composer throws ClassCastException.
                OfferCheckPriceScheduleKt.OfferCheckPriceSchedule(hall, scheduleState, onChange, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1), secondaryIndex);
                return Unit.INSTANCE;
            }

            default: {
                OfferCheckPriceScheduleKt.OfferCheckPriceSchedule(hall, scheduleState, onChange, (Composer) m, RecomposeScopeImplKt.updateChangedFlags(index | 1), secondaryIndex);
                return Unit.INSTANCE;
            }
        }

    }

}
