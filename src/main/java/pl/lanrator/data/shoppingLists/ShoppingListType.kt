package pl.lanrator.data.shoppingLists

import java.io.Serializable

/**
 * Object to model basket shopping list type options
 */
sealed class ShoppingListType(val listType: String) : Serializable {

    companion object {
        /**
         * Corresponds to data coming from API.
         * Value is indicating that a type shopping list comes from the user.
         * The rest are recommended
         */
        private const val USER_TYPE = "USER"

        fun serialize(type: ShoppingListType?): String? = type?.listType

        /**
         * Case-insensitive, so "user" also maps to User; null or any other value becomes
         * Recomended.
         */
        fun deserialize(type: String?): ShoppingListType =
            if (type?.uppercase() == USER_TYPE) User else Recomended(type)
    }

    data object User : ShoppingListType(USER_TYPE) {
        override fun toString() = "User"
    }

    /**
     * A null type is stored as an empty listType, but serialize still returns that empty string.
     */
    data class Recomended(val type: String?) : ShoppingListType(type.orEmpty())
}
