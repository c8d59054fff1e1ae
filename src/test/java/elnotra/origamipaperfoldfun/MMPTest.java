/*
 * Drives MMP under Robolectric by starting it with or without a FILENAME extra, clicking its
 * buttons and reading which drawable resource the step image was created from. ModelListTest
 * reuses start and shown. dialogMessage reads the latest alert dialog, so it must come after the
 * click that raises it. The save test compares bytes on the emulated card, and the wallpaper test
 * reads what the shadow wallpaper service received.
 */
package elnotra.origamipaperfoldfun;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.widget.ImageView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MMPTest {

	static MMP start(String filename) {
		Intent intent = new Intent();
		if (filename != null)
			intent.putExtra("FILENAME", filename);
		// setup runs create, start and resume, so the views exist and the first step is drawn
		// before get returns.
		return Robolectric.buildActivity(MMP.class, intent).setup().get();
	}

	static int shown(MMP mmp) {
		ImageView imgv = mmp.findViewById(R.id.ImageView01);
		// The shadow records the resource id the drawable was loaded from, so steps can be
		// compared with R.drawable ids.
		return shadowOf(imgv.getDrawable()).getCreatedFromResId();
	}

	@Test
	public void opensTheFirstStepOfTheModel() {
		assertEquals(R.drawable.camel1, shown(start("camel")));
	}

	@Test
	public void nextAndPreviousStepThroughAndWrap() {
		MMP mmp = start("camel");
		mmp.findViewById(R.id.ImageButtonNext).performClick();
		assertEquals(R.drawable.camel2, shown(mmp));
		mmp.findViewById(R.id.ImageButtonPri).performClick();
		assertEquals(R.drawable.camel1, shown(mmp));
		// A Previous click on step 1 stays on step 1 rather than wrapping.
		mmp.findViewById(R.id.ImageButtonPri).performClick();
		assertEquals(R.drawable.camel1, shown(mmp));
		// Ten clicks from step 1 reach step 11, the last, and the next click wraps to step 1.
		for (int i = 1; i < 11; i++)
			mmp.findViewById(R.id.ImageButtonNext).performClick();
		assertEquals(R.drawable.camel11, shown(mmp));
		mmp.findViewById(R.id.ImageButtonNext).performClick();
		assertEquals(R.drawable.camel1, shown(mmp));
	}

	@Test
	public void opensWithoutAFilename() {
		MMP mmp = start(null);
		assertNull(((ImageView) mmp.findViewById(R.id.ImageView01)).getDrawable());
	}

	static String dialogMessage() {
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	@Test
	public void saveWritesTheShownStepToTheCard() throws Exception {
		MMP mmp = start("camel");
		mmp.findViewById(R.id.ImageButtonNext).performClick();
		File card = new File("/sdcard");
		// Names present before the save are excluded, so files left by earlier runs are not
		// counted.
		List<String> before = Arrays.asList(card.list());
		mmp.findViewById(R.id.ImageButtonSave).performClick();
		File[] made = card.listFiles((dir, name) -> name.startsWith("love_") && name.endsWith(".jpg") && !before.contains(name));
		try (InputStream step = mmp.getResources().openRawResource(R.drawable.camel2)) {
			assertEquals(1, made.length);
			assertArrayEquals(step.readAllBytes(), Files.readAllBytes(made[0].toPath()));
		} finally {
			for (File file : made)
				file.delete();
		}
		assertEquals("Save successful.", dialogMessage());
	}

	@Test
	public void setAsWallpaperHandsTheStepToTheWallpaperService() {
		MMP mmp = start("camel");
		mmp.findViewById(R.id.ImageButtonWallpapers).performClick();
		assertNotNull(shadowOf(WallpaperManager.getInstance(mmp)).getBitmap(WallpaperManager.FLAG_SYSTEM));
		assertEquals("Setting WallPaper successful.", dialogMessage());
	}
}
