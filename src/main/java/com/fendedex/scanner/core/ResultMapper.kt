package com.fendedex.scanner.core

interface ResultMapper<T> {

    fun formats(): List<ScanFormat>

    suspend fun isSupported(source: ScanResult): Boolean

    suspend fun map(source: ScanResult): T?
}
