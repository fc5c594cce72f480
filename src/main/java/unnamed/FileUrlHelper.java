/*
 * Builds server URLs from a base that is read on every call. The two agreement URLs are computed
 * once, when the class is first loaded. If the property is unset at that moment,
 * AppContextHolder.context must already be set.
 */
package unnamed;

import com.jalvonia.nfgj.R;

/**
 * 服务器地址: 接口根地址 (string base_url, or the system property nfgj.base_url when set), 文件地址, 协议页面.
 */
public class FileUrlHelper {

    public static final String userAgreementUrl = baseUrl() + "h5/userAgreement.html";
    public static final String privacyPolicyUrl = baseUrl() + "h5/privacyPolicy.html";

    public static String baseUrl() {
        String url = System.getProperty("nfgj.base_url");
        return url != null ? url : AppContextHolder.context.getString(R.string.base_url);
    }

    public static String getUrl(String fileId) {
        return baseUrl() + "v1/rest/annexes/show?fileId=" + fileId;
    }

    public static String getFileUrl(String fileId) {
        return getUrl(fileId);
    }
}
