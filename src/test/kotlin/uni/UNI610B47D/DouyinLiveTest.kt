/*
 * Runs the shared live-page tests on the liveType "0" page /pages/live/index2, whose room needs a
 * roomNumber and a platform login before entry, and adds a check that 点击此处刷新弹幕 reopens the comment
 * feed.
 */
package uni.UNI610B47D

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.platformCommand
import standin.server.Room

@RunWith(RobolectricTestRunner::class)
class DouyinLiveTest : LiveRoomTest() {
    override val roomName = "抖音一号"
    override val liveType = "0"
    override val pagePath = "/pages/live/index2"
    override fun prepare(room: Room) {
        room.roomNumber = "dy123"
    }
    /** The room is entered after the platform's web login. */
    override fun open() {
        run("tap 抖音一号")
        platformCommand(server, "login")
        run("tap 已完成登录", "wait 300")
    }

    @Test
    fun commentListShowsStatusBadgesAndLoadsMore() {
        showCommentList()
        run("tap 点击此处刷新弹幕", "wait 300")
        assertTrue(shows("弹幕通道开启中"))
        // A result of 1 shows the refreshed feed took the comment; once the room is left, the same
        // call gives 0.
        assertEquals(1, comment("小红 刷新后"))
        assertTrue(shows("\"刷新后\""))
    }
}
