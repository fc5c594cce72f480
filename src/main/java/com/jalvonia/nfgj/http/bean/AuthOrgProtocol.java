/*
 * Bundles an authentication detail response: one InfoBean with the applicant's identity, contact,
 * location, organisation and audit fields, plus a list of image files. All members are public
 * fields with no logic, so only the field defaults give values before assignment.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

@Schema(description = "认证--详情")
public class AuthOrgProtocol {

    public InfoBean info;

    @Schema(description = "图片")
    public List<FileInfo> mediaProtocolList;

    /**
     * Static nested class, so an instance needs no enclosing AuthOrgProtocol and can be built or
     * deserialized on its own.
     */
    public static class InfoBean implements Serializable {
        @Schema(description = "用户id")
        public Long id;

        @Schema(description = "认证类型")
        public Integer type;

        @Schema(description = "认证类型名称")
        public String authTypeName;

        @Schema(description = "统一社会信用代码")
        public String creditCode;

        @Schema(description = "身份证号码")
        public String cardId;

        @Schema(description = "姓名")
        public String name;

        @Schema(description = "姓名")
        public String legalName;

        @Schema(description = "真实姓名")
        public String realName;

        @Schema(description = "联系方式")
        public String phone;

        @Schema(description = "银行卡号")
        public String bankCardNum;

        /**
         * Primitive double, so an unset coordinate reads as 0.0 rather than null and cannot be
         * told apart from a real zero.
         */
        @Schema(description = "经度")
        public double longitude;

        @Schema(description = "经度")
        public double latitude;

        @Schema(description = "地址")
        public String address;

        @Schema(description = "组织id（更新接口需要填写）")
        public Long orgId;

        /**
         * Primitive int with no schema annotation; unlike the Integer fields it is never null and
         * reads 0 until set.
         */
        public int auditStatus;
        public String auditRemark;


        public String nickName;

        @Schema(description = "组织名称")
        public String orgName;

        /**
         * Starts at 0, so a new InfoBean reports level 0 even when no level is supplied.
         */
        @Schema(description = "组织等级")
        public Integer level = 0;

        public String introduction;


        @Schema(description = "所在地区")
        public String regionCode;

        public String regionName;

        @Schema(description = "认证类型")
        public Integer authType;

        @Schema(description = "版本号")
        public Integer version;
    }
}
