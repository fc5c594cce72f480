/*
 * Shows a two-column grid of nine identity authentication types and opens the upload page for the
 * one tapped. initData fills authTypeInfoList with codes 1 to 9, with names from
 * DicConstants.idAuthMap and icons assigned by list position. The adapter reads that same list. A
 * tap stores the item's code and name in curCode and curName, then doUpload passes them on.
 * isClosedPage, read from the arguments, chooses between startFragmentWithPop and startFragment.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth

import android.os.Bundle
import android.view.View

import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager

import com.garrevex.common.ui.base.BaseFragment
import com.garrevex.common.ui.recyleview.CommonAdapter
import com.jalvonia.nfgj.R
import com.jalvonia.nfgj.databinding.FragmentAuthVertifySelectBinding
import com.jalvonia.nfgj.ui.common.DicConstants
import com.jalvonia.nfgj.ui.widget.HorizontalItemOffsetDecoration

import unnamed.AuthTypeInfo
import unnamed.ItemClickListener

class IdentityAuthenticationFragment : BaseFragment<FragmentAuthVertifySelectBinding>() {

    /**
     * Filled once by initData before the adapter is built. The adapter is handed this same list,
     * so grid positions are indices into it.
     */
    var authTypeInfoList = mutableListOf<AuthTypeInfo>()
    /**
     * Set on each tap from the tapped item. It is always a decimal string written by initData, so
     * the toInt() in doUpload gets a value from 1 to 9.
     */
    var curCode: String = ""
    var curName: String = ""
    var isClosedPage = false

    companion object {
        const val TAG_IS_CLOSED = "tag_is_closed"

        /**
         * The flag travels in the arguments bundle under TAG_IS_CLOSED and is read back into
         * isClosedPage in onViewCreated.
         */
        fun newInstance(isClosed: Boolean): IdentityAuthenticationFragment {
            return IdentityAuthenticationFragment().apply {
                arguments = bundleOf(
                    TAG_IS_CLOSED to isClosed
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isClosedPage = mArguments.getBoolean(TAG_IS_CLOSED)
        val bindingTb = viewBinding.toolbar
        bindingTb.apply {
            titleText.text = "身份认证选择"
            backBtn.setOnClickListener { stepBack() }
            if ("".isNotEmpty()) {
                tvRight.visibility = View.VISIBLE
                tvRight.text = ""
            }
        }
        // Must run before the adapter is created, because the adapter binds authTypeInfoList as
        // its data.
        initData()
        val adapter = object : CommonAdapter<AuthTypeInfo>(authTypeInfoList) {
            override fun doBindViewHolder(position: Int, holder: CommonAdapter.CommonHolder) {
                holder.findTextView(R.id.tv_auth_type_name).text = getDatas()[position].name
                holder.findImageView(R.id.auth_type_icon_iv)
                    .setImageResource(getDatas()[position].imageRes)
            }

            override fun getItemLayoutId(): Int = R.layout.item_auth_select
        }

        viewBinding.recyclerView.apply {
            // Two columns, so the nine types fill four full rows and a fifth row holding one item.
            layoutManager = GridLayoutManager(this@IdentityAuthenticationFragment.context, 2)
            addItemDecoration(HorizontalItemOffsetDecoration(15))
            this.adapter = adapter
        }
        adapter.setItemClickListener(object : ItemClickListener {
            override fun onItemClick(position: Int) {
                // Reads the clicked item from the adapter's data by position and opens the next
                // page at once, with no separate confirm step.
                curCode = adapter.getDatas()[position].code
                curName = adapter.getDatas()[position].name
                doUpload()
            }

            override fun onItemLongClick(position: Int): Boolean {
                return false
            }
        })
    }

    private fun doUpload() {
        if (isClosedPage) {
            // curCode is converted to Int here; for example, "5" becomes 5.
            startFragmentWithPop(IdentityAuthInfoUploadFragment.newInstance(curName, curCode.toInt(), "0"))
        } else {
            startFragment(IdentityAuthInfoUploadFragment.newInstance(curName, curCode.toInt(), "0"))
        }
    }

    private fun initData() {
        val imageRes =
            listOf(
                R.drawable.icon_1,
                R.drawable.icon_2,
                R.drawable.icon_3,
                R.drawable.icon_4,
                R.drawable.icon_6,
                R.drawable.icon_7,
                R.drawable.icon_8,
                R.drawable.icon_5,
                R.drawable.icon_9,
            )
        // Codes 1 to 9 in order. A code missing from idAuthMap leaves name null, which the grid
        // shows as empty text.
        listOf(1, 2, 3, 4, 5, 6, 7, 8, 9).forEach {
            val authTypeInfo = AuthTypeInfo()
            authTypeInfo.name = DicConstants.idAuthMap[it] as String?
            authTypeInfo.code = it.toString()
            authTypeInfoList.add(authTypeInfo)
        }
        // Icons are assigned by index, not by code, so the list order matters: icon_5 is listed
        // eighth, so code 5 gets icon_6 and code 8 gets icon_5. Both lists hold nine entries, so
        // every item gets one icon.
        imageRes.onEachIndexed { index, i ->
            authTypeInfoList[index].imageRes = i
        }
    }

    override fun onResume() {
        super.onResume()
    }
}
