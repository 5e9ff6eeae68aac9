package com.fendedex.scanner.core

interface ScanCodeAnalyzer<S> {

    suspend fun prepare(config: ScanConfig): S

    suspend fun analyze(source: Any?, state: S, scope: ScanScope): List<ScanResult>

    fun allowedSources(): List<Class<*>>
}
