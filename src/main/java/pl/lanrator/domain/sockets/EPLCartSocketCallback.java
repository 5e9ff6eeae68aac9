/*
 * Adapts EPLCartSocketHandler's static message handlers to SignalR's callback interfaces, so one
 * class can be registered for three-, one- and zero-argument hub messages. Only the one-argument
 * invoke reads type; the three-argument form always reports a hall change and the no-argument form
 * always refreshes promotions.
 */
package pl.lanrator.domain.sockets;

import com.microsoft.signalr.Action;
import com.microsoft.signalr.Action1;
import com.microsoft.signalr.Action3;

import java.util.List;

import pl.lanrator.data.alerts.Alert;
import pl.lanrator.data.syncOffer.OfferOnDemandSocketResponse;
import pl.lanrator.domain.sockets.EPLCart.EPLCartSocketHandler;

public final class EPLCartSocketCallback implements Action3, Action1, Action {
    public final EPLCartSocketHandler handler;
    // Selects which single-argument socket message this instance handles.
    public final int type;

    @Override
    public void invoke(Object obj, Object obj2, Object obj3) {
        // The three hub arguments arrive as Objects and are cast to String in contractor, current
        // hall, previous hall order; a non-string argument throws ClassCastException.
        String contractorId = (String) obj;
        String currentHallId = (String) obj2;
        String previousHallId = (String) obj3;
        EPLCartSocketHandler.onChangeHallMessage(handler, contractorId, currentHallId, previousHallId);
    }

    @Override
    public void invoke(Object obj) {
        switch (type) {
            case 1:
                EPLCartSocketHandler.onAlertMessage(handler, (Alert) obj);
                return;
            case 2:
                EPLCartSocketHandler.onAlertRefreshMessage(handler, (List) obj);
                return;
            case 3:
                EPLCartSocketHandler.onMissedPromotionMessage(handler, (List) obj);
                return;
            case 4:
                EPLCartSocketHandler.onOfferOnDemandMessage(handler, (OfferOnDemandSocketResponse) obj);
                return;
            // Type 0, 5 and any other value outside 1 to 4 land here and treat the payload as a
            // List of day hits.
            default:
                EPLCartSocketHandler.onDayHitMessages(handler, (List) obj);
                return;
        }
    }

    @Override
    public void invoke() {
        EPLCartSocketHandler.onRefreshPromotions(handler);
    }

    public EPLCartSocketCallback(EPLCartSocketHandler handler, int type) {
        this.type = type;
        this.handler = handler;
    }
}
