/*
 * A bottom sheet offering unsave and follow/unfollow actions for one social post. The caller
 * passes callbacks in the constructor, then gives the post and its list position through setData
 * before showing. onCreateView looks up the action rows, and onViewCreated wires their clicks and
 * sets the follow icon and texts from is_followed. Each action calls back with the post and
 * position, then dismisses the sheet.
 */
package com.privetia.app.widget

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.privetia.app.R
import com.privetia.app.model.social.Post

/**
 * Both callbacks default to no-ops, so a sheet built without them still dismisses on tap but
 * reports nothing.
 */
class SocialBottomSheetDialog(
    private val unSaveListener: (post: Post, position: Int) -> Unit = { _, _ -> },
    private val followListener: (post: Post, position: Int) -> Unit = { _, _ -> }
) :
    BottomSheetDialogFragment() {

    private var post: Post? = null // Store the post data
    // Stays -1 until setData. Both callbacks run only when post is set, and setData sets post and
    // position together.
    private var position: Int = -1
    private var unSaveLayout: RelativeLayout? = null
    private var followLayout: RelativeLayout? = null
    private var followIcon: ImageView? = null

    companion object {
        @JvmStatic
        fun onUnSaveClicked(dialog: SocialBottomSheetDialog, view: View) {
            // With no post set, this does nothing and the sheet stays open.
            dialog.post?.let { postData ->
                dialog.unSaveListener(postData, dialog.position)
                dialog.dismiss()
            }
        }
    }

    private fun bindClickListeners() {
        unSaveLayout?.setOnClickListener { onUnSaveClicked(this, it) }
        followLayout?.setOnClickListener {
            post?.let { postData ->
                postData.is_followed = !postData.is_followed
                followListener(postData, position)
                dismiss()
            }
        }
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The design_bottom_sheet container exists only once the dialog is shown, so the
        // background is applied in the show listener.
        dialog.setOnShowListener {
            val bottomSheet = (dialog as BottomSheetDialog).findViewById<View>(R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundResource(R.drawable.bottom_sheet_login_signup_bg)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.layout_social_bottomsheet, container, false)

        unSaveLayout = view.findViewById(R.id.ll_unsave)
        followLayout = view.findViewById(R.id.ll_follow)
        followIcon = view.findViewById(R.id.iv_follow)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds here because onCreateView has just assigned the rows; when no post is set, the
        // layout's default icon and texts stay.
        bindClickListeners()

        // Now that layouts and icon are initialized, set the icon based on is_followed
        post?.let { postData ->

            if (postData.is_followed) {
                followIcon?.setImageResource(R.drawable.ic_save_unfollow)
                requireView().findViewById<TextView>(R.id.txt_follow).text =
                    requireView().findViewById<TextView>(R.id.txt_follow).context.getString(R.string.follow)
                requireView().findViewById<TextView>(R.id.txt_label).text =
                    requireView().findViewById<TextView>(R.id.txt_label).context.getString(R.string.follow_label)
            } else {
                followIcon?.setImageResource(R.drawable.ic_save_follow)
                requireView().findViewById<TextView>(R.id.txt_follow).text =
                    requireView().findViewById<TextView>(R.id.txt_follow).context.getString(R.string.un_follow)
                requireView().findViewById<TextView>(R.id.txt_label).text =
                    requireView().findViewById<TextView>(R.id.txt_label).context.getString(R.string.un_follow_label)
            }
        }
    }

    // Method to set the post data and its position
    fun setData(post: Post?, position: Int) {
        // Must be called before the view is created for the icon and texts to match is_followed.
        // The field keeps a reference to the caller's Post, not a separate object.
        this.post = post
        this.position = position
    }

}
