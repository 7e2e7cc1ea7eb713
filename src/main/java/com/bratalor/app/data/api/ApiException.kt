/*
 * Exception carrying a mutable code and msg; its own message stays null since Exception() gets no
 * argument.
 */
package com.bratalor.app.data.api

class ApiException(
    // 异常码
    var code: Int,
    // 异常消息
    var msg: String
) : Exception() {

}
