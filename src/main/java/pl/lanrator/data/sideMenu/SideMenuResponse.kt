/*
 * Gson model of the side-menu payload, read from a top-level "data" object whose "modules" list
 * holds sections, each with its own list of menu elements under the "json" key. Each
 * SerializedName gives the JSON key a field is read from, and every field is nullable, so a
 * missing or null key leaves a null rather than failing the parse.
 */
package pl.lanrator.data.sideMenu

import com.google.gson.annotations.SerializedName

data class SideMenuResponse(
    @SerializedName(value = "data") val data: Data?
) {
    /**
     * A default of emptyList() only takes effect when the Kotlin constructor runs, so callers
     * should still treat modules as possibly null.
     */
    data class Data(
        @SerializedName(value = "modules") val modules: List<Module>? = emptyList()
    )

    /**
     * The elements of a section arrive as a parsed array under "json", not as a JSON string.
     */
    data class Module(
        @SerializedName(value = "header_text") val header: String? = null,
        @SerializedName(value = "template") val template: Int? = null,
        @SerializedName(value = "sale_channel") val saleChannel: String? = null,
        @SerializedName(value = "json") val json: List<ModuleElement>? = emptyList()
    )

    /**
     * One menu entry; callers must null-check every field, including id and order, before using
     * them to key or sort entries.
     */
    data class ModuleElement(
        @SerializedName(value = "id") val id: Int? = null,
        @SerializedName(value = "title") val title: String? = null,
        @SerializedName(value = "title_color") val titleColor: String? = null,
        @SerializedName(value = "element_type") val elementType: ElementType? = null,
        @SerializedName(value = "order") val order: Int? = null,
        @SerializedName(value = "action") val action: Action? = null,
        @SerializedName(value = "date_from") val dateFrom: Long? = null,
        @SerializedName(value = "date_to") val dateTo: Long? = null,
        @SerializedName(value = "icon_left") val iconLeft: String? = null,
        @SerializedName(value = "icon_color") val iconColor: String? = null,
        @SerializedName(value = "background_color") val backgroundColor: String? = null,
        @SerializedName(value = "badge_title") val badgeTitle: String? = null,
        @SerializedName(value = "badge_text_color") val badgeTextColor: String? = null,
        @SerializedName(value = "badge_bg_color") val badgeBackgroundColor: String? = null,
        @SerializedName(value = "badge_visible_for_days") val badgeVisibleForDays: Int? = null
    )

    /**
     * Only the target URL is read from the action object, and any other keys in it are ignored.
     */
    data class Action(
        @SerializedName(value = "url") val url: String? = null
    )
}
