package com.fendedex.scanner.core

class ReduceErrorsOptions(
    val delay: Long = 1000L,
)
