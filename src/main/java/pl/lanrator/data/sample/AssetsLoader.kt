/*
 * Parses JSON files bundled in the app's assets with Gson, taking the Context and Gson from Koin
 * on each call.
 */
package pl.lanrator.data.sample

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.InputStreamReader
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

object AssetsLoader : KoinComponent {
    /**
     * T::class.java drops type arguments, so a generic T loses them; lists should go through
     * loadList.
     */
    inline fun <reified T> load(file: String): T {
        val context: Context = get()
        val gson: Gson = get()
        return context.assets.open(file).use { asset ->
            InputStreamReader(asset).use { isr ->
                gson.fromJson(isr, T::class.java)
            }
        }
    }

    inline fun <reified T> loadList(file: String): List<T> {
        val context: Context = get()
        val gson: Gson = get()
        // The full List<T> type keeps Gson from building maps for the elements.
        val parameterized = TypeToken.getParameterized(
            List::class.java, T::class.java
        )
        // use closes both streams even when parsing throws.
        return context.assets.open(file).use { asset ->
            InputStreamReader(asset).use { isr ->
                gson.fromJson(
                    isr,
                    parameterized.type
                )
            }
        }
    }
}
