package com.dalrotor.core.utils

import android.content.Context

import androidx.core.content.pm.PackageInfoCompat
import androidx.core.text.HtmlCompat

/** Converts HTML to Basic Text without Formatting.
 * @return Text without HTML
 */
fun String.fromHtml(): String {
    // Tags are dropped and entities decoded. For example, "<b>a &amp; b</b>" becomes "a & b".
    return HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
}

/** App Version with Name and Code Combined.
 * @return App Version String
 */
fun Context.appVersion() : String {
    val appVersionName = this.packageManager.getPackageInfo(packageName, 0)
    // The long version code is truncated to Int.
    val versionCode: Int = PackageInfoCompat.getLongVersionCode(appVersionName).toInt()
    // For example, name "1.2" with code 34 gives "1.2 (34)".
    return "${appVersionName.versionName} ($versionCode)"
}

/** App Version Name Only.
 * @return App Version String
 */
val Context.appVersionName: String get() = this.packageManager.getPackageInfo(packageName, 0).versionName

/** The version name, as the screens ask for it. */
@JvmName("versionNameOf")
fun getAppVersionName(context: Context): String = context.appVersionName

@JvmName("versionNameOfContext")
fun Context.getAppVersionName(): String = appVersionName
