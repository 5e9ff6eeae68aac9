/*
 * Replays one of two composables, the tutorial dialog or the search result, as a Function2 that
 * takes a composer and a changed value. Both variants share the stored index, content lambda and
 * two flag ints. The constructors differ only in parameter order, and that order alone picks the
 * variant: (Integer, Function0) builds variant 1 and (Function0, Integer) builds variant 0.
 */
package pl.lanrator.ui.screens;

import kotlin.Unit;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import pl.lanrator.ui.screens.basket.components.header.search.SearchResultKt;
import pl.lanrator.ui.screens.dashboard.tutorialQueue.components.TutorialDialogKt;

public final class ComposableDialogContent implements Function2 {
    // 0 recomposes the tutorial dialog, anything else the search result.
    public final int variant;
    public final Integer index;
    public final Function0 content;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * Integer first selects variant 1, the search result.
     */
    public ComposableDialogContent(Integer index, Function0 content, int changedFlags, int defaultFlags) {
        this.variant = 1;
        this.index = index;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Function0 first selects variant 0, the tutorial dialog.
     */
    public ComposableDialogContent(Function0 content, Integer index, int changedFlags, int defaultFlags) {
        this.variant = 0;
        this.content = content;
        this.index = index;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0: {
                Composer dialogComposable = (Composer) composerObject;
                Object changedValue = changedObject;
                Function0 content = this.content;
                // The lowest bit of the stored changed flags is set before they pass through
                // updateChangedFlags; for example, a stored 4 becomes 5. defaultFlags is forwarded
                // as is.
                TutorialDialogKt.TutorialDialog(content, this.index, dialogComposable, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        // Returns Unit whatever the dialog does, so callers get no result value from it.
        return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) composerObject;
                // Same flag handling as the tutorial branch, with the arguments in the order
                // SearchResult expects: index first, then content.
                SearchResultKt.SearchResult(this.index, this.content, composer, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1), this.defaultFlags);
        return Unit.INSTANCE;
            }
        }
    }
}
