package pl.lanrator.ui.base

/**
 * Enumerator typu stanu nagłówka [tobBar]
 *
 * @property INITIAL - specyficzna wartość, pokazująca ze stan zachowania nagłówka jest na nagłówku domyślnym
 * (W zależności jaką wartość ma nagłówek podczas wchodzenia, to taka jest wartość [INITIAL])
 *
 * @property HIDDEN - nagłówek jest schowany
 *
 * @property EXPANDED - nagłówek jest wysunięty
 */
enum class CollapsingState {
    /**
     * Only INITIAL carries the entry value of the header; HIDDEN and EXPANDED come from scrolling
     * or changeValue.
     */
    INITIAL, HIDDEN, EXPANDED
}
