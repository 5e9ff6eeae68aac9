/*
 * Holds ready-made composable lambdas that draw CurrentContractorListCard with one fixed sample
 * contractor, plus one lambda that draws a green tag. The three card lambdas build the same
 * Contractor, Department, Payer and Address values each time they compose. They differ only in the
 * second positional argument passed to the card and, for previewLambda, an extra isTagged = true.
 * The object keeps no state, so callers just invoke a stored lambda from inside composition.
 */
package pl.lanrator.ui.screens.userData.currentContractor.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import pl.lanrator.R
import pl.lanrator.data.contractor.Address
import pl.lanrator.data.contractor.Contractor
import pl.lanrator.data.contractor.Department
import pl.lanrator.data.contractor.Payer
import pl.lanrator.ui.components.design.Tag
import pl.lanrator.ui.theme.MainGreen as mainGreen

internal object ComposableSingletonsCurrentContractorListCard {
  /**
   * Unlike the two lambdas below, this one also passes isTagged = true, so it is the only one here
   * that exercises the card's tagged path.
   */
  val `previewLambda` =
    @Composable {
      val address = Address(
    city = "Warszawa",
    street = "Warynskiego 32",
    zipCode = "13-350",
  ) 
      CurrentContractorListCard(
      Contractor(
    "12",
    "New Data Auto",
    "NDA",
    "Zabka",
    "78698741",
    Department(
    department = "DEPARTMENT",
    macroRegion = "MACROREGION",
    address = "Warszawa Warynskiego 32",
  ) ,
    Payer(
    "12",
    "Piotr",
    "78698741",
    "Wary\u0144skiego 12/498",
    "222222222",
  ) ,
    address = address,
  ) ,
      true,
      isTagged = true,
      )
    }
  
  val `cardLambdaTrue` =
    @Composable {
      val address = Address(
    city = "Warszawa",
    street = "Warynskiego 32",
    zipCode = "13-350",
  ) 
      CurrentContractorListCard(
      Contractor(
    "12",
    "New Data Auto",
    "NDA",
    "Zabka",
    "78698741",
    Department(
    department = "DEPARTMENT",
    macroRegion = "MACROREGION",
    address = "Warszawa Warynskiego 32",
  ) ,
    Payer(
    "12",
    "Piotr",
    "78698741",
    "Wary\u0144skiego 12/498",
    "222222222",
  ) ,
    address = address,
  ) ,
      true,
      )
    }
  
  /**
   * Mirrors cardLambdaTrue with the second positional argument set to false, so the pair covers
   * both values of that flag over identical data.
   */
  val `cardLambdaFalse` =
    @Composable {
      val address = Address(
    city = "Warszawa",
    street = "Warynskiego 32",
    zipCode = "13-350",
  ) 
      CurrentContractorListCard(
      Contractor(
    "12",
    "New Data Auto",
    "NDA",
    "Zabka",
    "78698741",
    Department(
    department = "DEPARTMENT",
    macroRegion = "MACROREGION",
    address = "Warszawa Warynskiego 32",
  ) ,
    Payer(
    "12",
    "Piotr",
    "78698741",
    "Wary\u0144skiego 12/498",
    "222222222",
  ) ,
    address = address,
  ) ,
      false,
      )
    }
  
  /**
   * Accepts a String to fit the expected lambda type but ignores it; the text always comes from
   * R.string.active, so every call renders the same label on mainGreen.
   */
  val `tagLambda` =
    @Composable { _: String ->
      Tag(text = stringResource(R.string.active), backgroundColor = mainGreen)
    }
  
}
