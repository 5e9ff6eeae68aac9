package com.fendedex.scanner.core

class ReduceChanges(
    val delay: Long = 1000L,
)
