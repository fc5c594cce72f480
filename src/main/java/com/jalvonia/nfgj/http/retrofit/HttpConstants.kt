/*
 * Holds header names built on the head_log prefix, for request-body and response-body logging.
 */
package com.jalvonia.nfgj.http.retrofit

/**
 * @desc 网络请求用的常量
 */
object HttpConstants {
    const val HEADER_LOG = "head_log"
    const val HEADER_CAN_LOG_REQUEST_BODY = "$HEADER_LOG:canLogRequestBody"
    const val HEADER_CAN_LOG_RESPONSE_BODY = "$HEADER_LOG:canLogResponseBody"
}
