package pl.lanrator.ui.screens.tallerio;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

/**
 * Six handlers of TallerioScreen$Content$8 share one MutableState and are picked by selector: 0
 * onClose, 1 onOpen, 2 onDismiss, 3 onConfirm, 4 onHide, and any other value onShow. Each call
 * returns the chosen handler's result.
 */
public final class TallerioScreenStateInvoker implements Function0 {
    public final MutableState state;
    public final int selector;

    public TallerioScreenStateInvoker(MutableState mutableState, int i) {
        this.selector = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return TallerioScreen$Content$8.onClose(this.state);
            case 1:
                return TallerioScreen$Content$8.onOpen(this.state);
            case 2:
                return TallerioScreen$Content$8.onDismiss(this.state);
            case 3:
                return TallerioScreen$Content$8.onConfirm(this.state);
            case 4:
                return TallerioScreen$Content$8.onHide(this.state);
            // The default covers every value above 4 and every negative one, so a selector of 9 or
            // -1 also runs onShow.
            default:
                return TallerioScreen$Content$8.onShow(this.state);
        }
    }
}
