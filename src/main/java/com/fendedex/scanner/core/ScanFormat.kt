package com.fendedex.scanner.core

enum class ScanFormat {
    EAN_8,
    EAN_13,
    UPC_A,
    UPC_E,
    QR,
    CODE_39,
    CODE_93,
    CODE_128,
    Aztec,
    DataMatrix,
    PDF417,
    ITF14,
    CodeBar,
}
