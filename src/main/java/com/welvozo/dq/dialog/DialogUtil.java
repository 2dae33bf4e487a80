/*
 * Builds pay, share and list dialogs from layouts and routes their taps to listener interfaces
 * stored on this object. The pay and share builders inflate a layout, wire each button to its
 * listener method, and pass the view to setDialog3. setDialog3 strips the title and then uses
 * layout to set gravity, width, a transparent background and the slide animation. Each click reads
 * the listener field when it fires, so a listener set after building still receives the tap.
 */
package com.welvozo.dq.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.welvozo.dq.R;

import java.util.List;

/**
 * Builds the app's shared dialogs. It is one object for the whole app, so each listener set here
 * replaces the one set before, and the pay views belong to the last pay dialog built.
 */
public class DialogUtil {

    public interface OnPayClickListener {
        void onYuE(View view);

        void onAliPay(View view);

        void onWeiXinPay(View view);
    }

    public interface OnShareClickListener {
        void weixinOnClick(View view);

        void circleOnClick(View view);

        void qqOnClick(View view);

        void qZoneOnClick(View view);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    /**
     * Created lazily by getInstance and never reset, so it lives for the whole process.
     */
    private static DialogUtil instance;

    private OnPayClickListener onPayClickListener;
    private OnShareClickListener onShareClickListener;
    private OnItemClickListener onItemClickListener;
    /**
     * Both point at views of the last inflated pay layout, are overwritten by each showPayDialog
     * call, and are null before the first one.
     */
    private TextView tvPayPrice;
    private TextView tv_pay_wallet;

    /**
     * synchronized so that two threads calling at once cannot both see null and create two
     * instances.
     */
    public static synchronized DialogUtil getInstance() {
        if (instance == null) {
            instance = new DialogUtil();
        }
        return instance;
    }

    public void setOnPayClickListener(OnPayClickListener onPayClickListener) {
        this.onPayClickListener = onPayClickListener;
    }

    public void setOnShareClickListener(OnShareClickListener onShareClickListener) {
        this.onShareClickListener = onShareClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public TextView getTvPayPrice() {
        return tvPayPrice;
    }

    public TextView getTv_pay_wallet() {
        return tv_pay_wallet;
    }

    /**
     * Builds, without showing, the bottom dialog that offers balance, Alipay and WeChat.
     */
    public Dialog showPayDialog(Activity activity) {
        // Inflating with a null parent ignores the layout root's own layout params, which is why
        // width is set later on the window in layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_pay_way, null);
        tvPayPrice = view.findViewById(R.id.tv_pay_price);
        tv_pay_wallet = view.findViewById(R.id.tv_pay_wallet);
        // The null check runs at tap time, so with no listener set the button does nothing instead
        // of throwing.
        tv_pay_wallet.setOnClickListener(v -> {
            if (onPayClickListener != null) onPayClickListener.onYuE(v);
        });
        view.findViewById(R.id.tv_pay_ali).setOnClickListener(v -> {
            if (onPayClickListener != null) onPayClickListener.onAliPay(v);
        });
        view.findViewById(R.id.tv_pay_weixin).setOnClickListener(v -> {
            if (onPayClickListener != null) onPayClickListener.onWeiXinPay(v);
        });
        Dialog dialog = new Dialog(activity);
        setDialog3(activity, dialog, view, Gravity.BOTTOM, Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Builds, without showing, the bottom share dialog.
     */
    public Dialog showShareDialog(Activity activity) {
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_share, null);
        view.findViewById(R.id.tv_share_weixin).setOnClickListener(v -> {
            if (onShareClickListener != null) onShareClickListener.weixinOnClick(v);
        });
        view.findViewById(R.id.tv_share_circle).setOnClickListener(v -> {
            if (onShareClickListener != null) onShareClickListener.circleOnClick(v);
        });
        view.findViewById(R.id.tv_share_qq).setOnClickListener(v -> {
            if (onShareClickListener != null) onShareClickListener.qqOnClick(v);
        });
        view.findViewById(R.id.tv_share_qzone).setOnClickListener(v -> {
            if (onShareClickListener != null) onShareClickListener.qZoneOnClick(v);
        });
        Dialog dialog = new Dialog(activity);
        setDialog3(activity, dialog, view, Gravity.BOTTOM, Gravity.BOTTOM);
        return dialog;
    }

    /**
     * Shows the items as a list titled with the anchor's text and reports the tapped position to
     * the item listener.
     */
    public void showDialog(Activity activity, List<String> items, TextView anchor) {
        // items must not be null because toArray is called on it; a null anchor leaves the dialog
        // without a title.
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setTitle(anchor == null ? null : anchor.getText())
                .setItems(items.toArray(new String[0]), null)
                .create();
        // Set after create(), which builds the ListView. A ListView keeps one item listener, so
        // this replaces any the builder installed, which is why the dialog is dismissed here by
        // hand before the position is reported.
        dialog.getListView().setOnItemClickListener((parent, view, position, id) -> {
            dialog.dismiss();
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(view, position);
            }
        });
        dialog.show();
    }

    /**
     * Joins title, desc and url with newlines into one text share; for example "A", "B" and "u"
     * become A, B and u on three lines. A null part appears as the text null, since string
     * concatenation converts it.
     */
    public static void ShareWeb(int thumbRes, SHARE_MEDIA platform, Activity activity, String title, String desc, String url) {
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(title + "\n" + desc + "\n" + url)
                .share();
    }

    /**
     * Puts view into dialog across the screen's width, placed by gravity; animGravity
     * Gravity.BOTTOM slides it in from the bottom, 0 shows it without animation.
     */
    public void setDialog(Context context, AlertDialog dialog, View view, int gravity, int animGravity) {
        dialog.setView(view);
        layout(dialog.getWindow(), gravity, animGravity, WindowManager.LayoutParams.MATCH_PARENT);
    }

    public void setDialog1(Context context, AlertDialog dialog, View view, int gravity, int animGravity) {
        setDialog(context, dialog, view, gravity, animGravity);
    }

    /**
     * As setDialog, for a plain Dialog; the dialog is as wide as its view unless it sits at the
     * bottom.
     */
    public void setDialog3(Context context, Dialog dialog, View view, int gravity, int animGravity) {
        // requestWindowFeature must come before setContentView; the platform throws if a feature
        // is requested after content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        // The test is exact equality, so a combined value such as Gravity.BOTTOM |
        // Gravity.CENTER_HORIZONTAL still gets WRAP_CONTENT.
        layout(dialog.getWindow(), gravity, animGravity, gravity == Gravity.BOTTOM
                ? WindowManager.LayoutParams.MATCH_PARENT : WindowManager.LayoutParams.WRAP_CONTENT);
    }

    private void layout(Window window, int gravity, int animGravity, int width) {
        if (window == null) {
            return;
        }
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(gravity);
        // Edits the window's attribute object and then hands it to setAttributes, which is the
        // call that applies the new width and height.
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = width;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // Only Gravity.BOTTOM selects an animation; any other value leaves the window's animation
        // as it was.
        if (animGravity == Gravity.BOTTOM) {
            // Animation_InputMethod is the platform style that slides a window up from the bottom,
            // as the keyboard does.
            window.setWindowAnimations(android.R.style.Animation_InputMethod);
        }
    }
}
