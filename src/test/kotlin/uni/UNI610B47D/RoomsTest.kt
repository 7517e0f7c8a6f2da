/*
 * Tests the rooms page /pages/rapid/index: adding, editing and deleting rooms, the QR login that
 * creates a 视频号 room, and the checks made before entering a room. The platform side is driven
 * through platform(), which sends an action with platformCommand and then waits 100 ms so the page
 * can react; the server's room list is checked alongside the screen.
 */
package uni.UNI610B47D

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.Host
import standin.runtime.Screen
import standin.runtime.platformCommand
import standin.server.BackendServer

@RunWith(RobolectricTestRunner::class)
class RoomsTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
        run("tap 直播间")
        assertEquals("/pages/rapid/index", route())
    }

    @After
    fun stop() = server.stop()

    private fun shows(text: String) = Screen.show().contains(text)
    private fun platform(action: String) = platformCommand(server, action).also { run("wait 100") }

    /** Adds a room of a platform through the add-room popup. */
    private fun addRoom(platform: String, name: String, number: String) {
        // The number field's placeholder is 抖音号 for 抖音 and 小红书号 for every other platform.
        run("tap 添加直播间", "tap $platform", "input 直播间名称 $name", "input ${if (platform == "抖音") "抖音号" else "小红书号"} $number", "tap 保存")
    }

    /** Adds the WeChat Channels room of the account that confirms the QR login. */
    private fun addWechatRoom() {
        // Scan then confirm on the platform side creates the room, which shows after the 1500 ms
        // wait.
        run("tap 添加直播间", "tap 视频号", "wait 1000")
        platform("scan")
        platform("confirm")
        run("wait 1500")
    }

    @Test
    fun roomsAreAddedEditedAndDeleted() {
        // Saving without a name is refused first; the popup starts on 淘宝, which needs only a name
        // and an optional link.
        run("tap 添加直播间", "tap 保存")
        assertEquals("请输入直播间名称", Host.toast)
        run("input 直播间名称 淘宝一号", "input 直播间链接（选填） https://m.tb.cn/abc", "tap 保存")
        run("tap 添加直播间", "tap 抖音", "input 直播间名称 抖音二号", "tap 保存")
        assertEquals("请输入抖音号", Host.toast)
        run("input 抖音号 dy123", "tap 保存")
        assertTrue(shows("\"[淘宝]\"") && shows("\"[抖音]\""))
        // 编辑 acts on the first room, 淘宝一号, and shows its stored link in the form.
        run("tap 编辑")
        assertTrue(shows("value=https://m.tb.cn/abc"))
        run("input 直播间名称 淘宝一号改", "tap 保存")
        assertEquals(listOf("淘宝一号改", "抖音二号"), server.settings.rooms.values.map { it.roomName })
        run("tap 删除", "modal ok")
        assertEquals(listOf("抖音二号"), server.settings.rooms.values.map { it.roomName })
        assertTrue(!shows("淘宝一号改"))
    }

    @Test
    fun wechatRoomIsAddedByQrLogin() {
        // After 301 seconds the QR code has expired, so a scan fails with a message starting no QR
        // code until the code is refreshed.
        run("tap 添加直播间", "tap 视频号", "wait 301000")
        assertTrue(shows("二维码已过期，点击刷新"))
        assertTrue(platform("scan").startsWith("no QR code"))
        run("tap 二维码已过期，点击刷新", "wait 1000")
        platform("scan")
        run("wait 1500")
        assertTrue(shows("已扫码，请确认"))
        platform("confirm")
        run("wait 1500")
        val room = server.settings.rooms.values.single()
        // The created room has liveType "3" and keeps the confirmed account's session JSON with
        // its wxuin.
        assertEquals("3", room.liveType)
        assertTrue(room.liveSession!!.contains("\"wxuin\":\"1000001\""))
        assertTrue(shows("\"视频号小店的直播\""))
    }

    @Test
    fun enteringWechatRoomChecksSessionAndLive() {
        addWechatRoom()
        // Entry is refused with a toast while the live is off and with a modal once the session
        // expires; confirming opens the edit form for a new QR login, which updates the same room
        // instead of adding one.
        platform("live off")
        run("tap 视频号小店的直播", "wait 100")
        assertEquals("请开启直播", Host.toast)
        platform("live on")
        platform("expire")
        run("tap 视频号小店的直播")
        assertEquals("登录已失效，请重新登录", Host.modal?.content)
        run("modal ok", "wait 1000")
        assertTrue(shows("编辑直播间"))
        platform("scan")
        platform("confirm")
        run("wait 1500")
        assertEquals(1, server.settings.rooms.size)
        run("tap 视频号小店的直播", "wait 300")
        assertEquals("/pages/live/indexWX", route())
        // The wxuin from the session reaches the live page in its query.
        assertEquals("1000001", Host.pages.last().query["wxuin"])
    }

    @Test
    fun enteringDouyinRoomLogsInOnTheWebPage() {
        addRoom("抖音", "抖音二号", "dy123")
        run("tap 抖音二号")
        // A 抖音 room shows a web login; 已完成登录 is refused until the platform logs in, then the
        // room's session starts with sessionid= and 退出抖音登录 sets it back to null.
        assertTrue(shows("native-view"))
        run("tap 已完成登录")
        assertEquals("请先完成登录", Host.toast)
        platform("login")
        run("tap 已完成登录", "wait 300")
        assertEquals("/pages/live/index2", route())
        assertEquals("dy123", Host.pages.last().query["roomNumber"])
        run("back")
        assertTrue(server.settings.rooms.values.single().liveSession!!.startsWith("sessionid="))
        run("tap 退出抖音登录")
        assertEquals(null, server.settings.rooms.values.single().liveSession)
    }

    @Test
    fun enteringXiaohongshuAndTaobaoRooms() {
        addRoom("小红书", "小红书三号", "xhs1")
        run("tap 小红书三号")
        platform("login")
        platform("live off")
        run("tap 已完成登录")
        assertEquals("请开启直播", Host.toast)
        platform("live on")
        run("tap 小红书三号", "wait 300")
        assertEquals("/pages/live/indexXHS", route())
        assertTrue(Screen.show().contains("text \"小红书直播间\""))
        run("back")
        run("tap 添加直播间", "tap 淘宝", "input 直播间名称 淘宝&一号", "tap 保存")
        run("tap 淘宝&一号")
        assertEquals("/pages/live/indexTB", route())
        assertEquals("淘宝&一号", Host.pages.last().query["roomName"])
        // The 淘宝 room opens without a login; its name with & passes through the query intact, with
        // non-empty live record and batch ids.
        assertTrue(Host.pages.last().query["liveRecordId"] != "" && Host.pages.last().query["sortBatchId"] != "")
    }

    @Test
    fun helpPagesShowTheirSteps() {
        run("tap 添加直播间", "tap 抖音", "tap 抖音号查找说明")
        assertEquals("/pages/rapid/clarification", route())
        assertTrue(shows("首页点击【我】进入账号详情页"))
        // Setting the element at index 2 to 1 shows the second step, and 0 returns to the first.
        run("change 2 1")
        assertTrue(shows("抖音号如图所示"))
        run("change 2 0")
        assertTrue(shows("首页点击【我】进入账号详情页"))
        run("back", "tap 淘宝", "tap 淘宝直播间链接获取步骤", "change 2 2")
        assertEquals("/pages/rapid/clarificationTb", route())
        assertTrue(shows("text \"3\""))
    }
}
