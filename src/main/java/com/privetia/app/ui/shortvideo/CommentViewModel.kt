/*
 * Comment screen view model with no members beyond its BaseViewModel parent.
 */
package com.privetia.app.ui.shortvideo

import com.sylatro.library.base.viewmodel.BaseViewModel

class CommentViewModel : BaseViewModel()
