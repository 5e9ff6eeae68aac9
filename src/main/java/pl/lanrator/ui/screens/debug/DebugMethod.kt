/*
 * Wraps a reflected method and the object it is called on, so it can be shown with its parameters
 * and invoked with argument values looked up by name in a map. A method with a Continuation
 * parameter is treated as suspend. The call runs on the IO dispatcher, and the outcome comes back
 * as pretty-printed JSON text inside a Result.
 */
package pl.lanrator.ui.screens.debug

import com.google.gson.Gson
import java.lang.reflect.Method
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

data class DebugMethod(
    val method: Method,
    val owner: Any,
    val gson: Gson,
    private val name: String = method.name.replace("Impl", "").trim('_'),
    val params: List<DebugParam> = method.parameters.map { p -> DebugParam(p, gson = gson) },
) {
    val displayName: String
        get() = name + "(" + params.filter { it.type != Continuation::class.java }.joinToString(",") { it.display } + ")"

    suspend fun invoke(userParams: Map<String, Any?>): Result<String> {
        // Any exception, including one thrown by the reflective call on the suspend path, ends up
        // as a failed Result.
        return kotlin.runCatching {
            // Position of the Continuation parameter, or null for a plain method; this chooses the
            // call path below.
            val continuationIndex = params.indexOfFirst { it.type == Continuation::class.java }.let { if (it == -1) null else it }
            withContext(Dispatchers.IO) {
                val res = suspendCoroutine<Any?> { continuation ->
                    val args = params.mapIndexed { index, p -> if (index == continuationIndex) continuation else userParams[p.name] }.toTypedArray()
                    if (continuationIndex != null) {
                        // A suspend method resumes the passed continuation itself when it suspends;
                        // a value it returns directly is used to resume instead.
                        val direct = method.invoke(owner, *args)
                        if (direct !== COROUTINE_SUSPENDED) continuation.resume(direct)
                    } else {
                        continuation.resume(kotlin.runCatching { method.invoke(owner, *args) })
                    }
                }
                // A null outcome becomes the text null, and any other value is pretty-printed with
                // null fields kept.
                res?.let {
                    gson.newBuilder().setPrettyPrinting().serializeNulls().create().toJson(it)
                } ?: "null"
            }
        }
    }

}
