/*
 * Supplies a one-argument callback that receives a LazyListScope and hands it to
 * SettingsBoxSelectorKt$SettingsBoxSelector$2$3.buildDropdownItems. The call also gets the
 * captured item list, selection state, BoxSelector item and expanded flag, and invoke returns
 * whatever the builder returns.
 */
package pl.lanrator.ui.screens.settings.components;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function1;

import pl.lanrator.ui.screens.settings.model.SettingsItem;

public final class SettingsBoxSelectorListContent implements Function1 {
    public final List items;
    public final MutableState selection;
    public final SettingsItem.BoxSelector boxSelector;
    public final MutableState expanded;

    /**
     * The parameters arrive with selection before items, while buildDropdownItems takes items
     * first; the fields keep the two apart, so invoke passes them in the builder's order.
     */
    public SettingsBoxSelectorListContent(MutableState selection, List items, SettingsItem.BoxSelector boxSelector, MutableState expanded) {
        this.items = items;
        this.selection = selection;
        this.boxSelector = boxSelector;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(Object o) {
        MutableState expanded = this.expanded;
        // The argument must be a LazyListScope; any other type throws ClassCastException here,
        // before the builder runs.
        LazyListScope scope = (LazyListScope) o;
        return SettingsBoxSelectorKt$SettingsBoxSelector$2$3.buildDropdownItems(items, selection, boxSelector, expanded, scope);
    }
}
