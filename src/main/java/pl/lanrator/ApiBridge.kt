/*
 * Groups short static helpers, each running a fixed sequence of calls: string building, logging
 * through HMSLog, integer mixing, CameraX surface combination assembly, Compose replace-group
 * bracketing and a Koin scope lookup. @JvmStatic makes them plain static methods for Java callers.
 * The Composer helpers depend on order: startReplaceGroupBuilder opens a group that
 * buildAnnotatedString later closes, and currentKoinScopeGroup ends one group before it opens
 * another. Several helpers return a new SurfaceCombination or StringBuilder, and the caller
 * carries on with it.
 */
package pl.lanrator

import androidx.camera.core.impl.SurfaceCombination
import androidx.camera.core.impl.SurfaceConfig
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLite
import com.google.android.gms.internal.measurement.zzbl
import com.google.android.gms.internal.measurement.zzh
import com.google.android.gms.internal.measurement.zzlk
import com.google.android.gms.internal.measurement.zzmj
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdn
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzeo
import com.huawei.hms.support.log.HMSLog
import kotlin.KotlinNothingValueException
import kotlin.jvm.internal.DefaultConstructorMarker
import org.koin.compose.currentKoinScope
import org.koin.core.scope.Scope
import pl.lanrator.annotations.DatabaseProperty
import pl.lanrator.data.offer.Offer
import pl.lanrator.data.offer.OfferSamples

// Shared call sequences that several call sites delegate to.
object ApiBridge {
  /**
   * Returns only when the argument is null; any non-null value raises ClassCastException.
   */
  @JvmStatic fun checkCastMj(r: zzmj?) { if (r != null) throw ClassCastException() }
  /**
   * Appends the exception message to the caller's builder, which is changed in place, then logs
   * the whole text at error level under tag.
   */
  @JvmStatic fun logErrorWithMessage(e: Exception, msg: StringBuilder, tag: String) { msg.append(e.message); HMSLog.e(tag, msg.toString()) }
  @JvmStatic fun combineWithZzA(a: Int, b: Int, c: Int): Int = zzdn.zzA(a) + b + c
  /**
   * Int.hashCode is the value itself, so this is (b + z) * x; for example, b=2, z=3, x=4 gives 20.
   */
  @JvmStatic fun hashMultiply(b: Int, z: Int, x: Int): Int = (b.hashCode() + z) * x
  @JvmStatic fun mixThreeInts(b: Int, z: Int, x: Int): Int = zzlk.zzz(b) + z + x
  /**
   * Long.hashCode XORs the high and low 32 bits; for y=5, z=1, x=3 it is (5 + 1) * 3 = 18.
   */
  @JvmStatic fun hashLongMultiply(z: Int, x: Int, y: Long): Int = (y.hashCode() + z) * x
  // Adds a config to the current combination, collects the finished one and starts a new combination.
  @JvmStatic fun addSurfaceConfigAndCollect(
    a: SurfaceConfig.ConfigType, z: SurfaceConfig.ConfigSize,
      dest: SurfaceCombination, list: ArrayList<SurfaceCombination>, destination: SurfaceCombination,
  ): SurfaceCombination { dest.addSurfaceConfig(SurfaceConfig.create(a, z)); list.add(destination); return SurfaceCombination() }
  /**
   * Appends destination to list and returns an empty SurfaceCombination for the caller to fill
   * next.
   */
  @JvmStatic fun collectCombination(list: ArrayList<SurfaceCombination>, destination: SurfaceCombination): SurfaceCombination { list.add(destination); return SurfaceCombination() }
  /**
   * Opens replace group k, which buildAnnotatedString must later close; the marker parameter is
   * ignored.
   */
  @JvmStatic fun startReplaceGroupBuilder(k: Int, capacity: Int, mask: Int, composer: Composer, unused: DefaultConstructorMarker?): AnnotatedString.Builder {
    composer.startReplaceGroup(k)
    // Bit 0 of the mask selects the builder's default capacity
    return if ((mask and 1) != 0) AnnotatedString.Builder() else AnnotatedString.Builder(capacity)
  }
  /**
   * pop(tag) ends the styles pushed from index tag onward. endReplaceGroup runs twice, around the
   * conversion, so the caller must have two groups open, one of them from
   * startReplaceGroupBuilder.
   */
  @JvmStatic fun buildAnnotatedString(builder: AnnotatedString.Builder, composer: Composer, tag: Int): AnnotatedString {
    builder.pop(tag); composer.endReplaceGroup(); val r = builder.toAnnotatedString(); composer.endReplaceGroup(); return r
  }
  /**
   * Calls zzh.zzh with the name of it, then returns list[index]; an index out of range throws
   * IndexOutOfBoundsException.
   */
  @JvmStatic fun invokeAndGetItem(it: zzbl, tag: Int, list: List<*>, index: Int): Any? { zzh.zzh(it.name, tag, list); return list[index] }
  /**
   * Example: z=3, s1="a", s2="b" gives "a3b".
   */
  @JvmStatic fun concatWithInt(z: Int, s1: String, s2: String): String = StringBuilder(s1).append(z).append(s2).toString()
  @JvmStatic fun concatTwo(s1: String, s2: String): String = StringBuilder(s1).append(s2).toString()
  @JvmStatic fun concatThree(s1: String, s2: String, s3: String): String = StringBuilder(s1).append(s2).append(s3).toString()
  @JvmStatic fun concatFour(s1: String, s2: String, s3: String, s4: String): String = StringBuilder(s1).append(s2).append(s3).append(s4).toString()
  @JvmStatic fun concatFive(s1: String, s2: String, s3: String, s4: String, s5: String): String = StringBuilder(s1).append(s2).append(s3).append(s4).append(s5).toString()
  /**
   * Appends the list's string form before s1, opposite to the parameter order, and returns
   * everything in the builder, including earlier contents.
   */
  @JvmStatic fun appendListAndString(s1: String, list: List<*>, sb: StringBuilder): String {
    sb.append(list).append(s1); return sb.toString()
  }
  /**
   * dp is appended through its toString.
   */
  @JvmStatic fun concatWithDatabaseProperty(s1: String, dp: DatabaseProperty, s2: String, s3: String, s4: String): String =
    StringBuilder(s1).append(dp).append(s2).append(s3).append(s4).toString()
  /**
   * Like appendThreeStrings below, this changes sb in place and returns all its text, not only the
   * appended part.
   */
  @JvmStatic fun appendStringAndChar(sb: StringBuilder, s: String, c: Char): String {
    sb.append(s).append(c); return sb.toString()
  }
  @JvmStatic fun appendThreeStrings(sb: StringBuilder, s1: String, s2: String, s3: String): String {
    sb.append(s1).append(s2).append(s3); return sb.toString()
  }
  @JvmStatic fun concatPropertyString(dp: DatabaseProperty, s: String): String = dp.toString() + s
  /**
   * Returns the builder unfinished so the caller can keep appending.
   */
  @JvmStatic fun newBuilderWithInt(x: Int, s1: String, s2: String): StringBuilder =
    StringBuilder(s1).append(x).append(s2)
  @JvmStatic fun newBuilderMixed(s1: String, tag: Int, s2: String, number: Int, s3: String): StringBuilder =
    StringBuilder(s1).append(tag).append(s2).append(number).append(s3)
  @JvmStatic fun newBuilderFromStrings(s1: String, s2: String, s3: String, s4: String, s5: String): StringBuilder =
    StringBuilder(s1).append(s2).append(s3).append(s4).append(s5)
  /**
   * Returns a KotlinNothingValueException after the call, so a caller can throw it if control ever
   * comes back.
   */
  @JvmStatic fun throwSqliteException(code: Int, msg: String): KotlinNothingValueException {
    SQLite.throwSQLiteException(code, msg); return KotlinNothingValueException()
  }
  /**
   * Closes the current replace group on composer, opens replaceable group k, then reads the Koin
   * scope through composer2.
   */
  @JvmStatic fun currentKoinScopeGroup(composer: Composer, k: Int, composer2: Composer, tag: Int): Scope {
    composer.endReplaceGroup(); composer.startReplaceableGroup(k); return currentKoinScope(composer2, tag)
  }
  /**
   * Creates a new OfferSamples on every call.
   */
  @JvmStatic fun sampleOffer2(): Offer = OfferSamples().sampleOffer()
  /**
   * Example: x=7 with s="count=" logs "count=7" at info level under tag.
   */
  @JvmStatic fun logInfoWithInt(x: Int, s: String, tag: String) { HMSLog.i(tag, StringBuilder(s).append(x).toString()) }
  /**
   * Adds (a, z) to dest first and (b, c) second, in that order.
   */
  @JvmStatic fun addTwoSurfaceConfigs(
    a: SurfaceConfig.ConfigType, z: SurfaceConfig.ConfigSize,
      dest: SurfaceCombination, b: SurfaceConfig.ConfigType, c: SurfaceConfig.ConfigSize,
  ) { dest.addSurfaceConfig(SurfaceConfig.create(a, z)); dest.addSurfaceConfig(SurfaceConfig.create(b, c)) }
  /**
   * Same rule as checkCastMj: only a null argument passes.
   */
  @JvmStatic fun checkCastEo(r: zzeo?) { if (r != null) throw ClassCastException() }
}
