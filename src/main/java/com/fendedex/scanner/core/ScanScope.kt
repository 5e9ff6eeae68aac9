package com.fendedex.scanner.core

import android.content.Context

class ScanScope(
    val context: Context,
)
