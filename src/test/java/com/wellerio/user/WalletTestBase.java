package com.wellerio.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;


import com.wellerio.core.databinding.DialogSafePasswordBinding;
import com.wellerio.core.lnterface.MyHttpCallBack;
import com.wellerio.core.manager.ARouterUtil;
import com.wellerio.core.net.HttpUtil;
import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogSelectAddressBinding;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * What the wallet, card and address tests share: signing in with a payment password, moving between screens. A tall
 * phone, so that the lists show several rows.
 */
@Config(qualifiers = "h1600dp")
abstract class WalletTestBase extends AppTest {

    static final String PAY_PASSWORD = "135790";

    /** Signs in as the stand-in's user with this mobile, who has set the payment password PAY_PASSWORD. */
    void signIn(String mobile) {
        standIn.setField(mobile, "_paypwd", PAY_PASSWORD);
        standIn.setField(mobile, "is_paypwd", "1");
        loginAs(mobile);
    }

    /** Goes to the route as the app does; the screen it starts. */
    ActivityController<Activity> open(String route) {
        ARouterUtil.isRepetition("", 0);
        ARouterUtil.starActivity(route);
        return started();
    }

    /** Leaves the top screen (finished) for the one under it, handing back its result, as the phone does. */
    void back(ActivityController<Activity> top, ActivityController<Activity> under) {
        Activity finished = top.get();
        if (shadowOf(finished).getResultIntent() != null || shadowOf(finished).getResultCode() != 0) {
            shadowOf(under.get()).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        }
        top.pause().stop().destroy();
        under.pause().resume();
        // a person takes more than the second in which the app drops a repeated route
        ARouterUtil.isRepetition("", 0);
    }


    /** Every text shown under view, one per line. */
    static String text(View view) {
        if (view instanceof ViewGroup) {
            StringBuilder all = new StringBuilder();
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                all.append(text(((ViewGroup) view).getChildAt(i)));
            }
            return all.toString();
        }
        return view instanceof TextView && view.isShown() ? ((TextView) view).getText() + "\n" : "";
    }

    static String text(Activity activity) {
        return text(activity.getWindow().getDecorView());
    }

    /** Taps the view under root that shows this text. */
    static void tap(View root, String label) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    void waitForToast(String toast) {
        idleUntil("toast " + toast, () -> toast.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Enters the password on the payment dialog's keypad; the dialog. */
    DialogSafePasswordBinding pay(String password) {
        idleUntil("the payment dialog", () -> dialogBinding(DialogSafePasswordBinding.class) != null);
        DialogSafePasswordBinding pay = dialogBinding(DialogSafePasswordBinding.class);
        for (char key : password.toCharArray()) {
            tap(pay.keyboard.keyboardRoot, "" + key);
        }
        return pay;
    }

    /** Picks province, city and area on the address dialog. */
    void pickArea(String... names) {
        idleUntil("the address dialog", () -> dialogBinding(DialogSelectAddressBinding.class) != null);
        DialogSelectAddressBinding dialog = dialogBinding(DialogSelectAddressBinding.class);
        for (String name : names) {
            idleUntil(name, () -> text(dialog.mRecycler).contains(name));
            tap(dialog.mRecycler, name);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Posts to the stand-in with the app's own HttpUtil (as a screen would); fails on a refusal. */
    void post(String path, String... namesThenValues) {
        assertEquals("ok", call(path, namesThenValues));
    }

    /** Posts to the stand-in with the app's own HttpUtil: "ok", or the refusal's message. */
    String call(String path, String... namesThenValues) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        String[] names = Arrays.copyOf(namesThenValues, namesThenValues.length / 2);
        String[] values = Arrays.copyOfRange(namesThenValues, names.length, namesThenValues.length);
        String[] answer = new String[1];
        new HttpUtil(activity).setUrl(path).setParamNames(names).setParamValues(values).post(new MyHttpCallBack() {
            @Override
            public void onSuccess(String json, String url) {
                answer[0] = "ok";
            }

            @Override
            public void error(String message, String url) {
                answer[0] = message;
            }
        });
        idleUntil(path, () -> answer[0] != null);
        return answer[0];
    }
}
