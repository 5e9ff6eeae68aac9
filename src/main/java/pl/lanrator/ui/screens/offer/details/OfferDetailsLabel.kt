/*
 * Groups string-resource ids for offer-detail labels into four enums that implement one interface.
 * Any section heading, characteristic, ingredient or logistics label can go wherever an
 * OfferDetailsLabel is expected. Its text is looked up from its resource id only when it is
 * displayed. Each constant stores its id in the constructor property that overrides the
 * interface's resource.
 */
package pl.lanrator.ui.screens.offer.details

import pl.lanrator.R

/**
 * The interface is not sealed, so code that switches over OfferDetailsLabel needs an else branch
 * to be exhaustive.
 */
interface OfferDetailsLabel {

    /**
     * Holds the five section headings. SectionType.Ingredients and SectionType.LogisticalData are
     * constants of this enum and are not the Ingredients and LogisticalData enum types below.
     */
    enum class SectionType(override val resource: Int) : OfferDetailsLabel {
        Details(R.string.offer_details_section_details),
        LogisticalData(R.string.offer_details_section_logistical_data),
        Ingredients(R.string.offer_details_section_ingredients),
        Storage(R.string.offer_details_section_storage),
        SaleHistory(R.string.offer_details_section_sale_history)
    }

    /**
     * Holds sixteen product characteristics. Some constant names differ from their resource keys,
     * for example PackageType uses type_of_container and MultipleCodes uses ean_multi_codes, so
     * search by the resource when tracing a label.
     */
    enum class Characteristics(override val resource: Int) : OfferDetailsLabel {
        ProductId(R.string.offer_details_characteristics_product_id),
        Ean(R.string.offer_details_characteristics_ean),
        PackageEAN(R.string.offer_details_characteristics_package_ean),
        CodeCn(R.string.offer_details_characteristics_code_cn),
        MultipleCodes(R.string.offer_details_characteristics_ean_multi_codes),
        ManufacturerName(R.string.offer_details_characteristics_manufacturer_name),
        ManufacturerBrand(R.string.offer_details_characteristics_manufacturer_brand),
        Category(R.string.offer_details_characteristics_category),
        SubCategory(R.string.offer_details_characteristics_sub_category),
        ShortExpirationDate(R.string.offer_details_characteristics_short_expiration_date),
        ExpirationDate(R.string.offer_details_characteristics_expiration_date),
        CapacityOfContainer(R.string.offer_details_characteristics_capacity_of_container),
        PackageType(R.string.offer_details_characteristics_type_of_container),
        Discount(R.string.offer_details_characteristics_discount),
        AlcoholLowerAgeLimit(R.string.offer_details_characteristics_alcohol_lower_age_limit),
        AlcoholRules(R.string.offer_details_characteristics_alcohol_rules),
    }

    /**
     * Holds thirteen nutrition and allergen labels. Energy has two separate constants,
     * EnergyValueJ and EnergyValueCal, so each unit gets its own row label.
     */
    enum class Ingredients(override val resource: Int) : OfferDetailsLabel {
        NutritionalValue(R.string.offer_details_ingredients_nutritional_value),
        EnergyValueJ(R.string.offer_details_ingredients_energy_value_j),
        EnergyValueCal(R.string.offer_details_ingredients_energy_value_cal),
        Fats(R.string.offer_details_ingredients_fats),
        SaturatedFat(R.string.offer_details_ingredients_saturated_fat),
        Carbohydrates(R.string.offer_details_ingredients_carbohydrates),
        Sugars(R.string.offer_details_ingredients_sugars),
        Fiber(R.string.offer_details_ingredients_fiber),
        Protein(R.string.offer_details_ingredients_protein),
        Salt(R.string.offer_details_ingredients_salt),
        ReferenceValues(R.string.offer_details_ingredients_reference_values),
        ProductContains(R.string.offer_details_ingredients_product_contains),
        ProductMayContain(R.string.offer_details_ingredients_product_may_contain),
    }

    /**
     * Holds nineteen logistics labels, covering packaging, pallet and layer counts, weights,
     * contents, dimensions and shelf requirements. Declaration order sets each constant's ordinal
     * and its place in entries, so reordering constants changes both for any code that iterates or
     * compares them.
     */
    enum class LogisticalData(override val resource: Int) : OfferDetailsLabel {
        ContainerSize(R.string.offer_details_logistical_data_container_size),
        MeasureUnit(R.string.offer_details_logistical_data_measure_unit),
        CollectivePackaging(R.string.offer_details_logistical_data_collective_packaging),
        TypeOfCollectivePackaging(R.string.offer_details_logistical_data_type_of_collective_packaging),
        PalletUnit(R.string.offer_details_logistical_data_pallet_unit),
        LayerUnits(R.string.offer_details_logistical_data_layer_units),
        PalletPackage(R.string.offer_details_logistical_data_pallet_package),
        LayerPackages(R.string.offer_details_logistical_data_layer_packages),
        NetWeight(R.string.offer_details_logistical_data_net_weight),
        GrossWeight(R.string.offer_details_logistical_data_gross_weight),
        PalletWeight(R.string.offer_details_logistical_data_pallet_weight),
        NetContent(R.string.offer_details_logistical_data_net_content),
        GrossContent(R.string.offer_details_logistical_data_gross_content),
        UnitContent(R.string.offer_details_logistical_data_unit_content),
        Dimension(R.string.offer_details_logistical_data_dimension),
        RequiredShelfHeight(R.string.offer_details_logistical_data_required_shelf_height),
        RequiredShelfWidth(R.string.offer_details_logistical_data_required_shelf_width),
        RequiredShelfDepth(R.string.offer_details_logistical_data_required_shelf_depth),
        RecyclingInformation(R.string.offer_details_logistical_data_recycling_information),
    }

    /**
     * The value is an Android R.string id. R ids are generated at build time and can differ
     * between builds, so store the enum constant instead of this number when a label must be kept.
     */
    val resource: Int
}
