/*
 * Hosts a two-page ViewPager2 whose pages change only through the bottom tab views, because
 * swiping is turned off. onViewCreated wires the click listeners and the adapter, and every tab
 * tap lands in onClick. For the home and mine tabs, onClick swaps the icon and text color pairs
 * and jumps straight to the matching page. The publish tab opens no page; once a login check
 * passes, it shows a type dialog whose choice starts one of two publish fragments.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.ActivityNavigationBinding
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.fragment.publish.FarmingPublishFragment
import com.jalvonia.nfgj.ui.fragment.publish.PublishServiceProductFragment
import com.jalvonia.nfgj.utils.LoginUtils
import unnamed.AppLogger
import unnamed.ColorResolver
import unnamed.PublishTypeDialog

/**
 * 首页
 */
class MainFragment : BaseFragment<ActivityNavigationBinding>(), View.OnClickListener {

    /**
     * Page order is the tab index: 0 is home and 1 is mine, matching setCurrentItem in onClick.
     * createFragment builds a new instance of each page whenever the adapter asks for one.
     */
    private val mFragmentClasses: MutableList<() -> Fragment> =
        mutableListOf({ HomeFragment.newInstance() }, { MineFragment.newInstance() })

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }


    private fun initData() {
    }

    private fun initView() {
        // With swiping off, the page changes only through the setCurrentItem calls in onClick.
        viewBinding.viewPager.setUserInputEnabled(false)
        viewBinding.tabPublish.setOnClickListener(this)
        viewBinding.tabHome.setOnClickListener(this)
        viewBinding.tabMine.setOnClickListener(this)
        val mAdapter: FragmentStateAdapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                try {
                    // An index outside the factory list throws here and falls through to the
                    // catch, which still hands the adapter a HomeFragment instead of crashing.
                    return mFragmentClasses!![position]()
                } catch (e: Exception) {
                    e.printStackTrace()
                    return HomeFragment()
                }
            }

            override fun getItemCount(): Int {
                return mFragmentClasses!!.size
            }
        }
        viewBinding.viewPager.setAdapter(mAdapter)
        // A limit equal to the page count (2) keeps both pages created once they are built, so
        // switching tabs does not rebuild them.
        viewBinding.viewPager.offscreenPageLimit = mFragmentClasses!!.size
        viewBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
            }
        })
        viewBinding.maskView.setOnClickListener(this) //点击背景不做处理，只为遮盖

    }

    override fun customFitSysWindow(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // Writes the log directory path at error level under a fixed tag every time the fragment
        // resumes.
        AppLogger.error("storgeUrl", AppLogger.logDirectory.toString())
    }


    override fun onClick(v: View) {
        if (v.id == R.id.tab_home) {
            viewBinding.ivHome.setImageResource(R.mipmap.main_ic_home_selected)
            viewBinding.ivMine.setImageResource(R.mipmap.main_ic_user_unselect)
            viewBinding.tvHome.setTextColor(ColorResolver.getColor(R.color.color_283838))
            viewBinding.tvMine.setTextColor(ColorResolver.getColor(R.color.color_A0A0A0))
            // Passing false makes the page jump without the smooth-scroll animation.
            viewBinding.viewPager.setCurrentItem(0, false)
        } else if (v.id == R.id.tab_mine) {
            viewBinding.ivHome.setImageResource(R.mipmap.main_ic_home_unselect)
            viewBinding.ivMine.setImageResource(R.mipmap.main_ic_user_selected)
            viewBinding.tvMine.setTextColor(ColorResolver.getColor(R.color.color_283838))
            viewBinding.tvHome.setTextColor(ColorResolver.getColor(R.color.color_A0A0A0))
            viewBinding.viewPager.setCurrentItem(1, false)
        }else if(v.id==R.id.tab_publish){
            // When the login/auth check returns false, nothing else happens, so the dialog opens
            // only after a passing check.
            if(!LoginUtils.jumpWithLoginAndAuth(this,this,false,false))
                return
            var dialog=PublishTypeDialog(attachActivity){typeName->
                if("10" == typeName){
                    startFragment(PublishServiceProductFragment.newInstance(DicConstants.publishMap[typeName]!!,1,null))
                }else{
                    startFragment(FarmingPublishFragment.newInstance(DicConstants.publishMap[typeName]!!,typeName,1,null))
                }
            }
            dialog.show()
        }
    }
}
