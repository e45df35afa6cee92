/*
 * Empty view model for the points screen; everything comes from BaseViewModel.
 */
package com.privetia.app.ui.point

import com.sylatro.library.base.viewmodel.BaseViewModel

class PointDetailViewModel : BaseViewModel()
