/*
 * Pairs icon and name resource ids with the action a category runs.
 */
package com.jalvonia.nfgj.ui.main.item

class HomeCategory(val iconRes: Int, val nameRes: Int, val block: () -> Unit)
