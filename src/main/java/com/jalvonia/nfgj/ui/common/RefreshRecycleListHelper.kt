/*
 * Connects a SmartRefreshLayout and RecyclerView to a paged loader: pull-to-refresh asks for page
 * 1, load-more asks for the next page, and each response from block, passed through
 * RetrofitFactory.transform, ends the refresh or load animation, updates the paging counters and
 * either feeds the adapter or shows emptyView. Starting a request cancels the running job, so one
 * request runs at a time. When the fragment's view lifecycle is destroyed, release cancels the job
 * and blocks further requests.
 */
package com.jalvonia.nfgj.ui.common

import android.content.Context
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.base.SingleLiveData
import com.garrevex.common.ui.recyleview.BaseAdapter
import com.jalvonia.nfgj.http.bean.CommonList
import com.jalvonia.nfgj.http.retrofit.RetrofitFactory
import com.jalvonia.nfgj.ui.bean.BaseResponse
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.cancellable
import kotlinx.coroutines.flow.flowOf
import unnamed.ToastUtil
import unnamed.ViewUtils

/**
 * block builds the request flow for a given page number and page size; its results are collected
 * on the fragment's lifecycleScope.
 */
class RefreshRecycleListHelper<T>(var fragment: BaseFragment<*>?,
                                  val refreshLayout: SmartRefreshLayout,
                                  val recyclerView: RecyclerView, val emptyView: View,
                                  val adapter: BaseAdapter<T, *>,
                                  val context: Context,
                                  val perPageSize: Int = 20,
                                  val isShowLoading: Boolean = false,
                                  var block: (page: Int, pageSize: Int) -> Flow<BaseResponse<CommonList<T>>>
) {

    /**
     * Once true it is never reset: requestData returns early and collected results are dropped.
     */
    var isRelease = false
    private var job: Job? = null


    var totalCount = 0
    var page: Int = 1 //当前页码数
    /**
     * Recorded before each request; a response whose page no longer matches it is ignored once the
     * animations are finished.
     */
    var requestingPage = 1 //正在请求的页码数
    var totalPages = 1//总页码数
    val totalRow = SingleLiveData<Int>()//总数量

    init {
        // With a null fragment no observer is added, and requestData launches nothing because the
        // job comes from the fragment's lifecycleScope.
        fragment?.viewLifecycleOwner?.lifecycle?.addObserver(
                LifecycleEventObserver { source, event ->
                    if (!isRelease && event == Lifecycle.Event.ON_DESTROY) {
                        release()
                    }
                })
        recyclerView.adapter = adapter
        refreshLayout.setEnableRefresh(true)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout.setRefreshHeader(ClassicsHeader(context))
        refreshLayout.setRefreshFooter(ClassicsFooter(context))
        refreshLayout.setEnableOverScrollBounce(false)
        // Allows load-more even when the loaded rows do not fill the screen.
        refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
        refreshLayout.setOnRefreshListener { requestData() }
        // The field is incremented before the call, so with page 1 this requests page 2; a
        // successful response then overwrites page with the server's pageNumber.
        refreshLayout.setOnLoadMoreListener { requestData(++page) }
    }

    /**
     * Cancels the in-flight job and drops the fragment reference, so no later response can reach
     * the views.
     */
    private fun release() {
        isRelease = true
        job?.apply {
            if (!isCancelled) {
                cancel()
            }
        }
        fragment = null
    }

    fun requestData() {
        // Resetting the field makes the next load-more request page 2.
        page = 1
        requestData(1)
    }


    private fun requestData(page: Int) {
        // Set even after release, but nothing is launched then.
        requestingPage = page
        if (isRelease) return
        ViewUtils.stopScroll(recyclerView)
        if (job != null) {
            if (!job!!.isCancelled) job!!.cancel()
        }
        // The loading indicator appears for every first-page request, or for every page when
        // isShowLoading is set.
        if (isShowLoading || page == 1) fragment?.showLoading()
        flowOf(1).cancellable()
        job = fragment?.lifecycleScope?.launchWhenCreated {
            RetrofitFactory.transform<CommonList<T>>()
                    .invoke(block(page, perPageSize)).collect {
                        fragment?.hideLoading()
                        // On failure, loading is already hidden, both animations end, load-more is
                        // marked as having no more data, and a toast appears only if the message
                        // is non-empty.
                        if (!it.isSuccess) {//如果申请失败刷新加载动画
                            refreshLayout.finishRefresh()
                            refreshLayout.finishLoadMoreWithNoMoreData()
                            if (!it.message.isNullOrEmpty())
                                ToastUtil.showToast(it.message)
                            return@collect
                        }
                        // Here page is the parameter, which shadows the field; a newer request for
                        // another page makes this response stale.
                        if (requestingPage != page || isRelease) return@collect
                        // A short page, such as 12 rows when perPageSize is 20, marks no more
                        // data; a full page of 20 leaves load-more available.
                        if (it.result.records.isNotEmpty()) {
                            if (page == 1) {
                                if (it.result.records.size < perPageSize) {
                                    refreshLayout.finishRefreshWithNoMoreData()//完成刷新并标记没有更多数据
                                } else {
                                    refreshLayout.finishRefresh() //完成刷新
                                }
                            } else {
                                if (it.result.records.size < perPageSize) {
                                    refreshLayout.finishLoadMoreWithNoMoreData()//完成刷新并标记没有更多数据
                                } else {
                                    refreshLayout.finishLoadMore()
                                }
                            }
                        } else {
                            refreshLayout.finishRefresh()//完成刷新
                            refreshLayout.finishLoadMoreWithNoMoreData()//完成刷新并标记没有更多数据
                        }
                        if (!it.isSuccess) {
                            ToastUtil.showToast(it.message)
                            return@collect
                        }
                        if (it.result != null && !it.result.records.isNullOrEmpty()) {
                            emptyView.visibility = View.GONE
                            recyclerView.visibility = View.VISIBLE
                            // Qualified because the parameter page shadows the field; the server's
                            // page number becomes the base for the next ++page.
                            this@RefreshRecycleListHelper.page = it.result.pageNumber
                            totalPages = it.result.totalPage
                            totalCount = it.result.totalRow
                            totalRow.postValue(it.result.totalRow)
                            // The first page goes to notifyTopDataChange, later pages to
                            // notifyDataChange.
                            if (page == 1) {
                                adapter.notifyTopDataChange(it.result.records)
                            } else {
                                adapter.notifyDataChange(it.result.records)
                            }
                            return@collect
                        } else {
                            // An empty first page clears the adapter and shows emptyView; an empty
                            // later page keeps the current list visible.
                            if (page == 1) {//第一页刷新数据列表为空，加载一个空页面
                                adapter.notifyTopDataChange(emptyList())
                                emptyView.visibility = View.VISIBLE
                                recyclerView.visibility = View.GONE
                            } else {
                                emptyView.visibility = View.GONE
                                recyclerView.visibility = View.VISIBLE
                            }
                        }

                    }
        }
    }
}
