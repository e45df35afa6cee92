/*
 * Builds a centered, dimmed dialog that shows one advert image, all at construction time.
 * showAdvertDialog only turns off dismissal by outside touches and shows the dialog. Tapping the
 * image opens the advert's URL in a browser through Router and dismisses the dialog, while the
 * close view only dismisses it.
 */
package com.privetia.app.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.sylatro.library.util.image.GlideUtil;
import com.privetia.app.R;
import com.privetia.app.model.AdvertBean;
import com.privetia.app.router.Router;
import com.privetia.app.utils.OnClickLimitListener;


public class HomeAdvertDialog {
    private final Context context ;
    private Dialog dialog;
    private View closeView;
    private ImageView advertImage;
    private final AdvertBean advert;

    public HomeAdvertDialog(Context context , AdvertBean advert){
        this.context = context;
        this.advert = advert;
        // initView must run here, before showAdvertDialog can be called, because dialog is only
        // assigned inside it.
        initView();
    }

    private void initView(){
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_home_advert_layout, null);
        dialog = new Dialog(context, R.style.Theme_update_Dialog);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setContentView(view);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Assigning flags replaces every flag held in these params, leaving only FLAG_DIM_BEHIND,
        // which makes dimAmount 0.6 darken the content behind the dialog.
        params.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        params.dimAmount = 0.6f;
        dialog.getWindow().setAttributes(params);

        closeView = view.findViewById(R.id.dialog_update_img_cancel);
        advertImage = (ImageView) view.findViewById(R.id.advertimage);
        // advert.getData() is read here and again on image click, so the advert must carry data at
        // both points.
        GlideUtil.loadAdvertOval(context,advertImage,advert.getData().getImage(),8);

        advertImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.Companion.openBrowser(context,advert.getData().getUrl());
                dialog.dismiss();
            }
        });

        // The close view uses OnClickLimitListener, so its taps arrive through onClickLimit rather
        // than onClick.
        closeView.setOnClickListener(new OnClickLimitListener() {
            @Override
            public void onClickLimit(View v) {
                dialog.dismiss();
            }
        });
    }

    public void showAdvertDialog(){
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
}
