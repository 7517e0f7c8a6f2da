/*
 * Renders a native-view element and, once the runtime reports that view as initialized, places an
 * Android WebView in it that loads the src prop with the given user agent and insets. The
 * companion setup function holds one NativeWebView handle. Its init handler creates the handle and
 * pushes the current props, three watchEffects push later prop changes, and the unmount hook
 * destroys the handle and clears it. NativeWebView attaches on the main dispatcher, keeping a URL
 * or user agent set before the WebView exists in pending fields that the attach step applies. If
 * the host view is not a ViewGroup, it instead overlays the activity content with a rounded card
 * that has a header bar.
 */
package uni.UNI610B47D

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import io.dcloud.uniapp.runtime.UniNativeViewElement
import io.dcloud.uniapp.runtime.UniNativeViewInitEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.getCurrentInstance
import io.dcloud.uniapp.vue.mergeProps
import io.dcloud.uniapp.vue.onUnmounted
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray
import io.dcloud.uniapp.vue.watchEffect
import io.dcloud.uts.Map
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.console
import io.dcloud.uts._uA
import io.dcloud.uts._uM

internal open class GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {}
    /**
     * Each prop accessor reads and writes the same-named key in $props with an unchecked cast, so
     * a stored value of another type fails when it is read.
     */
    open var src: String
        get() {
            return this.`$props`["src"] as String
        }
        set(value) {
            this.`$props`["src"] = value
        }
    open var userAgent: String
        get() {
            return this.`$props`["userAgent"] as String
        }
        set(value) {
            this.`$props`["userAgent"] = value
        }
    open var debug: Boolean
        get() {
            return this.`$props`["debug"] as Boolean
        }
        set(value) {
            this.`$props`["debug"] = value
        }
    open var insetTop: Number
        get() {
            return this.`$props`["insetTop"] as Number
        }
        set(value) {
            this.`$props`["insetTop"] = value
        }
    open var insetRight: Number
        get() {
            return this.`$props`["insetRight"] as Number
        }
        set(value) {
            this.`$props`["insetRight"] = value
        }
    open var insetBottom: Number
        get() {
            return this.`$props`["insetBottom"] as Number
        }
        set(value) {
            this.`$props`["insetBottom"] = value
        }
    open var insetLeft: Number
        get() {
            return this.`$props`["insetLeft"] as Number
        }
        set(value) {
            this.`$props`["insetLeft"] = value
        }
    companion object {
        /**
         * Runs once per component instance and returns the render function; the local functions
         * and the nativeWebView variable below are captured by that instance's effects and hooks.
         */
        var setup: (__props: GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview) -> Any? = fun(__props): Any? {
            val __ins = getCurrentInstance()!!
            val _ctx = __ins.proxy as GenUniModulesXjNativeWebviewComponentsXjNativeWebviewXjNativeWebview
            val __renderer = __ins.renderCache
            fun emit(event: String, vararg args: Any?) {
                __ins.emit(event, *args)
            }
            // Stays null until the init event fires and again after unmount, which is why every
            // effect and hook below checks it before use.
            var nativeWebView: NativeWebView? = null
            // On init, the user agent and insets are pushed before loadUrl; because NativeWebView
            // attaches asynchronously, these calls normally only fill its pending fields, which
            // the attach step then applies.
            fun _nativeOnViewInit(event: UniNativeViewInitEvent) {
                if (__props.debug) {
                    console.log("[xj-native-webview] onViewInit", if (event.detail != null) {
                        "has detail"
                    } else {
                        "no detail"
                    })
                }
                // The ready callback reaches the parent as the "ready" event; NativeWebView clears
                // it after the first call, so it fires at most once per handle.
                nativeWebView = NativeWebView(event.detail.element, __props.debug, fun() {
                    emit("ready")
                }
                )
                val view = nativeWebView
                if (view != null) {
                    view.setUserAgent(__props.userAgent)
                    view.setInsets(__props.insetTop, __props.insetRight, __props.insetBottom, __props.insetLeft)
                    view.loadUrl(__props.src)
                }
            }
            val `$nativeOnViewInit` = ::_nativeOnViewInit
            // nativeWebView is a plain Kotlin variable, not reactive state, so this effect reruns
            // only when src changes; its first run during setup finds no view and does nothing,
            // and an empty src is skipped.
            watchEffect(fun() {
                val view = nativeWebView
                val url = __props.src
                if (view != null && url.length > 0) {
                    view.loadUrl(url)
                }
            }
            )
            // Unlike src, an empty user agent is passed through; Android WebView treats an empty
            // user agent string as a request for its default.
            watchEffect(fun() {
                val view = nativeWebView
                val ua = __props.userAgent
                if (view != null) {
                    view.setUserAgent(ua)
                }
            }
            )
            // Reading all four inset props up front makes a change to any one of them rerun the
            // effect with the full set.
            watchEffect(fun() {
                val view = nativeWebView
                val top = __props.insetTop
                val right = __props.insetRight
                val bottom = __props.insetBottom
                val left = __props.insetLeft
                if (view != null) {
                    view.setInsets(top, right, bottom, left)
                }
            }
            )
            // Clearing the handle after destroy keeps the effects above from calling into a
            // torn-down view if a prop changes during teardown.
            onUnmounted(fun() {
                val view = nativeWebView
                if (view != null) {
                    view.destroy()
                }
                nativeWebView = null
            }
            )
            // The render function merges the fixed class, the parent's fallthrough attrs and the
            // init handler onto a single native-view element.
            return fun(): Any? {
                return _cE("native-view", mergeProps(_uM(
                    "class" to "xj-native-webview"
                ), _ctx.`$attrs`, _uM(
                    "onInit" to `$nativeOnViewInit`
                )), null, 16)
            }
        }
        /**
         * Styles are normalized once, on first access, from the raw rule map in styles0.
         */
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy {
            _nCS(_uA(styles0))
        }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() {
                return _uM(
                    "xj-native-webview" to _pS(_uM(
                        "width" to "100%",
                        "height" to "100%"
                    ))
                )
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM(
            "ready" to null
        )
        /**
         * src is marked required but still defaults to an empty string, which loadUrl ignores.
         */
        var props = _nP(_uM(
            "src" to _uM(
                "type" to "String",
                "required" to true,
                "default" to ""
            ),
            "userAgent" to _uM(
                "type" to "String",
                "required" to false,
                "default" to ""
            ),
            "debug" to _uM(
                "type" to "Boolean",
                "required" to false,
                "default" to false
            ),
            "insetTop" to _uM(
                "type" to "Number",
                "required" to false,
                "default" to 0
            ),
            "insetRight" to _uM(
                "type" to "Number",
                "required" to false,
                "default" to 0
            ),
            "insetBottom" to _uM(
                "type" to "Number",
                "required" to false,
                "default" to 0
            ),
            "insetLeft" to _uM(
                "type" to "Number",
                "required" to false,
                "default" to 0
            )
        ))
        var propsNeedCastKeys = _uA(
            "src",
            "userAgent",
            "debug",
            "insetTop",
            "insetRight",
            "insetBottom",
            "insetLeft"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
    open class NativeWebView {
        /**
         * Kotlin runs the property initializers below before this constructor body, so the debug
         * flag and callback assigned here are not overwritten; attach is only scheduled here and
         * finishes later on the main dispatcher.
         */
        constructor(element: UniNativeViewElement, debug: Boolean, onReady: (() -> Unit)?) {
            this.debug = debug
            this.onReady = onReady
            this.attachAndroidView(element)
        }
        private var onReady: (() -> Unit)? = null
        /**
         * destroyed stops any queued attach, and androidAttachDone keeps the direct path and the
         * fallback path from both attaching a WebView.
         */
        private var destroyed: Boolean = false
        private var androidAttachDone: Boolean = false
        private var debug: Boolean = false
        private var androidContainer: ViewGroup? = null
        private var androidFallbackAttached: Boolean = false
        private var androidWrapper: FrameLayout? = null
        private var androidWebView: WebView? = null
        private var androidRetryCount: Number = 0
        /**
         * The latest URL and user agent are kept here so that an attach running after those
         * setters still applies them.
         */
        private var pendingUrl: String = ""
        private var pendingUserAgent: String = ""
        private var userAgent: String = ""
        private var insetTop: Number = 0
        private var insetRight: Number = 0
        private var insetBottom: Number = 0
        private var insetLeft: Number = 0
        /**
         * The varargs are wrapped in a UTSArray and unwrapped again for console.log; nothing is
         * printed unless debug was true at construction.
         */
        private fun log(msg: String, vararg arg: Any?) {
            val args = UTSArray(*arg)
            if (this.debug) {
                console.log(msg, *toRaw(args).toTypedArray<Any?>())
            }
        }
        /**
         * Nulling the callback after invoking it makes repeated calls harmless.
         */
        private fun emitReadyOnce() {
            val cb = this.onReady
            if (cb != null) {
                cb()
                this.onReady = null
            }
        }
        /**
         * View creation and attachment run on the main dispatcher; the guard repeats the checks at
         * run time because destroy may run between posting and execution.
         */
        private fun attachAndroidView(element: UniNativeViewElement) {
            UTSAndroid.getDispatcher("main").async(fun(arg: Any?) {
                if (this.destroyed || this.androidAttachDone) {
                    return
                }
                val nativeView = element.getAndroidView()
                this.log("[xj-native-webview][android] getAndroidView", if (nativeView == null) {
                    "null"
                } else {
                    "ok"
                })
                // `!is` is also true for null, so a missing native view takes the fallback path as
                // well.
                if (nativeView !is ViewGroup) {
                    this.log("[xj-native-webview][android] native view missing, fallback to content")
                    this.attachAndroidFallback()
                    return
                }
                this.androidContainer = nativeView
                this.log("[xj-native-webview][android] attach on main")
                val activity = UTSAndroid.getUniActivity()!!
                this.log("[xj-native-webview][android] create WebView")
                val webView = WebView(activity)
                webView.getSettings().setJavaScriptEnabled(true)
                webView.getSettings().setDomStorageEnabled(true)
                webView.getSettings().setUseWideViewPort(true)
                webView.getSettings().setLoadWithOverviewMode(true)
                if (this.pendingUserAgent.length > 0) {
                    webView.getSettings().setUserAgentString(this.pendingUserAgent)
                }
                webView.setWebViewClient(WebViewClient())
                CookieManager.getInstance().setAcceptCookie(true)
                CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
                // Any WebView still held is removed from the host before the new one is added.
                if (this.androidWebView !== null) {
                    nativeView.removeView(this.androidWebView as WebView)
                }
                // -1 is MATCH_PARENT in both directions; margins are zero on this path, so the
                // inset props do not affect a WebView attached directly.
                val lp = FrameLayout.LayoutParams(-1, -1)
                val left = 0
                val top = 0
                val right = 0
                val bottom = 0
                lp.setMargins(left, top, right, bottom)
                nativeView.addView(webView as android.view.View, lp as android.view.ViewGroup.LayoutParams)
                this.androidWebView = webView
                // Leaving androidWrapper null tells destroy to remove the WebView itself rather
                // than a wrapper.
                this.androidAttachDone = true
                this.androidFallbackAttached = false
                this.androidWrapper = null
                this.log("[xj-native-webview][android] webview attached")
                // ready is emitted before the pending URL starts loading.
                this.emitReadyOnce()
                if (this.pendingUrl.length > 0) {
                    this.log("[xj-native-webview][android] load url", this.pendingUrl)
                    webView.loadUrl(this.pendingUrl)
                }
            }
            )
        }
        // Attaches the WebView to the activity's content (or decor) view, wrapped with its own header bar
        private fun attachAndroidFallback() {
            // Also returns when already attached or destroyed, so a second fallback attempt adds
            // nothing.
            if (this.androidWebView !== null || this.androidAttachDone || this.destroyed) {
                return
            }
            val activity = UTSAndroid.getUniActivity()!!
            // The activity's content view is used when present, otherwise the decor view, and the
            // fallback is dropped if neither is a ViewGroup.
            val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
            if (contentView !== null) {
                this.androidContainer = contentView
            } else {
                val decor = activity.getWindow().getDecorView()
                if (decor !is ViewGroup) {
                    this.log("[xj-native-webview][android] content/decor not ViewGroup")
                    return
                }
                this.androidContainer = decor
            }
            val webView = WebView(activity)
            webView.getSettings().setJavaScriptEnabled(true)
            webView.getSettings().setDomStorageEnabled(true)
            webView.getSettings().setUseWideViewPort(true)
            webView.getSettings().setLoadWithOverviewMode(true)
            if (this.pendingUserAgent.length > 0) {
                webView.getSettings().setUserAgentString(this.pendingUserAgent)
            }
            webView.setWebViewClient(WebViewClient())
            CookieManager.getInstance().setAcceptCookie(true)
            CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
            val lp = FrameLayout.LayoutParams(-1, -1)
            // Insets are applied as raw pixel margins on the wrapper; toInt truncates, so an inset
            // of 12.7 becomes 12.
            lp.setMargins(this.insetLeft.toInt(), this.insetTop.toInt(), this.insetRight.toInt(), this.insetBottom.toInt())
            val wrapper = FrameLayout(activity)
            wrapper.setLayoutParams(lp as android.view.ViewGroup.LayoutParams)
            // Sizes below are in dp scaled by density; with density 3.0 the corner radius is 48
            // px, the header 144 px and each side slot 264 px.
            val density = activity.getResources().getDisplayMetrics().density
            val wrapperBg = GradientDrawable()
            wrapperBg.setColor(Color.WHITE)
            wrapperBg.setCornerRadius(16 * density)
            wrapper.setBackground(wrapperBg)
            // Clipping to the outline keeps the WebView and header inside the rounded corners of
            // the background.
            wrapper.setClipToOutline(true)
            val resources = activity.getResources()
            // The system status_bar_height dimen is looked up by name; if it is not found the
            // height is 0 and the header is just 48 dp.
            val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
            val statusBarHeight = if (statusBarId > 0) {
                resources.getDimensionPixelSize(statusBarId)
            } else 0
            val headerHeight = (48 * density).toInt()
            val headerRow = LinearLayout(activity)
            headerRow.setOrientation(LinearLayout.HORIZONTAL)
            headerRow.setGravity(android.view.Gravity.CENTER_VERTICAL)
            headerRow.setBackgroundColor(Color.WHITE)
            // The header is tall enough to include the status bar and uses it as top padding, so
            // its contents sit below it; with density 2.75 and a 66 px status bar it is 132 + 66 =
            // 198 px.
            headerRow.setLayoutParams(FrameLayout.LayoutParams(-1, (headerHeight + statusBarHeight)) as android.view.ViewGroup.LayoutParams)
            // The 12 px side padding is not scaled by density.
            headerRow.setPadding(12, statusBarHeight, 12, 0)
            val backBtn = Button(activity)
            backBtn.setText("‹")
            backBtn.setAllCaps(false)
            backBtn.setTextColor(Color.BLACK)
            backBtn.setTextSize(20.0f)
            backBtn.setBackgroundColor(Color.TRANSPARENT)
            backBtn.setPadding(0, 0, 0, 0)
            // The back button only forwards to the activity's back handling; it does not navigate
            // the WebView's own history.
            backBtn.setOnClickListener({ _ ->
                UTSAndroid.getUniActivity()!!.onBackPressed()
            }
            )
            // The back button and the right spacer share one width, so the weighted title between
            // them stays centred in the row.
            val sideWidth = (88 * density).toInt()
            backBtn.setLayoutParams(LinearLayout.LayoutParams(sideWidth, -2) as android.view.ViewGroup.LayoutParams)
            headerRow.addView(backBtn as android.view.View)
            val titleView = TextView(activity)
            titleView.setText("抖音登录")
            titleView.setTextColor(Color.BLACK)
            titleView.setTextSize(16.0f)
            val titleParams = LinearLayout.LayoutParams(0, -2)
            titleParams.weight = 1.0f
            titleView.setLayoutParams(titleParams as android.view.ViewGroup.LayoutParams)
            titleView.setGravity(android.view.Gravity.CENTER)
            headerRow.addView(titleView as android.view.View)
            val rightSpacer = android.view.View(activity)
            rightSpacer.setLayoutParams(LinearLayout.LayoutParams(sideWidth, -2) as android.view.ViewGroup.LayoutParams)
            headerRow.addView(rightSpacer)
            // The WebView's top margin equals the full header height so its content starts below
            // the header; the header is added after it and is drawn on top.
            val webLp = FrameLayout.LayoutParams(-1, -1)
            webLp.topMargin = headerHeight + statusBarHeight
            wrapper.addView(webView as android.view.View, webLp as android.view.ViewGroup.LayoutParams)
            wrapper.addView(headerRow as android.view.View)
            // androidContainer was set above in both branches, so the non-null assertion holds
            // here.
            this.androidContainer!!.addView(wrapper as android.view.View)
            this.androidWrapper = wrapper
            this.androidWebView = webView
            this.androidAttachDone = true
            this.androidFallbackAttached = true
            this.log("[xj-native-webview][android] webview attached by fallback")
            this.emitReadyOnce()
            if (this.pendingUrl.length > 0) {
                this.log("[xj-native-webview][android] load url", this.pendingUrl)
                webView.loadUrl(this.pendingUrl)
            }
        }
        /**
         * The value is kept as pending so that a later attach applies it; an existing WebView gets
         * it immediately.
         */
        open fun setUserAgent(ua: String) {
            this.userAgent = ua
            this.pendingUserAgent = ua
            if (this.androidWebView !== null) {
                this.androidWebView?.getSettings()?.setUserAgentString(ua)
            }
        }
        /**
         * Insets are always stored, but they move only the fallback wrapper; in direct mode they
         * take effect only if a fallback attach runs later and reads them.
         */
        open fun setInsets(top: Number, right: Number, bottom: Number, left: Number) {
            this.insetTop = top
            this.insetRight = right
            this.insetBottom = bottom
            this.insetLeft = left
            if (this.androidFallbackAttached && this.androidWrapper !== null) {
                val lp = this.androidWrapper?.getLayoutParams() as FrameLayout.LayoutParams?
                if (lp != null) {
                    lp.setMargins(this.insetLeft.toInt(), this.insetTop.toInt(), this.insetRight.toInt(), this.insetBottom.toInt())
                    this.androidWrapper?.setLayoutParams(lp as android.view.ViewGroup.LayoutParams)
                }
            }
        }
        /**
         * An empty URL is ignored and leaves the earlier pending URL in place; otherwise the URL
         * is recorded for a later attach and loaded now if a WebView exists.
         */
        open fun loadUrl(url: String) {
            if (url.length == 0) {
                return
            }
            this.pendingUrl = url
            if (this.androidWebView !== null) {
                this.androidWebView?.loadUrl(url)
            }
        }
        /**
         * Setting destroyed first turns any still-queued attach into a no-op. The page is stopped
         * and blanked, then the wrapper (fallback) or the bare WebView (direct) is removed from
         * its container before the WebView is destroyed.
         */
        open fun destroy() {
            this.destroyed = true
            if (this.androidWebView !== null) {
                this.androidWebView?.stopLoading()
                this.androidWebView?.loadUrl("about:blank")
                if (this.androidContainer !== null) {
                    if (this.androidWrapper !== null) {
                        this.androidContainer?.removeView(this.androidWrapper as android.view.View)
                    } else {
                        this.androidContainer?.removeView(this.androidWebView as android.view.View)
                    }
                }
                this.androidWebView?.destroy()
                this.androidWebView = null
            }
            // The container, wrapper and mode flags are reset even when no WebView was ever
            // attached.
            this.androidContainer = null
            this.androidWrapper = null
            this.androidFallbackAttached = false
            this.androidAttachDone = false
        }
    }
}
