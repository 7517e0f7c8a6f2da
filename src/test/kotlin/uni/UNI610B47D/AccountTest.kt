/*
 * Runs the app's account flows end to end under Robolectric against a local BackendServer. Each
 * test gets a fresh app and server, drives the screens with tap, input and modal commands, then
 * checks the toast, modal, route, screen text and stored values that Host exposes. Verification
 * codes are read from the server's SMS log, and element numbers are taken from the screen dump.
 */
package uni.UNI610B47D

import io.dcloud.uts.JSON
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.Host
import standin.runtime.Screen
import standin.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        // A new server for every test, stopped again in stop().
        server = startAppWithServer()
    }

    @After
    fun stop() = server.stop()

    private fun screen() = Screen.show()
    /**
     * Takes the six digits after "验证码 " in the latest SMS; it throws if that message holds no such
     * code, so call it only after a send.
     */
    private fun code() = Regex("验证码 (\\d{6})").find(server.sms.last())!!.groupValues[1]
    /** The number the screen gives the nth element whose line holds `text`. */
    private fun numberOf(text: String, nth: Int = 0) =
        screen().lines().filter { text in it }[nth].let { Regex("\\[(\\d+)]").find(it)!!.groupValues[1] }

    private fun loginByCode(phone: String) = loginByCode(server, phone)

    @Test
    fun logInBySmsCode() {
        run("input 请输入手机号 13800138000", "tap 已阅读并同意", "tap 发送验证码")
        assertEquals("验证码发送成功", Host.toast)
        run("input 请输入验证码 000000", "tap 手机号登陆/注册")
        assertEquals("手机号验证码不正确", Host.toast)
        run("input 请输入验证码 ${code()}", "tap 手机号登陆/注册")
        assertEquals("/pages/index/index", route())
        // The tests expect the default nickname to follow the phone number: 13800138000 shows
        // 用户8000 and 13900139000 shows 用户9000.
        assertTrue(screen().contains("用户8000"))
        val accounts = JSON.parse(Host.storageGet("userArray") as String) as UTSArray<UTSJSONObject>
        assertEquals("13800138000", accounts.single()["phone"])
    }

    @Test
    fun setPasswordThenLogInByPassword() {
        loginByCode("13800138000")
        // The password rules fire in this order: a mismatch first, then length below 6 ("abc"),
        // then full-width characters ("abc１２３" is six characters long but still rejected).
        run("tap 我的", "tap 修改密码", "input 请输入新密码 abc", "input 请再次输入新密码 abd", "tap 确定")
        assertEquals("两次输入的密码不一致", Host.toast)
        run("input 请再次输入新密码 abc", "tap 确定")
        assertEquals("密码长度不得低于6位", Host.toast)
        run("input 请输入新密码 abc１２３", "input 请再次输入新密码 abc１２３", "tap 确定")
        assertEquals("密码只能包含半角英文、数字和符号", Host.toast)
        run("input 请输入新密码 abc123", "input 请再次输入新密码 abc123", "tap 确定")
        assertEquals("密码更新成功，请重新登陆", Host.modal!!.content)
        run("modal ok")
        assertEquals("/pages/login/login", route())
        run("tap 账号密码登陆", "input 请输入密码 wrong1", "tap 已阅读并同意", "tap 登陆")
        assertEquals("账号或密码错误", Host.toast)
        run("input 请输入密码 abc123", "tap 登陆")
        assertEquals("/pages/index/index", route())
    }

    @Test
    fun profilePageShowsAccount() {
        loginByCode("13800138000")
        run("tap 我的")
        val text = screen()
        assertTrue(text.contains("\"用户8000\"") && text.contains("\"13800138000\""))
        assertTrue(Regex("会员到期：\\d{4}-\\d{2}-\\d{2}").containsMatchIn(text))
        val vip = JSON.parse(Host.storageGet("vip") as String) as UTSJSONObject
        assertTrue(text.contains("我的邀请码：" + vip["invitationCode"]))
    }

    @Test
    fun logOut() {
        loginByCode("13800138000")
        run("tap 我的", "tap 退出登陆")
        assertEquals("/pages/login/login", route())
        // Logging out leaves the token stored as an empty string.
        assertEquals("", Host.storageGet("token"))
    }

    @Test
    fun editNickname() {
        loginByCode("13800138000")
        run("tap 我的", "tap 修改昵称", "input 请输入昵称 ", "tap 确定")
        assertEquals("昵称不能为空", Host.toast)
        run("input 请输入昵称 小王", "tap 确定")
        assertEquals("/pages/user/info", route())
        assertTrue(screen().contains("\"小王\""))
    }

    @Test
    fun changePhoneThenLogInAgain() {
        loginByCode("13900139000")
        loginByCode("13800138000")
        run("tap 我的", "tap 修改手机号")
        // The phone and code fields share the placeholder 请输入, so index 0 is the phone field and
        // index 1 the code field; 13900139000 was registered above, so it is refused.
        run("input ${numberOf("placeholder=请输入")} 13900139000", "tap 发送验证码")
        assertEquals("手机号已被注册", Host.toast)
        run("input ${numberOf("placeholder=请输入")} 13700137000", "tap 发送验证码")
        assertTrue(server.sms.last().contains("13700137000"))
        run("input ${numberOf("placeholder=请输入", 1)} ${code()}", "tap 确定")
        assertEquals("手机号码更新成功，请重新登陆", Host.modal!!.content)
        run("modal ok")
        assertEquals("/pages/login/login", route())
        loginByCode("13700137000")
        assertTrue(screen().contains("用户8000"))
    }

    @Test
    fun fillInvitationCode() {
        loginByCode("13900139000")
        val inviterCode = (JSON.parse(Host.storageGet("vip") as String) as UTSJSONObject)["invitationCode"] as String
        loginByCode("13800138000")
        run("tap 我的", "tap 填写邀请码", "input 请输入邀请码 $inviterCode", "tap 确定")
        assertEquals("/pages/user/info", route())
        val vip = JSON.parse(Host.storageGet("vip") as String) as UTSJSONObject
        assertEquals("1001", vip["invitationUserId"])
    }

    @Test
    fun deactivateAccount() {
        loginByCode("13800138000")
        run("tap 我的", "tap 注销帐号", "tap 发送验证码")
        assertTrue(server.sms.last().contains("13800138000"))
        run("input 请输入 ${code()}", "tap 确定")
        assertTrue(Host.modal!!.content.startsWith("注销后"))
        run("modal ok")
        assertEquals("/pages/login/login", route())
        assertEquals("帐号注销成功", Host.toast)
        // Deactivating the account also clears the privacy consent.
        assertFalse(Host.privacyAgreed)
    }

    @Test
    fun aboutChecksForUpdate() {
        loginByCode("13800138000")
        run("tap 我的", "tap 关于", "tap 检查更新")
        assertEquals("已是最新版本", Host.toast)
        // Raising the server's latest version makes the same check offer an update, and confirming
        // opens the download link.
        server.latestVersion = "9.9.9"
        run("tap 检查更新")
        assertEquals("发现新版本", Host.modal!!.title)
        run("modal ok")
        assertTrue(Host.opened.last().endsWith("/download/app.apk"))
    }

    @Test
    fun switchAccount() {
        // An account with a password, made on another phone: logging in here by password keeps it for switching.
        server.accounts.create("13900139000").password = "abc123"
        run("tap 账号密码登陆", "input 请输入手机号 13900139000", "input 请输入密码 abc123", "tap 已阅读并同意", "tap 登陆")
        loginByCode("13800138000")
        run("tap 我的", "tap 切换账号", "tap 13900139000")
        assertEquals("/pages/index/index", route())
        assertTrue(screen().contains("用户9000"))
        run("tap 我的", "tap 切换账号", "tap 13800138000")
        assertTrue(screen().contains("用户8000"))
    }

    @Test
    fun unknownTokenReturnsToLogin() {
        loginByCode("13800138000")
        // The server does not know this token, so the next request sends the user back to login
        // with a toast.
        Host.storagePut("token", "expired")
        run("tap 我的")
        assertEquals("/pages/login/login", route())
        assertEquals("登录已失效，请重新登录", Host.toast)
    }
}
