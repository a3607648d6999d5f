/* Part of the host runner: the phone starts a screen for Activity.startActivityIfNeeded, which Robolectric does not record. */
package host;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

/**
 * The phone's part for Activity.startActivityIfNeeded, which Robolectric does not record: the
 * screen is not running yet, so it is started for a result as the system does.
 */
@Implements(Activity.class)
public class ShadowStartIfNeeded extends ShadowActivity {
    @Implementation
    protected boolean startActivityIfNeeded(Intent intent, int requestCode, Bundle options) {
        realActivity.startActivityForResult(intent, requestCode, options);
        return true;
    }
}
