package com.fendedex.fenix.v2.presentation.components.bottomSheet

/**
 * Konfiguracja możliwości zamykania Bottom Sheetu.
 *
 * @property closeOnClickOutside Czy kliknięcie poza obszarem Sheetu go zamyka.
 * @property closeOnDragDown Czy przeciągnięcie w dół zamyka Sheet.
 * @property closeOnBackPress Czy naciśnięcie przycisku "wstecz" zamyka Sheet.
 * @property addCloseButton Czy wyświetlić przycisk "X" zamykający Sheet (domyślnie dodać).
 *
 * @constructor Tworzy instancję konfiguracji zamykania.
 * @param all Ustawia wszystkie opcje zamykania na tę samą wartość.
 */
data class FenixBottomSheetCloseOptions(
    val closeOnClickOutside: Boolean = true,
    val closeOnDragDown: Boolean = true,
    val closeOnBackPress: Boolean = true,
    val addCloseButton: Boolean = true
) {
    /**
     * Passing false yields a sheet with no close gesture, no back handling and no X button, so
     * closing must then be driven by the caller's own state.
     */
    constructor(all: Boolean) : this(all, all, all, all)
}
