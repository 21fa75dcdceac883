// Stand-in for the device's input method: on a device InputMethodManager.isActive() is true while the keyboard
// serves a field, Robolectric's always answers false. This shadow answers whether the soft keyboard is shown
// (showSoftInput, until hideSoftInputFromWindow), so code that acts only while typing can be driven.
package standin;

import android.view.inputmethod.InputMethodManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

@Implements(InputMethodManager.class)
public class InputMethodShadow extends ShadowInputMethodManager {
    @Implementation
    @Override
    protected boolean isActive() {
        return isSoftInputVisible();
    }
}
