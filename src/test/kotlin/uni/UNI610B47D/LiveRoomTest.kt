/*
 * Shared tests for each platform's live page: start() logs a user in, stores a 40×30 TSPL tag
 * template printing nickname and comment, two comment templates (拍 or 抢 followed by a random
 * number) and a room of the subclass's liveType linked to them, then lets prepare() add platform
 * data. A test enters through enterRoom(), which taps into the rooms page and calls the subclass's
 * open(), then checks the page path and the feed's success text. printed() reduces what
 * LabelPrinter received to the comment text of each label, in print order.
 */
package uni.UNI610B47D

import com.google.gson.JsonParser
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.shadows.ShadowPowerManager
import standin.printer.LabelPrinter
import standin.runtime.Host
import standin.runtime.Screen
import standin.runtime.commentCommand
import standin.runtime.platformCommand
import standin.server.BackendServer
import standin.server.Room
import standin.server.User

/**
 * The jobs every live page has, run on each platform's page: a room with a tag template (nickname and content) and
 * the comment templates 拍 + a number and 抢 + a number, set up on the backend.
 */
abstract class LiveRoomTest {
    protected lateinit var server: BackendServer
    protected lateinit var user: User
    protected lateinit var room: Room

    protected abstract val roomName: String
    protected abstract val liveType: String
    protected abstract val pagePath: String
    /** The platform's side of the room before it is entered (its number, sessions). */
    protected open fun prepare(room: Room) {}
    /** From the rooms page into the live page. */
    protected abstract fun open()

    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
        user = server.accounts.users.values.first()
        // Both elements have an empty elementValue, so a label carries the comment's nickname and
        // text after the keys 昵称： and 弹幕：, the keys printed() and the bid test search for.
        val layout = """{"tagWidth":40,"tagHeight":30,"dpi":203,"instructionType":"TSPL","rotate":0,"elements":[""" +
            """{"tagElementType":"DANMU_NICKNAME","elementKey":"昵称：","elementValue":"","x":0.1,"y":0.1,"fontSize":24},""" +
            """{"tagElementType":"DANMU_CONTENT","elementKey":"弹幕：","elementValue":"","x":0.1,"y":0.5,"fontSize":24}]}"""
        val template = server.templates.tag.add(user, "T1", layout)
        val rules = JsonParser.parseString("""[{"templateElement":"TEXT","elementValue":"拍","maxLength":0},{"templateElement":"NUMBER","elementValue":"","maxLength":0,"numberType":"random"}]""").asJsonArray
        server.settings.of(user).danmuTemplates["30001"] = rules
        // The second template is the first with 拍 replaced by 抢, parsed again from text so the two
        // arrays share no objects.
        server.settings.of(user).danmuTemplates["30002"] = JsonParser.parseString(rules.toString().replace("拍", "抢")).asJsonArray
        room = server.settings.addRoom(user, roomName, liveType).also {
            it.templateId = template.id
            it.templateLayout = layout
            it.danmuTemplateIds = listOf("30001", "30002")
        }
        prepare(room)
    }

    @After
    fun stop() = server.stop()

    protected fun shows(text: String) = Screen.show().contains(text)
    protected fun comment(args: String) = commentCommand(server, args)
    /**
     * Takes what follows 弹幕： up to a double quote, one entry per printed label.
     */
    protected fun printed(): List<String> = Regex("弹幕：([^\"]*)").findAll(LabelPrinter.text()).map { it.groupValues[1] }.toList()

    /** Enters the room, which opens its comment feed, and connects the printer. */
    protected fun enterRoom(withPrinter: Boolean = true) {
        run("tap 直播间")
        open()
        assertEquals(pagePath, route())
        assertTrue(shows("弹幕通道开启成功"))
        // The waits let the search list LP58-5d and the connection finish before the test goes on.
        if (withPrinter) run("tap 搜索打印机", "wait 1000", "tap LP58-5d", "wait 1000")
    }

    /** Opens the settings popup, turns the switch after that label on, and closes it. */
    protected fun switchOn(label: String) {
        run("tap icon-setting")
        run("change ${switchIndex(label)} on", "tap icon-close")
    }
    /**
     * Finds the first screen line holding the label, then the first switch line from there on, and
     * returns its bracketed index for change commands; it throws when no such line follows.
     */
    protected fun switchIndex(label: String): Int {
        val lines = Screen.show().lines()
        val at = lines.indexOfFirst { it.contains(label) }
        return Regex("\\[(\\d+)]").find(lines.drop(at).first { it.trim().startsWith("switch") })!!.groupValues[1].toInt()
    }

    /** The comment list: the status chip, badges, load more. */
    protected fun showCommentList() {
        enterRoom(withPrinter = false)
        assertTrue(shows("text \"直播中\""))
        // Turning the live off on the platform side changes the status chip from 直播中 to 直播暂停 after
        // a short wait.
        platformCommand(server, "live off")
        run("wait 100")
        assertTrue(shows("text \"直播暂停\""))
        comment("lv=2 小黑 你好")
        assertTrue(shows("\"Lv2\"") && shows("\"小黑:\""))
        // With 55 more comments the oldest, 第0条, is beyond the shown part of the list and only
        // appears after 加载更多.
        repeat(55) { comment("观众$it 第${it}条") }
        assertTrue(shows("\"加载更多\""))
        assertFalse(shows("\"第0条\""))
        run("tap 加载更多")
        assertTrue(shows("\"第0条\""))
    }

    @Test
    fun tappingACommentPrintsItsTag() {
        enterRoom()
        comment("小明 想要1号")
        run("tap 想要1号", "wait 1000")
        assertEquals(listOf("想要1号"), printed())
        val tag = server.live.tags.single()
        assertEquals("tb-小明", tag.orderNameId)
        assertEquals(server.live.records.values.single().sortBatchId, tag.sortBatchId)
    }

    @Test
    fun semiAutoPrintsWithThePriceTagUpToTheCount() {
        enterRoom()
        // Index 3 is the print-mode picker in these tests; in semi-auto a tap prints only once a
        // price tag is chosen.
        run("change 3 semi-auto")
        comment("小明 我要")
        run("tap 我要")
        assertEquals("请先选择价格标签", Host.toast)
        run("tap + 添加价格标签", "input 请输入标签金额 29.9", "tap 添加", "tap ￥29.9")
        assertEquals("29.9", room.priceTags)
        run("tap + 添加数量标签", "input 请输入数量 25", "tap 添加")
        assertTrue(shows("text \"25\""))
        // Selects the count 1 before tapping, so the first comment prints one label with the price
        // 29.9 and the second tap only reports 已打印1张.
        val one = Regex("view \\[(\\d+)]\\n\\s+text \"1\"").find(Screen.show())!!.groupValues[1]
        run("tap $one", "tap 我要", "wait 1000")
        comment("小红 我也要")
        run("tap 我也要")
        assertEquals("已打印1张", Host.toast)
        assertEquals(listOf("29.9"), printed())
    }

    @Test
    open fun fullAutoPrintsMatchingCommentsThroughItsFilters() {
        enterRoom()
        // In full-auto only 拍1 prints: 随便看看 matches no template and the Lv5 buyer's 拍2 is not
        // printed.
        run("change 3 full-auto")
        comment("小明 拍1")
        comment("小红 随便看看")
        comment("lv=5 坏人 拍2")
        run("wait 1000")
        assertEquals(listOf("拍1"), printed())
        // A 60-second window, so the quota of 5 does not start again during the test.
        run("tap icon-setting")
        // The per-seconds field is the input showing 2; setting 60 keeps the window open for the
        // rest of the test.
        val perSeconds = Regex("input value=2 \\[(\\d+)]").find(Screen.show())!!.groupValues[1]
        run("input $perSeconds 60")
        // After this, five of the eight comments below print, the quota of 5: 抢1 and 小刚's 拍4 are
        // dropped with these switches on, and 拍23 comes after the quota is used.
        run("change ${switchIndex("孤品模式")} on")
        run("change ${switchIndex("重复扣数过滤")} on", "tap icon-close")
        assertTrue(shows("当前为孤品模式"))
        comment("小兰 拍1")
        comment("小李 抢1")
        comment("小刚 拍3")
        comment("小刚 拍4")
        repeat(4) { comment("买家$it 拍2$it") }
        run("wait 3000")
        assertEquals(listOf("拍1", "拍1", "拍3", "拍20", "拍21", "拍22"), printed())
        assertQuotaStaysUsedAfterSettings()
    }

    /** The quota is used up: opening and closing the settings popup does not start its window again. */
    protected fun assertQuotaStaysUsedAfterSettings() {
        val before = printed()
        run("tap icon-setting", "tap icon-close")
        comment("小美 拍9")
        run("wait 1000")
        assertEquals(before, printed())
    }

    @Test
    fun bidModePrintsTheHighestBidOfTheRound() {
        enterRoom()
        run("change 3 full-auto")
        // In 竞品模式 the highest bid of the round, 15 from 小红, is shown at once and printed with 小红's
        // nickname when the round ends within the 6-second wait.
        switchOn("竞品模式")
        assertTrue(shows("当前价格"))
        comment("小明 10")
        comment("小红 15")
        comment("小刚 12")
        assertTrue(shows("text \"15\""))
        run("wait 6000")
        assertEquals(listOf("15"), printed())
        assertTrue(LabelPrinter.text().contains("昵称：小红"))
    }

    @Test
    fun blacklistPopupShowsTheBuyersRecord() {
        enterRoom(withPrinter = false)
        comment("lv=4 坏人 你好")
        run("tap Lv4", "wait 300")
        assertTrue(shows("黑名单等级 Lv4"))
    }

    @Test
    fun leavingEndsTheLiveRecordAndClosesTheFeed() {
        enterRoom(withPrinter = false)
        // The wake lock taken on entry is released on leaving, the live record gets an endTime,
        // and the closed feed takes no comment, so commentCommand returns 0.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld)
        run("tap icon-left", "wait 300")
        assertEquals("/pages/rapid/index", route())
        // The screen is no longer kept on, and the page's brightness is undone.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        assertNotEquals(0.8f, Host.activity!!.window.attributes.screenBrightness)
        assertNotNull(server.live.records.values.single().endTime)
        assertEquals(0, commentCommand(server, "小明 还在吗"))
    }
}
