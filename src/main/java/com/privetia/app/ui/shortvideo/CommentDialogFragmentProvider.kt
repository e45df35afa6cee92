package com.privetia.app.ui.shortvideo

import androidx.fragment.app.Fragment

 /**
  * Holds one fragment reference, so each call returns the same instance.
  */
 class CommentDialogFragmentProvider(private val fragment: Fragment) {
    //返回宿主 Fragment，作为 viewModels 的 ViewModelStoreOwner
    operator  fun invoke(): Fragment = fragment
}
