/*
 * Plain holder for one authentication type: its code, display name and drawable resource.
 */
package unnamed;

/**
 * 认证类型列表项。
 */
public class AuthTypeInfo {
    public String code;
    public String name;
    public int imageRes;
}
