package uni.UNI610B47D

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject

/**
 * What a login answers: the session token and whether this login created the account.
 */
open class LoginResponse(
    @JsonNotNull
    open var token: String,
    open var signInFlag: Boolean? = null
) : UTSObject()
