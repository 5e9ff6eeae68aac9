package com.fendedex.scanner.core

interface InputProcessor {

    fun isSupported(): Boolean
}
