/*
 * Shows a titled page in a WebView, loaded from a URL or built as HTML from an InfoProtocol
 * article. startActivity packs both into the intent and onCreate reads them back. A non-empty URL
 * wins over the article, and with neither the page stays blank.
 */
package com.jalvonia.nfgj.ui.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.databinding.ActivityH5Binding
import com.jalvonia.nfgj.http.bean.InfoProtocol

/**
 * 通用网页：有 url 时加载网页，否则显示资讯内容（HTML）。
 */
class CommonWebActivity : BaseActivity<ActivityH5Binding>() {

    companion object {
        private const val EXTRA_TITLE = "title"
        private const val EXTRA_URL = "url"
        private const val EXTRA_INFO = "info"

        fun startActivity(context: Context, title: String, url: String?, info: InfoProtocol? = null) {
            val intent = Intent(context, CommonWebActivity::class.java)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_INFO, info)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding.toolbar.titleText.text = intent.getStringExtra(EXTRA_TITLE)
        viewBinding.toolbar.backButton.setOnClickListener {
            // Back first walks the WebView's own history and only closes the activity when there
            // is nothing left to go back to.
            if (viewBinding.webView.canGoBack()) viewBinding.webView.goBack() else finish()
        }
        viewBinding.toolbar.closeButton.visibility = View.VISIBLE
        viewBinding.toolbar.closeButton.setOnClickListener { finish() }
        viewBinding.webView.settings.javaScriptEnabled = true
        viewBinding.webView.settings.domStorageEnabled = true
        // With a plain WebViewClient set, followed links load inside this WebView instead of
        // leaving the app.
        viewBinding.webView.webViewClient = WebViewClient()
        val url = intent.getStringExtra(EXTRA_URL)
        // as? gives null when the extra is missing or is not an InfoProtocol, which falls through
        // to the blank case.
        val info = intent.getSerializableExtra(EXTRA_INFO) as? InfoProtocol
        if (!url.isNullOrEmpty()) {
            viewBinding.webView.loadUrl(url)
        } else if (info != null) {
            // Null title, time or content become empty strings, so a bare article still renders
            // with an empty heading; content is inserted as raw HTML.
            val html = "<h3>${info.title ?: ""}</h3><p style=\"color:#999\">${info.createTime ?: ""}</p>${info.content ?: ""}"
            viewBinding.webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
        }
    }

    override fun onDestroy() {
        viewBinding.webView.destroy()
        super.onDestroy()
    }
}
