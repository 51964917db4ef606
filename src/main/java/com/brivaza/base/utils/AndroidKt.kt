/*
 * Extension helpers on Context, View, Int and Any for unit conversion, permission checks, keyboard
 * hiding, activity launching, toasts, clipboard access and logging. The activity launchers share
 * one pattern: build an explicit Intent, add FLAG_ACTIVITY_NEW_TASK when the receiver is not an
 * Activity, let the caller adjust the intent, then start it. The reified and nullable-block
 * variants route into openActivity. The toast helpers delegate construction to ToastUtils and
 * differ only in which factory they call.
 */
@file:JvmName("AndroidKt")

package com.brivaza.base.utils

import android.Manifest
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import com.brivaza.base.R
import unnamed.DoubleTapListener
import unnamed.ToastUtils

/**
 * Scales by the system-wide display metrics rather than those of a Context, and keeps the
 * fractional result.
 */
fun Int.spToPx(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    )
}

fun hasPermission(context: Context, permission: String): Boolean {
    // WRITE_SETTINGS is not covered by the runtime permission check. From API 23 it is read from
    // Settings.System.canWrite and assumed held below that; other permissions are compared against
    // 0, PERMISSION_GRANTED.
    val result = if (Manifest.permission.WRITE_SETTINGS == permission) {
        if (Build.VERSION.SDK_INT >= 23) Settings.System.canWrite(context) else true
    } else {
        if (Build.VERSION.SDK_INT >= 23)
            ContextCompat.checkSelfPermission(context, permission) == 0
        else
            context.packageManager.checkPermission(
                permission,
                context.packageName
            ) == 0
    }
    context.checkParams("hasPermission= $permission, result=$result")
    return result
}

fun View.hideKeyboard() {
    (context.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager)
        .hideSoftInputFromWindow(windowToken, 0)
}

fun Context.startActivityWithIntent(
    activity: Class<out AppCompatActivity>,
    intentInflater: (Intent) -> Unit
) {
    val intent = Intent(this, activity)
    // Starting an activity from a non-Activity context requires a new task. Flags are assigned
    // rather than added, and the inflater runs afterwards, so it may replace them.
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    intentInflater(intent)
    startActivity(intent)
}

fun Context.startActivityNewTask(activity: Class<out Activity>, intInflater: Int? = null) {
    val intent = Intent(this, activity)
    if (this !is Activity) {
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
    }
    startActivity(intent)
}

/** Starts the activity; block fills the intent. From a non-Activity context it gets NEW_TASK. */
fun Context.openActivity(activity: Class<out Activity>, block: Intent.() -> Unit = {}) {
    val intent = Intent(this, activity)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    intent.block()
    startActivity(intent)
}

inline fun <reified A : Activity> Context.openActivity(noinline block: Intent.() -> Unit = {}) =
    openActivity(A::class.java, block)

fun Context.startActivity(activity: Class<out Activity>, block: (Intent.() -> Unit)? = null) =
    openActivity(activity) { block?.invoke(this) }

/** Debug log under the receiver's class name. */
fun Any.log(msg: String) {
    Log.d(javaClass.simpleName, msg)
}

fun Context.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.data = Uri.fromParts("package", this.packageName, null)
    // Failures, such as no activity handling the settings intent, are printed and swallowed.
    try {
        this.startActivity(intent)
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun View.setMultiClickListener(times: Int, listener: (View) -> Unit) {
    // The lambda gets the count DoubleTapListener reports; when it equals times the listener runs
    // and false is returned, otherwise true.
    setOnTouchListener(DoubleTapListener { view, repeat ->
        if (repeat == times) {
            listener(view)
            false
        } else {
            true
        }
    })
}

fun Context.showToast(text: CharSequence, isLong: Boolean = false) {
    (if (ToastUtils.customToastEnabled && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
        if (resources.configuration.uiMode.and(Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_NO) {
            ToastUtils.makeToast(this, text, null, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, false)
        } else {
            ToastUtils.makeCompatToast(this, text, null, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, false)
        }
    } else {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            ToastUtils.makeToast(this, text, null, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, false)
        } else {
            ToastUtils.makeCompatToast(this, text, null, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, false)
        }
    }).show()
}

fun Any?.logInfo(tag: String) {
    // A null receiver logs an empty string instead of "null".
    Log.i(tag, this?.toString() ?: "")
}

fun Int.resolveThemeAttr(context: Context): Int {
    val value = TypedValue()
    context.getTheme().resolveAttribute(this, value, true)
    // The Boolean from resolveAttribute is ignored, so an unresolved attribute returns the
    // TypedValue default data of 0.
    return value.data
}

fun Context.showIconToast(text: CharSequence, isLong: Boolean = false) {
    val icon = AppCompatResources.getDrawable(this, R.drawable.ic_toast_delete)
    val bgColor = ContextCompat.getColor(this, com.brivaza.chatai.R.color.toast_bg)
    val txColor = ContextCompat.getColor(this, R.color.toast_text)
    ToastUtils.makeIconToast(
        this, text, icon, bgColor,
        txColor, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, true, true
    )
        .show()
}

fun Context.showToastMessage(text: CharSequence, isLong: Boolean = false) {
    ToastUtils.makeMessageToast(this, text, if (isLong) Toast.LENGTH_LONG else Toast.LENGTH_SHORT, true)
        .show()
}

/**
 * Truncates toward zero: 15 dp at density 2.625 is 39.375 and becomes 39.
 */
fun Int.dpToPx(): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        Resources.getSystem().displayMetrics
    ).toInt()

fun Context.copyToClipboard(
    text: String,
    message: String? = "内容已经复制到粘贴板"
) {
    // The message is shown as a short toast after copying; passing null copies silently.
    copyToClipboardWithMessage(text, message)
}

fun Context.getClipboardText(): CharSequence {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Only the first clip item is read, coerced to text; no clip, no items or a null coercion all
    // yield an empty string.
    clipboard.primaryClip?.let{
        if(it.itemCount > 0){
            it.getItemAt(0).coerceToText(this)?.let{
                return it
            }
        }
    }
    return ""
}

fun Context.copyToClipboardWithMessage(
    text: String,
    message: String?
) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // Replaces the whole primary clip with one plain-text item labelled "Label".
    val clip = ClipData.newPlainText("Label", text)
    clipboard.setPrimaryClip(clip)
    message?.let { showToast(it) }
}

@PublishedApi
internal fun Any.checkParams(msg: Any) {
}

@PublishedApi
internal fun noOp(any: Any?, vararg any1: Any?) {

}
