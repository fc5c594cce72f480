package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 行政区域 (省…村): 12 位编码、名称、级别 1~5; children 为下级地市 (city_data.json).
 */
public class AppProvincesVo implements Serializable {
    public String code;
    public String name;
    public Integer level;
    public List<AppCitiesVo> children;
}
