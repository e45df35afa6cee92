/*
 * Hosts the chat screen. start puts the group id and name into an intent, and onCreate reads them
 * back, inflates the layout and places a ChatFragment built from them in the container view.
 */
package com.privetia.app.ui.chatroom

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.privetia.app.R
import com.privetia.app.databinding.ActivityChatBinding
import np.IntegrityChecker

class ChatActivity : AppCompatActivity() {
    companion object {
        fun start(
            context: Context, groupId: String,
            groupName: String
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra("groupId", groupId)
            intent.putExtra("groupName", groupName)
            context.startActivity(intent)
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The check runs before super.onCreate, so when it fails the process exits before any view
        // is set up.
        if (!IntegrityChecker.check(this)) {
            System.exit(0)
            finish()
            return
        }
        super.onCreate(savedInstanceState)
        val binding: ActivityChatBinding = ActivityChatBinding.inflate(getLayoutInflater())
        setContentView(binding.getRoot())
        // A missing intent or extra becomes an empty string, so the fragment always gets non-null
        // values.
        val groupId: String = getIntent()?.getStringExtra("groupId") ?: ""
        val groupName: String = getIntent()?.getStringExtra("groupName") ?: ""
        showFragment(ChatFragment.newInstance(groupId, groupName))

    }


    private fun showFragment(fragment: Fragment) {
        replaceFragment(fragment, R.id.container)
    }

    private fun replaceFragment(fragment: Fragment, containerId: Int) {
        val fragmentTransaction: FragmentTransaction = getSupportFragmentManager().beginTransaction()
        fragmentTransaction.replace(containerId, fragment)
        // This commits even after the state has been saved, so it does not throw, though the
        // change may be lost on restore.
        fragmentTransaction.commitAllowingStateLoss()
    }



}
