/*
 * OrderPosition extended with a mutable autoIncrement that starts at 0 and a string transportId
 * that starts at "0".
 */
package pl.lanrator.data.delivery

import pl.lanrator.data.order.history.OrderPosition

class DeliveryEtaPosition : OrderPosition() {
    var autoIncrement = 0
    var transportId = "0"
}
