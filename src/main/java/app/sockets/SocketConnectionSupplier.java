package app.sockets;

import com.microsoft.signalr.HubConnection;

import kotlin.jvm.functions.Function0;

import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler;
import pl.lanrator.domain.sockets.signalR.SignalRSocketHandler;

/**
 * Defers starting the hub connection until invoked, picking the handler's start routine by the
 * type value.
 */
public final class SocketConnectionSupplier implements Function0 {
    public final HubConnection connection;
    // Selects which socket handler works with the connection.
    public final int type;

    @Override
    public final Object invoke() {
        switch (type) {
            case 0:
                return EPLCartSocketHandler.startConnection(connection);
            // Any type other than 0 uses the SignalR start routine.
            default:
                return SignalRSocketHandler.startConnection(connection);
        }
    }

    public SocketConnectionSupplier(HubConnection hubConnection, int i) {
        this.type = i;
        this.connection = hubConnection;
    }
}
