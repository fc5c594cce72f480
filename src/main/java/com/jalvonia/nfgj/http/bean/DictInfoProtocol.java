/*
 * One dictionary entry with its type, numeric id, display name and description, all public and
 * unchecked.
 */
package com.jalvonia.nfgj.http.bean;

import java.io.Serializable;

public class DictInfoProtocol implements Serializable {

    public static final long serialVersionUID = 8587056665753362931L;

    public String dictType;
    public Integer infoId;
    public String infoName;
    public String desc;
}
