/*
 * Gson adapter that writes a user status as the text of its integer code, and turns that text back
 * into the enum entry whose status equals it.
 */
package com.fendedex.fenix.v2.domain.rest.adapters

import com.fendedex.fenix.v2.data.models.login.FenixUserStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class UserStatusAdapter : TypeAdapter<FenixUserStatus>() {

    override fun write(out: JsonWriter?, value: FenixUserStatus?) {
        // A null writer skips output; a null value writes a JSON null.
        out?.value(value?.status?.toString())
    }

    override fun read(input: JsonReader?): FenixUserStatus? {
        // Text that is not an integer, or matches no entry's status, reads as null.
        input?.nextString()?.toIntOrNull()?.let { statusInt ->
            return FenixUserStatus.values().firstOrNull { it.status == statusInt }
        }
        return null
    }
}
