/*
 * Holds fixed integer codes for certification types and string codes for publish types. Predicate
 * helpers compare a value against those codes, and two hash maps turn each code into its Chinese
 * display label. The predicates and the maps read the same constants, so changing a constant's
 * value updates both.
 */
package com.jalvonia.nfgj.ui.common

/** 字典常量 */
object DicConstants {

    /** 认证类型 */
    const val GRRZ = 1 //个人认证
    const val CJT = 2 //村集体
    const val HZS = 3 //合作社
    const val JTNC = 4 //家庭农场
    const val NFGS = 5 //农服公司
    const val NJJXS = 6 //农机经销商
    const val NZJXS = 7 //农资经销商

    const val JYZ = 8 //加油站
    const val WXD = 9//维修点

    /** 发布类型 */
    const val PUBLISH_ZUOYEZHAOCHE = "1" //作业找车
    const val PUBLISH_NONGJIZHAOHUO = "2" //农机找活
    const val PUBLISH_PINRENJISHOU = "3" //聘任机手
    const val PUBLISH_QITANONGSHI = "4" //其他农事
    /**
     * This code is "10", and it is compared as a string, so a value such as "010" does not match
     * it in isFUWCP.
     */
    const val PUBLISH_FUWUCHANPIN = "10" //服务产品发布

    fun isGRRZ(type: Int) = type == GRRZ
    fun isCJT(type: Int) = type == CJT
    /**
     * This is true for every type other than 1 and 2, including values outside 1..9 such as 0.
     */
    fun isOther(type: Int) = !isGRRZ(type) && !isCJT(type)


    /**
     * Looking up a code that is not listed returns null, so unknown types get no label.
     */
    val idAuthMap = hashMapOf(
        GRRZ to "个人认证",
        CJT to "村集体",
        HZS to "合作社",
        JTNC to "家庭农场",
        NFGS to "农服公司",
        NJJXS to "农机经销商",
        NZJXS to "农资经销商",
        JYZ to "加油站",
        WXD to "维修点",
    )


    fun isPRJS(code: String) = PUBLISH_PINRENJISHOU == code
    fun isNJZH(code: String) = PUBLISH_NONGJIZHAOHUO == code
    fun isZYZC(code: String) = PUBLISH_ZUOYEZHAOCHE == code
    fun isQTNS(code: String) = PUBLISH_QITANONGSHI == code
    fun isFUWCP(code: String) = PUBLISH_FUWUCHANPIN == code

    val publishMap = hashMapOf(
        PUBLISH_FUWUCHANPIN to "服务产品发布",
        PUBLISH_NONGJIZHAOHUO to "农机找活",
        PUBLISH_ZUOYEZHAOCHE to "作业找车",
        PUBLISH_PINRENJISHOU to "聘任机手",
        PUBLISH_QITANONGSHI to "其他农事",
    )
}
