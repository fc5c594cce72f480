/*
 * Pairs a nullable name and id; flag starts null and is read-only outside the class.
 */
package com.jalvonia.nfgj.http.bean

data class CommonPopwuInfo(
    val infoName: String?,
    val infoId: Long?
) {
    var flag: Int? = null
        private set
}
