// Stand-in for the host program of the app: it starts the app, keeps the page stack, storage and what shows on screen.
package standin.runtime

import android.content.Context
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import io.dcloud.uniapp.framework.BaseApp
import io.dcloud.uniapp.framework.UniAppImpl
import io.dcloud.uniapp.framework.OnBackPressOptions
import io.dcloud.uniapp.framework.extapi.OnLaunchOptions
import io.dcloud.uniapp.framework.extapi.OnShowOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VNode
import io.dcloud.uniapp.vue.globalComponents
import io.dcloud.uts.JSON
import io.dcloud.uts.Map
import org.robolectric.RuntimeEnvironment
import java.io.File

/** What the app's start hands the host: its app component, pages by route and global components. */
class AppDefinition(
    val app: CreateVueComponent,
    val uniApp: () -> UniAppImpl,
    val entryPage: String,
    val pages: kotlin.collections.Map<String, CreateVueComponent>,
    val components: kotlin.collections.Map<String, CreateVueComponent>,
    /** "agree" or "disagree": the privacy consent before the user has answered. */
    val privacyAuthorization: String,
    val appName: String,
)

class PageEntry(val route: String, val query: Map<String, String?>, val instance: ComponentInternalInstance)

class Modal(val title: String, val content: String, val showCancel: Boolean, val confirmText: String, val cancelText: String, val answer: (Boolean) -> Unit) {
    /** An editable modal has a text field: it starts with the content, and `modal ok TEXT` types TEXT into it. */
    var editable = false
    var input: String? = null
}

object Host {
    lateinit var definition: AppDefinition
    var uniApp: UniAppImpl? = null
    var appInstance: ComponentInternalInstance? = null
    val appVm: BaseApp? get() = appInstance?.proxy as? BaseApp
    val pages = ArrayList<PageEntry>()
    val dialogs = ArrayList<PageEntry>()
    var toast: String? = null
    val toasts = ArrayList<String>()
    private var toastSerial = 0
    var loading: String? = null
    var modal: Modal? = null
    var exited = false
    val opened = ArrayList<String>()
    val fonts = LinkedHashMap<String, Typeface>()
    /** The activity the app runs in, and what runs when it is destroyed. */
    var activity: android.app.Activity? = null
    val activityDestroyed = ArrayList<() -> Unit>()
    private val handler: Handler get() = Handler(Looper.getMainLooper())

    val context: Context get() = RuntimeEnvironment.getApplication()
    private val storage get() = context.getSharedPreferences("uni-storage", Context.MODE_PRIVATE)

    /** Starts the app as a launch from the phone's home screen would. */
    fun start(def: AppDefinition) {
        definition = def
        pages.clear(); dialogs.clear(); toasts.clear(); opened.clear(); fonts.clear()
        toast = null; loading = null; modal = null; exited = false
        globalComponents.clear(); globalComponents.putAll(def.components)
        activityDestroyed.clear()
        activity = org.robolectric.Robolectric.buildActivity(android.app.Activity::class.java).setup().get()
        // The phone's screen brightness, as a real one has it set (0..255).
        android.provider.Settings.System.putInt(context.contentResolver, android.provider.Settings.System.SCREEN_BRIGHTNESS, 128)
        uniApp = def.uniApp()
        val ins = Renderer.create(def.app, null, null)
        appInstance = ins
        loadStyleFonts(def.app.styles)
        ins.callHook("onLaunch", OnLaunchOptions(def.entryPage))
        ins.callHook("onAppShow", OnShowOptions(def.entryPage))
        openPage(def.entryPage)
    }

    /** Page stack changes happen on the next turn of the main looper, as on the phone. */
    fun navigate(kind: String, arg: String, done: () -> Unit) {
        handler.post {
            if (exited) return@post
            when (kind) {
                "navigateTo" -> { pages.lastOrNull()?.instance?.callHook("onHide"); openPage(arg) }
                "redirectTo" -> { pages.removeLastOrNull()?.let { unload(it) }; openPage(arg) }
                "reLaunch" -> { (dialogs + pages).reversed().forEach { unload(it) }; dialogs.clear(); pages.clear(); openPage(arg) }
                "navigateBack" -> back(arg.toDouble().toInt())
                "openDialogPage" -> openPage(arg, dialog = true)
                "closeDialogPage" -> dialogs.removeLastOrNull()?.let { unload(it) }
            }
            done()
        }
    }

    private fun back(delta: Int) {
        if (pages.size <= 1) return
        repeat(minOf(delta, pages.size - 1)) { unload(pages.removeAt(pages.size - 1)) }
        pages.last().instance.callHook("onShow")
    }

    private fun openPage(url: String, dialog: Boolean = false) {
        val path = url.substringBefore('?')
        val query = Map<String, String?>()
        url.substringAfter('?', "").split('&').filter { it.isNotEmpty() }.forEach {
            query[it.substringBefore('=')] = java.net.URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
        }
        val type = definition.pages[path] ?: throw IllegalStateException("no page at route $url")
        val ins = Renderer.create(type, null, null)
        val entry = PageEntry(path, query, ins)
        if (dialog) dialogs.add(entry) else pages.add(entry)
        loadStyleFonts(type.styles)
        ins.callHook("onLoad", query)
        ins.callHook("onShow")
        Renderer.render(ins)
        ins.callHook("onReady")
    }

    private fun unload(entry: PageEntry) {
        if (loadingPage === entry) loading = null
        entry.instance.callHook("onUnload")
        Renderer.unmount(entry.instance)
    }

    /** The phone's back key. */
    fun pressBack() {
        val top = dialogs.lastOrNull() ?: pages.lastOrNull() ?: return
        if (top.instance.callHook("onBackPress", OnBackPressOptions()).any { it == true }) return
        when {
            dialogs.isNotEmpty() -> unload(dialogs.removeAt(dialogs.size - 1))
            pages.size > 1 -> back(1)
            appInstance?.hooks?.containsKey("onLastPageBackPress") == true -> appInstance!!.callHook("onLastPageBackPress")
            else -> exit()
        }
    }

    fun exit() {
        if (exited) return
        appInstance?.callHook("onExit")
        exited = true
        activityDestroyed.toList().forEach { it() }
    }

    /** Renders the pages that show, so the screen is current. */
    fun refresh() {
        if (exited) return
        // A render hands children new props, which their watchers see: check again until nothing changes.
        var rounds = 0
        do {
            var fired = false
            (pages + dialogs).forEach { if (Renderer.checkWatchers(it.instance)) fired = true }
            if (rounds > 0 && !fired) return
            pages.lastOrNull()?.let { Renderer.render(it.instance) }
            dialogs.forEach { Renderer.render(it.instance) }
        } while (++rounds < 10)
    }

    /** A loading belongs to the page that showed it and goes with that page. */
    private var loadingPage: PageEntry? = null
    fun showLoading(title: String) {
        loading = title
        loadingPage = dialogs.lastOrNull() ?: pages.lastOrNull()
    }

    fun showToast(title: String, duration: Long) {
        loading = null
        toast = title
        toasts.add(title)
        val serial = ++toastSerial
        handler.postDelayed({ if (serial == toastSerial) toast = null }, duration)
    }

    var privacyAgreed: Boolean
        get() = storage.getString("__privacy_authorization", definition.privacyAuthorization) == "agree"
        set(value) { storage.edit().putString("__privacy_authorization", if (value) "agree" else "disagree").commit() }

    /** Values are kept as JSON text; a key never set reads as "". */
    fun storageGet(key: String): Any? = storage.getString(key, null)?.let { JSON.parse(it) } ?: ""
    fun storagePut(key: String, value: Any?) {
        if (value == null) storage.edit().remove(key).commit() else storage.edit().putString(key, JSON.stringify(value)).commit()
    }
    fun storageClear() = storage.edit().clear().commit()
    fun storageAll(): kotlin.collections.Map<String, *> = storage.all
    fun storageLoad(values: kotlin.collections.Map<String, *>) { val e = storage.edit(); values.forEach { (k, v) -> e.putString(k, v.toString()) }; e.commit() }

    /** The app's name and version, from its own BuildConfig. */
    fun appInfo(): uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult {
        val config = Class.forName(definition.app.type.`package`.name + ".BuildConfig")
        fun field(name: String) = config.getField(name).get(null).toString()
        return uts.sdk.modules.DCloudUniGetAppBaseInfo.GetAppBaseInfoResult(field("APPLICATION_ID"), definition.appName,
            field("VERSION_NAME"), field("VERSION_CODE"), field("APPLICATION_ID"))
    }

    /** The Robolectric device's screen. */
    fun systemInfo(): uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult {
        val m = context.resources.displayMetrics
        val info = appInfo()
        return uts.sdk.modules.DCloudUniGetSystemInfo.GetSystemInfoResult(info.appId, info.appVersion, "android", "android",
            m.widthPixels / m.density, m.heightPixels / m.density, m.widthPixels / m.density, m.heightPixels / m.density,
            m.density, android.provider.Settings.Secure.getString(context.contentResolver, android.provider.Settings.Secure.ANDROID_ID) ?: "robolectric",
            android.os.Build.MODEL)
    }

    /** A `/static/...` path is a file under the app's assets folder. */
    fun assetFile(path: String): File = File(System.getProperty("app.assets", "src/main/assets"), path.removePrefix("/"))

    /** Loads a font file; returns why it failed, or null. */
    fun loadFont(family: String, source: String): String? {
        val file = assetFile(source.removePrefix("url('").substringBefore("'"))
        if (!file.isFile) return "loadFontFace:fail file not found: $source"
        fonts[family] = Typeface.createFromFile(file)
        return null
    }

    private fun loadStyleFonts(styles: kotlin.collections.Map<String, *>) {
        val faces = styles["@FONT-FACE"] as? kotlin.collections.Map<*, *> ?: return
        faces.values.forEach { face ->
            val f = face as? kotlin.collections.Map<*, *> ?: return@forEach
            val family = f["fontFamily"] as? String ?: return@forEach
            if (!fonts.containsKey(family)) loadFont(family, f["src"] as? String ?: "")?.let { io.dcloud.uts.console.error(it) }
        }
    }
}
