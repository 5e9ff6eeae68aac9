package com.fendedex.fenix.v2.presentation.screen.contact.components.locationBottomSheet

/**
 * The voivodeships on the location map, in map units (the map is 332 wide, y grows downwards).
 * The outlines are simplified: each region is the part of a simplified outline of Poland closer
 * to its own centre than to any other region's centre, so neighbouring regions share exact edges
 * and a tap anywhere on the map hits one region. The regions carry no label path; their names are
 * listed in the location picker.
 */
object FenixLocationMap {

    val kujawskoPomorskie = SingleRegionInPoland(
        pathData = "M169.7,56.3 L194.0,99.4 L181.1,129.0 L147.3,141.5 L94.1,88.1 L94.7,85.7 Z",
        labelData = "",
    )

    val wielkopolskie = SingleRegionInPoland(
        pathData = "M94.1,88.1 L147.3,141.5 L127.4,180.0 L117.3,182.6 L76.2,167.0 L71.3,108.7 Z",
        labelData = "",
    )

    val lodzkie = SingleRegionInPoland(
        pathData = "M127.4,180.0 L147.3,141.5 L181.1,129.0 L215.9,174.6 L183.5,209.5 L152.3,203.0 Z",
        labelData = "",
    )

    val warminskoMazurskie = SingleRegionInPoland(
        pathData = "M173.8,30.8 L180.2,29.1 L208.8,31.7 L256.3,34.2 L270.0,32.8 L241.9,93.5 L194.0,99.4 L169.7,56.3 Z",
        labelData = "",
    )

    val swietokrzyskie = SingleRegionInPoland(
        pathData = "M183.5,209.5 L215.9,174.6 L242.7,177.7 L256.9,223.7 L232.5,247.2 L192.1,233.3 Z",
        labelData = "",
    )

    val podlaskie = SingleRegionInPoland(
        pathData = "M270.0,32.8 L281.6,31.7 L303.8,41.9 L303.8,57.3 L316.5,93.3 L307.0,124.1 L294.3,139.5 L297.5,142.0 L281.2,142.0 L241.9,93.5 Z",
        labelData = "",
    )

    val pomorskie = SingleRegionInPoland(
        pathData = "M73.5,31.2 L94.7,21.4 L129.6,9.6 L148.6,16.3 L161.2,34.2 L173.8,30.8 L169.7,56.3 L94.7,85.7 Z",
        labelData = "",
    )

    val mazowieckie = SingleRegionInPoland(
        pathData = "M242.7,177.7 L215.9,174.6 L181.1,129.0 L194.0,99.4 L241.9,93.5 L281.2,142.0 Z",
        labelData = "",
    )

    val lubelskie = SingleRegionInPoland(
        pathData = "M297.5,142.0 L307.0,149.7 L307.0,175.4 L322.8,206.2 L322.8,231.9 L307.0,240.4 L256.9,223.7 L242.7,177.7 L281.2,142.0 Z",
        labelData = "",
    )

    val zachodniopomorskie = SingleRegionInPoland(
        pathData = "M6.6,57.3 L50.4,41.9 L73.5,31.2 L94.7,85.7 L94.1,88.1 L71.3,108.7 L13.1,108.7 L9.2,103.5 L15.5,88.1 L9.2,67.6 Z",
        labelData = "",
    )

    val podkarpackie = SingleRegionInPoland(
        pathData = "M307.0,240.4 L303.8,242.1 L284.8,262.6 L278.4,293.4 L275.3,306.3 L256.3,298.6 L237.3,288.3 L232.5,289.1 L232.5,247.2 L256.9,223.7 Z",
        labelData = "",
    )

    val slaskie = SingleRegionInPoland(
        pathData = "M162.1,281.5 L156.5,283.2 L148.6,262.6 L135.8,259.2 L152.3,203.0 L183.5,209.5 L192.1,233.3 Z",
        labelData = "",
    )

    val malopolskie = SingleRegionInPoland(
        pathData = "M232.5,289.1 L221.4,290.9 L202.4,288.3 L186.6,298.6 L173.9,278.0 L162.1,281.5 L192.1,233.3 L232.5,247.2 Z",
        labelData = "",
    )

    val lubuskie = SingleRegionInPoland(
        pathData = "M71.3,108.7 L76.2,167.0 L32.6,191.7 L25.0,175.4 L21.8,154.9 L25.0,124.1 L13.1,108.7 Z",
        labelData = "",
    )

    val dolnoslaskie = SingleRegionInPoland(
        pathData = "M93.0,238.7 L82.0,249.8 L72.5,226.7 L47.2,216.5 L28.2,213.9 L34.5,195.9 L32.6,191.7 L76.2,167.0 L117.3,182.6 Z",
        labelData = "",
    )

    val opolskie = SingleRegionInPoland(
        pathData = "M135.8,259.2 L129.6,257.5 L116.9,247.3 L94.7,237.0 L93.0,238.7 L117.3,182.6 L127.4,180.0 L152.3,203.0 Z",
        labelData = "",
    )
}
