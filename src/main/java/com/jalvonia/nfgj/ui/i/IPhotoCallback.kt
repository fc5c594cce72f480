/*
 * Lets a handler pass picked items of type T back, either one at a time or as a list.
 */
package com.jalvonia.nfgj.ui.i

interface IPhotoCallback<T> {
    fun notifyDataAdd(file: T)

    fun notifyDataAdd(files: List<T>)
}
