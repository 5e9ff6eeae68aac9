/*
 * Lists the reasons a product can conflict with the cart, each bound by Gson to the exact string
 * the server sends.
 */
package pl.lanrator.data.basket

import com.google.gson.annotations.SerializedName

/**
 * Gson reads a string that matches no annotated value as null, not as Invalid, so code using this
 * field must handle null as well.
 */
enum class CheckCartRestrictionReason {
    @SerializedName("Invalid") Invalid,
    @SerializedName("Reglamentacja") Rationing,
    @SerializedName("Brak_kon_EC") NoConcessionEc,
    @SerializedName("Brak_kon_klienta") NoClientConcession,
    @SerializedName("Blokada_na_typie_dok") DocumentTypeBlock,
    @SerializedName("Brak_kategorii_MC") NoCategoryCentralWarehouse,
    @SerializedName("Towar_zastrzezony") ReservedProduct,
    @SerializedName("Towar_obcy") ForeignProduct,
    @SerializedName("Brak_towaru") NoProduct,
    @SerializedName("Niepelne_Opakowanie") IncompletePackage
}
