/*
 * Turns a deep link string into a DealsDetailsScreen by passing parseDeepLink a Uri parser.
 */
package pl.lanrator.ui.screens.deals.details

import android.net.Uri

import pl.lanrator.ui.components.app.parseDeepLink

/**
 * A missing "id" parameter gives an empty detailIdx.
 */
private fun parseDealsDetailsScreenFromUri(uri: Uri): DealsDetailsScreen =
    DealsDetailsScreen(detailIdx = uri.getQueryParameter("id").orEmpty())

fun parseDealsDetailsScreen(link: String): DealsDetailsScreen =
    parseDeepLink(link, ::parseDealsDetailsScreenFromUri)
