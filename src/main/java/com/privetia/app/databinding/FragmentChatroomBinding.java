/*
 * Turns the chat room layout into one object that holds typed references to its root FrameLayout
 * and 39 required child views. Either inflate method inflates R.layout.fragment_chatroom, may add
 * the result to a parent, and passes the root to bind. bind can also be called on its own for a
 * view tree that already exists. bind looks up every child by id in a fixed order and calls the
 * private constructor only once all 39 are found, so no field of a finished binding is null. The
 * fields are final, so a binding points at the same views for its whole life.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.content.RelativeContentContainer;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;
import com.privetia.app.R;
import com.privetia.app.ui.chatroom.voicepk.RecordButton;
import com.privetia.app.widget.AutoHidePanelRecyclerView;
import com.privetia.app.widget.NoScrollFrameLayout;

import xyz.doikki.videocontroller.component.MarqueeTextView;

public final class FragmentChatroomBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. Its type is FrameLayout because bind casts the view it receives
   * to FrameLayout, so a layout whose top element is another type fails there with a
   * ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public field below, this is set once from bind's lookup of the matching id and
   * never reassigned. The field name is the id in camel case, so R.id.fl_extend backs flExtend and
   * R.id.content_view backs contentView.
   */
  @NonNull
  public final ImageView addmore;

  @NonNull
  public final RelativeLayout backmsgButton;

  @NonNull
  public final TextView bantalk;

  @NonNull
  public final LinearLayoutCompat bottomTab;

  @NonNull
  public final RecordButton btnAudio;

  @NonNull
  public final FrameLayout closeRepliedMsg;

  @NonNull
  public final RelativeContentContainer contentView;

  @NonNull
  public final LinearLayout editdiv;

  @NonNull
  public final FrameLayout flExtend;

  @NonNull
  public final FrameLayout flLockedUser;

  @NonNull
  public final TextView forbiddintip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGroupSetting;

  @NonNull
  public final ImageView ivVoice;

  @NonNull
  public final ImageView lefticon;

  @NonNull
  public final ProgressBar loadProgress;

  @NonNull
  public final AutoHidePanelRecyclerView messageListView;

  @NonNull
  public final RelativeLayout messageSyncTips;

  @NonNull
  public final EditText msgedit;

  @NonNull
  public final RelativeLayout noticePanel;

  @NonNull
  public final MarqueeTextView noticetv;

  @NonNull
  public final TextView onlinecount;

  @NonNull
  public final PanelContainer panelContainer;

  @NonNull
  public final PanelView panelEmotion;

  @NonNull
  public final PanelSwitchLayout panelSwitchLayout;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ImageView refreshicon;

  @NonNull
  public final RelativeLayout repliedMsg;

  @NonNull
  public final TextView repliedMsgContent;

  @NonNull
  public final ImageView righticon;

  @NonNull
  public final TextView sendmsg;

  @NonNull
  public final TextView showlogin;

  @NonNull
  public final RelativeLayout titleDiv;

  @NonNull
  public final TextView titletv;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvRoomCount;

  @NonNull
  public final TextView tvUnreadmsgCount;

  @NonNull
  public final NoScrollFrameLayout unlogintip;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind. It stores its arguments without checking them and
   * relies on bind to pass a non-null view for every parameter.
   */
  private FragmentChatroomBinding(@NonNull FrameLayout rootView, @NonNull ImageView addmore,
      @NonNull RelativeLayout backmsgButton, @NonNull TextView bantalk,
      @NonNull LinearLayoutCompat bottomTab, @NonNull RecordButton btnAudio,
      @NonNull FrameLayout closeRepliedMsg, @NonNull RelativeContentContainer contentView,
      @NonNull LinearLayout editdiv, @NonNull FrameLayout flExtend,
      @NonNull FrameLayout flLockedUser, @NonNull TextView forbiddintip, @NonNull ImageView ivBack,
      @NonNull ImageView ivGroupSetting, @NonNull ImageView ivVoice, @NonNull ImageView lefticon,
      @NonNull ProgressBar loadProgress, @NonNull AutoHidePanelRecyclerView messageListView,
      @NonNull RelativeLayout messageSyncTips, @NonNull EditText msgedit,
      @NonNull RelativeLayout noticePanel, @NonNull MarqueeTextView noticetv,
      @NonNull TextView onlinecount, @NonNull PanelContainer panelContainer,
      @NonNull PanelView panelEmotion, @NonNull PanelSwitchLayout panelSwitchLayout,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ImageView refreshicon,
      @NonNull RelativeLayout repliedMsg, @NonNull TextView repliedMsgContent,
      @NonNull ImageView righticon, @NonNull TextView sendmsg, @NonNull TextView showlogin,
      @NonNull RelativeLayout titleDiv, @NonNull TextView titletv,
      @NonNull TextView tvConnectStatus, @NonNull TextView tvRoomCount,
      @NonNull TextView tvUnreadmsgCount, @NonNull NoScrollFrameLayout unlogintip,
      @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.addmore = addmore;
    this.backmsgButton = backmsgButton;
    this.bantalk = bantalk;
    this.bottomTab = bottomTab;
    this.btnAudio = btnAudio;
    this.closeRepliedMsg = closeRepliedMsg;
    this.contentView = contentView;
    this.editdiv = editdiv;
    this.flExtend = flExtend;
    this.flLockedUser = flLockedUser;
    this.forbiddintip = forbiddintip;
    this.ivBack = ivBack;
    this.ivGroupSetting = ivGroupSetting;
    this.ivVoice = ivVoice;
    this.lefticon = lefticon;
    this.loadProgress = loadProgress;
    this.messageListView = messageListView;
    this.messageSyncTips = messageSyncTips;
    this.msgedit = msgedit;
    this.noticePanel = noticePanel;
    this.noticetv = noticetv;
    this.onlinecount = onlinecount;
    this.panelContainer = panelContainer;
    this.panelEmotion = panelEmotion;
    this.panelSwitchLayout = panelSwitchLayout;
    this.refreshLayout = refreshLayout;
    this.refreshicon = refreshicon;
    this.repliedMsg = repliedMsg;
    this.repliedMsgContent = repliedMsgContent;
    this.righticon = righticon;
    this.sendmsg = sendmsg;
    this.showlogin = showlogin;
    this.titleDiv = titleDiv;
    this.titletv = titletv;
    this.tvConnectStatus = tvConnectStatus;
    this.tvRoomCount = tvRoomCount;
    this.tvUnreadmsgCount = tvUnreadmsgCount;
    this.unlogintip = unlogintip;
    this.viewTopLine = viewTopLine;
  }

  /**
   * Returns the same FrameLayout that was passed to bind, not one of its children. This is the
   * view to put into a hierarchy when the binding was made with attachToParent false.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. With a null parent the inflater has no parent
   * to build layout parameters from, so the root gets none until it is added somewhere.
   */
  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for layout parameters during inflation and, when attachToParent is true, as the
   * view the root is added to. In that case parent must be non-null, because addView is called on
   * it directly.
   */
  @NonNull
  public static FragmentChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed here even when attaching, so inflate returns the layout's own root rather
    // than parent, which is the view bind expects. The attaching happens on the next lines
    // instead.
    View root = inflater.inflate(R.layout.fragment_chatroom, parent, false);
    // addView without an index puts the root after parent's existing children, and it keeps the
    // layout parameters the inflater built from parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view tree built from this layout, including one inflated elsewhere. rootView must
   * be a FrameLayout and must contain all 39 ids below, or the method throws.
   */
  @NonNull
  public static FragmentChatroomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block acts as a single failure exit. Each step writes its id into id before
    // searching, so a break leaves id holding the first id that was not found. Only the path that
    // finds every view reaches the return inside the block.
    missingId: {
      id = R.id.addmore;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the declared type at this assignment, so a
      // view with this id but of an unrelated class raises ClassCastException instead of producing
      // null.
      ImageView addmore = ViewBindings.findChildViewById(rootView, id);
      if (addmore == null) {
        break missingId;
      }

      id = R.id.backmsgButton;
      RelativeLayout backmsgButton = ViewBindings.findChildViewById(rootView, id);
      if (backmsgButton == null) {
        break missingId;
      }

      id = R.id.bantalk;
      TextView bantalk = ViewBindings.findChildViewById(rootView, id);
      if (bantalk == null) {
        break missingId;
      }

      id = R.id.bottomTab;
      LinearLayoutCompat bottomTab = ViewBindings.findChildViewById(rootView, id);
      if (bottomTab == null) {
        break missingId;
      }

      id = R.id.btnAudio;
      RecordButton btnAudio = ViewBindings.findChildViewById(rootView, id);
      if (btnAudio == null) {
        break missingId;
      }

      id = R.id.closeRepliedMsg;
      FrameLayout closeRepliedMsg = ViewBindings.findChildViewById(rootView, id);
      if (closeRepliedMsg == null) {
        break missingId;
      }

      // The id's resource name uses snake case while the field uses camel case. Renaming the id in
      // the layout changes both this constant and the field name.
      id = R.id.content_view;
      RelativeContentContainer contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.editdiv;
      LinearLayout editdiv = ViewBindings.findChildViewById(rootView, id);
      if (editdiv == null) {
        break missingId;
      }

      id = R.id.fl_extend;
      FrameLayout flExtend = ViewBindings.findChildViewById(rootView, id);
      if (flExtend == null) {
        break missingId;
      }

      id = R.id.fl_locked_user;
      FrameLayout flLockedUser = ViewBindings.findChildViewById(rootView, id);
      if (flLockedUser == null) {
        break missingId;
      }

      id = R.id.forbiddintip;
      TextView forbiddintip = ViewBindings.findChildViewById(rootView, id);
      if (forbiddintip == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_group_setting;
      ImageView ivGroupSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupSetting == null) {
        break missingId;
      }

      id = R.id.iv_voice;
      ImageView ivVoice = ViewBindings.findChildViewById(rootView, id);
      if (ivVoice == null) {
        break missingId;
      }

      id = R.id.lefticon;
      ImageView lefticon = ViewBindings.findChildViewById(rootView, id);
      if (lefticon == null) {
        break missingId;
      }

      id = R.id.loadProgress;
      ProgressBar loadProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadProgress == null) {
        break missingId;
      }

      id = R.id.messageListView;
      AutoHidePanelRecyclerView messageListView = ViewBindings.findChildViewById(rootView, id);
      if (messageListView == null) {
        break missingId;
      }

      id = R.id.messageSyncTips;
      RelativeLayout messageSyncTips = ViewBindings.findChildViewById(rootView, id);
      if (messageSyncTips == null) {
        break missingId;
      }

      id = R.id.msgedit;
      EditText msgedit = ViewBindings.findChildViewById(rootView, id);
      if (msgedit == null) {
        break missingId;
      }

      id = R.id.notice_panel;
      RelativeLayout noticePanel = ViewBindings.findChildViewById(rootView, id);
      if (noticePanel == null) {
        break missingId;
      }

      id = R.id.noticetv;
      MarqueeTextView noticetv = ViewBindings.findChildViewById(rootView, id);
      if (noticetv == null) {
        break missingId;
      }

      id = R.id.onlinecount;
      TextView onlinecount = ViewBindings.findChildViewById(rootView, id);
      if (onlinecount == null) {
        break missingId;
      }

      // These three lookups and content_view are typed to classes from the panel library. The
      // layout must declare exactly those classes or subclasses of them, or the cast on assignment
      // fails.
      id = R.id.panel_container;
      PanelContainer panelContainer = ViewBindings.findChildViewById(rootView, id);
      if (panelContainer == null) {
        break missingId;
      }

      id = R.id.panel_emotion;
      PanelView panelEmotion = ViewBindings.findChildViewById(rootView, id);
      if (panelEmotion == null) {
        break missingId;
      }

      id = R.id.panel_switch_layout;
      PanelSwitchLayout panelSwitchLayout = ViewBindings.findChildViewById(rootView, id);
      if (panelSwitchLayout == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.refreshicon;
      ImageView refreshicon = ViewBindings.findChildViewById(rootView, id);
      if (refreshicon == null) {
        break missingId;
      }

      id = R.id.repliedMsg;
      RelativeLayout repliedMsg = ViewBindings.findChildViewById(rootView, id);
      if (repliedMsg == null) {
        break missingId;
      }

      id = R.id.repliedMsg_content;
      TextView repliedMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (repliedMsgContent == null) {
        break missingId;
      }

      id = R.id.righticon;
      ImageView righticon = ViewBindings.findChildViewById(rootView, id);
      if (righticon == null) {
        break missingId;
      }

      id = R.id.sendmsg;
      TextView sendmsg = ViewBindings.findChildViewById(rootView, id);
      if (sendmsg == null) {
        break missingId;
      }

      id = R.id.showlogin;
      TextView showlogin = ViewBindings.findChildViewById(rootView, id);
      if (showlogin == null) {
        break missingId;
      }

      id = R.id.titleDiv;
      RelativeLayout titleDiv = ViewBindings.findChildViewById(rootView, id);
      if (titleDiv == null) {
        break missingId;
      }

      id = R.id.titletv;
      TextView titletv = ViewBindings.findChildViewById(rootView, id);
      if (titletv == null) {
        break missingId;
      }

      id = R.id.tv_connect_status;
      TextView tvConnectStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvConnectStatus == null) {
        break missingId;
      }

      id = R.id.tv_room_count;
      TextView tvRoomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRoomCount == null) {
        break missingId;
      }

      id = R.id.tv_unreadmsg_count;
      TextView tvUnreadmsgCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadmsgCount == null) {
        break missingId;
      }

      id = R.id.unlogintip;
      NoScrollFrameLayout unlogintip = ViewBindings.findChildViewById(rootView, id);
      if (unlogintip == null) {
        break missingId;
      }

      id = R.id.view_top_line;
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Reached only when all 39 lookups succeeded. The arguments follow the constructor's
      // parameter order. Several parameters share a type, such as the many TextViews and
      // ImageViews, so two swapped arguments would still compile but would bind the wrong fields.
      FragmentChatroomBinding binding = new FragmentChatroomBinding((FrameLayout) rootView,
          addmore, backmsgButton, bantalk,
          bottomTab, btnAudio, closeRepliedMsg, contentView, editdiv, flExtend, flLockedUser,
          forbiddintip, ivBack, ivGroupSetting, ivVoice, lefticon, loadProgress, messageListView,
          messageSyncTips, msgedit, noticePanel, noticetv, onlinecount, panelContainer, panelEmotion,
          panelSwitchLayout, refreshLayout, refreshicon, repliedMsg, repliedMsgContent, righticon,
          sendmsg, showlogin, titleDiv, titletv, tvConnectStatus, tvRoomCount, tvUnreadmsgCount,
          unlogintip, viewTopLine);
      // Returning from inside the labelled block skips the failure code below, which therefore
      // runs only after a break.
      return binding;
    }
    // Reached only after a break. For example, if the layout lacked msgedit, the 18 earlier
    // lookups succeed, id holds R.id.msgedit, and getResourceName returns a package:type/entry
    // name ending in id/msgedit.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view fails here at bind time with the id's name, instead of surfacing
    // later as a null field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
