/*
 * Hosts the app's four-tab home screen and its order-release entry point. Tab changes arrive in
 * onCheckedChanged, which swaps lazily created fragments inside ly_content by hiding all and
 * showing one. Every tab except the main one needs a non-empty id from SharedHelper; without it
 * the selection is reverted and the login dialog shown. initView restores tagged fragments,
 * selects the main tab, asks for permissions and builds the two dialogs the release flow reuses.
 * The release button runs httpCheckRelease, then httpMissionOneCategory, then ReleaseOrderActivity
 * with the chosen category id.
 */
package com.welvozo.dq;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.luck.picture.lib.permissions.RxPermissions;
import com.welvozo.dq.activity.ChoiceVerifyActivity;
import com.welvozo.dq.activity.ReleaseOrderActivity;
import com.welvozo.dq.adapter.MissionCategoryAdapter;
import com.welvozo.dq.base.BaseActivity;
import com.welvozo.dq.bean.MissionCategoryBean;
import com.welvozo.dq.dialog.DialogUtil;
import com.welvozo.dq.fragment.MainFragment;
import com.welvozo.dq.fragment.MessageFragment;
import com.welvozo.dq.fragment.OrderFragment;
import com.welvozo.dq.fragment.PersonCenterFragment;
import com.welvozo.dq.login.LoginActivity;
import com.welvozo.dq.net.entity.BaseBean;
import com.welvozo.dq.net.rxjava.HttpMethods;
import com.welvozo.dq.net.subscribers.ProgressSubscriber;
import com.welvozo.dq.net.subscribers.SubscriberOnNextListener;
import com.welvozo.dq.utils.LocationUtil;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.dq.view.XRadioGroup;
import com.vondear.rxtool.RxActivityTool;
import com.vondear.rxtool.view.RxToast;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MainActivity extends BaseActivity implements XRadioGroup.OnCheckedChangeListener {
    private static final String TAG = "MainActivity";

    @BindView(R.id.ly_content)
    FrameLayout lyContent;
    @BindView(R.id.btn_main)
    RadioButton btnMain;
    @BindView(R.id.btn_video)
    RadioButton btnVideo;
    @BindView(R.id.btn_shop)
    RadioButton btnShop;
    @BindView(R.id.btn_me)
    RadioButton btnMe;
    @BindView(R.id.rg_tab_bar)
    XRadioGroup rgTabBar;
    private FragmentManager fManager;
    private MainFragment mainFragment;
    private MessageFragment messageFragment;
    private OrderFragment orderFragment;
    private PersonCenterFragment personCenterFragment;

    /**
     * Last tab accepted by onCheckedChanged; a blocked tab is reverted to this id.
     */
    private int checkid;

    /**
     * Time of the last back press that showed the toast; it starts at 0, so the first press always
     * shows it.
     */
    private long mExitTime;
    private AlertDialog.Builder mUpdateBuidler;
    private AlertDialog mUpdateAlert;
    /**
     * These stay empty strings until the first location fix in initLoc, and being static they keep
     * the last fix across activity instances.
     */
    public static String lon = "", lat = "";
    private LocationUtil locationUtil;

    FragmentTransaction fTransaction;
    @BindView(R.id.tv_release)
    TextView tvRelease;

    /**
     * httpCheckRelease sets this to 1 for code 400 and to 2 for code 401; only 2 makes the verify
     * dialog's confirm button open ChoiceVerifyActivity.
     */
    private int mVerifyType;
    RxDialogSureCancel rxDialogSureCancel;
    private AlertDialog mMissionTypeDialog;
    private List<MissionCategoryBean> mMissionTypeList;
    private RecyclerView mRvMissionType;
    private ImageView mIvMissionTypeClose;
    private MissionCategoryAdapter mMissionCategoryAdapter;

    /**
     * 获取当前app的版本号
     */
    public static Double getAPPVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        String versionName = "";
        int versionCode = 0;
        PackageInfo packInfo;
        try {
            packInfo = packageManager.getPackageInfo(context.getPackageName(),
                    0);// getPackageName()是当前应用的包名
            versionName = packInfo.versionName;
            versionCode = packInfo.versionCode;
            System.out.println(versionCode + " " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return Double.parseDouble(versionName);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first key-down of a back press is taken over; auto-repeats from a held key go
        // to super.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0) {
            exit();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Two back presses within 2000 ms send the user to the home screen without finishing this
     * activity. A press at 10000 ms shows the toast and stores 10000; one at 11500 ms sees a 1500
     * ms gap and launches the home intent, while one at 12500 ms would show the toast again.
     */
    public void exit() {
        if ((System.currentTimeMillis() - mExitTime) > 2000) {
            Toast.makeText(MainActivity.this, "再按一次进入后台", Toast.LENGTH_SHORT)
                    .show();
            mExitTime = System.currentTimeMillis();
        } else {
            Intent mHomeIntent = new Intent(Intent.ACTION_MAIN);
            mHomeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mHomeIntent.addCategory(Intent.CATEGORY_HOME);
            startActivity(mHomeIntent);
        }
    }

    /**
     * These are static so the button lambdas in the static showLoginDialog can dismiss the dialog
     * they belong to; each call replaces both.
     */
    public static AlertDialog mLoginAlert;
    public static AlertDialog.Builder mLoginBuider;

    @Override
    public void onCheckedChanged(XRadioGroup group, int checkedId) {
        String id = SharedHelper.readId(this);
        // SharedHelper.readId must not return null here. An empty id blocks the three non-main
        // tabs, and group.check(checkid) moves the selection back to the last accepted tab before
        // the login dialog opens.
        if ((id.isEmpty()) && (checkedId == R.id.btn_me || checkedId == R.id.btn_video || checkedId == R.id.btn_shop)) {
            group.check(checkid);
            showLoginDialog(this);
            return;
        }
        checkid = checkedId;
        // Each change builds a fresh transaction that first hides every existing fragment, so only
        // the chosen one of the four is visible after commit. A checkedId outside the four cases
        // leaves them all hidden.
        fTransaction = getSupportFragmentManager().beginTransaction();
        hideAllFragment(fTransaction);
        switch (checkedId) {
            case R.id.btn_main:
                if (mainFragment == null) {
                    mainFragment = new MainFragment();
                    // The tag must match the findFragmentByTag lookup in initView, or a restored
                    // fragment is lost and a second copy is added.
                    fTransaction.add(R.id.ly_content, mainFragment, "main");
                    // The hide followed by show in the same transaction leaves the newly added
                    // fragment visible.
                    fTransaction.hide(mainFragment);
                    fTransaction.show(mainFragment);
                } else {
                    fTransaction.show(mainFragment);
                }
                break;
            case R.id.btn_video:
                if (messageFragment == null) {
                    messageFragment = new MessageFragment();
                    fTransaction.add(R.id.ly_content, messageFragment, "video");
                    fTransaction.hide(messageFragment);
                    fTransaction.show(messageFragment);
                } else {
                    fTransaction.show(messageFragment);
                }
                break;
            case R.id.btn_shop:
                if (orderFragment == null) {
                    orderFragment = new OrderFragment();
                    fTransaction.add(R.id.ly_content, orderFragment, "shop");
                    fTransaction.hide(orderFragment);
                    fTransaction.show(orderFragment);
                } else {
                    fTransaction.show(orderFragment);
                }
                break;
            case R.id.btn_me:
                if (personCenterFragment == null) {
                    personCenterFragment = new PersonCenterFragment();
                    fTransaction.add(R.id.ly_content, personCenterFragment, "me");
                    fTransaction.hide(personCenterFragment);
                    fTransaction.show(personCenterFragment);
                } else {
                    fTransaction.show(personCenterFragment);
                }
                break;
        }
        // commit() is asynchronous, so the fragment changes apply when the FragmentManager runs
        // the transaction, not on return.
        fTransaction.commit();
    }

    /**
     * Builds a new dialog on every call and stores it in the static fields. The cancel button only
     * dismisses, while confirm starts LoginActivity for request code 1; onActivityResult here
     * passes every result straight to super and takes no action of its own.
     */
    public static void showLoginDialog(final Activity activity) {
        mLoginAlert = null;
        mLoginBuider = new AlertDialog.Builder(activity);
        mLoginAlert = mLoginBuider
                .setIcon(R.mipmap.logo)
                .setTitle(R.string.main_tip)
                .setMessage(R.string.main_no_login)
                .setNegativeButton(R.string.cancer, (dialog, which) -> mLoginAlert.dismiss()).setPositiveButton(R.string.confirm, (dialog, which) -> {
                    mLoginAlert.dismiss();
                    Intent intent = new Intent();
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    intent.setClass(activity, LoginActivity.class);
                    activity.startActivityForResult(intent, 1);
                }).create();
        mLoginAlert.show();
    }

    /**
     * Fragments are created on first selection, so any never shown are still null and skipped.
     */
    private void hideAllFragment(FragmentTransaction fragmentTransaction) {
        if (mainFragment != null) {
            fragmentTransaction.hide(mainFragment);
        }
        if (messageFragment != null) {
            fragmentTransaction.hide(messageFragment);
        }
        if (orderFragment != null) {
            fragmentTransaction.hide(orderFragment);
        }
        if (personCenterFragment != null) {
            fragmentTransaction.hide(personCenterFragment);
        }

    }

    @Override
    public void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main_layout;
    }

    /**
     * Compares the package of the top activity in the first running task with this app's package.
     * A null context gives false, and get(0) expects getRunningTasks to return at least one entry.
     */
    private boolean isForeground(Context context) {
        if (context != null) {
            ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningTaskInfo> runningTaskInfoList = activityManager.getRunningTasks(1);
            String packageName = runningTaskInfoList.get(0).topActivity.getPackageName();
            if (!TextUtils.isEmpty(packageName) && packageName.equals(context.getPackageName())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    @Override
    protected void initView() {
        fManager = getSupportFragmentManager();
        // Picks up the fragments the system re-created. androidx restores them in super.onCreate,
        // which has run before initView, so onCheckedChanged reuses them and does not add duplicates.
        mainFragment = (MainFragment) fManager.findFragmentByTag("main");
        messageFragment = (MessageFragment) fManager.findFragmentByTag("video");
        orderFragment = (OrderFragment) fManager.findFragmentByTag("shop");
        personCenterFragment = (PersonCenterFragment) fManager.findFragmentByTag("me");
        // Attaching the listener before btnMain.setChecked lets that first selection go through
        // onCheckedChanged, which would add and show the main fragment.
        rgTabBar.setOnCheckedChangeListener(this);
        btnMain.setChecked(true);
        requestPermissions();
        // Both dialogs are built once here and reused; httpCheckRelease and httpMissionOneCategory
        // only change their content and show them.
        initVerifyDialog();
        initMissionTypeDialog();
    }

    private void httpMissionOneCategory() {
        // On code 200 the list is cleared and refilled in place, because the adapter was built
        // over this same list in initMissionTypeDialog. Any other code only shows the returned
        // message, and the dialog stays closed.
        SubscriberOnNextListener<BaseBean<List<MissionCategoryBean>>> listener = baseBean -> {
            if (200 == baseBean.getCode()) {
                mMissionTypeList.clear();
                mMissionTypeList.addAll(baseBean.getData());
                mMissionCategoryAdapter.notifyDataSetChanged();
                mMissionTypeDialog.show();
            } else {
                RxToast.normal(baseBean.getMsg());
            }
        };
        HttpMethods.getInstance().first_category(new ProgressSubscriber<>(listener, this, false));
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        RxPermissions rxPermission = new RxPermissions(this);
        // initLoc runs only when the request reports granted; a denial just logs and shows a
        // toast, leaving lat and lon empty.
        rxPermission.request(
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",
                "android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.CHANGE_WIFI_STATE",
                "android.permission.CAMERA").subscribe(granted -> {
            if (granted) {
                Log.d(TAG, "requestPermissions: 权限请求通过");
                initLoc();
            } else {
                Log.d(TAG, "requestPermissions: 权限被拒绝");
                RxToast.normal(getString(R.string.permisson_denied));
            }
        });
    }

    private void initVerifyDialog() {
        rxDialogSureCancel = new RxDialogSureCancel(this);
        rxDialogSureCancel.getTitleView().setVisibility(View.GONE);
        rxDialogSureCancel.setContent("您还没有认证");
        rxDialogSureCancel.setSure("现在认证");
        rxDialogSureCancel.setCancel("以后再说");
        // The content and button texts set here are defaults that httpCheckRelease overwrites
        // before each show. Confirm opens ChoiceVerifyActivity only when mVerifyType is 2 and
        // otherwise just dismisses.
        rxDialogSureCancel.setSureListener(v -> {
            rxDialogSureCancel.dismiss();
            if (mVerifyType == 2) {
                RxActivityTool.skipActivity(MainActivity.this, ChoiceVerifyActivity.class);
            }
        });
        rxDialogSureCancel.setCancelListener(v -> {
            rxDialogSureCancel.dismiss();
        });
    }

    private void initMissionTypeDialog() {
        mMissionTypeList = new ArrayList<>();
        mMissionTypeDialog = new AlertDialog.Builder(this, R.style.Theme_Light_Dialog_1).create();
        @SuppressLint("InflateParams")
        View dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_mission_type, null);
        mRvMissionType = dialogView.findViewById(R.id.rv_mission_type);
        mIvMissionTypeClose = dialogView.findViewById(R.id.iv_close);
        DialogUtil.getInstance().setDialog1(this, mMissionTypeDialog, dialogView, Gravity.BOTTOM, Gravity.NO_GRAVITY);

        // Categories are laid out four per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4);
        mRvMissionType.setLayoutManager(gridLayoutManager);
        mMissionCategoryAdapter = new MissionCategoryAdapter(R.layout.item_mission_type, mMissionTypeList);
        mRvMissionType.setAdapter(mMissionCategoryAdapter);

        mIvMissionTypeClose.setOnClickListener(v -> mMissionTypeDialog.dismiss());

        // The click position indexes mMissionTypeList, the same list the adapter shows, so the id
        // passed under "id" belongs to the tapped category.
        mMissionCategoryAdapter.setOnItemClickListener((adapter, view, position) -> {
            mMissionTypeDialog.dismiss();
            Bundle bundle = new Bundle();
            bundle.putString("id", mMissionTypeList.get(position).getId());
            RxActivityTool.skipActivity(MainActivity.this, ReleaseOrderActivity.class, bundle);
        });
    }

    private void initLoc() {
        locationUtil = new LocationUtil(this);
        locationUtil.dingwei();
        // Handles a single fix: lat and lon are written, then locationUtil is stopped and
        // destroyed inside the callback, so a new position needs another initLoc call.
        locationUtil.setOnLocChangedListener(new LocationUtil.OnLocChangedListener() {
            @Override
            public void onLocationChanged(AMapLocation amapLocation) {
                // String concatenation turns the doubles into text, so 39.9 becomes "39.9".
                lat = amapLocation.getLatitude() + "";
                lon = amapLocation.getLongitude() + "";
                locationUtil.stopLocation();
                locationUtil.destroyLocation();
            }
        });

    }

    public void showTipDialog(final Activity activity, final String url) {
        // The dialog is not cancelable and has only a confirm button, so it can be left only
        // through openBrowser with the given url.
        mUpdateAlert = null;
        mUpdateBuidler = new AlertDialog.Builder(activity);
        mUpdateAlert = mUpdateBuidler
                .setTitle(R.string.main_tip)
                .setMessage(R.string.jump_app_store)
                .setCancelable(false)
                .setPositiveButton(R.string.confirm, (dialog, which) -> openBrowser(activity, url)).create();
        mUpdateAlert.show();
    }

    public static void openBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri uri = Uri.parse(url);
        intent.setData(uri);
        // 注意此处的判断intent.resolveActivity()可以返回显示该Intent的Activity对应的组件名
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            intent.resolveActivity(context.getPackageManager());
            // Reached only when some installed app can handle the parsed url, and the chooser lets
            // the user pick it; otherwise a toast is shown and nothing starts.
            context.startActivity(Intent.createChooser(intent, context.getString(R.string.choice_browser)));
        } else {
            RxToast.normal("链接错误或无浏览器");
        }
    }


    @OnClick(R.id.tv_release)
    public void onViewClicked() {
        // Without a stored id the login dialog opens and no request is sent.
        String id = SharedHelper.readId(MainActivity.this);
        if (id.isEmpty()) {
            showLoginDialog(MainActivity.this);
            return;
        } else {
            httpCheckRelease();
        }
    }

    private void httpCheckRelease() {
        // Reply codes map to actions. 200 moves on to loading categories, and 400 and 401 show the
        // verify dialog as type 1 and type 2, each with the returned message; any other code does
        // nothing visible here.
        SubscriberOnNextListener<BaseBean> listener = baseBean -> {
            if (200 == baseBean.getCode()) {
                httpMissionOneCategory();
            } else if (400 == baseBean.getCode()) {
                mVerifyType = 1;
                rxDialogSureCancel.setContent(baseBean.getMsg());
                rxDialogSureCancel.setSure(getString(R.string.tv_confirm));
                rxDialogSureCancel.setCancel(getString(R.string.tv_cancel));
                rxDialogSureCancel.show();
            } else if (401 == baseBean.getCode()) {
                mVerifyType = 2;
                rxDialogSureCancel.setContent(baseBean.getMsg());
                rxDialogSureCancel.setSure(getString(R.string.tv_sure_now_verify));
                rxDialogSureCancel.setCancel(getString(R.string.tv_cancel_later));
                rxDialogSureCancel.show();
            }
        };
        Map<String, Object> map = new HashMap<>();
        // The stored id is sent as the token.
        map.put("token", SharedHelper.readId(MainActivity.this));
        HttpMethods.getInstance().release_verification(new ProgressSubscriber<>(listener, this, true), map);
    }
}
