/*
 * Contract for views, which are told through onAttach and onDetach when they are bound and
 * released.
 */
package com.kh846.compass.ui.base

interface BaseView {

    fun onAttach()
    fun onDetach()
}
