/*
 * Describes a locally stored login account to greenDAO, with Id as the Long primary key on the _id
 * column and thirteen String columns at ordinals 1 to 13 for user, organisation, session and
 * location data.
 */
package cn.garrevex.greendao;

import org.greenrobot.greendao.Property;

public class LoginAccountDao$Properties {
    /**
     * Here the field named Id is the key. In DicCodeDao a field named Id is an ordinary column and
     * AutoId is the key, so the same constant name selects different kinds of column in the two
     * tables.
     */
    public static final Property Id = new Property(0, Long.class, "id", true, "_id");
    public static final Property UsrGuid = new Property(1, String.class, "usrGuid", false, "USR_GUID");
    public static final Property UsrName = new Property(2, String.class, "usrName", false, "USR_NAME");
    public static final Property UsrTitle = new Property(3, String.class, "usrTitle", false, "USR_TITLE");
    public static final Property UsrPw = new Property(4, String.class, "usrPw", false, "USR_PW");
    public static final Property UsrDept = new Property(5, String.class, "usrDept", false, "USR_DEPT");
    public static final Property UsrMphone = new Property(6, String.class, "usrMphone", false, "USR_MPHONE");
    public static final Property OrgName = new Property(7, String.class, "orgName", false, "ORG_NAME");
    public static final Property OrgTitle = new Property(8, String.class, "orgTitle", false, "ORG_TITLE");
    public static final Property ImageCode = new Property(9, String.class, "imageCode", false, "IMAGE_CODE");
    public static final Property Token = new Property(10, String.class, "token", false, "TOKEN");
    public static final Property OfflinePass = new Property(11, String.class, "offlinePass", false, "OFFLINE_PASS");
    /**
     * Longitude and Latitude are stored as Strings, so any distance or range check in Java has to
     * parse them to numbers first.
     */
    public static final Property Longitude = new Property(12, String.class, "longitude", false, "LONGITUDE");
    public static final Property Latitude = new Property(13, String.class, "latitude", false, "LATITUDE");
 }
