/*
 * Numbered media categories, each pairing an Integer code with a display name, grouped as
 * personal, organization, machine, contract and attachment images. getName looks up a display name
 * by its code.
 */
package com.jalvonia.nfgj.http.bean;

public enum MediaFlagEnum {
    /**
     *----------------个人账户图片----------------
     */
    PROMOT_IMAGE(1, "宣传图"),
    /**
     * 个人身份证正面图
     */
    PERSON_CARD_FRONT_IMAGE(2, "个人身份证正面图"),
    /**
     * 个人身份证反面图
     */
    PERSON_CARD_BACK_IMAGE(3, "个人身份证背面图"),
    /**
     * 驾驶证照片
     */
    DRIVER_LICENSE_IMAGE(4, "驾驶证照片"),

    /**
     *----------------组织账户图片----------------
     */
    /**
     * 村集体证明文件照片
     */
    VILLAGE_IMAGE(5, "村集体证明文件照片"),
    /**
     * 法人身份证正面图
     */
    LEGAL_CARD_FRONT_IMAGE(6, "法人身份证正面图"),
    /**
     * 法人身份证反面图
     */
    LEGAL_CARD_BACK_IMAGE(7, "法人身份证背面图"),
    /**
     * 营业执照照片
     */
    BUSINESS_LICENSE_IMAGE(8, "营业执照照片"),

    /**
     *----------------农机照片----------------
     */
    /**
     * 农机左前45度照片
     */
    MACHINE_IMAGE_LEFT(9, "农机左前45度照片"),
    /**
     * 农机右后45度照片
     */
    MACHINE_IMAGE_RIGHT(10, "农机右后45度照片"),
    /**
     * 农机行驶证主页照片
     */
    MACHINE_DRIVING_LICENCE_FRONT(11, "农机行驶证主页照片"),
    /**
     * 农机行驶证副页照片
     */
    MACHINE_DRIVING_LICENCE_BACK(12, "农机行驶证副页照片"),
    /**
     * 农机铭牌照片
     */
    MACHINE_NAMEPLATE_IMAGE(13, "农机铭牌照片"),
    /**
     * 发动机铭牌照片
     */
    MACHINE_ENGINE_NAMEPLATE_IMAGE(14, "发动机铭牌照片"),

    /**
     *----------------合同信息----------------
     */
    /**
     * 合同模板
     */
    CONTRACT_TEMPLATE(15, "合同模板"),
    /**
     * 文件
     */
    CONTRACT_FILE(16, "合同文件"),
    /**
     * 合同照片
     */
    CONTRACT_IMAGE(17, "合同照片"),

    /**
     *----------------个人信息----------------
     */
    HEAD_IMAGE(18, "头像照片"),

    /**
     *----------------农机照片（附图）----------------
     */
    /**
     * 机具左前45度照片
     */
    IMPLEMENT_IMAGE_LEFT(19, "机具左前45度照片"),
    /**
     * 机具右后45度照片
     */
    IMPLEMENT_IMAGE_RIGHT(20, "机具右后45度照片"),
    /**
     *----------------合同附件----------------
     */
    ANNEX(21, "附件"),
    /**
     * 反馈图片
     */
    FEEDBACK_IMAGE(22, "反馈图片"),

    /**
     * 服务协议
     */
    SERVICE_PROTOCOL_FILE(24, "服务协议文件"),

    /**
     * The list ends here: codes run 1 to 22 and then 24, so 23 has no constant and getName(23)
     * returns null.
     */
    ;

    public final Integer code;
    /**
     * This public field is separate from Enum.name(): name() still gives the constant identifier,
     * such as MACHINE_IMAGE_LEFT, while the field gives the display text.
     */
    public final String name;

    MediaFlagEnum(Integer code, String name){
        this.code = code;
        this.name = name;
    }

    /**
     * Scans the constants in declaration order and compares with equals, so Integer values outside
     * the boxing cache still match; getName(9) returns MACHINE_IMAGE_LEFT's display text. An
     * unknown or null code returns null without throwing, because equals(null) is false.
     */
    public static String getName(Integer code){
        for(MediaFlagEnum type : values()){
            if(type.code.equals(code)){
                return type.name;
            }
        }
        return null;
    }
}
