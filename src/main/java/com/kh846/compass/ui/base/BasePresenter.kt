/*
 * Presenter contract: onAttach binds a view of type T, and onDetach releases it.
 */
package com.kh846.compass.ui.base

interface BasePresenter<T : BaseView> {

    fun onAttach(view : T)
    fun onDetach()
}
