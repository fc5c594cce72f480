package unnamed

import android.app.Activity

/**
 * = SuccessDialog（服务产品发布成功）。
 */
class PublishSuccessDialog(activity: Activity) : SuccessDialog(activity)
