/*
 * Robolectric tests over the generated R class. One walks every nested type by reflection and
 * checks that each id maps back to the same type and entry name. The other loads one resource of
 * several kinds and checks its value.
 */
package com.zennetor.firetrack;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.io.InputStream;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {

    /**
     * Resources of the test application, shared by both tests.
     */
    private final Resources resources = RuntimeEnvironment.getApplication().getResources();

    @Test
    public void everyFieldNamesAResourceOfItsTypeAndName() throws Exception {
        for (Class<?> type : R.class.getDeclaredClasses()) {
            for (Field field : type.getFields()) {
                // R fields are static, so getInt takes null as its receiver.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                // Entry names may contain dots, which R field names turn into underscores; for
                // example entry a.b becomes field a_b.
                assertEquals(field.getName(), resources.getResourceEntryName(id).replace('.', '_'));
            }
        }
    }

    @Test
    public void resourcesLoadTheirValues() throws Exception {
        assertEquals(8081, resources.getInteger(R.integer.react_native_dev_server_port));
        // getColor returns packed ARGB, where the leading 0xff is a fully opaque alpha.
        assertEquals(0xff023c69, resources.getColor(R.color.colorPrimary, null));
        assertEquals(1, resources.getDrawable(R.drawable.splashscreen_logo, null).getIntrinsicWidth());
        // try-with-resources closes the stream even when the assertion fails.
        try (InputStream keep = resources.openRawResource(R.raw.keep)) {
            assertEquals('<', keep.read());
        }
    }
}
