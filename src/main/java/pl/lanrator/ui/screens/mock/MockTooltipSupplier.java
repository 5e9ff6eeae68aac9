/*
 * No-argument callback over a list and a MutableState that, when invoked, passes both to one
 * MockTooltipScreen action and returns its result: variant 0 selectNextTooltip, 1
 * selectPreviousTooltip, 2 dismissTooltip, anything else resetTooltips. The list and state
 * references are captured at construction, so every invocation acts on the same objects.
 */
package pl.lanrator.ui.screens.mock;

import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import pl.lanrator.ui.screens.mock.MockTooltipScreen;

public final class MockTooltipSupplier implements Function0 {
    public final int variant;
    public final List items;
    public final MutableState state;

    public MockTooltipSupplier(List list, MutableState mutableState, int i) {
        this.variant = i;
        this.items = list;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        List list = this.items;
        MutableState mutableState = this.state;
        switch (this.variant) {
            case 0:
                return MockTooltipScreen.selectNextTooltip(list, mutableState);
            case 1:
                return MockTooltipScreen.selectPreviousTooltip(list, mutableState);
            case 2:
                return MockTooltipScreen.dismissTooltip(list, mutableState);
            default:
                return MockTooltipScreen.resetTooltips(list, mutableState);
        }
    }
}
