/*
 * Routes a SignalR connection-closed event, with the exception it carries, to the static close
 * handler of one of two socket handler classes, picked by the type set at construction.
 */
package pl.lanrator.domain.sockets;

import com.microsoft.signalr.OnClosedCallback;

import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler;
import pl.lanrator.domain.sockets.SocketHandler;
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler;

public final class SocketClosedCallback implements OnClosedCallback {
    public final SocketHandler handler;
    // Selects which socket handler receives the close event.
    public final int type;

    @Override
    public final void invoke(Exception exc) {
        switch (type) {
            case 0:
                // The stored handler is downcast to match the branch, so type 0 with a non-EPLCart
                // handler, or any other type with a non-SignalR handler, throws
                // ClassCastException.
                EPLCartSocketHandler.onSocketClosed((EPLCartSocketHandler) handler, exc);
                return;
            default:
                SignalRSocketHandler.onSocketClosed((SignalRSocketHandler) handler, exc);
                return;
        }
    }

    public SocketClosedCallback(SocketHandler socketHandler, int i) {
        this.type = i;
        this.handler = socketHandler;
    }
}
