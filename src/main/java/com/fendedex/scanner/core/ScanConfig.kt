package com.fendedex.scanner.core

class ScanConfig(
    val formats: List<ScanFormat>,
)
