/*
 * Builds String keys for order-history list items from the captured order id and the item given as
 * the second argument. The first argument must be an Integer.
 */
package pl.lanrator.ui.screens.orderHistory.details.components.header;

import kotlin.jvm.functions.Function2;

import pl.lanrator.data.order.history.OrderPosition;

public final class OrderHistoryLambda implements Function2 {
    // 0 builds a header item key, anything else a product item key
    public final int kind;
    public final long orderId;

    public OrderHistoryLambda(long orderId, int kind) {
        this.kind = kind;
        this.orderId = orderId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int index = ((Integer) obj).intValue();
        switch (this.kind) {
            case 0:
                // Example: orderId 42 and label "Total" give "headerItemExpanded42Total".
                return "headerItemExpanded" + this.orderId + ((LabelValueHeader) obj2).getLabel();
            default:
                OrderPosition item = (OrderPosition) obj2;
                // Parts are joined without separators. With commodity id 7, position id 3 and
                // orderId 42, the result is "productItem7342".
                return "productItem" + item.getCommodityId() + item.getOrderPositionId() + this.orderId;
        }
    }
}
