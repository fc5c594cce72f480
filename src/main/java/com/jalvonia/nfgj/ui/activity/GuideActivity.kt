/*
 * Shows a rounded image banner of guide pages with a circle indicator and auto-loop off, and lets
 * the user leave for MainActivity only from the page at index 2. onCreate builds the banner once.
 * A page-change listener then swaps the indicator for a text button when that page is selected,
 * and swaps it back on any other page.
 */
package com.jalvonia.nfgj.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.luck.picture.lib.R
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import com.garrevex.common.ui.base.BaseActivity
import com.jalvonia.nfgj.databinding.ActivityGuideBinding
import com.jalvonia.nfgj.ui.bean.BannerDataBean
import com.jalvonia.nfgj.ui.main.activity.MainActivity
import com.jalvonia.nfgj.ui.main.adapter.BannerImageTitleAdapter
import unnamed.ColorResolver
import unnamed.DensityUtils
import unnamed.LogUtils

class GuideActivity : BaseActivity<ActivityGuideBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initBannerView()
    }


    private fun initBannerView() {
        // 启动页
        val bannerImageTitleAdapter =
            BannerImageTitleAdapter(BannerDataBean.getTestData3(), this)

        // Auto-loop is off, so swiping stops at the first and last pages. The bottom indicator
        // margin is 60dp turned into pixels and rounded by adding 0.5: density 3 gives 180.5,
        // which becomes 180 px.
        viewBinding.banner
            .setAdapter(bannerImageTitleAdapter, false)
            .addBannerLifecycleObserver(this)
            .setIndicator(CircleIndicator(this))
            .setIndicatorSelectedColor(ColorResolver.getColor(R.color.common_blue))
            .setIndicatorMargins(
                IndicatorConfig.Margins(
                    0, 0, 0, (60 * resources.displayMetrics.density + 0.5f).toInt()
                )
            )
            .setIndicatorNormalColor(
                ColorResolver.getColor(
                    R.color.ps_color_eb
                )
            )
            .setBannerRound(DensityUtils.dp2px(this, 10f).toFloat()).isAutoLoop(false)
            .setOnBannerListener { data, position ->
                LogUtils.d("position：$position")
            }

        viewBinding.banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // Index 2 is the third page. Reaching it hides the dots and shows the entry
                // button, and the click listener is set again on each visit, replacing the
                // previous one.
                if (position == 2) {
                    viewBinding.banner.indicator.indicatorView.visibility = View.GONE
                    viewBinding.textView.visibility = View.VISIBLE
                    viewBinding.textView.setOnClickListener {
                        // finish removes the guide from the back stack, so Back from MainActivity
                        // does not return here.
                        startActivity(Intent(this@GuideActivity, MainActivity::class.java))
                        finish()
                    }
                } else {
                    viewBinding.banner.indicator.indicatorView.visibility = View.VISIBLE
                    viewBinding.textView.visibility = View.GONE
                }
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

    }
}
