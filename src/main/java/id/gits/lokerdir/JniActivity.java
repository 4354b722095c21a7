/*
 * A bare activity that declares one native method returning a string; onCreate only calls the
 * superclass.
 */
package id.gits.lokerdir;

import android.app.Activity;
import android.os.Bundle;

public class JniActivity extends Activity {

    public native String getStringFromNative();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
