/*
 * Checks a first launch with storage cleared: the login page is the only page, the privacy dialog
 * stays until agreed and is remembered across a restart, and disagreeing or a second back within
 * two seconds exits. It also checks the fonts loaded at start and the login page's input checks.
 * Every test begins from start(), which clears storage before startApp(), so each one sees
 * first-launch state; no backend server is started here.
 */
package uni.UNI610B47D

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.Host
import standin.runtime.Screen
import standin.runtime.startApp

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Before
    fun start() {
        Host.storageClear()
        startApp()
    }

    private fun run(vararg commands: String) = commands.forEach { Screen.command(it) }

    @Test
    fun opensOnLoginPage() {
        assertEquals("/pages/login/login", Host.pages.single().route)
        assertTrue(Screen.show().contains("placeholder=请输入手机号"))
    }

    @Test
    fun privacyDialogUntilAgreed() {
        assertEquals("/pages/privacy/privacy", Host.dialogs.single().route)
        // privacySetting is true while the notice is unagreed; after agreeing and restarting it
        // reads false and no dialog returns, so the agreement outlives startApp while storage is
        // kept.
        assertEquals(true, getApp().globalData.privacySetting)
        // Back does not dismiss the dialog: it is still the one open dialog.
        run("back")
        assertEquals(1, Host.dialogs.size)
        run("tap 同意")
        assertTrue(Host.dialogs.isEmpty())
        startApp()
        assertTrue(Host.dialogs.isEmpty())
        assertEquals(false, getApp().globalData.privacySetting)
    }

    @Test
    fun disagreeingExits() {
        run("tap 不同意")
        assertTrue(Host.exited)
    }

    @Test
    fun fontsLoadFromStatic() {
        assertEquals(setOf("tezhan", "print", "plus-minus", "setting", "black-list", "drop-down", "fast-sort"), Host.fonts.keys)
        assertTrue(io.dcloud.uts.console.lines.contains("success"))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        // The first back only warns; after 2500 ms the two-second window has passed, so the next
        // back only warns again, and a back 1000 ms after that falls inside the window and exits.
        run("tap 同意", "back")
        assertEquals("再按一次退出应用", Host.toast)
        assertFalse(Host.exited)
        run("wait 2500", "back")
        assertFalse(Host.exited)
        run("wait 1000", "back")
        assertTrue(Host.exited)
    }

    @Test
    fun loginPageChecks() {
        run("tap 同意", "tap 发送验证码")
        assertEquals("请输入手机号", Host.toast)
        run("input 请输入手机号 12345", "tap 发送验证码")
        assertEquals("请输入正确的手机号", Host.toast)
        run("tap 手机号登陆/注册")
        assertEquals("请阅读并同意服务协议和隐私协议", Host.toast)
        // With the agreement ticked, icon-close clears the phone field, so the empty-number check
        // comes first again.
        run("tap 已阅读并同意", "tap icon-close", "tap 手机号登陆/注册")
        assertEquals("请输入手机号", Host.toast)
        run("input 请输入手机号 13800138000", "tap 手机号登陆/注册")
        assertEquals("请输入验证码", Host.toast)
        run("tap 账号密码登陆", "tap 登陆")
        assertEquals("请输入密码", Host.toast)
        assertTrue(Screen.show().contains("placeholder=请输入密码"))
    }
}
