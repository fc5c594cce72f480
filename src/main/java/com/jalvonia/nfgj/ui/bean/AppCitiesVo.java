/*
 * A city entry whose children list holds its districts.
 */
package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 地市, children 为下级区县
 */
public class AppCitiesVo implements Serializable {
    public String code;
    public String name;
    public List<AppAreasVo> children;
}
