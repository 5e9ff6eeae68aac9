/*
 * Decides what the scanner screen shows next by routing each scanned item on its runtime type and
 * writing the outcome to showItem. Products first have their duplicate entry in scan history
 * removed and are saved again through offerRepository. Weighted products may also be added to the
 * cart, guarded by a time-based duplicate check against the last weighted scan. Events, trolleys,
 * containers and dev codes post screen events and clear the display. Unless an early return drops
 * the scan, vibration and sound follow as set in Cfg.Flags.
 */
package pl.lanrator.ui.screens.scanner

import pl.lanrator.Cfg
import pl.lanrator.data.scanner.ScannerHistory
import pl.lanrator.ui.base.now
import pl.lanrator.ui.base.playScannerSound
import pl.lanrator.ui.base.vibrate
import pl.lanrator.ui.screens.scanner.models.ScannedContainer
import pl.lanrator.ui.screens.scanner.models.ScannedDevCode
import pl.lanrator.ui.screens.scanner.models.ScannedProductAvailable
import pl.lanrator.ui.screens.scanner.models.ScannedProductUnavailable
import pl.lanrator.ui.screens.scanner.models.ScannedTrolley
import pl.lanrator.ui.screens.scanner.models.ScannedWeightedProduct

suspend fun ScannerViewModel.handleScannedItem(scannedItem: Any) {

    Log.w("Scanned item received \n >- ${showItem.value} \n-> $scannedItem")


    // Scans are dropped while ignoreDetections is set. An available product equal to the one
    // already shown is dropped too, so it is neither saved to history again nor signalled again.
    if (ignoreDetections) {
        return
    } else if (showItem.value == scannedItem && scannedItem is ScannedProductAvailable) {
        return
    }

    userInteractions.registerNew()

    showItem.value = when {
        scannedItem is ScannerEvent       -> {
            postEvent(scannedItem)
            null
        }

        scannedItem is ScannedProductAvailable -> {
            offerRepository.run {
                removeFromHistoryDuplicate(scannedItem.offer.productId, false, baskets.type.value)
                saveToHistory { availableProductHistoryUpdate(scannedItem, it) }
            }

            scannedItem
        }

        scannedItem is ScannedWeightedProduct -> {
            val existingItem = showItem.value
            val existingItemIsSame = existingItem is ScannedWeightedProduct && existingItem.code.data == scannedItem.code.data
            val lastWeightedProduct = getLastWeighted()
            // A duplicate means the same product and the same weight as the last weighted scan;
            // with no last scan it is false.
            val isDuplicateItem =
                lastWeightedProduct != null
                        && lastWeightedProduct.productId == scannedItem.offer.productId
                        && lastWeightedProduct.lastScanWeight == scannedItem.weight
            // The setting is in seconds, so a value of 5 becomes 5000 ms.
            val duplicateWeightedProductThresholdMS = Cfg.Flags.scannerWeightedProductDuplicateTimeS * 1000L
            val isDifferentWeightedProduct =
                lastWeightedProduct != null
                        && now() - lastWeightedProduct.lastScanDate > duplicateWeightedProductThresholdMS

            // History is updated before the duplicate decision, so even a repeat that returns
            // early below is saved.
            offerRepository.run {
                removeFromHistoryDuplicate(scannedItem.offer.productId, true, baskets.type.value)
                saveToHistory { weightedProductHistoryUpdate(scannedItem, it) }
            }

            // A new product or a changed weight goes to the cart. A repeat older than the
            // threshold posts an already-added event and refreshes its scan date. A recent repeat
            // whose code is still shown returns with no display change and no feedback.
            if (lastWeightedProduct == null || !isDuplicateItem) {
                addWeightedProductToCart(scannedItem)
            } else {
                if (isDifferentWeightedProduct) {
                    postEvent(ScannerEvent.WeightedProductAlreadyAddedEvent(scannedItem))
                    updateLastWeightedScanDate(scannedItem.offer.productId)
                } else if (existingItemIsSame) {
                    return
                }
            }

            if (existingItemIsSame) existingItem else scannedItem
        }

        scannedItem is ScannedTrolley  ||
        scannedItem is ScannedContainer -> {
            showItem.value = null
            null.also { postEvent(ScannerEvent.ShowProductNotFound()) }
        }

        scannedItem is ScannedDevCode -> {
            // when scan dev code, automatically change handled contractor identifier
            userService.updateContractorId(scannedItem.data, Cfg.bu)
            postEvent(ScannerEvent.NavigateToSync)
            null
        }

        scannedItem is ScannedProductUnavailable -> {
            offerRepository.run {
                removeFromHistoryDuplicate(scannedItem.offer.productId, false, baskets.type.value)
                saveToHistory { unavailableProductHistoryUpdate(scannedItem, it) }
            }

            scannedItem
        }

        else                               -> null
    }
    
    if (Cfg.Flags.scannerVibrates) vibrate()
    if (Cfg.Flags.scannerSounds) playScannerSound()
}

/**
 * Each history helper casts its item to the type its branch has already checked, so passing any
 * other type throws ClassCastException.
 */
private fun weightedProductHistoryUpdate(item: Any, history: ScannerHistory) =
    history.copy(wareId = (item as ScannedWeightedProduct).offer.productId, weighted = item.weight.toString())

private fun availableProductHistoryUpdate(item: Any, history: ScannerHistory) =
    history.copy(wareId = (item as ScannedProductAvailable).offer.productId)

private fun unavailableProductHistoryUpdate(item: Any, history: ScannerHistory) =
    history.copy(wareId = (item as ScannedProductUnavailable).offer.productId)
