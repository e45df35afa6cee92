/*
 * Click listener for one chat message row. It captures the fragment, view holder, message, voice
 * text view and AnimationDrawable when created. On click it forwards all five, plus the clicked
 * view, to ChatFragment.MAdapter.onVoiceItemClicked.
 */
package com.privetia.app.ui.chatroom;

import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.privetia.app.model.ServerPushNewMessage;

public final class ChatMessageClickListener implements View.OnClickListener {
    public final ChatFragment fragment;
    public final BaseViewHolder holder;
    public final ServerPushNewMessage item;
    public final TextView textVoice;
    public final AnimationDrawable animationDrawable;

    /**
     * All five values are stored in final fields at construction. If the holder later shows a
     * different message, this listener still reports the original item until a new listener
     * replaces it.
     */
    public ChatMessageClickListener(ChatFragment chatFragment, BaseViewHolder baseViewHolder, ServerPushNewMessage serverPushNewMessage, TextView textView, AnimationDrawable animationDrawable) {
        this.fragment = chatFragment;
        this.holder = baseViewHolder;
        this.item = serverPushNewMessage;
        this.textVoice = textView;
        this.animationDrawable = animationDrawable;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        ChatFragment.MAdapter.onVoiceItemClicked(this.fragment, this.holder, this.item, this.textVoice, this.animationDrawable, v);
    }
}
