/*
 * Stores the arguments of a drop-down menu and, when called with a Composer and an Integer,
 * recomposes it: kind 0 calls recomposeDropDownMenu and any other kind calls
 * recomposeFenixDropDownMenu. The caller passes kind directly, so it must match the types stored
 * in scrollState, scrollbarSpec and content, or the casts in invoke throw ClassCastException. The
 * chosen function's result is returned as is.
 */
package pl.lanrator.ui.components;

import androidx.compose.animation.core.MutableTransitionState;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.gestures.ScrollableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropDownMenuKt;
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixScrollbarDefaults;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import pl.lanrator.ui.base.HurtScrollbarDefaults;

public final class DropDownMenuLambda implements Function2 {

    public final int kind;
    /**
     * Typed as ScrollableState so it can hold either a LazyListState for kind 0 or a ScrollState
     * for other kinds, since both implement that interface.
     */
    public final ScrollableState scrollState;
    public final MutableTransitionState transitionState;
    public final boolean enabled;
    public final MutableState state;
    public final Modifier modifier;
    public final boolean reversed;
    /**
     * scrollbarSpec and content are loosely typed for the same reason: kind 0 needs a
     * HurtScrollbarDefaults.Spec and a Function1, while other kinds need a
     * FenixScrollbarDefaults.Spec and a Function3.
     */
    public final Object scrollbarSpec;
    public final Function content;
    public final int width;
    public final int height;


    public DropDownMenuLambda(
        MutableTransitionState transitionState,
        MutableState state,
        Modifier modifier,
        ScrollableState scrollState,
        boolean enabled,
        Object scrollbarSpec,
        boolean reversed,
        Function content,
        int width,
        int height,
        int kind
    ) { this.kind = kind;
        this.transitionState = transitionState;
        this.state = state;
        this.modifier = modifier;
        this.scrollState = scrollState;
        this.enabled = enabled;
        this.scrollbarSpec = scrollbarSpec;
        this.reversed = reversed;
        this.content = content;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // p2 is cast to Integer and passed on; width and height go through unchanged in both
        // branches.
        switch (this.kind) {
            case 0: {
                return DropDownMenuNoVerticalPaddingKt.recomposeDropDownMenu(
                    transitionState,
                    state,
                    modifier,
                    (LazyListState) scrollState,
                    enabled,
                    (HurtScrollbarDefaults.Spec) scrollbarSpec,
                    reversed,
                    (Function1) content,
                    width,
                    height,
                    (Composer) p1,
                    (Integer) p2
                );
            }
            // Any kind other than 0, for example 1 or 5, lands here.
            default: {
                return FenixDropDownMenuKt.recomposeFenixDropDownMenu(
                    transitionState,
                    state,
                    modifier,
                    (ScrollState) scrollState,
                    enabled,
                    (FenixScrollbarDefaults.Spec) scrollbarSpec,
                    reversed,
                    (Function3) content,
                    width,
                    height,
                    (Composer) p1,
                    (Integer) p2
                );
            }
        }
    }
}
