/*
 * Gson adapter that writes an SSO user status as its integer code in a JSON string, and turns such
 * a string back into the enum entry with that code.
 */
package com.fendedex.fenix.v2.domain.rest.adapters

import com.fendedex.fenix.v2.data.models.login.FenixSsoUserStatus
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class SsoUserStatusAdapter : TypeAdapter<FenixSsoUserStatus>() {
    override fun write(writer: JsonWriter, value: FenixSsoUserStatus?) {
        // A null value or null status writes a JSON null.
        writer.value(value?.status?.toString())
    }

    override fun read(input: JsonReader?): FenixSsoUserStatus? {
        // Non-numeric text, or a code no entry has (e.g. "7" when no status equals 7), gives null.
        input?.nextString()?.toIntOrNull()?.let { statusInt ->
            return FenixSsoUserStatus.values().firstOrNull { it.status == statusInt }
        }
        return null
    }
}
