package com.solnevel.mvpframe.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lxj.xpopup.XPopup;

/**
 * Helpers shared by the screens: the loading dialog, dialling and the centred confirm popup.
 */
public class CommonUtils {
    /** The one loading dialog on screen, or null. */
    private static Dialog loadingDialog;
    private static TextView loadingText;

    public interface OnConfirm {
        void onConfirm();
    }

    public static void showAppLoading(Activity activity) {
        showAppLoading(activity, "加载中...");
    }

    /**
     * Shows the loading dialog over activity with msg under the spinner. Called again while it is
     * up on the same activity, it only changes the text.
     */
    public static void showAppLoading(Activity activity, String msg) {
        if (activity == null || activity.isFinishing()) return;
        if (loadingDialog != null && loadingDialog.isShowing() && loadingDialog.getOwnerActivity() == activity) {
            loadingText.setText(msg);
            return;
        }
        hideAppLoading();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.parseColor("#CC000000"));
        bg.setCornerRadius(pad / 2f);
        box.setBackground(bg);
        box.addView(new ProgressBar(activity));
        loadingText = new TextView(activity);
        loadingText.setTextColor(Color.WHITE);
        loadingText.setPadding(0, pad / 2, 0, 0);
        loadingText.setText(msg);
        box.addView(loadingText);

        Dialog dialog = new Dialog(activity);
        dialog.setOwnerActivity(activity);
        dialog.setContentView(box);
        dialog.setCanceledOnTouchOutside(false);
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        }
        dialog.show();
        loadingDialog = dialog;
    }

    public static void hideAppLoading() {
        Dialog dialog = loadingDialog;
        loadingDialog = null;
        loadingText = null;
        if (dialog == null || !dialog.isShowing()) return;
        Activity owner = dialog.getOwnerActivity();
        // A dialog whose activity is already gone has no window left to remove.
        if (owner != null && owner.isDestroyed()) return;
        dialog.dismiss();
    }

    /** Opens the dialler with phone filled in. */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** A centred popup asking msg; "确定" runs onConfirm, "取消" just closes it. */
    public static void showPopCenter(Context context, String msg, OnConfirm onConfirm) {
        new XPopup.Builder(context).isDestroyOnDismiss(true)
                .asConfirm("", msg, "取消", "确定", () -> onConfirm.onConfirm(), null, false)
                .show();
    }
}
