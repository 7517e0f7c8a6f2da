/*
 * Runs the shared live-room tests on the Xiaohongshu page (type "2"), preparing the room with room
 * number "xhs1" and a platform login before it opens. It overrides the full-auto test to add the
 * fans-only switch. In the first pass only "拍1" prints. Then the input shown as value 2 is set to
 * 60, and the 孤品模式 and 只打印粉丝弹幕 switches are turned on. A second batch of comments then prints four
 * more lines and leaves the quota reading 0.
 */
package uni.UNI610B47D

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.Screen
import standin.runtime.platformCommand
import standin.server.Room

@RunWith(RobolectricTestRunner::class)
class XiaohongshuLiveTest : LiveRoomTest() {
    override val roomName = "红书一号"
    override val liveType = "2"
    override val pagePath = "/pages/live/indexXHS"
    /** The seller is logged in on the platform's web page. */
    override fun prepare(room: Room) {
        room.roomNumber = "xhs1"
        platformCommand(server, "login")
    }
    override fun open() = run("tap 红书一号", "wait 300")

    @Test
    fun commentListShowsStatusBadgesAndLoadsMore() = showCommentList()

    /** This page adds the fans-only filter (只打印粉丝弹幕) to the unique mode and quota. */
    @Test
    override fun fullAutoPrintsMatchingCommentsThroughItsFilters() {
        enterRoom()
        run("change 3 full-auto")
        comment("小明 拍1")
        comment("小红 随便看看")
        comment("lv=5 坏人 拍2")
        run("wait 1000")
        assertEquals(listOf("拍1"), printed())
        run("tap icon-setting")
        // This is the input's bracketed index on screen, not its value, which is 2.
        val perSeconds = Regex("input value=2 \\[(\\d+)]").find(Screen.show())!!.groupValues[1]
        run("input $perSeconds 60")
        run("change ${switchIndex("孤品模式")} on")
        run("change ${switchIndex("只打印粉丝弹幕")} on", "tap icon-close")
        assertTrue(shows("当前为孤品模式"))
        comment("小兰 拍1")
        comment("小李 抢1")
        comment("nofan 路人 拍5")
        comment("小刚 拍3")
        // Sends 买家0 拍20 up to 买家3 拍23.
        repeat(4) { comment("买家$it 拍2$it") }
        run("wait 3000")
        // From the second batch, 抢1, the non-fan's 拍5 and 拍23 do not print; 小兰's 拍1 prints beside
        // the first pass's 拍1.
        assertEquals(listOf("拍1", "拍1", "拍3", "拍20", "拍21", "拍22"), printed())
        assertQuotaStaysUsedAfterSettings()
        // The line reads 0 left, not the full count.
        assertTrue(Regex("还可打印\"\\s+text \"0\"").containsMatchIn(Screen.show()))
    }
}
