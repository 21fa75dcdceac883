// Stand-in for the device's native library loader: under Robolectric there are no native libraries, so SoLoader
// is put in test mode before the app's own BaseApplication.onCreate initializes Fresco.
package standin;

import com.facebook.soloader.SoLoader;
import com.melvirex.littlebearquaryplatformproject.base.BaseApplication;

public class TestApp extends BaseApplication {
    @Override
    public void onCreate() {
        SoLoader.setInTestMode();
        super.onCreate();
    }
}
