/*
 * A district entry holding only its code and name.
 */
package com.jalvonia.nfgj.ui.bean;

import java.io.Serializable;

/**
 * 区县
 */
public class AppAreasVo implements Serializable {
    public String code;
    public String name;
}
