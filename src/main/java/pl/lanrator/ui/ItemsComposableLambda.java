package pl.lanrator.ui;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixTechnicalSupportListKt;

import java.util.List;

import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.components.sync.SyncNotificationKt;
import pl.lanrator.ui.screens.concession.components.ConcessionBoxKt;
import pl.lanrator.ui.screens.tradingActions.details.sections.TaskSectionKt;

/**
 * Composer, Int -> result lambda that re-invokes a list-based composable
 * with the captured modifier, items and changed flags; the variant selects the target.
 */
public final class ItemsComposableLambda implements Function2 {

    public final int variant;
    public final androidx.compose.ui.Modifier modifier;
    public final List items;
    public final int changed;
    public final int changedMask;

    /**
     * The changed and changedMask values are passed to the target untouched, so they must come
     * from the same call site that built this object.
     */
    public ItemsComposableLambda(androidx.compose.ui.Modifier modifier, List items, int changed, int changedMask, int variant) {
        this.variant = variant;
        this.modifier = modifier;
        this.items = items;
        this.changed = changed;
        this.changedMask = changedMask;
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        Composer composer = (Composer) arg0;
        // Unboxing throws NullPointerException if the second argument is null, and a non-Integer
        // argument throws ClassCastException.
        int force = (Integer) arg1;
        // Variants 0 to 3 map to fixed targets; any other value runs the second sync notification
        // call, so adding a target means adding a case before default.
        switch (variant) {
            case 0: ConcessionBoxKt.ConcessionBox(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
            case 1: TaskSectionKt.TaskSection(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
            case 2: FenixTechnicalSupportListKt.FenixTechnicalSupportList(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
            case 3: SyncNotificationKt.SyncNotification(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
            default: SyncNotificationKt.SyncNotification(modifier, items, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changedMask);
            return Unit.INSTANCE;
        }
    }
}
