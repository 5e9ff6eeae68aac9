package ui.dispatch;

import com.microsoft.signalr.Action1;

import java.util.List;

import pl.lanrator.data.basket.api.DlxMissedPromotionSocket;
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler;

/**
 * Adapts SignalR message callbacks to handler methods selected by mode.
 */
public final class SignalRActionHandler implements Action1 {
    public final int mode;
    public final SignalRSocketHandler handler;

    public SignalRActionHandler(SignalRSocketHandler signalRSocketHandler, int mode) {
        this.mode = mode;
        this.handler = signalRSocketHandler;
    }

    @Override // com.microsoft.signalr.Action1
    public final void invoke(Object message) {
        int mode = this.mode;
        SignalRSocketHandler signalRSocketHandler = this.handler;
        // Mode 0 expects a List payload; every other mode expects a DlxMissedPromotionSocket, and
        // a mismatched payload throws ClassCastException.
        switch (mode) {
            case 0:
                SignalRSocketHandler.onUpdateCartMessage(signalRSocketHandler, (List) message);
                break;
            default:
                SignalRSocketHandler.onMissedPromotionMessage(signalRSocketHandler, (DlxMissedPromotionSocket) message);
                break;
        }
    }
}
