package com.wellerio.xdmall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.wellerio.testing.AppTest;
import com.wellerio.ui.databinding.DialogUserAgreementBinding;
import com.wellerio.xdmall.ui.activity.MainActivity;
import com.wellerio.xdmall.ui.activity.SplashActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/**
 * The app's start (mvn -q test -Dtest=AppLauncher): runs MyApp and SplashActivity against the stand-in,
 * lets the app go on as on a phone (tapping the agreement's continue button as the user would), starts
 * each activity the app starts, and prints the visible text of each screen, the main screen last.
 */
public class AppLauncher extends AppTest {

    @Test
    public void launch() {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        print(screen);
        while (!(screen instanceof MainActivity)) {
            try {
                idleUntil("the app's next screen", () -> shadowOf(app).peekNextStartedActivity() != null || agreement() != null);
            } catch (AssertionError e) {
                Dialog dialog = ShadowDialog.getLatestDialog();
                if (dialog != null && dialog.isShowing()) {
                    System.out.println("=== dialog");
                    printTexts(dialog.getWindow().getDecorView());
                }
                throw e;
            }
            DialogUserAgreementBinding agreement = agreement();
            if (agreement != null) {
                System.out.println("=== dialog: user agreement");
                printTexts(agreement.getRoot());
                agreement.commitBtn.performClick();
            } else {
                screen = followStartedActivity();
                if (!(screen instanceof MainActivity)) {
                    print(screen);
                }
            }
        }
        // the main screen's tabs load their data: give them 2 s
        long settled = SystemClock.uptimeMillis() + 2000;
        idleUntil("the main screen to settle", () -> SystemClock.uptimeMillis() >= settled);
        print(screen);
    }

    /** The user agreement dialog, when it is the dialog on screen. */
    private static DialogUserAgreementBinding agreement() {
        return dialogBinding(DialogUserAgreementBinding.class);
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
    }

    private static void printTexts(View view) {
        // only what is on screen: the main screen's other tab pages are laid out beside it
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
