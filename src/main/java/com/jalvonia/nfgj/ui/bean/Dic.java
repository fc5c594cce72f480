/*
 * Pairs a display label with its value; the accessors for label are spelled getLable and setLable.
 */
package com.jalvonia.nfgj.ui.bean;

public class Dic {
    private String label;
    private String value;

    public String getLable() {
        return this.label;
    }

    public String getValue() {
        return this.value;
    }

    public void setLable(String label) {
        this.label = label;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
