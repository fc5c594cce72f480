package com.jalvonia.nfgj.http.bean

/**
 * Carries a single token string, which the type requires to be non-null.
 */
data class LoginToken(
    val token: String
)
