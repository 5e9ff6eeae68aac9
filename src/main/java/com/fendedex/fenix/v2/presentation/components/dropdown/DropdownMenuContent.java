/*
 * Stores every argument of a dropdown menu call so that the call can be run again later with a new
 * Composer. On invoke, all fourteen stored values go, unchanged and in field order, to
 * FenixDropDownMenuKt.recomposeDropDownMenu, followed by the Composer and int that invoke
 * receives, and invoke returns whatever that method returns. The fields are final and never
 * reassigned, so each invocation repeats the same captured inputs.
 */
package com.fendedex.fenix.v2.presentation.components.dropdown;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.window.PopupProperties;

import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropDownMenuKt;
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixDropdownMenuPrefferedPosition;
import com.fendedex.fenix.v2.presentation.components.dropdown.FenixScrollbarDefaults;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DropdownMenuContent implements Function2 {
    public final boolean expanded;
    public final Function0 onDismissRequest;
    public final Modifier modifier;
    public final long offset;
    public final PopupProperties properties;
    public final float maxHeight;
    public final List items;
    public final FenixDropdownMenuPrefferedPosition preferredPosition;
    public final boolean showScrollbar;
    public final FenixScrollbarDefaults.Spec scrollbarSpec;
    public final Function3 content;
    /**
     * changed, changed1 and defaults are stored as given and passed back to recomposeDropDownMenu
     * in that order. The code shown here never reads or changes their bits.
     */
    public final int changed;
    public final int changed1;
    public final int defaults;

    public DropdownMenuContent(boolean expanded, Function0 onDismissRequest, Modifier modifier, long offset, PopupProperties properties, float maxHeight, List items, FenixDropdownMenuPrefferedPosition preferredPosition, boolean showScrollbar, FenixScrollbarDefaults.Spec scrollbarSpec, Function3 content, int changed, int changed1, int defaults) {
        this.expanded = expanded;
        this.onDismissRequest = onDismissRequest;
        this.modifier = modifier;
        this.offset = offset;
        this.properties = properties;
        this.maxHeight = maxHeight;
        this.items = items;
        this.preferredPosition = preferredPosition;
        this.showScrollbar = showScrollbar;
        this.scrollbarSpec = scrollbarSpec;
        this.content = content;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a Composer and the second an Integer, or the call throws
        // ClassCastException. A null second argument throws NullPointerException when it is
        // unboxed.
        return FenixDropDownMenuKt.recomposeDropDownMenu(this.expanded, this.onDismissRequest, this.modifier, this.offset, this.properties, this.maxHeight, this.items, this.preferredPosition, this.showScrollbar, this.scrollbarSpec, this.content, this.changed, this.changed1, this.defaults, (Composer) obj, ((Integer) obj2).intValue());
    }
}
