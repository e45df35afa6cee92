/*
 * Declares an empty view model that adds nothing to BaseViewModel.
 */
package com.privetia.app.viewmodel

import com.sylatro.library.base.viewmodel.BaseViewModel

class ForgotPasswordViewModel : BaseViewModel() {

}
