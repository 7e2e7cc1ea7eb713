package com.bratalor.app.ui.page.mine

/**
 * 登录界面的状态
 */
data class LoginViewState constructor(
    val username: String,
    val password: String,
    val showPassword: Boolean,
)
