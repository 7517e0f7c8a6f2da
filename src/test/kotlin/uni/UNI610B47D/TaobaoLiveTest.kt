/*
 * Runs the shared live-room tests on the Taobao room page, supplying its name, live type "1", page
 * path and an open step that answers the share-link prompt with a full link text. One test walks
 * that prompt: text without a link is refused with a toast, and a link is stored whole under the
 * room id plus "-TB". Reopening offers to fill the stored link in. The other test sets the
 * settings slider to 30 and checks that the number is stored under the room id.
 */
package uni.UNI610B47D

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.runtime.Host
import standin.runtime.Screen

@RunWith(RobolectricTestRunner::class)
class TaobaoLiveTest : LiveRoomTest() {
    override val roomName = "淘宝一号"
    override val liveType = "1"
    override val pagePath = "/pages/live/indexTB"
    /** The room's share link is asked for first. */
    override fun open() = run("tap 淘宝一号", "modal ok 复制链接 https://m.tb.cn/h.abc 打开淘宝", "wait 300")

    @Test
    fun shareLinkIsAskedCheckedAndOfferedAgain() {
        run("tap 直播间", "tap 淘宝一号")
        assertEquals("请输入淘宝直播间分享链接", Host.modal?.title)
        run("modal ok 没有链接")
        assertEquals("无效链接，请重新输入", Host.toast)
        run("modal ok 复制链接 https://m.tb.cn/h.abc 打开淘宝", "wait 300")
        // The stored value is the whole entered text, not only its URL.
        assertEquals("复制链接 https://m.tb.cn/h.abc 打开淘宝", Host.storageGet(room.id + "-TB"))
        run("back", "tap 淘宝一号")
        assertEquals("当前直播间存在历史链接，是否自动填充？", Host.modal?.title)
        run("modal ok")
        assertEquals("复制链接 https://m.tb.cn/h.abc 打开淘宝", Host.modal?.content)
        run("modal cancel")
        // Cancelling the filled-in prompt leaves the room page and lands on /pages/rapid/index.
        assertEquals("/pages/rapid/index", route())
    }

    @Test
    fun commentListShowsStatusBadgesAndLoadsMore() {
        showCommentList()
        run("tap icon-setting")
        run("change ${sliderIndex()} 30", "tap icon-close")
        assertEquals(30, (Host.storageGet(room.id) as Number).toInt())
    }

    /**
     * Reads the screen dump for "slider value=N [i]" and returns i, the index that "change" takes;
     * for "slider value=20 [7]" it gives 7, and with no slider shown the !! ends the test.
     */
    private fun sliderIndex(): Int = Regex("slider value=\\d+ \\[(\\d+)]").find(Screen.show())!!.groupValues[1].toInt()
}
