package com.fendedex.scanner.core

class ReduceFalsePositivesOptions(
    val delay: Long = 1000L,
)
