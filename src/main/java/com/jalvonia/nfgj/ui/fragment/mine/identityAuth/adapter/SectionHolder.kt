/*
 * Holds one expandable card whose body shows a section item's root view and whose header arrow
 * toggles it open or closed. The arrow's rotation is the only open/closed state: 0 means expanded,
 * and any other value (set to -90) means collapsed. bindSectionItem sets the title and moves the
 * item's root into the body through addChild. It then settles the arrow and the optional
 * right-hand header view.
 */
package com.jalvonia.nfgj.ui.fragment.mine.identityAuth.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.jalvonia.nfgj.databinding.ViewExpandCardBinding
import com.jalvonia.nfgj.ui.fragment.mine.identityAuth.base.BaseSectionItem

import unnamed.AnimDirection
import unnamed.AnimationHelper

class SectionHolder(view: View) : RecyclerView.ViewHolder(view) {

    var viewBinding: ViewExpandCardBinding
    init {
        viewBinding = ViewExpandCardBinding.bind(view)
        viewBinding.imageView.setOnClickListener {
            toggleCard()
        }
    }
    private fun reset() {
        expandCard(false)
        setArrowShow(true)
        viewBinding.compatLayout.visibility = View.GONE
        viewBinding.llInfo.removeAllViews()
    }

    fun setTitle(title: String?) {
        viewBinding.textView.text = title
    }

    fun setArrowShow(show: Boolean) {
        viewBinding.imageView.visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun toggleCard() {
        // A rotation other than 0 means the card is currently collapsed, so this tap expands it.
        val isCollapse = viewBinding.imageView.rotation != 0f
        if (isCollapse) {
            viewBinding.llInfo.visibility = View.VISIBLE
            AnimationHelper.expand(viewBinding.llInfo, 300, null, true, AnimDirection.TOP_TO_BOTTOM)
        } else {
            AnimationHelper.collapse(viewBinding.llInfo, 300, null, true, AnimDirection.BOTTOM_TO_TOP)
            // Hides the body 150 ms later only if the card is still collapsed, so a quick second
            // tap that re-expanded it does not leave it hidden.
            Handler().postDelayed({ if (viewBinding.imageView.rotation != 0f) viewBinding.llInfo.visibility = View.GONE }, 150)
        }
        viewBinding.imageView.rotation = if (isCollapse) 0f else -90f
    }

    fun addChild(itemRoot: View) {
        val contentLayout = viewBinding.llInfo
        // Rebuilds only when the body does not already hold this root, so rebinding the same item
        // keeps its open or closed state. A new item starts expanded with the arrow shown.
        if (contentLayout.childCount == 0 || contentLayout.getChildAt(0) != itemRoot) {
            reset()
            if (itemRoot.parent != null) {
                (itemRoot.parent as ViewGroup).removeAllViews()
            }
            contentLayout.addView(itemRoot)
        }
    }

    fun bindSectionItem(item: BaseSectionItem<*>) {
        setTitle(item.title)
        val contentLayout = viewBinding.llInfo
        val inflater = LayoutInflater.from(contentLayout.context)
        addChild(item.getRoot(inflater, contentLayout))
        // Must follow addChild, because its reset forces the arrow visible.
        setArrowShow(item.showTitleArrow())
        setCustomRightContent(item.getCustomTitleRightView())
    }

    fun expandCard(hasAnim: Boolean = true) {
        // Does nothing when the card is already expanded. reset passes false to open it without
        // animation.
        if (viewBinding.imageView.rotation != 0f) {
            viewBinding.llInfo.visibility = View.VISIBLE
            if (hasAnim) {
                AnimationHelper.expand(viewBinding.llInfo, 300, null, true, AnimDirection.TOP_TO_BOTTOM)
            }
            viewBinding.imageView.rotation = 0f
        }
    }

    fun getItemView(): View = itemView

    fun setCustomRightContent(rightView: View?) {
        if (rightView == null) {
            viewBinding.compatLayout.visibility = View.GONE
        } else {
            // A custom right view always hides the arrow. Because this call comes last in
            // bindSectionItem, it overrides showTitleArrow.
            setArrowShow(false)
            viewBinding.compatLayout.visibility = View.VISIBLE
            viewBinding.compatLayout.removeAllViews()
            viewBinding.compatLayout.addView(rightView)
        }
    }
}
