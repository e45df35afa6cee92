package com.privetia.app.ui.social

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.sylatro.library.base.fragment.BaseFragment
import com.privetia.app.databinding.FragmentPostStatusLayoutBinding
import com.privetia.app.viewmodel.SocialViewModel

/**
 *  A simple [Fragment] subclass.
 *  Use the [SocialPostStatusFragment.newInstance] factory method to
 *  create an instance of this fragment.
 */

class SocialPostStatusFragment : BaseFragment<SocialViewModel, FragmentPostStatusLayoutBinding>() {

    override fun getRootLayout(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        mBinding = FragmentPostStatusLayoutBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun lazyLoadData() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment. The parameters are currently unused.
         *
         * @param param1 Parameter 1.
         * @param param2 Parameter 2.
         * @return A new instance of fragment SocialPostStatusFragment.
         */
        // TODO: Rename and change types and number of parameters
        @JvmStatic
        fun newInstance(param1: String, param2: String): SocialPostStatusFragment {
            val fragment = SocialPostStatusFragment()
            // The Bundle stays empty, so every fragment made by newInstance is identical. Nothing
            // can be read back from arguments.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }
}
