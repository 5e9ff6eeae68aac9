/*
 * Holds three sample banner HTML documents as raw-string properties of a class, so an instance
 * must be created to read them. Every image URL in them ends in the OData $value segment. A Kotlin
 * raw string cannot write that text literally, so the companion constants are interpolated in its
 * place. The first two documents share a fixed 1080 by 500 pixel layout, and the second also wraps
 * its images in links. The third uses a narrower layout built around a single scaling image.
 */
package pl.lanrator.data.dashboard

class BannerSamples {

    companion object {
        /**
         * Inside a raw string a backslash does not escape $, so a literal dollar sign has to come
         * from a template such as this constant; writing $value directly would be read as a
         * reference to a variable named value.
         */
        private const val DOLAR = "$"
        private const val VALUE = "value"
        /**
         * Joins the two constants at compile time into the text $value, the same suffix the
         * samples build inline as $DOLAR$VALUE.
         */
        private const val VALUE_WITH_DOLAR = "$DOLAR$VALUE"
    }

    /**
     * Fixed 1080 by 500 pixel canvas with hidden overflow, holding one centred text block and two
     * stacked images. Each block is wrapped in mso conditional comments, which ordinary HTML
     * renderers and WebViews read as plain comments and skip. Every src ends in /$value after
     * interpolation.
     */
    val bannerHtmlContent = """<!DOCTYPE html>
<html>
    <head>
        <style>
            /* APO START */
            html, body, .sapCpgCntMsgLayout {
                max-width: 1080px;
                width: 1080px;
                max-height: 500px;
                height: 500px !important;
                background-color: white;
                min-height: initial !important;
                overflow: hidden;
            }
            .sapCpgCntMsgLayout:has(.sapCpgCntMsgWidgetEditMode) {
                overflow: visible;
            }
            /* APO END */
            .sapHpaCeiSmoManagePlaceholder {
                border: 1px solid darkgrey;
                font: inherit;
                font-family: inherit;
                color: inherit;
                display: inline;
                padding-left: 2px;
                padding-right: 2px;
                background-color: inherit;
            }
        </style>
    </head>
    <body>
        <!--[if mso]>
        <table border="0" cellpadding="0" cellspacing="0" align="left" style="mso-table-lspace:0pt; mso-table-rspace:0pt; border-collapse: collapse; width: 100%">
            <tr><td style="width: 100%;">
        <![endif]-->
        <div style="float: left; width: 100%" class="sapMktBlock">
            <div style="text-align: center;">
                Tutaj jakiś tekst<br />
            </div>
        </div>
        <!--[if mso]></td></tr></table><![endif]-->
        <!--[if mso]>
        <table border="0" cellpadding="0" cellspacing="0" align="left" style="mso-table-lspace:0pt; mso-table-rspace:0pt; border-collapse: collapse; width: 100%">
            <tr><td style="width: 100%;">
        <![endif]-->
        <div style="float: left; width: 100%" class="sapMktBlock">
            <div style="text-align: center;">
                <img src="https://mkt-dev-track.example/sap/opu/odata/sap/ZCP_FILECMPGN_SRV/FILECMPGNSet(guid'27fe4dd2-d3da-1eee-a4ec-e594cd7c579e')/$DOLAR$VALUE" alt="Obraz" title="Obraz" style="opacity: 1;" /><br /><br />
                <img src="https://mkt-dev-track.example/sap/opu/odata/sap/ZCP_FILECMPGN_SRV/FILECMPGNSet(guid'27fe4dd2-d3da-1eee-a582-c9d057a33f43')/$DOLAR$VALUE" alt="Obraz" title="Obraz" style="opacity: 1; float: left;" />
            </div>
        </div>
        <!--[if mso]></td></tr></table><![endif]-->
    </body>
</html>"""

    /**
     * Same markup as bannerHtmlContent except that each image sits inside an anchor. The first
     * anchor points to an https page. The second uses the lanrator scheme with
     * page=shoppingListsScreen, so both web links and in-app deep links can be exercised from one
     * banner.
     */
    val bannerHtmlContentWithDeeplink = """<!DOCTYPE html>
<html>
    <head>
        <style>
            /* APO START */
            html, body, .sapCpgCntMsgLayout {
                max-width: 1080px;
                width: 1080px;
                max-height: 500px;
                height: 500px !important;
                background-color: white;
                min-height: initial !important;
                overflow: hidden;
            }
            .sapCpgCntMsgLayout:has(.sapCpgCntMsgWidgetEditMode) {
                overflow: visible;
            }
            /* APO END */
            .sapHpaCeiSmoManagePlaceholder {
                border: 1px solid darkgrey;
                font: inherit;
                font-family: inherit;
                color: inherit;
                display: inline;
                padding-left: 2px;
                padding-right: 2px;
                background-color: inherit;
            }
        </style>
    </head>
    <body>
        <!--[if mso]>
        <table border="0" cellpadding="0" cellspacing="0" align="left" style="mso-table-lspace:0pt; mso-table-rspace:0pt; border-collapse: collapse; width: 100%">
            <tr><td style="width: 100%;">
        <![endif]-->
        <div style="float: left; width: 100%" class="sapMktBlock">
            <div style="text-align: center;">
                Tutaj jakiś tekst<br />
            </div>
        </div>
        <!--[if mso]></td></tr></table><![endif]-->
        <!--[if mso]>
        <table border="0" cellpadding="0" cellspacing="0" align="left" style="mso-table-lspace:0pt; mso-table-rspace:0pt; border-collapse: collapse; width: 100%">
            <tr><td style="width: 100%;">
        <![endif]-->
        <div style="float: left; width: 100%" class="sapMktBlock">
            <div style="text-align: center;">   
                <a href="https://shop.example/">
                    <img src="https://mkt-dev-track.example/sap/opu/odata/sap/ZCP_FILECMPGN_SRV/FILECMPGNSet(guid'27fe4dd2-d3da-1eee-a4ec-e594cd7c579e')/$DOLAR$VALUE" alt="Obraz" title="Obraz" style="opacity: 1;" /><br /><br />
                </a>
                <a href="lanrator://onehurt?page=shoppingListsScreen">
                    <img src="https://mkt-dev-track.example/sap/opu/odata/sap/ZCP_FILECMPGN_SRV/FILECMPGNSet(guid'27fe4dd2-d3da-1eee-a582-c9d057a33f43')/$DOLAR$VALUE" alt="Obraz" title="Obraz" style="opacity: 1; float: left;" />
                </a>
            </div>
        </div>
        <!--[if mso]></td></tr></table><![endif]-->
    </body>
</html>"""

    /**
     * Unlike the other two samples, this text starts and ends with a newline, so it does not begin
     * at the doctype. The layout caps width at 328px and height at 447px and has no mso wrappers.
     * The single image is given width 100% and auto height so that it scales with its container.
     */
    val bannerHtmlContentNew = """
<!DOCTYPE html>
<html>
  <head>
    <style>
      .sapCpgCntMsgLayout {
        max-width: 328px;
        width: 100%;
        max-height: 447px;
        width: auto;
        background-color: white;
        min-height: initial !important;
        overflow: hidden;
      }
      .sapCpgCntMsgLayout:has(.sapCpgCntMsgWidgetEditMode) {
        overflow: visible;
      }
      .sapHpaCeiSmoManagePlaceholder {
        border: 1px solid darkgrey;
        font: inherit;
        font-family: inherit;
        color: inherit;
        display: inline;
        padding-left: 2px;
        padding-right: 2px;
        background-color: inherit;
      }
    </style>
  </head>
  <body>
    <div style="float: left; width: 100%" class="sapMktBlock">Sync 1</div>
    <div style="float: left; width: 100%; height: auto" class="sapMktBlock">
      <img width="100%" height="auto"
      src="https://mkt-dev-track.example/sap/opu/odata/sap/ZCP_FILECMPGN_SRV/FILECMPGNSet(guid'27fe4dd2-d3da-1eee-a48c-0d472b5ca9ba')/$DOLAR$VALUE"
      alt="Obraz" title="Obraz" style="opacity: 1;" />
    </div>
  </body>
</html>
"""
}
