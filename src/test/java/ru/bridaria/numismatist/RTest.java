/*
 * Checks under Robolectric that every generated drawable, mipmap and raw resource ID maps back to
 * its own name in this package and can be loaded. Drawables must inflate, raw streams must open,
 * and the app icon must be the first mipmap field.
 */
package ru.bridaria.numismatist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class RTest {

	private final Application app = RuntimeEnvironment.getApplication();

	/**
	 * Reads each public static field with getInt(null) and checks that the resources resolve its
	 * ID to "package:type/field". It returns the IDs in getFields order.
	 */
	private int[] named(Class<?> type) throws Exception {
		Field[] fields = type.getFields();
		int[] ids = new int[fields.length];
		for (int i = 0; i < ids.length; i++) {
			ids[i] = fields[i].getInt(null);
			assertEquals("ru.bridaria.numismatist:" + type.getSimpleName() + "/" + fields[i].getName(), app.getResources().getResourceName(ids[i]));
		}
		return ids;
	}

	@Test
	public void drawables() throws Exception {
		for (int id : named(R.drawable.class))
			assertNotNull(app.getDrawable(id));
	}

	@Test
	public void icon() throws Exception {
		assertEquals(named(R.mipmap.class)[0], app.getApplicationInfo().icon);
	}

	@Test
	public void raw() throws Exception {
		// Opening and then closing each stream shows the resource is readable without leaking it.
		for (int id : named(R.raw.class))
			app.getResources().openRawResource(id).close();
	}
}
