package pl.lanrator.ui.screens.scanner

import android.Manifest
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import androidx.camera.core.ImageInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import cafe.adriel.voyager.core.model.screenModelScope
import com.fendedex.scanner.core.ScanFormat
import com.fendedex.scanner.core.ScanResult
import com.google.mlkit.common.internal.MlKitInitProvider
import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer
import device.sdk.ScanManager
import java.nio.ByteBuffer
import kotlin.concurrent.thread
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import java.util.concurrent.TimeUnit
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowBuild
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowLooper
import pl.lanrator.App
import pl.lanrator.Session
import pl.lanrator.initFirebase
import pl.lanrator.standin.StandInServer
import pl.lanrator.start.Screen
import pl.lanrator.ui.activities.main.MainActivity
import pl.lanrator.ui.screens.scanner.history.ScannerHistoryViewModel
import pl.lanrator.ui.screens.scanner.laser.HurtLaserScannerService
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct
import pl.lanrator.ui.screens.welcome.click
import pl.lanrator.ui.screens.welcome.settle
import pl.lanrator.ui.screens.welcome.text

/** The barcode scanner: a code from the camera or the laser finds the product in the offer; an unknown one doesn't; a weighted one gives its weight; the history lists what was scanned; a code typed on the scanner's screen shows its product. */
@RunWith(RobolectricTestRunner::class)
@Config(application = App::class)
class ScannerJobsTest {
    companion object {
        @JvmStatic @BeforeClass fun startStandIn() { Session.startStandIn() }
        @JvmStatic @AfterClass fun stopStandIn() = StandInServer.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun signedInAndSynced() {
        initFirebase(app)
        Session.signIn()
        Session.sync()
    }

    private fun ScannerViewModel.shows(name: String) {
        val shown = Session.waitFor(20.0) { (showItem.value as? ScannedProduct)?.offer?.name == name }
        assertTrue("${showItem.value}", shown)
    }

    @Test
    fun j27_aCameraFrameWithAnEanShowsItsProduct() {
        // The device starts the manifest's providers with the app; ML Kit's sets up its context.
        Robolectric.setupContentProvider(MlKitInitProvider::class.java, "pl.lanrator.mlkitinitprovider")
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        // ScannerPreview hands each camera frame to the scanner's analyzer on the analysis thread.
        val analyzer = scanner.scanner.value.analyzer(app)
        val frame = frameOf("5900002469131")
        thread { analyzer.analyze(frame) }
        scanner.shows("Woda gazowana 1,5 l")
    }

    @Test
    fun j27_aLaserBroadcastShowsItsProduct() {
        ShadowBuild.setBrand("POINTMOBILE")
        ShadowBuild.setModel("PM67")
        ScanManager.getInstance().aDecodeSetTerminator(7)
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        // MainActivity attaches the laser to its lifecycle; ScannerScreen takes its codes.
        val activity = object : LifecycleOwner {
            override val lifecycle = LifecycleRegistry(this)
        }
        HurtLaserScannerService.attach(activity)
        activity.lifecycle.currentState = Lifecycle.State.RESUMED
        HurtLaserScannerService.onDetected = { scanner.handleManualDetect(it) }
        app.sendBroadcast(Intent("device.scanner.EVENT")
            .putExtra("EXTRA_EVENT_DECODE_VALUE", "5900001234563")
            .putExtra("EXTRA_EVENT_SYMBOLOGY_NAME", "EAN-13"))
        scanner.shows("Woda niegazowana 1,5 l")
        // On pause the device gets back the settings it had before the resume.
        activity.lifecycle.currentState = Lifecycle.State.STARTED
        assertEquals(7, ScanManager.getInstance().aDecodeGetTerminator())
    }

    @Test
    fun j27_anUnknownCodeShowsNotFound() {
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        val events = mutableListOf<ScannerEvent>()
        scanner.screenModelScope.launch { scanner.events.collect { events += it } }
        scanner.handleManualDetect(ScanResult(ScanFormat.EAN_13, "4006381333931"))
        assertTrue(Session.waitFor(20.0) { events.any { it is ScannerEvent.ShowProductNotFound } })
        assertEquals(null, scanner.showItem.value)
    }

    @Test
    fun j27_aWeightedProductsCodeGivesItsWeight() {
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        // A scale's label: prefix 21, the product's code 2112345, 01250 g, the check digit.
        scanner.handleManualDetect(ScanResult(ScanFormat.EAN_13, "2112345012506"))
        val shown = Session.waitFor(20.0) { (scanner.showItem.value as? ScannedWeightedProduct)?.weight == 1.25 }
        assertTrue("${scanner.showItem.value}", shown)
        val offer = (scanner.showItem.value as ScannedWeightedProduct).offer
        assertEquals("Ser gouda na wagę", offer.name)
        // The weight goes into the basket as the product's quantity.
        assertTrue(Session.waitFor { runBlocking { scanner.baskets.active.value.config.get(offer) } == 1.25 })
    }

    @Test
    fun j27_theScanHistoryListsTheCodesScanned() {
        val scanner = GlobalContext.get().get<ScannerViewModel>()
        scanner.handleManualDetect(ScanResult(ScanFormat.EAN_13, "5900002469131"))
        scanner.shows("Woda gazowana 1,5 l")
        // The user closes the product's sheet and a second later (history keeps seconds) scans the next code.
        // The second passes on the looper's clock too, so the scanner's window of recent detections (a second) has emptied.
        scanner.cleanScannerEvents()
        Thread.sleep(1000)
        ShadowLooper.idleMainLooper(1100, TimeUnit.MILLISECONDS)
        scanner.handleManualDetect(ScanResult(ScanFormat.EAN_13, "5900001234563"))
        scanner.shows("Woda niegazowana 1,5 l")
        // The history drawer lists them, the newest first.
        val history = GlobalContext.get().get<ScannerHistoryViewModel>().apply { init() }
        val listed = Session.waitFor { history.items.value.map { it.offer?.name } == listOf("Woda niegazowana 1,5 l", "Woda gazowana 1,5 l") }
        assertTrue("${history.items.value.map { it.offer?.name }}", listed)
    }

    @Test
    fun j27_aCodeTypedOnTheScannerScreenShowsItsProduct() {
        // The user allowed the camera; the class's one MainActivity (see openMain).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        ShadowChoreographer.setPaused(true)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { settle() }
        main.click("Dostawa")
        main.click("Pomiń")
        main.click("Skanuj")
        main.click("Wpisz kod")
        Screen(main).type("Kod EAN", "5900002469131")
        settle()
        main.click("Zapisz")
        assertTrue(main.text(), Session.waitFor { main.text().contains("WODA GAZOWANA 1,5 L") })
    }

    /** A camera frame (YUV_420_888) showing the EAN-13 [code], as CameraX gives it. */
    private fun frameOf(code: String): ImageProxy {
        val bars = EAN13Writer().encode(code, BarcodeFormat.EAN_13, 600, 300)
        val y = ByteArray(bars.width * bars.height) { if (bars[it % bars.width, it / bars.width]) 0 else -1 }
        fun plane(bytes: ByteArray, stride: Int) = object : Image.Plane() {
            override fun getRowStride() = stride
            override fun getPixelStride() = 1
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(bytes)
        }
        val chroma = ByteArray(y.size / 4) { -128 }
        val image = object : Image() {
            override fun getFormat() = 35
            override fun getWidth() = bars.width
            override fun getHeight() = bars.height
            override fun getTimestamp() = 0L
            override fun getTransform() = 0
            override fun getScalingMode() = 0
            override fun getPlanes() = arrayOf(plane(y, bars.width), plane(chroma, bars.width / 2), plane(chroma, bars.width / 2))
            override fun close() {}
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, bars.width, bars.height)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = image.format
            override fun getHeight() = image.height
            override fun getWidth() = image.width
            override fun getPlanes() = emptyArray<ImageProxy.PlaneProxy>()
            override fun getImageInfo(): ImageInfo = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0, 0, Matrix(), 0)
            override fun getImage() = image
        }
    }
}
