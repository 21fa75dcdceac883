// Stand-in for the device: starts the stand-in backend, routes the app to it through the JVM's HTTP(S) proxy settings,
// and launches the manifest's launcher activity under Robolectric, printing the visible texts of its screen.
package standin;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

public class AppHost {
    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "" + server.port());
        System.setProperty("https.proxyHost", "127.0.0.1");
        System.setProperty("https.proxyPort", "" + server.tunnelPort());
        System.setProperty("javax.net.ssl.trustStore", StandInServer.keyStore());
        System.setProperty("javax.net.ssl.trustStorePassword", StandInServer.KEY_PASSWORD);
        Result result = JUnitCore.runClasses(Launch.class);
        for (org.junit.runner.notification.Failure f : result.getFailures()) {
            System.out.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @RunWith(RobolectricTestRunner.class)
    public static class Launch {
        @Test
        public void launch() throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            Intent main = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            Class<? extends Activity> cls = Class.forName(main.getComponent().getClassName()).asSubclass(Activity.class);
            Activity activity = Robolectric.buildActivity(cls, main).setup().get();
            // Unlike a device, the screen is not kept running: the main looper gets a fixed 20
            // rounds of 50 ms, about one second, for answers to arrive, and whatever is shown
            // after that is printed once.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            System.out.println("== " + cls.getName());
            print(activity.getWindow().getDecorView());
        }

        private static void print(View v) {
            if (v.getVisibility() != View.VISIBLE) {
                return;
            }
            if (v instanceof TextView) {
                CharSequence text = ((TextView) v).getText();
                if (v instanceof EditText && text.length() == 0) {
                    text = "[" + ((EditText) v).getHint() + "]";
                }
                if (text.length() > 0) {
                    System.out.println(text);
                }
            }
            if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                    print(((ViewGroup) v).getChildAt(i));
                }
            }
        }
    }
}
