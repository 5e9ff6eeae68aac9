package pl.lanrator.annotations

/** A DatabaseProperty written with the type of its column; the type is not kept. */
typealias TypedDatabaseProperty<T> = DatabaseProperty
