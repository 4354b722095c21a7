/*
 * Only checks that JniActivity can be created, started and resumed without finishing itself right
 * away.
 */
package id.gits.lokerdir;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JniActivityTest {
    @Test
    public void opens() {
        assertFalse(Robolectric.buildActivity(JniActivity.class).setup().get().isFinishing());
    }
}
