/*
 * Fails Coil image requests whose string data is blank by raising an IOException, so no load is
 * attempted for an empty address.
 */
package pl.lanrator.domain.coil

import coil.ImageLoader
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.request.Options
import java.io.IOException

class EmptyStringFetcher(private val data: String) : Fetcher {

    override suspend fun fetch(): FetchResult {
        throw IOException("Invalid or empty image URL: \"$data\"")
    }

    class Factory : Fetcher.Factory<String> {
        override fun create(data: String, options: Options, imageLoader: ImageLoader): Fetcher? {
            // Returning null for a non-blank string lets Coil choose another fetcher.
            return if (data.isBlank()) EmptyStringFetcher(data) else null
        }
    }
}
