package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * 二维码对象
 */
open class Qrcode(
    @JsonNotNull
    var token: String,
    @JsonNotNull
    var qrcode: String
) : UTSObject()
