package pl.lanrator.ui.screens.tallerio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import pl.lanrator.ui.components.bottomSheet.BottomSheetState;

/**
 * Two Tallerio screen actions each need two captured values, kept untyped in first and second.
 * Selector 0 reads them as a CoroutineScope and a BottomSheetState for launchSheetAction. Any
 * other selector reads both as MutableState for onSwitchState. The constructor order is first,
 * second, selector, and the types must match the selector.
 */
public final class TallerioScreenActionInvoker implements Function0 {
    public final Object first;
    public final Object second;
    public final int selector;

    public TallerioScreenActionInvoker(Object first, Object second, int selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TallerioScreen$Content$6.launchSheetAction((CoroutineScope) this.first, (BottomSheetState) this.second);
            default:
                return TallerioScreen$Content$8.onSwitchState((MutableState) this.first, (MutableState) this.second);
        }
    }
}
