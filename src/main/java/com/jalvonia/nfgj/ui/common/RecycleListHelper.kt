/*
 * Drives a paged list screen. It binds the adapter to the RecyclerView, loads page 1 on
 * pull-to-refresh or an explicit requestData() call, and loads the next page when scrolling stops
 * near the end of the list. Each request cancels the previous job and collects the supplied block
 * inside the fragment's lifecycleScope, and a response is ignored unless it belongs to the most
 * recently requested page. Page 1 replaces the adapter data and clears selections, while later
 * pages are appended. When the fragment's view is destroyed, the helper releases itself and later
 * requests do nothing.
 */
package com.jalvonia.nfgj.ui.common

import android.view.View
import android.widget.CheckBox
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonFooterAdapter
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flowOf
import unnamed.ToastUtil
import unnamed.ViewUtils

class RecycleListHelper<T>(
    var fragment: BaseFragment<*>?,
    val allSelect: CheckBox? = null,
    val refreshLayout: SwipeRefreshLayout? = null,
    val recyclerView: RecyclerView,
    val adapter: CommonFooterAdapter<T>,
    val perPageSize: Int = 20,
    val isShowLoading: Boolean = true,
    val emptyView: View? = null,
    var block: (page: Int, per_page_size: Int) -> Flow<BaseResponse<CommonList<T>>>
) {

    /**
     * 释放的标志
     */
    var isRelease = false
    private var job: Job? = null

    /**
     * 当前请求成功时的页数
     */
    var page = 1

    /**
     * 最后请求的页数
     */
    var requestingPage = 1
    /**
     * Starts at 1, so a load-more before any successful response sees page + 1 = 2 > 1, sets
     * status 3 and sends no request.
     */
    var totalPages = 1
    var totalCount = 1

    init {
        // Uses the view lifecycle rather than the fragment's own, so the job is cancelled as soon
        // as the view goes away.
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(LifecycleEventObserver { source, event ->
            if (!isRelease && event == Lifecycle.Event.ON_DESTROY)
                release()
        })
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // The layout manager must be a LinearLayoutManager or a subclass, or this cast
                // throws.
                val lastVisibleItemPosition: Int =
                    (recyclerView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                // With itemCount 21, a stop on position 19 or 20 triggers a load.
                if (newState == RecyclerView.SCROLL_STATE_IDLE && adapter.isLoadMore && lastVisibleItemPosition >= adapter.itemCount - 2) {
                    // Example: on page 3 of totalPages 3, 4 > 3, so no request is made.
                    if (page + 1 > totalPages) {
                        adapter.changeMoreStatus(3)
                    } else {
                        adapter.changeMoreStatus(1)
                        requestData(page + 1)
                    }
                }
            }
        })
        refreshLayout?.setOnRefreshListener {
            requestData()
        }
        allSelect?.setOnClickListener {
            if (allSelect.isChecked) {
                adapter.addAllSelectItems()
            } else {
                adapter.removeAllSelectItems()
            }
        }
    }

    private fun release() {
        isRelease = true
        job?.let {
            if (!it.isCancelled) it.cancel()
        }
        // Dropping the fragment means any later launch through fragment?.lifecycleScope yields no
        // job.
        fragment = null
    }

    fun requestData() {
        // Resets the page before the request, so if a refresh fails, the next load-more asks for
        // page 2.
        page = 1
        requestData(1)
    }

    private fun requestData(page: Int) {
        // Set before the release check. The collector compares it with its own page to drop stale
        // results: after page 2, then a refresh for page 1, a late page-2 emission is discarded.
        requestingPage = page
        if (isRelease) return
        ViewUtils.hideKeyboard(recyclerView)
        job?.let {
            if (!it.isCancelled) it.cancel()
        }
        // With isShowLoading false, only first-page loads show the indicator.
        if (isShowLoading || page == 1)
            fragment?.showLoading()
        flowOf(1).cancellable()
        job = fragment?.lifecycleScope?.launchWhenCreated {
            RetrofitFactory.transform<CommonList<T>>()(block(page, perPageSize))
                .collect {
                    if (requestingPage == page && !isRelease) {
                        fragment?.hideLoading()
                        refreshLayout?.isRefreshing = false
                        if (it.isSuccess) {
                            if (page == 1) {
                                allSelect?.isChecked = false
                                adapter.removeAllSelectItems(false)
                            }
                            // An empty page 1 shows emptyView, or clears the adapter when there is
                            // none. An empty later page only records its number, so the next
                            // scroll asks for the page after it.
                            if (it.result == null || it.result.records.isNullOrEmpty()) {
                                if (page == 1) {
                                    if (emptyView != null) {
                                        emptyView.visibility = View.VISIBLE
                                        recyclerView.visibility = View.GONE
                                    } else {
                                        adapter.notifyTopDataChange(emptyList())
                                    }
                                } else {
                                    this@RecycleListHelper.page = page
                                    emptyView?.visibility = View.GONE
                                }
                            } else {
                                recyclerView.visibility = View.VISIBLE
                                emptyView?.visibility = View.GONE
                                // The page comes from the server's pageNumber, not from the number
                                // that was requested.
                                this@RecycleListHelper.page = it.result.pageNumber
                                totalPages = it.result.totalPage
                                totalCount = it.result.totalRow
                                if (page == 1) {
                                    adapter.notifyTopDataChange(it.result.records)
                                } else {
                                    adapter.notifyDataChange(it.result.records)
                                }
                            }
                        } else {
                            // A failure leaves the page, totals and adapter data unchanged.
                            ToastUtil.show(it.message)
                        }
                    }
                }

        }
    }

}
