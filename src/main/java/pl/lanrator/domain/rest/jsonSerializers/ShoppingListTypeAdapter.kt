/*
 * Gson adapter that turns a ShoppingListType into a JSON string and back through the type's own
 * serialize and deserialize functions, passing JSON null through as null.
 */
package pl.lanrator.domain.rest.jsonSerializers

import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import pl.lanrator.data.shoppingLists.ShoppingListType
import java.io.IOException

class ShoppingListTypeAdapter: TypeAdapter<ShoppingListType>()
{
  @Throws(IOException::class)
  override fun read(reader: JsonReader?): ShoppingListType?  {
    if (reader?.peek() == JsonToken.NULL) {
      reader.nextNull()
      return null;
    }
    // With a null reader, deserialize receives null, so the result depends on how ShoppingListType
    // handles it.
    return ShoppingListType.deserialize(reader?.nextString());
  }

  @Throws(IOException::class)
  override fun write(writer: JsonWriter?, value: ShoppingListType?)
  {
    if (value == null) {
      writer?.nullValue()
      return
    }
    writer?.value(ShoppingListType.serialize(value));
  }
}
