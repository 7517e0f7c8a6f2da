// Stand-in for the app's backend server (the real one is not available): account endpoints under /api/app.
package standin.server

private val PHONE = Regex("^1[3-9]\\d{9}$")

private fun checkPhone(phone: String?): String =
    phone?.takeIf { PHONE.matches(it) } ?: throw ApiException("手机号格式不正确")

/** Fails unless the body's userId (when given) is the logged-in user. */
private fun Call.ownUser(): User {
    val user = user()
    val userId = str("userId")
    if (!userId.isNullOrEmpty() && userId != user.id) throw ApiException("无权操作其他用户")
    return user
}

fun profileOf(user: User): Map<String, Any?> = linkedMapOf(
    "user" to linkedMapOf(
        "id" to user.id, "username" to user.phone, "nickname" to user.nickname, "phone" to user.phone,
        "avatar" to "", "createdTime" to user.createdTime.format(TIME_FORMAT),
    ),
    "vip" to linkedMapOf(
        "id" to user.vipId, "userId" to user.id, "vipFlag" to user.vipFlag,
        "vipEndTime" to user.vipEndTime?.format(TIME_FORMAT),
        "freeVipEndTime" to user.freeVipEndTime?.format(TIME_FORMAT),
        "invitationCode" to user.invitationCode, "invitationUserId" to user.invitationUserId,
    ),
)

fun BackendServer.registerAccountRoutes() {
    val a = accounts

    // This stub sends no text message: the code only goes into sms, where a real backend would
    // deliver it to the phone by SMS.
    routes["/api/app/user/generateCaptcha"] = { call ->
        val phone = checkPhone(call.str("phone"))
        val type = call.str("captchaType") ?: "1"
        if (type !in setOf("1", "2", "3")) throw ApiException("验证码类型不正确")
        val code = a.newCaptcha(phone, type)
        sms += "短信 $phone: 验证码 $code"
        Ok(null, "验证码已发送")
    }

    routes["/api/app/captchaLogin"] = { call ->
        val phone = checkPhone(call.str("phone"))
        val type = call.str("captchaType") ?: "1"
        if (!a.captchaMatches(phone, type, call.str("captcha"))) throw ApiException("手机号验证码不正确")
        a.consumeCaptcha(phone, type)
        var user = a.byPhone(phone)
        val isNew = user == null
        if (user == null) {
            if (a.isDeactivated(phone)) throw ApiException("该手机号已注销，三个月内无法重新注册")
            user = a.create(phone)
        }
        Ok(mapOf("token" to a.issueToken(user), "signInFlag" to isNew), "登录成功")
    }

    routes["/api/app/accountLogin"] = { call ->
        val user = call.str("username")?.let { a.byPhone(it) }
        val password = call.str("password")
        if (user == null || user.password == null || user.password != password) throw ApiException("账号或密码错误")
        Ok(mapOf("token" to a.issueToken(user), "signInFlag" to false), "登录成功")
    }

    routes["/api/app/user/getProfile"] = { call -> profileOf(call.user()) }

    routes["/api/app/logout"] = { call ->
        call.user()
        a.tokens.remove(call.token)
        Ok(null, "退出成功")
    }

    routes["/api/app/user/updateAppUserInfo"] = { call ->
        val user = call.ownUser()
        val phone = call.str("phone")
        val password = call.str("password")
        val nickname = call.str("nickname")
        when {
            phone != null -> {
                checkPhone(phone)
                val type = call.str("captchaType") ?: "2"
                if (!a.captchaMatches(phone, type, call.str("captcha"))) throw ApiException("验证码不正确")
                val owner = a.byPhone(phone)
                if (owner != null && owner != user) throw ApiException("手机号已被注册")
                a.consumeCaptcha(phone, type)
                user.phone = phone
                a.revokeTokens(user)
            }
            password != null -> {
                if (password.length !in 6..20) throw ApiException("密码长度需为6-20位")
                user.password = password
                a.revokeTokens(user)
            }
            nickname != null -> {
                if (nickname.isEmpty()) throw ApiException("昵称不能为空")
                user.nickname = nickname
            }
            else -> throw ApiException("没有要修改的内容")
        }
        null
    }

    prefixRoutes["/api/app/user/verifyPhone/"] = { call -> a.byPhone(call.tail) == null }

    routes["/api/app/fsVipUser/fillInvitationCode"] = { call ->
        val user = call.ownUser()
        val code = call.need("invitationCode", "请输入邀请码").uppercase()
        val inviter = a.byInvitationCode(code) ?: throw ApiException("邀请码不存在")
        if (inviter == user) throw ApiException("不能填写自己的邀请码")
        if (user.invitationUserId.isNotEmpty()) throw ApiException("已填写过邀请码")
        user.invitationUserId = inviter.id
        null
    }

    routes["/api/app/accountCancel"] = { call ->
        val user = call.user()
        val phone = call.str("phone") ?: user.phone
        if (phone != user.phone) throw ApiException("手机号与当前账号不一致")
        val type = call.str("captchaType") ?: "3"
        if (!a.captchaMatches(phone, type, call.str("captcha"))) throw ApiException("验证码不正确")
        a.consumeCaptcha(phone, type)
        a.remove(user)
        a.deactivated[phone] = java.time.LocalDateTime.now()
        Ok(null, "注销成功")
    }
}
