package uni.UNI610B47D

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.platformCommand
import standin.server.Room

@RunWith(RobolectricTestRunner::class)
class WechatLiveTest : LiveRoomTest() {
    override val roomName = "视频号一号"
    override val liveType = "3"
    override val pagePath = "/pages/live/indexWX"
    /** The room's QR login is done: its session is live. */
    override fun prepare(room: Room) {
        server.platforms.wxSessions["wx-session-1"] = server.platforms.wxuin
        room.liveSession = """{"sessionid":"wx-session-1","wxuin":"${server.platforms.wxuin}"}"""
    }
    override fun open() = run("tap 视频号一号", "wait 300")

    @Test
    fun commentListShowsStatusBadgesAndLoadsMore() {
        showCommentList()
        // The feed opens only for a session of the QR login.
        platformCommand(server, "expire")
        run("tap 点击此处刷新弹幕", "wait 15000")
        assertTrue(shows("弹幕通道已断开"))
        assertEquals(0, comment("小红 还在吗"))
    }
}
