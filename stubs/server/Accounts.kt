// Stand-in for the app's backend server (the real one is not available): in-memory account state.
package standin.server

import java.security.SecureRandom
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

val TIME_FORMAT: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")

class User(val id: String, var phone: String, val vipId: String, val invitationCode: String) {
    val createdTime: LocalDateTime = LocalDateTime.now()
    var nickname = "用户" + phone.takeLast(4)
    var password: String? = null
    var invitationUserId = ""
    var vipFlag = 1
    var vipEndTime: LocalDateTime? = null
    var freeVipEndTime: LocalDateTime? = createdTime.plusDays(7)
}

/** Users, login tokens, SMS codes and deactivated phones. Not thread-safe: the server serialises calls. */
class Accounts {
    val users = LinkedHashMap<String, User>()                 // id -> user
    val tokens = HashMap<String, String>()                    // token -> user id
    val captchas = HashMap<Pair<String, String>, String>()    // (phone, captchaType) -> code
    val deactivated = HashMap<String, LocalDateTime>()        // phone -> when the account was cancelled
    private var nextId = 1001
    private val random = SecureRandom()

    fun byId(id: String?): User? = id?.let { users[it] }
    fun byPhone(phone: String): User? = users.values.find { it.phone == phone }
    fun byToken(token: String?): User? = byId(token?.let { tokens[it] })
    fun byInvitationCode(code: String): User? = users.values.find { it.invitationCode == code }

    fun create(phone: String): User {
        val id = nextId++
        return User(id.toString(), phone, (id + 1000).toString(), newInvitationCode()).also { users[it.id] = it }
    }

    fun remove(user: User) {
        users.remove(user.id)
        revokeTokens(user)
    }

    /** A fresh token for each login; earlier tokens of the user stay valid. */
    fun issueToken(user: User): String {
        val token = (1..32).map { "0123456789abcdef"[random.nextInt(16)] }.joinToString("")
        tokens[token] = user.id
        return token
    }

    fun revokeTokens(user: User) {
        tokens.values.removeIf { it == user.id }
    }

    fun newCaptcha(phone: String, type: String): String {
        val code = (100000 + random.nextInt(900000)).toString()
        captchas[phone to type] = code
        return code
    }

    fun captchaMatches(phone: String, type: String, code: String?): Boolean =
        !code.isNullOrEmpty() && captchas[phone to type] == code

    /** Codes are single use. */
    fun consumeCaptcha(phone: String, type: String) {
        captchas.remove(phone to type)
    }

    /** A cancelled phone cannot register again for three months. */
    fun isDeactivated(phone: String): Boolean =
        deactivated[phone]?.let { it.plusMonths(3).isAfter(LocalDateTime.now()) } ?: false

    private fun newInvitationCode(): String {
        val chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        while (true) {
            val code = (1..6).map { chars[random.nextInt(chars.length)] }.joinToString("")
            if (byInvitationCode(code) == null) return code
        }
    }
}
