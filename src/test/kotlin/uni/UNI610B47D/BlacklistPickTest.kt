/*
 * Drives the blacklist pages under 设置 and the picking pages for a logged-in user whose room has
 * liveType "1" and an open SortBatch b1 holding three printed tags. start() writes this state
 * straight into the server's collections, so a page only sees it when it loads; tests that change
 * server data later leave and reopen a page before checking the screen. An entry made by black()
 * with a null owner is absent from 我的黑名单 and shown under 全网黑名单.
 */
package uni.UNI610B47D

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
import standin.server.BlackEntry
import standin.server.LiveRecord
import standin.server.LiveTag
import standin.server.SortBatch
import standin.server.User

@RunWith(RobolectricTestRunner::class)
class BlacklistPickTest {
    private lateinit var server: BackendServer
    private lateinit var user: User
    private lateinit var batch: SortBatch

    /** A Taobao room whose live printed tags for 小明 (2 × 10) and 小红 (1 × 29.9), in the open picking batch. */
    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
        user = server.accounts.users.values.first()
        val room = server.settings.addRoom(user, "淘宝一号", "1")
        // The batch is stored under its own id so the live record and every tag can refer to it by
        // batch.id.
        batch = SortBatch("b1", user.id, "1").also { server.live.batches[it.id] = it }
        server.live.records["r1"] = LiveRecord("r1", user.id, room.id, room.roomName, batch.id)
        tag("t1", "小明", "10", 1)
        tag("t2", "小明", "10", 1)
        tag("t3", "小红", "29.9", 2)
    }

    private fun tag(id: String, buyer: String, amount: String, userIndex: Int) {
        // The next-to-last argument is the list size plus one, so t1, t2 and t3 get 1, 2 and 3;
        // buyer ids are "tb-" plus the nickname, the same form black() uses, which lets entries
        // and tags name the same buyer.
        server.live.tags.add(LiveTag(id, user.id, server.settings.rooms.values.first().id, "r1", batch.id, "tb-$buyer", buyer, amount, 1, server.live.tags.size + 1, userIndex))
    }

    private fun black(id: String, owner: String?, buyer: String, level: Int) =
        BlackEntry(id, owner, "tb-$buyer", buyer, level).also { server.live.blacklist.add(it) }

    @After
    fun stop() = server.stop()

    private fun shows(text: String) = Screen.show().contains(text)
    private fun openBlacklist() = run("tap 设置", "tap 黑名单设置")

    @Test
    fun blacklistShowsBothTabsFiltersSearchesAndPages() {
        black("k1", user.id, "小明", 2)
        black("k2", user.id, "小红", 4)
        black("k3", null, "路人", 5)
        openBlacklist()
        assertEquals("/pages/black-list/index", route())
        assertTrue(shows("昵称: 小明") && shows("昵称: 小红") && !shows("昵称: 路人"))
        run("tap 全网黑名单")
        assertTrue(shows("昵称: 路人"))
        run("tap 我的黑名单", "tap 黑名单等级", "tap LV4", "tap 确定")
        assertTrue(shows("昵称: 小红") && !shows("昵称: 小明"))
        run("tap 黑名单等级", "tap 全部", "tap 确定", "input 请输入黑名单用户昵称查找 小明")
        assertTrue(shows("昵称: 小明") && !shows("昵称: 小红"))
        run("input 请输入黑名单用户昵称查找 ")
        // Eleven newer entries push the list past one page, so after reopening, the older 小明 is
        // off screen until a scroll loads more.
        repeat(11) { black("p$it", user.id, "买家$it", 1) }
        run("back", "tap 黑名单设置")
        assertFalse(shows("昵称: 小明"))
        run("scroll 8")
        assertTrue(shows("昵称: 小明"))
        // With vipFlag 0 the 全网黑名单 tab is hidden; the page is left and reopened so the app reads
        // the changed user.
        user.vipFlag = 0
        run("back", "back", "wait 300", "tap 设置", "tap 黑名单设置")
        assertFalse(shows("全网黑名单"))
    }

    @Test
    fun removingFromMyListAndOpeningTheDetail() {
        black("k2", user.id, "小红", 1)
        // Newest first: 小明 heads the list.
        black("k1", user.id, "小明", 2).also { it.skipBillCount = 2; it.skipBillAmount = "20"; it.updatedTime = it.updatedTime.plusSeconds(1) }
        openBlacklist()
        run("tap 昵称: 小明")
        assertEquals("/pages/black-list/detail", route())
        assertTrue(shows("20"))
        // 删除 acts on the first row, 小明, and confirming the modal removes k1 from the server's
        // list.
        run("back", "tap 删除", "modal ok")
        assertEquals(listOf("k2"), server.live.blacklist.map { it.id })
        assertFalse(shows("昵称: 小明"))
    }

    @Test
    fun addingABuyerOfPrintedTags() {
        openBlacklist()
        // Confirming the time picker without choosing keeps the preset range.
        run("tap icon-personadd", "tap 近7天", "tap 完成")
        assertTrue(shows("近7天"))
        run("tap 近7天")
        // The 近7天 value is read off the picker and fed back through the radio-group's change, the
        // same range chosen explicitly; searching 小明 then shows his two tags of 10, a total of 20.
        val sevenDays = Regex("value=(\\d{4}-\\d\\d-\\d\\d \\S+)").find(Screen.show())!!.groupValues[1]
        val group = Regex("radio-group \\[(\\d+)]").find(Screen.show())!!.groupValues[1]
        run("change $group $sevenDays", "tap 完成", "input 请输入用户昵称 小明")
        assertTrue(shows("20"))
        // Clearing the search lists every buyer again.
        run("tap icon-close")
        assertTrue(shows("29.9"))
        run("input 请输入用户昵称 小明")
        // glyph-e60d opens the add form for the listed buyer; the last radio-group on screen is
        // the form's type choice.
        run("tap glyph-e60d")
        val type = Regex("radio-group \\[(\\d+)]").findAll(Screen.show()).last().groupValues[1]
        // With type 0 a remark is required; with type 1 the amount is checked against the buyer's
        // order total in that live, 20 for 小明, so 30 is refused and 15 accepted.
        run("change $type 0", "tap 加入黑名单")
        assertEquals("内容不合法：备注不能为空", Host.toast)
        run("change $type 1", "input 请输入逃单金额 30", "tap 加入黑名单")
        assertEquals("逃单金额不能大于该场直播下单总金额", Host.toast)
        run("input 请输入逃单金额 15", "tap 加入黑名单")
        assertEquals("黑名单添加成功", Host.toast)
        val entry = server.live.blacklist.single()
        assertEquals("15", entry.skipBillAmount)
        assertTrue(shows("已添加"))
    }

    @Test
    fun pickingBatchesPerPlatform() {
        // b0 is a completed liveType "0" batch, so the 抖音 tab has history but no batch in
        // progress, while 淘宝 shows the open b1.
        SortBatch("b0", user.id, "0").also { it.completed = true; server.live.batches[it.id] = it }
        run("tap 理货")
        assertEquals("/pages/pick/index", route())
        assertTrue(shows("没有历史理货批次") || !shows("正在理货批次"))
        assertTrue(shows("理货批次id: 抖音"))
        run("tap 淘宝")
        assertTrue(shows("正在理货批次") && shows("理货批次id: 淘宝"))
    }

    @Test
    fun batchBuyersAreSearchedSortedAndBlacklisted() {
        run("tap 理货", "tap 淘宝", "tap 理货批次id: 淘宝")
        assertEquals("/pages/pick/detail", route())
        // After two taps on 总金额 the higher total, 小红's 29.9, is listed above 小明's 20.
        run("tap 总金额", "tap 总金额")
        val screen = Screen.show()
        assertTrue(screen.indexOf("\"小红\"") < screen.indexOf("\"小明\""))
        run("input 请输入用户名/编号查找 小明")
        assertFalse(shows("\"小红\""))
        run("tap glyph-e60d", "input 请输入逃单金额 20", "input 请输入内容（1000字以内） 没付款", "tap 加入黑名单")
        assertEquals("黑名单添加成功", Host.toast)
        assertTrue(server.live.isMyBlack(user, "tb-小明"))
        // Once the buyer is blacklisted, the add icon no longer appears on his row.
        assertFalse(shows("glyph-e60d"))
    }

    @Test
    fun completingBatchesWithAndWithoutResettingTheSerial() {
        run("tap 理货", "tap 淘宝", "tap 理货批次id: 淘宝", "tap 完成")
        // Without 重置流水号 the confirmation warns that the serial is kept; confirming completes b1
        // with isRefreshIndexNumber 0 and returns to the batch list.
        assertEquals("流水号不重置且理货完成后无法撤回，是否继续？", Host.modal?.content)
        run("modal ok")
        assertTrue(batch.completed && batch.isRefreshIndexNumber == 0)
        assertEquals("/pages/pick/index", route())
        run("tap 理货批次id: 淘宝")
        // Reopening the completed b1 and tapping 重置流水号 sets its isRefreshIndexNumber to 1.
        run("tap 重置流水号", "modal ok")
        assertEquals(1, batch.isRefreshIndexNumber)
        // b2 is added while the list page shows; switching tabs reloads the list so b2 appears as
        // the batch in progress.
        val next = SortBatch("b2", user.id, "1").also { server.live.batches[it.id] = it }
        assertEquals("/pages/pick/index", route())
        run("tap 抖音", "tap 淘宝")
        // The open batch's row is the view right after the 正在理货批次 heading in the screen dump,
        // found by its index.
        val open = Regex("正在理货批次：\"\\n\\s+view \\[(\\d+)]").find(Screen.show())!!.groupValues[1]
        run("tap $open")
        val reset = Regex("checkbox-group \\[(\\d+)]").find(Screen.show())?.groupValues?.get(1) ?: throw AssertionError(Screen.show())
        // Ticking the checkbox before 完成 brings a different confirmation, and confirming completes
        // b2 with the reset flag 1.
        run("change $reset 1", "tap 完成")
        assertTrue(Host.modal?.content != "流水号不重置且理货完成后无法撤回，是否继续？")
        run("modal ok")
        assertTrue(next.completed && next.isRefreshIndexNumber == 1)
    }
}
