/*
 * Gives typed, non-null access to the views of the activity_chat_group_setting layout through
 * final fields, so callers do not need repeated findViewById calls. Callers can use inflate, which
 * inflates the layout and passes the root to bind, or call bind directly on a root they already
 * hold. bind is the only way to reach the private constructor. It looks up all thirty-one required
 * children in a fixed order and builds the object only when every one is found; otherwise it
 * throws, naming the first ID it could not find. Once built, the object holds nothing but these
 * references, so each field stays non-null for the object's lifetime.
 */
package com.privetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.privetia.app.R;
import com.privetia.app.widget.ShapeTextView;

/**
 * Implements ViewBinding, whose only contract is getRoot. The class is final and its constructor
 * is private, so instances come only from bind.
 */
public final class ActivityChatGroupSettingBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed through getRoot. It is typed as RelativeLayout
   * because bind casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * arrow2, arrow3 and arrow4 are separate ImageView fields, each bound from its own ID. If a
   * layout change drops any one of them, bind throws.
   */
  @NonNull
  public final ImageView arrow2;

  @NonNull
  public final ImageView arrow3;

  @NonNull
  public final ImageView arrow4;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView ivNicknameArrow;

  @NonNull
  public final TextView loadingTxt;

  @NonNull
  public final RelativeLayout loadingView;

  @NonNull
  public final TextView nickNameTv;

  @NonNull
  public final ProgressBar progressCircular;

  /**
   * The nine rl fields from here down each hold the view found under its rl_ ID, cast to
   * RelativeLayout in bind. If the layout changes that element's type without this class being
   * updated, bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlBanlistMember;

  @NonNull
  public final RelativeLayout rlGroupNotify;

  @NonNull
  public final RelativeLayout rlImgBanned;

  @NonNull
  public final RelativeLayout rlMaxMember;

  @NonNull
  public final RelativeLayout rlModifyImg;

  @NonNull
  public final RelativeLayout rlMsgBanned;

  @NonNull
  public final RelativeLayout rlMsgInterferenceImmunity;

  @NonNull
  public final RelativeLayout rlMsgTop;

  @NonNull
  public final RelativeLayout rlVoiceBanned;

  /**
   * The five switch fields are typed as android.widget.Switch, and bind casts to that class. The
   * layout elements under these IDs must therefore be Switch or a subclass of it.
   */
  @NonNull
  public final Switch switchImgBanned;

  @NonNull
  public final Switch switchMsgBanned;

  @NonNull
  public final Switch switchMsgImmunity;

  @NonNull
  public final Switch switchMsgTop;

  @NonNull
  public final Switch switchVoiceBanned;

  @NonNull
  public final TextView tvBanPeople;

  @NonNull
  public final TextView tvBannedStatus;

  @NonNull
  public final TextView tvDeleteMsg;

  /**
   * Typed as the app's ShapeTextView rather than TextView. The element under tv_drop_group must be
   * a ShapeTextView, or a subclass, for the cast in bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvDropGroup;

  @NonNull
  public final TextView tvGroupNotification;

  @NonNull
  public final TextView tvImgStatus;

  @NonNull
  public final TextView tvMaximumPeople;

  @NonNull
  public final TextView tvVoiceStatus;

  /**
   * Private, so every instance passes through bind, which has already checked each argument for
   * null. The constructor only stores the references and does no lookups of its own.
   */
  private ActivityChatGroupSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrow2, @NonNull ImageView arrow3, @NonNull ImageView arrow4,
      @NonNull ImageView headImg, @NonNull ImageView ivNicknameArrow, @NonNull TextView loadingTxt,
      @NonNull RelativeLayout loadingView, @NonNull TextView nickNameTv,
      @NonNull ProgressBar progressCircular, @NonNull RelativeLayout rlBanlistMember,
      @NonNull RelativeLayout rlGroupNotify, @NonNull RelativeLayout rlImgBanned,
      @NonNull RelativeLayout rlMaxMember, @NonNull RelativeLayout rlModifyImg,
      @NonNull RelativeLayout rlMsgBanned, @NonNull RelativeLayout rlMsgInterferenceImmunity,
      @NonNull RelativeLayout rlMsgTop, @NonNull RelativeLayout rlVoiceBanned,
      @NonNull Switch switchImgBanned, @NonNull Switch switchMsgBanned,
      @NonNull Switch switchMsgImmunity, @NonNull Switch switchMsgTop,
      @NonNull Switch switchVoiceBanned, @NonNull TextView tvBanPeople,
      @NonNull TextView tvBannedStatus, @NonNull TextView tvDeleteMsg,
      @NonNull ShapeTextView tvDropGroup, @NonNull TextView tvGroupNotification,
      @NonNull TextView tvImgStatus, @NonNull TextView tvMaximumPeople,
      @NonNull TextView tvVoiceStatus) {
    this.rootView = rootView;
    this.arrow2 = arrow2;
    this.arrow3 = arrow3;
    this.arrow4 = arrow4;
    this.headImg = headImg;
    this.ivNicknameArrow = ivNicknameArrow;
    this.loadingTxt = loadingTxt;
    this.loadingView = loadingView;
    this.nickNameTv = nickNameTv;
    this.progressCircular = progressCircular;
    this.rlBanlistMember = rlBanlistMember;
    this.rlGroupNotify = rlGroupNotify;
    this.rlImgBanned = rlImgBanned;
    this.rlMaxMember = rlMaxMember;
    this.rlModifyImg = rlModifyImg;
    this.rlMsgBanned = rlMsgBanned;
    this.rlMsgInterferenceImmunity = rlMsgInterferenceImmunity;
    this.rlMsgTop = rlMsgTop;
    this.rlVoiceBanned = rlVoiceBanned;
    this.switchImgBanned = switchImgBanned;
    this.switchMsgBanned = switchMsgBanned;
    this.switchMsgImmunity = switchMsgImmunity;
    this.switchMsgTop = switchMsgTop;
    this.switchVoiceBanned = switchVoiceBanned;
    this.tvBanPeople = tvBanPeople;
    this.tvBannedStatus = tvBannedStatus;
    this.tvDeleteMsg = tvDeleteMsg;
    this.tvDropGroup = tvDropGroup;
    this.tvGroupNotification = tvGroupNotification;
    this.tvImgStatus = tvImgStatus;
    this.tvMaximumPeople = tvMaximumPeople;
    this.tvVoiceStatus = tvVoiceStatus;
  }

  /**
   * Returns the same RelativeLayout instance passed to the constructor. This is the view a caller
   * sets as content or adds to a parent.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return this.rootView;
  }

  /**
   * Inflates with no parent and no attaching. The root's layout_ attributes therefore get no
   * parent to build LayoutParams from, and the caller must place the root itself, for example with
   * setContentView(getRoot()).
   */
  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, (ViewGroup)null, false);
  }

  /**
   * parent is passed to LayoutInflater.inflate only so the root's layout_ attributes become
   * LayoutParams. The false argument keeps inflate from adding the root, and the explicit addView
   * below does the attaching when asked. When attachToParent is true, parent must be non-null.
   */
  @NonNull
  public static ActivityChatGroupSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_chat_group_setting, parent, false);
    // The root is added after inflation, so it joins the parent as its last child, carrying the
    // LayoutParams built during inflation.
    if (attachToParent) {
      parent.addView(root);
    }

    // Uses the same bind that callers use on an existing root, so inflated and pre-existing
    // hierarchies go through identical lookups.
    return bind(root);
  }

  /**
   * Accepts any View as root but casts it to RelativeLayout only after all lookups succeed. A root
   * of the wrong type therefore fails with ClassCastException, not with the missing-view error.
   */
  @NonNull
  public static ActivityChatGroupSettingBinding bind(@NonNull View rootView) {
    // id is set to the ID about to be looked up before each lookup. When a lookup returns null,
    // control falls through to the throw with id still naming that view. For example, if arrow2
    // and arrow3 are found but arrow4 is not, id is R.id.arrow4 at the throw.
    int id = R.id.arrow2;
    // Each lookup searches under rootView with ViewBindings.findChildViewById. Every later lookup
    // sits inside this chain of nested ifs, so a null result here skips all of them.
    ImageView arrow2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.arrow2);
    if (arrow2 != null) {
      id = R.id.arrow3;
      ImageView arrow3 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.arrow3);
      if (arrow3 != null) {
        id = R.id.arrow4;
        ImageView arrow4 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.arrow4);
        if (arrow4 != null) {
          id = R.id.headImg;
          ImageView headImg = (ImageView)ViewBindings.findChildViewById(rootView, R.id.headImg);
          if (headImg != null) {
            id = R.id.iv_nickname_arrow;
            ImageView ivNicknameArrow = (ImageView)ViewBindings.findChildViewById(rootView, R.id.iv_nickname_arrow);
            if (ivNicknameArrow != null) {
              // Written with the fully qualified R, which is the same class as the imported R, so
              // this resolves to the same loading_txt ID.
              id = com.privetia.app.R.id.loading_txt;
              TextView loadingTxt = (TextView)ViewBindings.findChildViewById(rootView, com.privetia.app.R.id.loading_txt);
              if (loadingTxt != null) {
                id = R.id.loadingView;
                RelativeLayout loadingView = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.loadingView);
                if (loadingView != null) {
                  id = R.id.nickNameTv;
                  TextView nickNameTv = (TextView)ViewBindings.findChildViewById(rootView, R.id.nickNameTv);
                  if (nickNameTv != null) {
                    id = R.id.progress_circular;
                    ProgressBar progressCircular = (ProgressBar)ViewBindings.findChildViewById(rootView, R.id.progress_circular);
                    if (progressCircular != null) {
                      id = R.id.rl_banlist_member;
                      RelativeLayout rlBanlistMember = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_banlist_member);
                      if (rlBanlistMember != null) {
                        id = R.id.rl_group_notify;
                        RelativeLayout rlGroupNotify = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_group_notify);
                        if (rlGroupNotify != null) {
                          id = R.id.rl_img_banned;
                          RelativeLayout rlImgBanned = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_img_banned);
                          if (rlImgBanned != null) {
                            id = R.id.rl_max_member;
                            RelativeLayout rlMaxMember = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_max_member);
                            if (rlMaxMember != null) {
                              id = R.id.rlModifyImg;
                              RelativeLayout rlModifyImg = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rlModifyImg);
                              if (rlModifyImg != null) {
                                id = R.id.rl_msg_banned;
                                RelativeLayout rlMsgBanned = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_msg_banned);
                                if (rlMsgBanned != null) {
                                  id = R.id.rl_msg_interference_immunity;
                                  RelativeLayout rlMsgInterferenceImmunity = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_msg_interference_immunity);
                                  if (rlMsgInterferenceImmunity != null) {
                                    id = R.id.rl_msg_top;
                                    RelativeLayout rlMsgTop = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_msg_top);
                                    if (rlMsgTop != null) {
                                      id = R.id.rl_voice_banned;
                                      RelativeLayout rlVoiceBanned = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.rl_voice_banned);
                                      if (rlVoiceBanned != null) {
                                        // The switch lookups follow the row lookups. This order
                                        // only decides which ID gets reported when several views
                                        // are missing, because only the first failure is reached.
                                        id = R.id.switch_img_banned;
                                        Switch switchImgBanned = (Switch)ViewBindings.findChildViewById(rootView, R.id.switch_img_banned);
                                        if (switchImgBanned != null) {
                                          id = R.id.switch_msg_banned;
                                          Switch switchMsgBanned = (Switch)ViewBindings.findChildViewById(rootView, R.id.switch_msg_banned);
                                          if (switchMsgBanned != null) {
                                            id = R.id.switch_msg_immunity;
                                            Switch switchMsgImmunity = (Switch)ViewBindings.findChildViewById(rootView, R.id.switch_msg_immunity);
                                            if (switchMsgImmunity != null) {
                                              id = R.id.switch_msg_top;
                                              Switch switchMsgTop = (Switch)ViewBindings.findChildViewById(rootView, R.id.switch_msg_top);
                                              if (switchMsgTop != null) {
                                                id = R.id.switch_voice_banned;
                                                Switch switchVoiceBanned = (Switch)ViewBindings.findChildViewById(rootView, R.id.switch_voice_banned);
                                                if (switchVoiceBanned != null) {
                                                  id = R.id.tv_ban_people;
                                                  TextView tvBanPeople = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_ban_people);
                                                  if (tvBanPeople != null) {
                                                    id = R.id.tv_banned_status;
                                                    TextView tvBannedStatus = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_banned_status);
                                                    if (tvBannedStatus != null) {
                                                      id = R.id.tv_delete_msg;
                                                      TextView tvDeleteMsg = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_delete_msg);
                                                      if (tvDeleteMsg != null) {
                                                        id = R.id.tv_drop_group;
                                                        // If a view exists under this ID but is not a
                                                        // ShapeTextView, the cast fails here with
                                                        // ClassCastException instead of the missing-view
                                                        // error.
                                                        ShapeTextView tvDropGroup = (ShapeTextView)ViewBindings.findChildViewById(rootView, R.id.tv_drop_group);
                                                        if (tvDropGroup != null) {
                                                          id = R.id.tv_group_notification;
                                                          TextView tvGroupNotification = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_group_notification);
                                                          if (tvGroupNotification != null) {
                                                            id = R.id.tv_img_status;
                                                            TextView tvImgStatus = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_img_status);
                                                            if (tvImgStatus != null) {
                                                              id = R.id.tv_maximum_people;
                                                              TextView tvMaximumPeople = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_maximum_people);
                                                              if (tvMaximumPeople != null) {
                                                                id = R.id.tv_voice_status;
                                                                TextView tvVoiceStatus = (TextView)ViewBindings.findChildViewById(rootView, R.id.tv_voice_status);
                                                                if (tvVoiceStatus != null) {
                                                                  // Reached only when all thirty-one lookups returned
                                                                  // non-null. The arguments must stay in step with the
                                                                  // constructor's parameter order: many parameters
                                                                  // share a type, so a swap would still compile and
                                                                  // bind the wrong view to a field.
                                                                  return new ActivityChatGroupSettingBinding((RelativeLayout)rootView, arrow2, arrow3, arrow4, headImg, ivNicknameArrow, loadingTxt, loadingView, nickNameTv, progressCircular, rlBanlistMember, rlGroupNotify, rlImgBanned, rlMaxMember, rlModifyImg, rlMsgBanned, rlMsgInterferenceImmunity, rlMsgTop, rlVoiceBanned, switchImgBanned, switchMsgBanned, switchMsgImmunity, switchMsgTop, switchVoiceBanned, tvBanPeople, tvBannedStatus, tvDeleteMsg, tvDropGroup, tvGroupNotification, tvImgStatus, tvMaximumPeople, tvVoiceStatus);
                                                                }
                                                              }
                                                            }
                                                          }
                                                        }
                                                      }
                                                    }
                                                  }
                                                }
                                              }
                                            }
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
    }

    // Reached from any failed lookup. getResourceName turns the numeric id into a full name of the
    // form package:type/entry, so the message ends in something like id/tv_voice_status instead of
    // a raw number.
    String resourceName = rootView.getResources().getResourceName(id);
    // Throws NullPointerException, so a caller that wants to handle a missing view must catch that
    // type. No partly bound object is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
