/*
 * One page of T records with mutable paging counters that default to zero.
 */
package com.jalvonia.nfgj.http.bean

 data class CommonList<T>(
    var records: List<T>
) {
    var empty: Boolean = false
    var pageNumber: Int = 0
    var pageSize: Int = 0
    var totalPage: Int = 0
    var totalRow: Int = 0
}
