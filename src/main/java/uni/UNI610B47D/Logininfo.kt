package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSObject

/**
 * The profile that getProfile answers: the user, kept in storage as "user", and the VIP record, kept as "vip".
 */
open class Logininfo(
    @JsonNotNull
    open var user: LogininfoUser,
    open var vip: UTSJSONObject? = null
) : UTSObject()

/**
 * The user as the pages read it from storage: id, username, nickname and phone.
 */
open class LogininfoUser(
    @JsonNotNull
    open var id: String,
    @JsonNotNull
    open var username: String,
    @JsonNotNull
    open var nickname: String,
    @JsonNotNull
    open var phone: String
) : UTSObject()
