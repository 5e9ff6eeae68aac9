/*
 * The anonymous TypeToken subclass keeps List<OrderInvoiceNumbers> available to Gson at runtime.
 */
package pl.lanrator.di

import com.google.gson.reflect.TypeToken
import pl.lanrator.data.order.history.OrderInvoiceNumbers

internal class OrderInvoiceNumbersListToken : TypeToken<List<OrderInvoiceNumbers>>()
