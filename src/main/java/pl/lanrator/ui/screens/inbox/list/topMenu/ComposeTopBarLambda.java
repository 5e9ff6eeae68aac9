/*
 * Replays a captured call to one of two composables, FenixDetailRow or InboxTopBar, when Compose
 * restarts it with a Composer. Each constructor sets variant itself and stores its arguments in
 * shared fields. Where the two composables differ, those fields are typed Object, so the field
 * types alone do not show what each holds; invoke casts them back according to variant.
 */
package pl.lanrator.ui.screens.inbox.list.topMenu;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.screen.contact.components.FenixPhoneAndEmailKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Recomposition callback; the constructor used decides which composable is restarted.
public final class ComposeTopBarLambda implements Function2 {
    public final int variant;
    public final Modifier modifier;
    public final int currentPage;
    /**
     * Holds a String under variant 0 and a List under variant 1.
     */
    public final Object bottomBarItems;
    /**
     * Holds a String under variant 0 and a Function1 under variant 1, so the cast in invoke must
     * match the constructor that filled it.
     */
    public final Object onCategorySelected;
    public final Function0 onCanceled;
    public final int dirty;
    public final int defaults;

    /**
     * The variant-0 constructor, for FenixDetailRow, stores both strings into the Object fields.
     */
    public ComposeTopBarLambda(int currentPage, int dirty, int defaults, Modifier modifier, String bottomBarItems, String onCategorySelected, Function0 onCanceled) {
        variant = 0;
        this.modifier = modifier;
        this.currentPage = currentPage;
        this.bottomBarItems = bottomBarItems;
        this.onCategorySelected = onCategorySelected;
        this.onCanceled = onCanceled;
        this.dirty = dirty;
        this.defaults = defaults;
    }

    /**
     * The variant-1 constructor, for InboxTopBar, takes its arguments in a different order from
     * the variant-0 constructor, with the modifier and list first.
     */
    public ComposeTopBarLambda(Modifier modifier, List bottomBarItems, int currentPage, Function0 onCanceled, Function1 onCategorySelected, int dirty, int defaults) {
        variant = 1;
        this.modifier = modifier;
        this.bottomBarItems = bottomBarItems;
        this.currentPage = currentPage;
        this.onCanceled = onCanceled;
        this.onCategorySelected = onCategorySelected;
        this.dirty = dirty;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    // OR-ing 1 into dirty sets bit 0 before updateChangedFlags runs, so a dirty
                    // value of 4 is passed as 5; defaults is passed unchanged as the last
                    // argument.
                    FenixPhoneAndEmailKt.FenixDetailRow(modifier, currentPage, (String) bottomBarItems, (String) onCategorySelected, onCanceled, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), defaults);
                    return Unit.INSTANCE;
                }
            // Any variant but 0 is handled as InboxTopBar, which only the second constructor sets
            // up.
            default:
                {
                    Composer composer = (Composer) obj;
                    int changed = (Integer) obj2;
                    InboxTopBarKt.InboxTopBar(modifier, (List) bottomBarItems, currentPage, onCanceled, (Function1) onCategorySelected, composer, RecomposeScopeImplKt.updateChangedFlags(dirty | 1), defaults);
                    return Unit.INSTANCE;
                }
        }
    }
}
