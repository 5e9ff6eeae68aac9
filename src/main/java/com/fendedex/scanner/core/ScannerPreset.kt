package com.fendedex.scanner.core

/**
 * The converters, processors and analyzers a scanner works with, in registration order.
 */
class ScannerPreset private constructor(items: List<Any>) : List<Any> by items {

    class Builder {
        private val items = mutableListOf<Any>()

        fun register(item: Any): Builder = also { items.add(item) }

        fun build() = ScannerPreset(items.toList())
    }
}
