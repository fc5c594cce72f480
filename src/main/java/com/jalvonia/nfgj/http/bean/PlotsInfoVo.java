/*
 * Empty serializable value class with only a no-argument constructor.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class PlotsInfoVo implements Serializable {

    public PlotsInfoVo() {
    }
}
