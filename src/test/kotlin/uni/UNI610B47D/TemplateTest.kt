/*
 * Tests the tag-template editor and list, and the batch-print template editor, against a backend
 * server that is started and logged into before each test and stopped after it. Each test taps
 * through pages by their visible text and checks the toast that each refused step shows. It then
 * asserts the route it reaches and what the screen dump holds. makeTagTemplate builds a valid
 * template for the list test, so that test can start from a saved entry.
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

@RunWith(RobolectricTestRunner::class)
class TemplateTest {
    /**
     * Set in start before every test and stopped in stop, so each test gets a fresh server.
     */
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
    }

    @After
    fun stop() = server.stop()

    /** Makes a 40*30 tag template with one nickname label, through the editor. */
    private fun makeTagTemplate(name: String) {
        run("tap 设置", "tap 标签模版设置", "tap icon-plusempty")
        run("input 请输入 $name", "tap 40*30mm", "tap 下一步", "tap 昵称：", "tap 保存")
        assertEquals("/pages/setting/tagList", route())
    }

    @Test
    fun tagTemplateEditorChecksAndSaves() {
        // Tapping 下一步 before choosing a size trips the zero width and height check.
        run("tap 设置", "tap 标签模版设置", "tap icon-plusempty", "tap 下一步")
        assertEquals("标签宽高不能为0", Host.toast)
        // The name is still empty, so saving is refused.
        run("tap 40*30mm", "tap 下一步", "tap 昵称：", "tap 保存")
        assertEquals("请输入模版名称", Host.toast)
        run("tap 设置", "input 请输入 我的模板", "tap 下一步", "drag 昵称： 30 20", "tap 加粗", "tap 保存")
        assertEquals("/pages/setting/tagList", route())
        val saved = Screen.show()
        // The dump is passed as the failure message, so a failing run shows the screen; the name
        // appears quoted as a text element, and the size as "40 * 30mm".
        assertTrue(saved, saved.contains("\"我的模板\"") && saved.contains("40 * 30mm"))
    }

    @Test
    fun tagTemplateListCopiesDeletesAndOpens() {
        makeTagTemplate("我的模板")
        // The copy gets the same name with "copy" appended.
        run("tap glyph-e612")
        assertTrue(Screen.show().contains("\"我的模板copy\""))
        run("tap icon-trash", "modal ok")
        assertFalse(Screen.show().contains("\"我的模板copy\""))
        run("tap 我的模板", "wait 300")
        assertEquals("/pages/setting/tag", route())
        // The opened tag page shows the nickname element with its sample text.
        assertTrue(Screen.show().contains("[测试昵称]"))
    }

    @Test
    fun batchPrintTemplateChecksSerialRange() {
        run("tap 工具", "tap 批量打印", "tap icon-plusempty")
        run("input 请输入 批量一", "tap 40*30mm", "tap 下一步", "tap 保存")
        assertEquals("请先添加一个自定义内容元素", Host.toast)
        // A step of 0 is refused by the range and step check.
        run("tap 自定义内容", "drag 示例文本 0 0", "tap 流水号", "input 请输入步长 0", "tap 保存")
        assertEquals("请检查流水号范围和步长", Host.toast)
        // A step of 2 passes, and the template is listed after saving.
        run("input 请输入步长 2", "tap 保存")
        assertEquals("/pages/tools/batchPrint/list", route())
        assertTrue(Screen.show().contains("\"批量一\""))
    }
}
