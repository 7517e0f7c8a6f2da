package uni.UNI610B47D

import io.dcloud.uts.Date
import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSPromise

/**
 * Writes a base64 PNG (the WeChat Channels login QR code, with or without a `data:` prefix) to the app's cache
 * and gives the file's path, for an image's src.
 */
fun saveBase64AsPng(base64: String): UTSPromise<String> {
    return UTSPromise(fun(resolve, reject) {
        try {
            val bytes = android.util.Base64.decode(base64.substringAfter("base64,"), android.util.Base64.DEFAULT)
            val file = java.io.File(UTSAndroid.getAppContext().cacheDir, "qrcode_" + Date.now().toLong() + ".png")
            file.writeBytes(bytes)
            resolve(file.absolutePath)
        } catch (e: Exception) {
            reject(e)
        }
    })
}
