package uni.UNI610B47D

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM

/**
 * The printer connection the tag pages host (`blue-tooth`): it takes the print job (printJobId,
 * printJobHexList) and reports connected/disconnected/error/printResult. This form only shows that no
 * printer is connected; finding, connecting and writing to the printer are not in it yet.
 */
open class GenComponentsBlueToothBlueTooth(__ins: ComponentInternalInstance) : VueComponent(__ins) {
    override fun `$render`(): Any? {
        return _cE("view", _uM("class" to "blue-tooth"), _uA(
            _cE("text", _uM("class" to "blue-tooth-state"), "打印机未连接")
        ))
    }
    companion object {
        var props = _nP(_uM("bleWriteType" to _uM("type" to "String", "default" to "write"), "bleWriteSize" to _uM("type" to "Number", "default" to 20), "printJobId" to _uM("type" to "Number", "default" to 0), "printJobHexList" to _uM("type" to "Array", "default" to null), "cancelPrintToken" to _uM("type" to "Number", "default" to 0)))
        val styles: Map<String, Map<String, Map<String, Any?>>> by lazy { _nCS(_uA(styles0)) }
        val styles0: Map<String, Map<String, Map<String, Any?>>>
            get() = _uM("blue-tooth-state" to _pS(_uM("fontSize" to 12, "color" to "#808080")))
    }
}
