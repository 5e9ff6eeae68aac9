/*
 * Receives SignalR hub messages for one socket handler and republishes them as timestamped
 * messages on that handler's message channel. invoke logs the raw payload and reads the server
 * time once. It then launches a coroutine in the handler's scope that sends either a cart-refresh
 * or a missed-promotion message, chosen by mode.
 */
package pl.lanrator.domain.sockets.signalR;

import com.microsoft.signalr.Action1;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import pl.lanrator.data.basket.api.DlxMissedPromotionSocket;
import pl.lanrator.ui.base.DateExtensionsKt;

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
        // The timestamp is taken on the SignalR callback thread before the launch, so it reflects
        // arrival time rather than the moment the coroutine gets to run.
        long now = DateExtensionsKt.nowServerTime();
        switch (mode) {
            case 0:
                signalRSocketHandler.getLog().i("New Message: " + message);
                BuildersKt.launch(signalRSocketHandler.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> signalRSocketHandler.get_messages$lanrator().send(new SignalRSocketHandler.RefreshCartMessage(now, (List) message), (Continuation) continuation));
                break;
            // Any mode except 0 treats the payload as a DlxMissedPromotionSocket; a payload of
            // another type fails the cast inside the launched coroutine.
            default:
                signalRSocketHandler.getLog().i("New Message: " + message);
                BuildersKt.launch(signalRSocketHandler.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2) (scope, continuation) -> signalRSocketHandler.get_messages$lanrator().send(new SignalRSocketHandler.MissedPromotionMessage(now, (DlxMissedPromotionSocket) message), (Continuation) continuation));
                break;
        }
    }
}
