/*
 * Keeps a reference to the view only between attach and detach, and passes each of these events
 * back to it.
 */
package com.kh846.compass.ui.main

import com.kh846.compass.ui.base.BasePresenter
import com.kh846.compass.ui.base.BaseView

class MainPresenter : BasePresenter<BaseView> {

    private var view: BaseView? = null

    override fun onAttach(view: BaseView) {
        this.view = view
        view.onAttach()
    }

    override fun onDetach() {
        // Does nothing if no view is attached.
        view?.onDetach()
        view = null
    }
}
