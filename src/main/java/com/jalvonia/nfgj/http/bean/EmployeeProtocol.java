/*
 * Describes an employee (id, name, phone, role, account and contract count) and plugs into
 * BaseIndexPinyinBean through three overrides driven by name and isTop.
 */
package com.jalvonia.nfgj.http.bean;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;

import unnamed.BaseIndexPinyinBean;

@Schema(description = "入参详情")
public class EmployeeProtocol extends BaseIndexPinyinBean implements Serializable {

    public static final long serialVersionUID = 4147198541683172287L;

    /**
     * 主键
     */
    @Schema(description = "主键id")
    public Long id;

    /**
     * 姓名
     */
    @Schema(description = "姓名")
    public String name;

    /**
     * 手机号
     */
    @Schema(description = "手机号")
    public String phone;

    @Schema(description = "员工角色")
    public Integer role = 0;

    public String accountName;

    public String password;
    @Schema(description = "管理的合同数量")
    public Integer contractNumber;

    public String roleName;

    public String imgUrl;

    public boolean isTop;


    /**
     * Supplies name as the target, so a null name yields a null target.
     */
    @Override
    public String getTarget() {
        return name;
    }

    /**
     * Both flags are the inverse of isTop, which defaults to false, so by default both return
     * true, while an entry marked top returns false.
     */
    @Override
    public boolean isNeedToPinyin() {
        return !isTop;
    }

    @Override
    public boolean isShowSuspension() {
        return !isTop;
    }
}
