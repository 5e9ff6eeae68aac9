package pl.lanrator.domain.sockets;

import com.microsoft.signalr.HubConnection;

import kotlin.jvm.functions.Function0;

/**
 * Reads the hub connection's id when invoked; type tells which socket handler made it (0 EPLCart,
 * other SignalR).
 */
public final class SocketConnectionSupplier implements Function0 {
    public final HubConnection connection;
    // Tells which socket handler works with the connection.
    public final int type;

    @Override
    public final Object invoke() {
        // Both handlers' connect() store { hubConnection.connectionId } as the connection-id
        // socket key's value.
        return connection.getConnectionId();
    }

    public SocketConnectionSupplier(HubConnection hubConnection, int i) {
        this.type = i;
        this.connection = hubConnection;
    }
}
