package com.fendedex.scanner.core

interface InputConverter<I, O> {

    fun mapping(): Pair<Class<I>, Class<O>>

    suspend fun isSupported(source: I): Boolean

    suspend fun convert(source: I): O
}
