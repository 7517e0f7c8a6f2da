/*
 * Tests the printer component on the tag-template, batch-print and newTag pages with the LP58-5d
 * device, whose received commands LabelPrinter.text() returns as text. Most tests build and open a
 * template through the settings pages, then connect by searching and tapping the device;
 * connecting stores its address under printDeviceId, which later openings use to reconnect without
 * a tap. The last test calls the hex-preprocessing functions directly, with no page.
 */
package uni.UNI610B47D

import io.dcloud.uts._uA
import io.dcloud.uts.console
import kotlin.reflect.KFunction
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import standin.printer.LabelPrinter
import standin.runtime.Host
import standin.runtime.Screen
import standin.server.BackendServer

/** The blue-tooth component on the tag pages, with the printer stand-in beside the phone. */
@RunWith(RobolectricTestRunner::class)
class PrinterTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = startAppWithServer()
        loginByCode(server, "13800138000")
    }

    @After
    fun stop() = server.stop()

    private fun shows(text: String): Boolean = Screen.show().contains(text)

    /** Makes a 40*30 tag template with one nickname label and opens it. */
    private fun openTagTemplate() {
        run("tap 设置", "tap 标签模版设置", "tap icon-plusempty")
        run("input 请输入 T1", "tap 40*30mm", "tap 下一步", "tap 昵称：", "tap 保存", "tap T1", "wait 300")
        assertEquals("/pages/setting/tag", route())
    }

    private fun connect() {
        run("tap 搜索打印机", "wait 1000", "tap LP58-5d", "wait 1000")
        // The screen dump is the failure message, so a failed connect shows what was on screen.
        assertTrue(Screen.show(), shows("已连接：LP58-5d"))
    }

    @Test
    fun searchListsThePrinter() {
        openTagTemplate()
        assertTrue(shows("打印机未连接"))
        run("tap 搜索打印机", "wait 1000")
        assertTrue(Screen.show(), shows("text \"LP58-5d\""))
        assertTrue(shows("搜索中"))
        // The search ends after its 15 seconds.
        run("wait 15000")
        assertFalse(shows("搜索中"))
        run("tap 关闭")
        assertFalse(shows("LP58-5d"))
    }

    @Test
    fun connectingPicksTheWriteChannelAndRemembersThePrinter() {
        openTagTemplate()
        connect()
        assertEquals("打印机连接成功", Host.toast)
        assertEquals(LabelPrinter.ADDRESS, Host.storageGet("printDeviceId"))
        assertTrue(console.lines.last { it.startsWith("printer connected:") }.contains("LP58-5d"))
    }

    @Test
    fun lastPrinterReconnectsSilently() {
        openTagTemplate()
        connect()
        run("back", "tap T1", "wait 3000")
        assertTrue(Screen.show(), shows("已连接：LP58-5d"))
    }

    @Test
    fun anotherDeviceAtTheSameAddressIsNotReconnected() {
        openTagTemplate()
        connect()
        // A different stored fingerprint makes the remembered printer count as another device at
        // the same address, so it is still not connected after 12 seconds.
        Host.storagePut("printDeviceFingerprint", "0badf00d")
        run("back", "tap T1", "wait 12000")
        assertTrue(Screen.show(), shows("打印机未连接"))
    }

    @Test
    fun testPrintSendsTheTemplateTexts() {
        openTagTemplate()
        connect()
        run("tap 打印", "wait 1000")
        assertEquals("已提交打印任务", Host.toast)
        val printed = LabelPrinter.text()
        assertTrue(printed, printed.startsWith("SIZE 40 mm,30 mm\n") && printed.contains("昵称：测试昵称") && printed.endsWith("PRINT 1,1\n"))
    }

    @Test
    fun printingWithoutAPrinterFailsAfterTheWait() {
        openTagTemplate()
        // glyph-e630 prints with no printer connected; the failure toast is checked after 9
        // seconds and nothing reaches the printer.
        run("tap glyph-e630", "wait 9000")
        assertTrue(Host.toasts.contains("打印机未连接"))
        assertEquals("", LabelPrinter.text())
    }

    @Test
    fun batchPrintStopsMidway() {
        run("tap 工具", "tap 批量打印", "tap icon-plusempty")
        // The template holds a custom text and a serial with a maximum of 60, so a full run would
        // send 60 labels.
        run("input 请输入 批量一", "tap 40*30mm", "tap 下一步", "tap 自定义内容", "drag 示例文本 0 0", "tap 流水号", "input 请输入最大值 60", "tap 保存")
        run("tap 批量一", "wait 300")
        connect()
        run("tap 打印", "wait 300")
        assertTrue(Screen.show(), shows("正在打印中··"))
        run("tap 停止打印", "wait 3000")
        assertEquals("已停止打印", Host.toasts.last())
        assertFalse(shows("正在打印中··"))
        // Stopping midway leaves between 1 and 59 labels, and the second label, serial 2, must
        // have been sent.
        val labels = Regex("PRINT 1,1").findAll(LabelPrinter.text()).count()
        assertTrue("$labels labels", labels in 1..59)
        assertTrue(LabelPrinter.text().contains("\"TSS24.BF2\",0,1,1,\"2\"\nPRINT 1,1\n"))
    }

    @Test
    fun disconnectingAndALostPrinterShowAsNotConnected() {
        openTagTemplate()
        val logged = console.lines.size
        connect()
        run("tap 断开", "wait 500")
        assertTrue(shows("打印机未连接"))
        connect()
        run("printer off", "wait 500")
        assertTrue(Screen.show(), shows("打印机未连接"))
        // The manual 断开 and the lost printer each log printer disconnected once, counted only from
        // lines logged after the first connect began.
        assertEquals(2, console.lines.drop(logged).count { it == "printer disconnected" })
    }

    @Test
    fun legacyNewTagPagePrintsATestLabel() {
        run("go /pages/setting/newTag")
        run("tap 选择打印机", "wait 1000", "tap 选择", "wait 1000")
        assertTrue(Screen.show(), shows("已连接：LP58-5d"))
        run("input 标签宽度 50", "input 标签高度 30", "tap 测试打印", "wait 1000")
        assertEquals("打印成功", Host.toast)
        val printed = LabelPrinter.text()
        assertTrue(printed, printed.startsWith("SIZE 50 mm,30 mm\n") && printed.contains("测试打印") && printed.contains("50*30mm"))
    }

    @Test
    fun rasterImagesGoOutInBandsOf24Rows() {
        val normalize = NormalizeHexStrFunction as KFunction<String>
        fun extract(s: String) = ExtractTailCommands(s)
        // split binds SplitGsV0ToHexListFunc to the normalizer and tail extractor, the form
        // PreprocessHexListForStablePrintFunction takes.
        fun split(hex: String) = SplitGsV0ToHexListFunc(normalize, ::extract)(hex)
        // ESC @, then a 2-byte-wide, 48-row GS v 0 image, then a line feed.
        val job = "1b 40 1d 76 30 00 02 00 30 00 " + "ff".repeat(96) + " 0a"
        // Expected: the job normalized to upper-case hex without spaces, the 48-row (0x30) raster
        // cut into two 24-row (0x18) bands of 2 × 24 = 48 bytes, each with its own GS v 0 header,
        // then 0A.
        val band = "1D7630000200" + "1800" + "FF".repeat(48)
        assertEquals(listOf("1B40", band, band, "0A"), PreprocessHexListForStablePrintFunction(::split, normalize)(_uA(job)))
    }
}
