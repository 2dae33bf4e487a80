/*
 * End-to-end tests of the account screens under Robolectric, against ApiServer reset to its seed
 * data before each test. Each test starts real activities, fills their fields by id with type and
 * presses with tap. It then waits with TestApp.idleUntil, next and waitToast for server replies
 * that come back on other threads, and checks both the screens and the server's stored records.
 * The asserts rely on the seed data: four users, the tokens given to TestApp.login belonging to
 * users 1 to 3, an empty feedback table and a stored pay password for user 1.
 */
package com.welvozo.dq.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.welvozo.dq.AppTest;
import com.welvozo.dq.MainActivity;
import com.welvozo.dq.R;
import com.welvozo.dq.TestApp;
import com.welvozo.dq.activity.ChoiceVerifyActivity;
import com.welvozo.dq.activity.MyInfoActivity;
import com.welvozo.dq.activity.OptionActivity;
import com.welvozo.dq.activity.SetActivity;
import com.welvozo.dq.activity.SetPayPwdActivity;
import com.welvozo.dq.activity.VerifyStatusActivity;
import com.welvozo.dq.fragment.MainFragment;
import com.welvozo.dq.fragment.PersonCenterFragment;
import com.welvozo.dq.login.LoginActivity;
import com.welvozo.dq.server.ApiServer;
import com.welvozo.dq.utils.SharedHelper;
import com.welvozo.ssf.activity.ModityPayPwdActivity;
import com.vondear.rxui.view.dialog.RxDialogSureCancel;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.util.HashSet;
import java.util.Set;

/** Login, registration, the profile, verification, the pay password and feedback, each from the screen the app starts it from, against the API server stand-in. */
public class AccountTest extends AppTest {
    /**
     * Mobile of the seeded user with id 1, used to log in and to check fields that the app fills
     * from that user's profile.
     */
    static final String ZHANG_MOBILE = "13800000001";

    /** The me tab of a started MainActivity, logged in as the given user, with its profile loaded. */
    View meTab(MainActivity main, String name) {
        tap(main.findViewById(R.id.btn_me));
        // The me fragment is created only once its tab opens, so it is looked up after the tap.
        View me = main.getSupportFragmentManager().findFragmentByTag("me").getView();
        // A matching nickname means the profile reply has arrived and been applied, so meTab works
        // only for a user whose profile loads.
        TestApp.idleUntil(() -> name.equals(text(me, R.id.tv_nick_name)));
        return me;
    }

    /** Taps a view a while after the last tap (the home and me tabs' static, wall-clock double-tap guards), and runs what it posts. */
    static void tap(View view) {
        ReflectionHelpers.setStaticField(MainFragment.class, "lastClickTime", 0L);
        ReflectionHelpers.setStaticField(PersonCenterFragment.class, "lastClickTime", 0L);
        // performClick runs the click handler at once; the idle after it runs what the handler
        // posted to the main thread, but not replies still on their way from the server.
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Sets the text directly, without key events; text watchers still see the change.
     */
    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /** The next activity the given one starts, once the server's reply has made it start one. */
    static Intent next(Activity from, Class<?> expected) {
        ShadowActivity shadow = shadowOf(from);
        // peek leaves the intent queued and the get below removes it, so a later next() on the
        // same activity sees the following start.
        TestApp.idleUntil(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static String user(ApiServer server, String id, String key) {
        // Reads one field of a stored record as a string; a missing key gives null from get, and
        // so a NullPointerException.
        return server.find("users", id).get(key).getAsString();
    }

    @Test
    public void loggedOutTabsReleaseAndHomeTapsShowTheLoginDialog() {
        TestApp.feedLocation(30.2741, 120.1551, "杭州市");
        MainActivity main = start(MainActivity.class, null);
        // Each gated tab is tried while logged out: the tap must leave the home tab checked and
        // show the shared login dialog with the no-login message, which the negative button
        // closes.
        for (int id : new int[]{R.id.btn_video, R.id.btn_shop, R.id.btn_me}) {
            tap(main.findViewById(id));
            assertTrue(((RadioButton) main.findViewById(R.id.btn_main)).isChecked());
            assertFalse(((RadioButton) main.findViewById(id)).isChecked());
            AlertDialog dialog = MainActivity.mLoginAlert;
            assertTrue(dialog.isShowing());
            assertEquals(main.getString(R.string.main_no_login), text(dialog.getWindow().getDecorView(), android.R.id.message));
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(dialog.isShowing());
        }
        // None of the gated taps went through, so the me fragment was never created.
        assertEquals(null, main.getSupportFragmentManager().findFragmentByTag("me"));

        View home = main.getSupportFragmentManager().findFragmentByTag("main").getView();
        RecyclerView categories = home.findViewById(R.id.rv_top_category);
        RecyclerView hot = home.findViewById(R.id.rec_main_hot);
        // Both lists need a first row before one can be tapped, and their rows come from server
        // replies.
        TestApp.idleUntil(() -> categories.getChildCount() > 0 && hot.getChildCount() > 0);
        // The null entry stands for the category label tv_cate, so the loop taps that label and
        // then the first row of each list.
        for (RecyclerView list : new RecyclerView[]{null, categories, hot}) {
            tap(list == null ? home.findViewById(R.id.tv_cate) : list.getChildAt(0));
            // String.valueOf(list) labels a failure with the list, or with "null" for the label
            // tap.
            assertTrue(String.valueOf(list), MainActivity.mLoginAlert.isShowing());
            MainActivity.mLoginAlert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }

        tap(main.findViewById(R.id.tv_release));
        MainActivity.mLoginAlert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(MainActivity.mLoginAlert.isShowing());
        // The login screen is started for a result, with request code 1.
        ShadowActivity.IntentForResult login = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1, login.requestCode);
    }

    @Test
    public void loginStoresTheTokenAndOpensTheGatedTabs() {
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.btn_me));
        // The positive button starts LoginActivity for a result; that intent is reused below to
        // start the login screen.
        MainActivity.mLoginAlert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();

        LoginActivity login = start(LoginActivity.class, request.intent);
        type(login, R.id.et_mobile, ZHANG_MOBILE);
        type(login, R.id.et_password, "123456");
        tap(login.findViewById(R.id.tv_login));
        // Finishing marks the login reply as handled, so the token must be stored by then.
        TestApp.idleUntil(login::isFinishing);
        assertEquals("tk_zhang", SharedHelper.readId(main));
        // the password travels in the request's body, never in its address
        assertFalse(server.requested().toString().contains("123456"));
        // The test hands the OK result to MainActivity itself, after which the me tab is expected
        // to open.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null);

        View me = meTab(main, "张工");
        // With a token stored, the gated tabs keep their own radio checked.
        assertTrue(((RadioButton) main.findViewById(R.id.btn_me)).isChecked());
        assertTrue(me.isShown());
        tap(main.findViewById(R.id.btn_shop));
        assertTrue(((RadioButton) main.findViewById(R.id.btn_shop)).isChecked());
    }

    @Test
    public void aRegisteredUserCanLogIn() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_to_register));
        assertEquals(View.VISIBLE, login.findViewById(R.id.fl_register).getVisibility());
        String mobile = "13900000009";
        type(login, R.id.et_login_name, "139");
        // The clear icon next to the mobile field must empty it.
        tap(login.findViewById(R.id.iv_clean_phone));
        assertEquals("", text(login, R.id.et_login_name));
        type(login, R.id.et_login_name, mobile);
        tap(login.findViewById(R.id.btn_reg_code));
        TextView codeButton = login.findViewById(R.id.btn_reg_code);
        // Right after the tap the code button counts down and cannot be pressed again.
        assertTrue(codeButton.getText().toString().endsWith("秒后可发送"));
        assertFalse(codeButton.isClickable());
        // The code is taken from the server's record for this mobile rather than from a message.
        TestApp.idleUntil(() -> server.lastSmsCode(mobile) != null);

        type(login, R.id.et_reg_code, server.lastSmsCode(mobile));
        type(login, R.id.et_pwd, "abc123");
        tap(login.findViewById(R.id.iv_show_pwd));
        EditText pwd = login.findViewById(R.id.et_pwd);
        // The show-password icon switches the field to HideReturnsTransformationMethod, which
        // displays the typed characters.
        assertTrue(pwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        type(login, R.id.et_confirm_pwd, "abc");
        tap(login.findViewById(R.id.confirm_clean_password));
        assertEquals("", text(login, R.id.et_confirm_pwd));
        type(login, R.id.et_confirm_pwd, "abc123");
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        tap(login.findViewById(R.id.tv_register));
        // A successful registration switches back to the login panel and fills its mobile field
        // with the new number.
        TestApp.idleUntil(() -> login.findViewById(R.id.ll_login).getVisibility() == View.VISIBLE);
        assertEquals(mobile, text(login, R.id.et_mobile));

        type(login, R.id.et_password, "abc123");
        tap(login.findViewById(R.id.tv_login));
        TestApp.idleUntil(login::isFinishing);
        // Index 4 is the fifth user: the four seeded ones come first, as the count of 4 in the
        // rules test shows.
        JsonObject created = server.all("users").get(4).getAsJsonObject();
        assertEquals(mobile, created.get("mobile").getAsString());
        // The stored token must be the one the server gave the new user.
        assertEquals(created.get("token").getAsString(), SharedHelper.readId(login));
        // a new user is unverified: the me tab's verify entry opens the choice of verification
        MainActivity main = start(MainActivity.class, null);
        // The new user's default nickname ends with the last four digits of the mobile, 0009 here.
        tap(meTab(main, "用户0009").findViewById(R.id.tv_me_verify));
        next(main, ChoiceVerifyActivity.class);
    }

    @Test
    public void meTabShowsTheProfileAndReloadsOnResume() {
        TestApp.login("tk_zhang");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        View me = meTab(controller.get(), "张工");
        assertEquals("No: 10001", text(me, R.id.tv_me_num));
        assertEquals("续费", text(me, R.id.tv_take_money));
        assertEquals(View.VISIBLE, me.findViewById(R.id.tv_me_vip_level).getVisibility());
        ImageView head = me.findViewById(R.id.iv_head);
        // The avatar image loads asynchronously, so the test waits until a drawable is set.
        TestApp.idleUntil(() -> head.getDrawable() != null);

        SharedHelper.saveId(controller.get(), "tk_li");
        // Changing the stored token and resuming makes the me tab load the profile again, now for
        // the second user.
        controller.pause().resume();
        TestApp.idleUntil(() -> "李师傅".equals(text(me, R.id.tv_nick_name)));
        assertEquals("立即开通", text(me, R.id.tv_take_money));
        // INVISIBLE rather than GONE: the badge is hidden but keeps its space.
        assertEquals(View.INVISIBLE, me.findViewById(R.id.tv_me_vip_level).getVisibility());
        tap(me.findViewById(R.id.tv_me_verify));
        Intent status = next(controller.get(), VerifyStatusActivity.class);
        // The second user's status reaches the status screen as extra value 2, which that screen
        // shows as approved.
        assertEquals(2, status.getIntExtra("status", 0));
        assertEquals("认证通过", text(start(VerifyStatusActivity.class, status), R.id.tv_verify_status));
    }

    @Test
    public void aSubmittedVerificationReachesTheStatusScreen() {
        TestApp.login("tk_wang");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        View me = meTab(controller.get(), "王小明");
        tap(me.findViewById(R.id.tv_me_verify));
        // The third user's earlier verification was refused, so the verify entry opens the status
        // screen with the refusal and its reason.
        Intent refused = next(controller.get(), VerifyStatusActivity.class);
        VerifyStatusActivity status = start(VerifyStatusActivity.class, refused);
        assertEquals("认证未通过", text(status, R.id.tv_verify_status));
        assertEquals("身份证照片不清晰", text(status, R.id.tv_verify_error));

        // The try-again link opens the choice screen, started here from the intent it sent.
        tap(status.findViewById(R.id.tv_verify_again));
        ChoiceVerifyActivity choice = start(ChoiceVerifyActivity.class, next(status, ChoiceVerifyActivity.class));
        tap(choice.findViewById(R.id.rb_company));
        assertEquals(View.VISIBLE, choice.findViewById(R.id.ll_company).getVisibility());
        type(choice, R.id.et_company_name, "杭州明电工程有限公司");
        type(choice, R.id.et_license, "91330100MA27XX0001");
        tap(choice.findViewById(R.id.tv_submit));
        TestApp.idleUntil(choice::isFinishing);
        // A company submission stores status 2 and company_type 1, while the personal one in the
        // release test stores status 1 and person_type 1.
        assertEquals("2", user(server, "3", "renzheng_status"));
        assertEquals("1", user(server, "3", "company_type"));

        // Resuming reloads the profile; the me fragment's private verify_status field shows when
        // that reply has been applied.
        controller.pause().resume();
        Object fragment = controller.get().getSupportFragmentManager().findFragmentByTag("me");
        TestApp.idleUntil(() -> "company".equals(ReflectionHelpers.getField(fragment, "verify_status")));
        tap(me.findViewById(R.id.tv_me_verify));
        VerifyStatusActivity reviewing = start(VerifyStatusActivity.class, next(controller.get(), VerifyStatusActivity.class));
        // The status screen now shows the submission under review, with its company type.
        assertEquals("审核中", text(reviewing, R.id.tv_verify_status));
        assertEquals("企业认证", text(reviewing, R.id.tv_verify_type));
    }

    @Test
    public void verifyWithoutAProfileOpensNothing() {
        TestApp.login("tk_expired");
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.btn_me));
        // The server rejects this token, so the me tab loads no profile and shows the
        // expired-login toast.
        waitToast("登录已失效，请重新登录");
        tap(main.findViewById(R.id.tv_me_verify));
        // Without a loaded profile the verify entry starts no activity.
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void meTabLeftBeforeItsProfileArrivesDropsIt() {
        TestApp.login("tk_zhang");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        meTab(controller.get(), "张工");
        // the resume asks for the profile again; the screen is gone before it comes
        controller.pause().resume().pause().stop().destroy();
        meTab(start(MainActivity.class, null), "张工");
        // No toast at all: the late reply for the destroyed screen must not have shown one.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myInfoShowsAndSavesTheProfile() {
        TestApp.login("tk_zhang");
        ActivityController<MainActivity> controller = launch(MainActivity.class, null);
        View me = meTab(controller.get(), "张工");
        tap(me.findViewById(R.id.iv_me_info));
        MyInfoActivity info = start(MyInfoActivity.class, next(controller.get(), MyInfoActivity.class));
        // The nickname field is filled from the profile reply, so the test waits for it before
        // editing.
        TestApp.idleUntil(() -> "张工".equals(text(info, R.id.et_nick_name)));
        assertEquals(ZHANG_MOBILE, text(info, R.id.tv_mobile));

        type(info, R.id.et_nick_name, "张师傅");
        // Saving sends the new nickname, and the server record holds it once the screen has
        // finished.
        tap(info.findViewById(R.id.tv_save));
        TestApp.idleUntil(info::isFinishing);
        assertEquals("张师傅", user(server, "1", "username"));
        // Resuming the main screen makes the me tab show the saved nickname.
        controller.pause().resume();
        TestApp.idleUntil(() -> "张师傅".equals(text(me, R.id.tv_nick_name)));
    }

    @Test
    public void settingsLeadToChangingThePayPassword() {
        TestApp.login("tk_zhang");
        MainActivity main = start(MainActivity.class, null);
        tap(meTab(main, "张工").findViewById(R.id.tv_me_set));
        SetActivity set = start(SetActivity.class, next(main, SetActivity.class));
        tap(set.findViewById(R.id.tv_modify_pay_pwd));
        next(set, ModityPayPwdActivity.class);
    }

    @Test
    public void payPasswordIsSetAfterTheSmsCheck() {
        TestApp.login("tk_zhang");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ModityPayPwdActivity.class);
        ModityPayPwdActivity modify = start(ModityPayPwdActivity.class, intent);
        // The mobile field is filled from the logged-in user's profile.
        TestApp.idleUntil(() -> ZHANG_MOBILE.equals(text(modify, R.id.et_login_name)));
        tap(modify.findViewById(R.id.tv_code));
        assertTrue(text(modify, R.id.tv_code).endsWith("秒后可发送"));
        TestApp.idleUntil(() -> server.lastSmsCode(ZHANG_MOBILE) != null);
        type(modify, R.id.et_code, server.lastSmsCode(ZHANG_MOBILE));
        // With the right code the screen opens SetPayPwdActivity and finishes itself.
        tap(modify.findViewById(R.id.btn_modify));

        SetPayPwdActivity set = start(SetPayPwdActivity.class, next(modify, SetPayPwdActivity.class));
        assertTrue(modify.isFinishing());
        // SetPayPwdActivity loads the mobile into its private mobile field, and the test waits for
        // that before submitting.
        TestApp.idleUntil(() -> ZHANG_MOBILE.equals(ReflectionHelpers.getField(set, "mobile")));
        type(set, R.id.et_pay_pwd, "778899");
        type(set, R.id.et_confirm_pay_pwd, "778899");
        tap(set.findViewById(R.id.tv_set_pay_pwd));
        TestApp.idleUntil(set::isFinishing);
        // Two equal entries replace user 1's stored pay password.
        assertEquals("778899", user(server, "1", "pay_password"));
    }

    @Test
    public void feedbackIsStored() {
        TestApp.login("tk_li");
        MainActivity main = start(MainActivity.class, null);
        tap(meTab(main, "李师傅").findViewById(R.id.tv_me_option));
        OptionActivity option = start(OptionActivity.class, next(main, OptionActivity.class));
        type(option, R.id.et_option, "希望增加夜间施工分类");
        tap(option.findViewById(R.id.tv_submit));
        TestApp.idleUntil(option::isFinishing);
        // The newest feedback record is the last one in the table.
        JsonObject saved = server.all("feedback").get(server.all("feedback").size() - 1).getAsJsonObject();
        assertEquals("希望增加夜间施工分类", saved.get("content").getAsString());
        // user_id 2 is the logged-in user, and the record must carry a createtime.
        assertEquals("2", saved.get("user_id").getAsString());
        assertNotNull(saved.get("createtime"));
    }

    // ---- the rules these rest on ----

    @Test
    public void loginRejectsEmptyFieldsAndAWrongPassword() {
        // The checks run in order, one toast each: empty mobile, then empty password, then a wrong
        // password refused by the server.
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_login));
        waitToast(login.getString(R.string.login_mobile_empty));
        type(login, R.id.et_mobile, ZHANG_MOBILE);
        tap(login.findViewById(R.id.tv_login));
        waitToast("请输入密码");
        type(login, R.id.et_password, "000000");
        tap(login.findViewById(R.id.tv_login));
        // 123456 logs this user in during the login test; 000000 is refused.
        waitToast("账号或密码错误");
        // No token is stored, so readId returns an empty string, and the screen stays open.
        assertEquals("", SharedHelper.readId(login));
        assertFalse(login.isFinishing());
    }

    @Test
    public void registerNeedsMatchingPasswordsTheAgreementAndTheRightCode() {
        LoginActivity login = start(LoginActivity.class, new Intent());
        tap(login.findViewById(R.id.tv_to_register));
        // the clear and show-password icons: each its own colour
        Set<Integer> icons = new HashSet<>();
        for (int id : new int[]{R.id.iv_clean_phone, R.id.clean_password, R.id.iv_show_pwd, R.id.confirm_clean_password}) {
            // Each icon is a GradientDrawable whose default fill colour is collected; four
            // distinct colours mean no two icons share one.
            icons.add(((GradientDrawable) ((ImageView) login.findViewById(id)).getDrawable()).getColor().getDefaultColor());
        }
        assertEquals(4, icons.size());
        // Asking for a code with an empty mobile is refused before anything is sent.
        tap(login.findViewById(R.id.btn_reg_code));
        waitToast(login.getString(R.string.login_mobile_empty));
        type(login, R.id.et_login_name, "13900000008");
        type(login, R.id.et_reg_code, "1234");
        type(login, R.id.et_pwd, "abc123");
        type(login, R.id.et_confirm_pwd, "abc124");
        // The register checks come in this order: the two passwords must match, then the agreement
        // must be accepted, then the code must be right.
        tap(login.findViewById(R.id.tv_register));
        waitToast("两次输入的密码不一致");
        type(login, R.id.et_confirm_pwd, "abc123");
        tap(login.findViewById(R.id.tv_register));
        waitToast("请先同意用户协议");
        ((CheckBox) login.findViewById(R.id.cb_xieyi)).setChecked(true);
        tap(login.findViewById(R.id.tv_register));
        // The code 1234 was not obtained from the server, which rejects it.
        waitToast("验证码错误");
        // Still the four seeded users, so none of the attempts created an account.
        assertEquals(4, server.all("users").size());
    }

    @Test
    public void releaseWaitsForAnApprovedVerification() {
        TestApp.login("tk_wang");
        MainActivity main = start(MainActivity.class, null);
        tap(main.findViewById(R.id.tv_release));
        // The release tap is answered with a sure/cancel dialog whose sure button offers
        // verification.
        TestApp.idleUntil(() -> ShadowDialog.getLatestDialog() instanceof RxDialogSureCancel);
        RxDialogSureCancel dialog = (RxDialogSureCancel) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.tv_sure_now_verify), dialog.getSureView().getText().toString());
        tap(dialog.getSureView());
        ChoiceVerifyActivity choice = start(ChoiceVerifyActivity.class, next(main, ChoiceVerifyActivity.class));

        // Submission checks: name and id number must both be present, then the id number must have
        // the right length; 14 digits are refused and an 18-character number passes.
        tap(choice.findViewById(R.id.tv_submit));
        waitToast("请填写姓名和身份证号");
        type(choice, R.id.et_real_name, "王小明");
        type(choice, R.id.et_id_card, "33010219900101");
        tap(choice.findViewById(R.id.tv_submit));
        waitToast("身份证号格式不正确");
        type(choice, R.id.et_id_card, "330102199001011234");
        tap(choice.findViewById(R.id.tv_submit));
        TestApp.idleUntil(choice::isFinishing);
        assertEquals("1", user(server, "3", "renzheng_status"));
        assertEquals("1", user(server, "3", "person_type"));

        // submitted but not yet approved: still asked to verify
        tap(main.findViewById(R.id.tv_release));
        // The wait is on the first dialog object, so the same instance is expected to be shown
        // again.
        TestApp.idleUntil(dialog::isShowing);
        assertEquals(main.getString(R.string.tv_sure_now_verify), dialog.getSureView().getText().toString());
    }

    @Test
    public void payPasswordNeedsTheMobileTheSmsCodeAndTheSameTwice() {
        TestApp.login("tk_zhang");
        ModityPayPwdActivity modify = start(ModityPayPwdActivity.class, new Intent());
        // The mobile is filled from the profile first, so the next tap tests the empty-code case.
        TestApp.idleUntil(() -> ZHANG_MOBILE.equals(text(modify, R.id.et_login_name)));
        // With a mobile but no code the code toast comes; with a code but no mobile, the mobile
        // toast comes.
        tap(modify.findViewById(R.id.btn_modify));
        waitToast(modify.getString(R.string.login_code_empty));
        type(modify, R.id.et_login_name, "");
        type(modify, R.id.et_code, "0000");
        tap(modify.findViewById(R.id.btn_modify));
        waitToast(modify.getString(R.string.login_mobile_empty));
        type(modify, R.id.et_login_name, ZHANG_MOBILE);
        tap(modify.findViewById(R.id.btn_modify));
        // A well-formed but wrong code is refused by the server, and no next screen starts.
        waitToast("验证码错误");
        assertEquals(null, shadowOf(modify).getNextStartedActivity());

        // SetPayPwdActivity on its own: different entries are refused, and user 1 keeps the seeded
        // pay password 654321.
        SetPayPwdActivity set = start(SetPayPwdActivity.class, new Intent());
        type(set, R.id.et_pay_pwd, "111111");
        type(set, R.id.et_confirm_pay_pwd, "222222");
        tap(set.findViewById(R.id.tv_set_pay_pwd));
        waitToast("两次输入的密码不一致");
        assertEquals("654321", user(server, "1", "pay_password"));

        // no mobile came: the field stays empty and asks for one
        TestApp.login("tk_gone");
        // The server knows no user for this token, so the profile load ends in the expired-login
        // toast and the mobile field stays empty.
        ModityPayPwdActivity none = start(ModityPayPwdActivity.class, new Intent());
        waitToast("登录已失效，请重新登录");
        tap(none.findViewById(R.id.btn_modify));
        waitToast(none.getString(R.string.login_mobile_empty));
    }

    @Test
    public void feedbackAndNickNameMustNotBeEmpty() {
        TestApp.login("tk_li");
        OptionActivity option = start(OptionActivity.class, new Intent());
        // An empty feedback and an emptied nickname are each refused with their own toast.
        tap(option.findViewById(R.id.tv_submit));
        waitToast("请输入反馈内容");
        MyInfoActivity info = start(MyInfoActivity.class, new Intent());
        TestApp.idleUntil(() -> "李师傅".equals(text(info, R.id.et_nick_name)));
        type(info, R.id.et_nick_name, "");
        tap(info.findViewById(R.id.tv_save));
        waitToast("请输入昵称");
        // Neither refusal reached the server: no feedback is stored and the second user's name is
        // unchanged.
        assertEquals(0, server.all("feedback").size());
        assertEquals("李师傅", user(server, "2", "username"));
    }
}
