/*
 * Mutable user profile keyed by a required id; every other field has a default, so an instance can
 * be built from the id alone.
 */
package com.jalvonia.nfgj.http.bean

import io.swagger.v3.oas.annotations.media.Schema

data class UserInfo(
    var id: Long
) {
    /**
     * A non-null Int that defaults to -1 instead of null.
     */
    var authType: Int = -1

    var authTypeName: String? = null

    var introduction: String? = null
    var cardId: String? = null

    var registrationDate: String? = null

    var positionInfo: String? = null
    var phone: String? = null

    /**
     * Also non-null, defaulting to -10.
     */
    var auditStatus: Int = -10

    var lastLoginDate: String? = null
    var userName: String? = null
    var realName: String? = null

    var nickName: String? = null
    var token: String? = null
    var tokenExpiration: String? = null

    var regionCode: String? = null

    var orgId: Long? = null
    var orgName: String? = null
    var bankCardNum:String?=null
    var localRealName:String?=null
    var localIDCard:String?=null
    var localIDCardImageUrl:String?=null
    /**
     * Read-only outside the class, like the organization field below; both start null.
     */
    @Schema(description = "头像信息")
    var mediaProtocol: FileInfo? = null
        private set

    @Schema(description = "服务组织信息")
    var refOrganizationProtocol: RefOrganizationProtocol? = null
        private set
}
