/*
 * Shows a pull-to-refresh notification list whose refresh fetches nothing. Each pull posts a
 * message that, two seconds later, stops the spinner, shows a toast and switches to the empty
 * view. The adapter is created with no data, and its click callbacks do nothing. onViewCreated
 * sets up the toolbar and the list, then starts one automatic refresh the first time it runs for
 * this instance.
 */
package com.jalvonia.nfgj.ui.main.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.scwang.smart.refresh.header.ClassicsHeader
import com.garrevex.common.ui.base.BaseFragment
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentNotificationMessageBinding
import com.jalvonia.nfgj.ui.adapter.NotificationMessageListAdapter
import unnamed.ColorResolver
import unnamed.ItemClickListener
import unnamed.ToastUtil

class NotificationMessageFragment : BaseFragment<FragmentNotificationMessageBinding>() {

    lateinit var mAdapter: NotificationMessageListAdapter
    /**
     * Kept on the fragment rather than the view, so it stays false when the view is rebuilt and
     * autoRefresh runs only once per fragment instance.
     */
    private var isFirstEnter = true

    /**
     * Bound to the main looper, so handleMessage touches views on the UI thread; it ignores the
     * message's what value.
     */
    val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            viewBinding.refreshLayout.finishLoadMore()
            viewBinding.refreshLayout.finishRefresh()
            ToastUtil.show("刷新成功")
            // Hides the list behind the empty placeholder and also sets the container's background
            // color.
            viewBinding.empty.root.visibility = View.VISIBLE
            viewBinding.recyclerView.visibility = View.GONE
            viewBinding.container.setBackgroundColor(ColorResolver.getColor(R.color.color_FFF7EF))
        }
    }

    private fun initView() {
        viewBinding.empty.emptyImageView.setImageResource(R.mipmap.ic_no_message_list)
        viewBinding.refreshLayout.setEnableRefresh(true)//是否启用下拉刷新功能
        viewBinding.refreshLayout.setEnableLoadMore(false) //是否启用上拉加载功能
        viewBinding.refreshLayout.setRefreshHeader(ClassicsHeader(context))
        viewBinding.refreshLayout.setOnRefreshListener {
            // Each pull schedules the handler 2000 ms later; repeated pulls queue one message
            // each, and every one reruns handleMessage.
            handler.sendEmptyMessageDelayed(0, 2000)
        }
        val layoutManager = LinearLayoutManager(attachActivity, LinearLayoutManager.VERTICAL, false)
        viewBinding.recyclerView.layoutManager = layoutManager
        mAdapter = NotificationMessageListAdapter()
        viewBinding.recyclerView.adapter = mAdapter
        mAdapter.itemClickListener = object : ItemClickListener {
            override fun onItemClick(position: Int) {
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var toolBarBinding = viewBinding.toolbar
        toolBarBinding.tvTitle.text = "消息通知"
        toolBarBinding.ivBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                stepBack()
            }

        })
        if ("".length > 0) {
            toolBarBinding.tvRight.visibility = View.VISIBLE
            toolBarBinding.tvRight.text = ""
        }
        initView()

        if (isFirstEnter) {
            isFirstEnter = false
            // autoRefresh starts the header animation and fires the refresh listener, which
            // schedules the delayed handler message.
            viewBinding.refreshLayout.autoRefresh()
        }
    }

}
