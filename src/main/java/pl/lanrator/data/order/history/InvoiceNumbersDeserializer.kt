/*
 * Gson deserializer that turns a JSON array of objects into a list of OrderInvoiceNumbers; any
 * other shape, or any exception thrown while mapping, yields null.
 */
package pl.lanrator.data.order.history

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type
import kotlin.collections.emptyList

class InvoiceNumbersDeserializer : JsonDeserializer<List<OrderInvoiceNumbers>?> {

    override fun deserialize(
        json: JsonElement,
        typeOfT: Type,
        context: JsonDeserializationContext
    ): List<OrderInvoiceNumbers>? = try {
        if (json.isJsonArray) {
            val jsonArray = json.asJsonArray
            // Only the first element's type is checked, so an empty array gives an empty list and
            // an array such as [1, 2] gives null.
            if (jsonArray.size() == 0) emptyList() else if (jsonArray[0].isJsonObject) {
                jsonArray.map { jsonElement ->
                    context.deserialize<OrderInvoiceNumbers>(
                        jsonElement,
                        OrderInvoiceNumbers::class.java
                    )
                }
            } else null
        } else null
    } catch (e: Exception) {
        null
    }
}
