/*
 * Tests the pages behind 设置 after a code login: the hub's links, comment-print templates, comment
 * mapping groups, shelf ranges, per-room print settings, room details and the matrices preview.
 * Each change is made on screen and checked in the server's per-user settings or on the room
 * objects, and some are checked again after reopening a page to show they load back.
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
import standin.server.User

@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: BackendServer
    private lateinit var user: User

    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
        user = server.accounts.users.values.first()
        run("tap 设置")
    }

    @After
    fun stop() = server.stop()

    private fun shows(text: String) = Screen.show().contains(text)

    @Test
    fun hubEntriesOpenTheirPages() {
        // Each entry must open its page and back must return to the hub before the next entry is
        // tapped.
        for ((entry, page) in listOf("直播间打印内容设置" to "liveSetting", "弹幕打印配置" to "messageList", "弹幕映射配置" to "messageMapSetting", "理货端配置" to "shelSetting")) {
            run("tap $entry")
            assertEquals("/pages/setting/$page", route())
            run("back")
        }
    }

    @Test
    fun commentTemplatesAreCreatedEditedAndDeleted() {
        // A range number needs both bounds: with only 最小值 saving is refused, and with 50 added the
        // element is stored as 1～50 with numberType range.
        run("tap 弹幕打印配置", "tap icon-plusempty", "tap 添加文本", "input 请输入文字 拍", "tap 添加数字", "tap 指定范围", "input 最小值 1", "tap 保存")
        assertEquals("请填写数字", Host.toast)
        run("input 最大值 50", "tap 保存")
        assertEquals("/pages/setting/messageList", route())
        // The template's server id is taken from the single entry so the later edit can be checked
        // under it.
        val (id, elements) = server.settings.of(user).danmuTemplates.entries.single()
        assertEquals("1～50", elements[1].asJsonObject.get("elementValue").asString)
        assertEquals("range", elements[1].asJsonObject.get("numberType").asString)
        run("tap 拍")
        assertEquals("/pages/setting/messageSetting", route())
        assertTrue(shows("value=50 placeholder=最大值"))
        run("input 请输入文字 要", "tap 保存")
        assertEquals("要", server.settings.of(user).danmuTemplates[id]!![0].asJsonObject.get("elementValue").asString)
        run("tap 删除", "modal ok")
        assertTrue(server.settings.of(user).danmuTemplates.isEmpty())
        assertFalse(shows("\"要\""))
    }

    @Test
    fun mappingRulesAreCheckedSearchedEditedCopiedAndDeleted() {
        run("tap 弹幕映射配置", "tap 添加规则组", "tap 保存")
        assertEquals("请输入规则组名称", Host.toast)
        // a and A count as the same key in one group, so saving is refused naming A; changing it
        // to L is accepted.
        run("input 请输入规则组名称 尺码", "input 公屏内容 a", "input 映射值 均码", "tap 添加映射", "input 8 A", "input 9 大码", "tap 保存")
        assertEquals("同一组内「A」重复", Host.toast)
        run("input 8 L", "tap 保存")
        assertEquals("尺码", server.settings.of(user).mappings.values.single().first)
        run("tap 添加规则组", "input 请输入规则组名称 颜色", "input 公屏内容 h", "input 映射值 红色", "tap 保存")
        // Search matches keys and values: 红 leaves only h-红色; searching 大码 and editing the match
        // renames the size group, which keeps its pairs.
        run("input 搜索公屏内容或映射值... 红")
        assertTrue(shows("\"h-红色\"") && !shows("\"L-大码\""))
        run("input 搜索公屏内容或映射值... 大码", "tap icon-compose", "input 请输入规则组名称 尺码2", "tap 保存")
        assertTrue(shows("\"尺码2\"") && shows("\"L-大码\""))
        // The copy is saved as a new group ending in - 副本 at the end of the list; with the search
        // cleared, the first trash icon deletes the first group.
        run("tap icon-copy", "tap 保存")
        assertEquals(listOf("尺码2", "颜色", "尺码2 - 副本"), server.settings.of(user).mappings.values.map { it.first })
        run("input 搜索公屏内容或映射值... ", "tap icon-trash", "modal ok")
        assertEquals(listOf("颜色", "尺码2 - 副本"), server.settings.of(user).mappings.values.map { it.first })
    }

    @Test
    fun shelfRangesAreCheckedAndSaved() {
        // Rows are checked while typed: a start above its end, a repeated shelf number, and an
        // overlapping range (B 15–30 against A 10–20) each show an error and block saving;
        // starting B at 21 clears the overlap.
        run("tap 理货端配置", "input 请输入货架号 A", "input 起始号 10", "input 结束号 1")
        assertTrue(shows("\"起始号不能大于结束号\""))
        run("input 结束号 20", "tap 添加货架", "input 6 A")
        assertTrue(shows("\"货架号已存在\""))
        run("input 6 B", "input 7 15", "input 8 30", "tap 保存配置")
        assertTrue(shows("\"与货架[A]范围重叠\""))
        assertEquals("请修正错误项后再保存", Host.toast)
        run("input 7 21", "tap 保存配置")
        assertEquals(2, server.settings.of(user).shelfRanges.size())
        run("back", "tap 理货端配置")
        assertTrue(shows("value=B placeholder=请输入货架号") && shows("value=21 placeholder=起始号"))
    }

    @Test
    fun liveRoomSettingsAreSavedPerRoom() {
        val template = server.templates.tag.add(user, "T1", """{"tagWidth":40,"tagHeight":30,"dpi":203,"instructionType":"TSPL","rotate":0,"elements":[]}""")
        val room = server.settings.addRoom(user, "淘宝一号", "1")
        server.settings.addRoom(user, "抖音二号", "0")
        run("tap 直播间打印内容设置", "tap 保存")
        assertEquals("请选择标签模版", Host.toast)
        // change 10 3 selects print mode 3, shown as 快速打印; the values are saved to the room
        // selected first, 淘宝一号.
        run("tap T1", "change 10 3", "input 首单邮费 5", "input 包邮件数 3", "tap 保存")
        assertEquals("保存成功", Host.toast)
        assertEquals(template.id, room.templateId)
        assertEquals(3, room.printMode)
        assertEquals(3.0, room.freePostageCount, 0.0)
        // Switching rooms loads each room's own values: 抖音二号 shows 0 postage while 淘宝一号 shows 5
        // and mode 3.
        run("tap 抖音二号")
        assertTrue(shows("value=0 placeholder=首单邮费"))
        run("tap 淘宝一号")
        assertTrue(shows("value=5 placeholder=首单邮费") && shows("\"快速打印\" value=3 checked"))
    }

    @Test
    fun roomDetailSavesPostageAndCustomText() {
        val room = server.settings.addRoom(user, "淘宝一号", "1")
        run("tap 直播间打印内容设置", "tap 直播间详情")
        assertEquals("/pages/setting/liveSettingDetail", route())
        run("input 2 8", "input 3 本场全部包邮", "tap 保存")
        assertEquals("更新成功", Host.toast)
        assertEquals(8.0, room.firstOrderPostage, 0.0)
        assertEquals("本场全部包邮", room.tagCustomContent)
        // The 26-character text brings the modal and is cut to its first 20 characters.
        run("input 3 这是一段超过二十个字的标签自定义内容用来测试长度限制")
        assertEquals("最多只能输入20个字哦~", Host.modal?.content)
        run("modal ok")
        assertTrue(shows("value=这是一段超过二十个字的标签自定义内容用来 "))
    }

    @Test
    fun matrixPreviewShowsFirstRowsAndTheLast() {
        run("go /pages/setting/matrices", "input 3 3")
        assertTrue(shows("\"3-3\"") && !shows("・・・\""))
        run("input 3 12")
        assertTrue(shows("\"5-12\"") && shows("\"1-4\"") && !shows("\"6-"))
    }
}
