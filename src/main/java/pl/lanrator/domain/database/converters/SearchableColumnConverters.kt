/*
 * Room converters that store a RoomSearchableList in one pipe-delimited text column. Null or empty
 * lists are stored as null, and duplicates are dropped on save.
 */
package pl.lanrator.domain.database.converters

import androidx.room.TypeConverter
import com.google.gson.Gson
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

class SearchableColumnConverters : KoinComponent {
    val gson: Gson by inject()

    @TypeConverter
    fun restoreEans(listOfString: String?): RoomSearchableList? {
        // "|a|b|" splits into "", a, b, ""; the empty pieces are dropped, and if none remain the
        // result is null.
        return listOfString?.split("|")
            ?.filter { it.isNotEmpty() }
            ?.takeIf { it.isNotEmpty() }
            ?.let(::RoomSearchableList)
    }

    @TypeConverter
    fun saveEans(listOfString: RoomSearchableList?): String? {
        // Non-empty result is wrapped in separators so every entry is delimited on both sides
        return listOfString
            ?.takeIf { it.isNotEmpty() }
            ?.distinct()
            ?.joinToString("|")
            ?.let { if (it.isNotEmpty()) "|$it|" else it }
    }
}
