package uni.UNI610B47D

import org.junit.Assert.assertEquals
import standin.runtime.Host
import standin.runtime.Screen
import standin.runtime.startApp
import standin.runtime.startServer
import standin.server.BackendServer

/** A new install against a fresh backend stand-in, privacy notice agreed. */
fun startAppWithServer(): BackendServer {
    val server = startServer()
    Host.storageClear()
    startApp()
    run("tap 同意")
    return server
}

/** Typed commands as the runner takes them, on the app that the test started. */
fun run(vararg commands: String) = commands.forEach { Screen.command(it) }

fun route(): String = Host.pages.last().route

/** Logs in from the login page (logging out first when needed) with the code the backend stand-in sent. */
fun loginByCode(server: BackendServer, phone: String) {
    if (route() != "/pages/login/login") run("tap 我的", "tap 退出登陆")
    run("input 请输入手机号 $phone")
    if (!Screen.show().contains("icon-checkbox-filled")) run("tap 已阅读并同意")
    run("tap 发送验证码")
    val code = Regex("验证码 (\\d{6})").find(server.sms.last())!!.groupValues[1]
    run("input 请输入验证码 $code", "tap 手机号登陆/注册")
    assertEquals("/pages/index/index", route())
}
