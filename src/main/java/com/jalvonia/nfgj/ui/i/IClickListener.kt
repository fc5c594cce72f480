/*
 * Extends ItemClickListener with two extra position-based jump callbacks.
 */
package com.jalvonia.nfgj.ui.i

import unnamed.ItemClickListener

interface IClickListener : ItemClickListener {
    override fun onItemClick(position: Int)

    override fun onItemLongClick(position: Int): Boolean

    fun onJump1(position: Int)

    fun onJump2(position: Int)
}
