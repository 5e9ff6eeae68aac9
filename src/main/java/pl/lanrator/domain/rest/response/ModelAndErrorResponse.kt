/*
 * Holds the outcome of a Retrofit call, either a thrown exception or a response, with the types
 * used to parse its bodies.
 */
package pl.lanrator.domain.rest.response

import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import retrofit2.Response
import java.lang.reflect.Type

class ModelAndErrorResponse<SUCCESS, ERROR>(
  private val exception: Throwable?,
  private val response: Response<SUCCESS>?,
  private val successType: Type,
  private val errorType: Type,
)  : KoinComponent
{
  private val gson: Gson by inject()
  // Parsed on first access with the injected Gson; null when there is no response or error body,
  // and a failed Result when reading or parsing throws.
  private val error: Result<ERROR>? by lazy {
    response?.errorBody()?.let {
      runCatching {
        gson.fromJson<ERROR>(it.string(), errorType)
      }
    }
  }
}
