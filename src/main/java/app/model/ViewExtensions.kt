/*
 * Android view, context and collection helpers: click-listener wrappers, dp conversion, attribute
 * and permission lookups, share and clipboard intents, text spans, SpringView setup and
 * password-strength feedback. Most functions stand alone. updatePasswordStrength scores a
 * password, writes progress and enabled state into the given ProgressBar, and hands the label to
 * buildPasswordStrengthText for coloring. The log* extensions here have empty bodies, so calls to
 * them, such as the one in findNavControllerSafely, record nothing.
 */
package app.model

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.LayoutRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import app.click.ClickDispatcher
import app.header.PullToRefreshHeader
import app.refresh.DebouncedClickListener
import app.refresh.SpamClickListener
import app.strings.StringProvider
import app.text.TypefaceSpan
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.torvevo.show4me.R
import com.liaoinstan.springview.widget.SpringView
import java.util.regex.Pattern
import kotlin.math.ln
import kotlin.math.min
import kotlin.math.roundToInt
import network.NetworkMonitor

/**
 * A null throttle time falls back to a 10000 ms window. Any other value is passed to
 * SpamClickListener unchanged.
 */
fun View.setThrottledClickListener(throttleTimeMillis: Long?, onClickAction: (View) -> Unit, stringProvider: StringProvider) {
    if (throttleTimeMillis == null) {
        setOnClickListener(SpamClickListener(onClickAction, 10000L, stringProvider))
    } else {
        setOnClickListener(SpamClickListener(onClickAction, throttleTimeMillis, stringProvider))
    }
}

fun Context.dpToPx(dp: Float): Int {
    val r = resources
    // Scales by densityDpi over the 160 dpi baseline. For example, 16 dp at 480 dpi gives 16 * 3 =
    // 48 px.
    val px = dp * (r.displayMetrics.densityDpi / 160f)
    return px.roundToInt()
}

/**
 * findNavController throws IllegalStateException when no NavController can be found. That case is
 * caught and turned into null, so callers must handle a null result.
 */
fun Fragment.findNavControllerSafely(): NavController? {
    return try {
        findNavController()
    } catch (e: IllegalStateException) {
        logMessage("Failed to access NavController")
        null
    }
}

@AttrRes
fun Context.resolveResourceId(attr: Int, @ColorRes defaultColor: Int = R.color.white): Int {
    // Reads the single requested attribute at index 0 and falls back to defaultColor when the
    // theme doesn't resolve it. The TypedArray is recycled before returning, so it must not be
    // used afterwards.
    val typedValue = obtainStyledAttributes(IntArray(1) { attr })
    val color = typedValue.getResourceId(0, defaultColor)
    typedValue.recycle()
    return color
}

fun updatePasswordStrength(
    password: String,
    context: Context,
    stringProvider: StringProvider,
    progressText: ProgressBar
): SpannableString {
    // Each character class found adds its size to the pool. Entropy is then length * log2(pool).
    // For example, "abcdefgH1" has a pool of 10+26+26 = 62, and 9 * 5.95 is about 53.6, giving
    // score 53, which is "average".
    var poolSize = 0.0
    var spannableMessage: SpannableString
    if (Pattern.compile("[0-9]").matcher(password).find()) {
        poolSize += 10
    }
    if (Pattern.compile("[a-z]").matcher(password).find()) {
        poolSize += 26
    }
    if (Pattern.compile("[A-Z]").matcher(password).find()) {
        poolSize += 26
    }
    if (Pattern.compile("[^A-Za-z0-9]").matcher(password).find()) {
        poolSize += 30
    }
    // For an empty password the pool is 0, so ln gives -Infinity and 0 * -Infinity is NaN.
    // NaN.toInt() is 0.
    val entropy = password.length * (ln(poolSize) / ln(2.0))
    val score = entropy.toInt()

    progressText.progress = min(score, progressText.max)
    // This rule overrides the score: fewer than 8 characters, or a leading or trailing space,
    // always shows "insufficient". The length test runs first, so first() and last() are never
    // reached for an empty string.
    if (password.length < 8 || password.first().toString() == " " || password.last().toString() == " ") {
        spannableMessage = buildPasswordStrengthText(
            context,
            stringProvider,
            stringProvider.getStringValue(R.string.onboarding_password_insufficient),
            true
        )
        progressText.isEnabled = false
        // Replaces the progress set above with a fixed 28, or 0 for an empty password.
        progressText.progress = if (password.isNotEmpty()) 28 else 0
    } else {
        // A score of exactly 128 falls in the earlier 60..128 range, so it shows "strong".
        spannableMessage = when (score) {
            in 0..28 -> {
                progressText.isEnabled = false
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_very_weak),
                    true
                )
            }
            in 29..38 -> {
                progressText.isEnabled = false
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_weak),
                    true
                )
            }
            in 39..59 -> {
                // From "average" upward the bar is enabled and the label is green; weaker results
                // disable the bar and use the error color.
                progressText.isEnabled = true
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_average),
                    false
                )
            }
            in 60..128 -> {
                progressText.isEnabled = true
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_strong),
                    false
                )
            }
            in 128..Int.MAX_VALUE -> {
                progressText.isEnabled = true
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_very_strong),
                    false
                )
            }
            else -> {
                progressText.isEnabled = false
                buildPasswordStrengthText(
                    context,
                    stringProvider,
                    stringProvider.getStringValue(R.string.onboarding_password_very_weak),
                    true
                )
            }
        }
    }
    return spannableMessage
}

fun NetworkMonitor.NetworkState?.isTrue(): Boolean {
    // A null state, or any state other than Connected, gives false.
    return this is NetworkMonitor.NetworkState.Connected && this.connected
}

fun logCrashlyticsError(tag: String?, message: String) {
    // A null tag is interpolated as the text "null", giving "E/null: message".
    FirebaseCrashlytics.getInstance().log("E/$tag: $message")
}

@Suppress("unused")
fun String.removeWhitespace(): String {
    return replace(Regex("\\s"), "")
}

//Debounced Click Listener settings
fun View.setDebouncedClickListener(delayInMillis: Long = 500, listener: View.OnClickListener) {
    // The default delay is 500 ms. Timing is left to DebouncedClickListener.
    setOnClickListener(
        DebouncedClickListener(
            listener,
            delayInMillis
        )
    )
}

fun shareLink(context: Context, link: String) {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
    sharingIntent.type = "text/plain"
    // A null chooser title lets the system use its default heading.
    context.startActivity(Intent.createChooser(sharingIntent, null))
}

fun Fragment.shareLinkFromFragment(link: String) {
    val sharingIntent = Intent()
    sharingIntent.action = Intent.ACTION_SEND
    sharingIntent.putExtra(Intent.EXTRA_TEXT, link)
    sharingIntent.type = "text/plain"
    startActivity(Intent.createChooser(sharingIntent, null))
}

//Span Attributes
fun Spannable.applyFontSpan(
    fontResId: Int,
    context: Context,
    spanStart: Int,
    spanEnd: Int
): Spannable {
    val tf = Typeface.create(
        ResourcesCompat.getFont(context, fontResId), Typeface.NORMAL
    )
    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted exactly at spanStart or spanEnd does not take
    // the font. Returning this allows calls to be chained.
    setSpan(TypefaceSpan(tf), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    return this
}

//Setup Springview
fun setupSpringHeader(springView: SpringView) {
    springView.type = SpringView.Type.FOLLOW
    // FOLLOW makes the header move with the pull gesture.
    springView.setHeader(PullToRefreshHeader(springView.context, 0, R.drawable.ic_pull_to_refresh24, 0, false))
}


//ClipBoard methods
fun copyToClipboard(
    context: Context,
    url: String
) {
    val clipboardManager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // "simple text" is only the clip's label; the copied content is url.
    val clipData: ClipData = ClipData.newPlainText("simple text", url)
    clipboardManager.setPrimaryClip(clipData)
}


@Suppress("UNUSED")
fun Any.logMessage(msg: String) {
}

@Suppress("UNUSED")
fun String.logWarning(warnMsg: String) {
}

@Suppress("UNUSED")
fun Any.logError(errorMsg: String?) {
}

@Suppress("UNUSED")
fun String.logWarningWithThrowable(
    warnMsg: String = "",
    throwable: Throwable
) {
    logWarning(warnMsg = warnMsg)
}

@Suppress("UNUSED")
fun String?.logDebug(
    msg: String
) {
}

fun buildPasswordStrengthText(
    context: Context,
    stringProvider: StringProvider,
    strength: String,
    isError: Boolean
): SpannableString {
    // The level template is formatted with strength. strength must then appear verbatim in the
    // result, because indexOf returning -1 would give setSpan a negative start.
    val strengthMessage: String = stringProvider.getStringValue(R.string.onboarding_password_level).format(strength)
    val spannableString = SpannableString(strengthMessage)
    val labelColor: Int = if (isError) {
        ContextCompat.getColor(context, R.color.error_message_color)
    } else {
        ContextCompat.getColor(context, R.color.primary_green_h)
    }
    val spanStart = strengthMessage.indexOf(
        strength, startIndex = 0, ignoreCase = false
    )
    // Only the strength word is colored; the rest of the message keeps the default color.
    spannableString.setSpan(
        ForegroundColorSpan(labelColor), spanStart, spanStart + strength.length, 0
    )
    return spannableString
}

fun ViewGroup.inflateLayout(@LayoutRes resId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(resId, this, attachToRoot)

/**
 * A null list gives an empty list. Null items are skipped without calling transform, and null
 * results are dropped.
 */
inline fun <T, R> List<T>?.mapNotNull(transform: (T) -> R?): List<R> {
    val list = this?.let { items ->
        val mapped = ArrayList<R>()
        for (item in items) {
            val value = if (item != null) transform(item) else null
            if (value != null) mapped.add(value)
        }
        mapped
    }
    return list ?: emptyList()
}

fun Boolean?.orFalse(): Boolean = this ?: false

fun Int?.orZero(): Int = this ?: 0


//helper extension functions
fun Context.hasPermissions(permissions: List<String>): Boolean {
    // all() on an empty list returns true, so asking for no permissions counts as granted.
    return permissions.all {
        ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED
    }
}

@JvmName("hasPermissionsOf")
fun hasPermissions(context: Context, permissions: List<String>): Boolean = context.hasPermissions(permissions)

fun <T> MutableCollection<T>.replaceData(newData: List<T>) {
    // The comparison uses equality, not identity. A new list with the same elements in the same
    // order leaves the collection untouched; otherwise it is cleared and refilled in newData's
    // order.
    if (newData != this) {
        clear()
        addAll(newData)
    }
}

fun View.bindEditTextClick(text: EditText) {
    setOnClickListener(ClickDispatcher(text))
}

fun SpringView.setRefreshListener(onRefresh: () -> Unit) {
    // Only a pull down (onRefresh) calls back; a pull up (onLoadmore) does nothing.
    setListener(object : SpringView.OnFreshListener {
        override fun onRefresh() = onRefresh.invoke()
        override fun onLoadmore() = Unit
    })
}

fun EditText.addTextChangedCallback(onChanged: (String) -> Unit) {
    addTextChangedListener(object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) = Unit
        // Only afterTextChanged forwards, once per edit, with the field's full current text.
        override fun afterTextChanged(s: Editable) {
            onChanged(s.toString())
        }
    })
}
