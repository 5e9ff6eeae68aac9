package pl.lanrator.ui.screens.scanner

import android.Manifest
import android.app.Activity
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.DrawerValue
import androidx.compose.material3.ModalDrawerSheet
import androidx.compose.material3.ModalNavigationDrawer
import androidx.compose.material3.rememberDrawerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.fendedex.scanner.compose.ScannerCameraState
import com.fendedex.scanner.compose.ScannerPreview
import kotlinx.coroutines.launch
import org.koin.compose.koinInject
import pl.lanrator.R
import pl.lanrator.domain.analitics.events.scanner.ScannerLaunchedSource
import pl.lanrator.domain.analitics.events.scanner.reportScannerLaunched
import pl.lanrator.domain.basket.Baskets
import pl.lanrator.ui.activities.sync.SyncActivity
import pl.lanrator.ui.base.HurtScreen
import pl.lanrator.ui.base.koinHurtModel
import pl.lanrator.ui.components.HurtScaffold
import pl.lanrator.ui.components.bottomSheet.rememberBottomSheetState
import pl.lanrator.ui.components.noBottomBar
import pl.lanrator.ui.components.noTopBar
import pl.lanrator.ui.navigation.LocalHurtNavigator
import pl.lanrator.ui.screens.scanner.components.ScannerButton
import pl.lanrator.ui.screens.scanner.components.ScannerNoPermission
import pl.lanrator.ui.screens.scanner.components.ScannerProductNotFound
import pl.lanrator.ui.screens.scanner.components.ScannerScreensaver
import pl.lanrator.ui.screens.scanner.components.ScannerTopBar
import pl.lanrator.ui.screens.scanner.components.ScannerWindow
import pl.lanrator.ui.screens.scanner.dialogs.ScannerChangeToSelfServiceModal
import pl.lanrator.ui.screens.scanner.dialogs.WeightedProductAlreadyInBasketModal
import pl.lanrator.ui.screens.scanner.dialogs.rememberManualInputState
import pl.lanrator.ui.screens.scanner.history.ScannerHistory
import pl.lanrator.ui.screens.scanner.laser.HurtLaserScannerService
import pl.lanrator.ui.screens.scanner.models.ScannedProduct
import pl.lanrator.ui.screens.scanner.sheets.ShowBottomSheetProduct

/**
 * The barcode scanner: the camera (or the laser) reads codes that ScannerViewModel turns into the
 * product sheet, the not-found tag or the weighted-product dialog; the history opens in a drawer.
 */
data class ScannerScreen(val source: ScannerLaunchedSource = ScannerLaunchedSource.OTHER) : HurtScreen() {

    @Composable
    override fun Content() = HurtScaffold(topBar = noTopBar(), bottomBar = noBottomBar()) {
        val navigator = LocalHurtNavigator.current
        val context = LocalContext.current
        val viewModel = koinHurtModel<ScannerViewModel>()
        val baskets = koinInject<Baskets>()
        val scope = rememberCoroutineScope()

        val scanner by viewModel.scanner.collectAsState()
        val type by viewModel.type.collectAsState()
        val useLaser by viewModel.useLaserScanner.collectAsState()
        val showItem by viewModel.showItem.collectAsState()
        val paused by viewModel.paused.collectAsState(false)
        val screenSaver by viewModel.screenSaver.collectAsState(false)
        val offerSyncState by viewModel.offerSyncState.collectAsState()

        var torch by remember { mutableStateOf(false) }
        val productNotFound = remember { mutableStateOf(false) }
        val productSheet = rememberBottomSheetState()
        val drawerState = rememberDrawerState(DrawerValue.Closed)
        val manualInputState = rememberManualInputState(scope, viewModel) { viewModel.handleManualDetect(it) }

        var hasPermission by remember {
            mutableStateOf(
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED
            )
        }
        val permissionLauncher = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) {
            hasPermission = it
        }

        LaunchedEffect(Unit) {
            reportScannerLaunched(source)
            if (!hasPermission && !useLaser) permissionLauncher.launch(Manifest.permission.CAMERA)
        }

        DisposableEffect(viewModel) {
            (context as? ComponentActivity)?.let { viewModel.addObserver(it) }
            HurtLaserScannerService.onDetected = { viewModel.handleManualDetect(it) }
            onDispose {
                HurtLaserScannerService.onDetected = null
                viewModel.removeObserver()
            }
        }

        LaunchedEffect(viewModel) {
            viewModel.events.collect { event ->
                when (event) {
                    is ScannerEvent.ShowProductNotFound -> productNotFound.value = true
                    is ScannerEvent.RequestHistoryDrawer -> drawerState.open()
                    ScannerEvent.NavigateToSync -> (context as? Activity)?.let { SyncActivity.navigate(it) }
                    else -> Unit
                }
            }
        }

        LaunchedEffect(drawerState.isOpen) {
            val open = drawerState.isOpen
            viewModel.update { copy(historyDrawerShown = open) }
        }

        LaunchedEffect(showItem) {
            if (showItem is ScannedProduct) productSheet.expand() else productSheet.collapse()
        }

        ModalNavigationDrawer(
            drawerState = drawerState,
            gesturesEnabled = !paused,
            drawerContent = {
                ModalDrawerSheet {
                    ScannerHistory(
                        baskets = baskets,
                        scanned = showItem,
                        backAction = { scope.launch { drawerState.close() } },
                    )
                }
            },
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black)
                    .systemBarsPadding(),
            ) {
                if (!useLaser && hasPermission) {
                    ScannerPreview(
                        cameraState = ScannerCameraState(
                            imageAnalyzer = remember(scanner) { scanner.analyzer(context) },
                            paused = paused,
                        ),
                        state = com.fendedex.scanner.compose.ScannerState(torch = torch),
                    )
                }

                if (!useLaser && !hasPermission) {
                    ScannerNoPermission(model = viewModel, goBack = { navigator.pop() })
                } else {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        ScannerTopBar(modifier = Modifier.fillMaxWidth())
                        ScannerWindow(
                            modifier = Modifier
                                .padding(16.dp)
                                .fillMaxWidth()
                                .weight(1f),
                            scannerTypes = viewModel.allowedTypes,
                            selectedScanner = type,
                            changeScanner = { viewModel.changeScanner(it) },
                            showLaser = useLaser,
                            animateScanLine = !paused,
                            torch = torch,
                            setTorch = { torch = it },
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.spacedBy(8.dp),
                        ) {
                            ScannerButton(
                                modifier = Modifier.weight(1f),
                                icon = painterResource(R.drawable.icon_keyboard),
                                iconSize = DpSize(24.dp, 24.dp),
                                message = stringResource(R.string.scanner_input_header),
                                onClick = { scope.launch { manualInputState.expand() } },
                            )
                            ScannerButton(
                                modifier = Modifier.weight(1f),
                                icon = painterResource(R.drawable.icon_scanner_history),
                                iconSize = DpSize(24.dp, 24.dp),
                                message = stringResource(R.string.scanner_history),
                                onClick = { scope.launch { drawerState.open() } },
                            )
                        }
                    }
                }

                if (productNotFound.value) {
                    Box(modifier = Modifier.align(Alignment.Center)) {
                        ScannerProductNotFound(productNotFound)
                    }
                }

                if (screenSaver) {
                    ScannerScreensaver(
                        modifier = Modifier
                            .fillMaxSize()
                            .clickable { viewModel.registerExtraUserInteraction() },
                    )
                }

                val product = showItem as? ScannedProduct
                if (product != null) {
                    ShowBottomSheetProduct(
                        sheetState = productSheet,
                        product = product,
                        onDismiss = { viewModel.cleanScannerEvents() },
                        offerSyncState = offerSyncState.states,
                    )
                }

                WeightedProductAlreadyInBasketModal(
                    viewModel = viewModel,
                    onPositive = { scope.launch { viewModel.addWeightedProductToCart(it) } },
                    updateScannerState = { shown -> viewModel.update { copy(productWeightedShown = shown) } },
                )
                ScannerChangeToSelfServiceModal(viewModel = viewModel)
            }
        }
    }
}
