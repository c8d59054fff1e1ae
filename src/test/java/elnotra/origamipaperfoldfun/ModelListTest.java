/*
 * Starts ModelList through the package's launch intent, then checks the adapter's rows, the intent
 * that a tap produces and what info returns past its last index. The camel test feeds the started
 * intent into MMP and reuses MMPTest.shown, which ties list position 9 to the camel model's first
 * step.
 */
package elnotra.origamipaperfoldfun;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Run alone, these tests start the app as its launcher does: mvn -B test -Dtest=ModelListTest */
@RunWith(RobolectricTestRunner.class)
public class ModelListTest {

	/** Starts the activity that the manifest names as the launcher. */
	static ModelList launch() {
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// Fails before the activity is built if the manifest names some other launcher.
		assertEquals(ModelList.class.getName(), launch.getComponent().getClassName());
		return Robolectric.buildActivity(ModelList.class, launch).setup().get();
	}

	static String title(View row) {
		return ((TextView) row.findViewById(R.id.textSpace)).getText().toString();
	}

	@Test
	public void listsTheModelsWithTheirThumbnails() {
		ModelList list = launch();
		ListAdapter adapter = list.getListAdapter();
		info models = new info();
		assertEquals(32, adapter.getCount());
		for (int i = 0; i < adapter.getCount(); i++) {
			// Passing null as the recycled view makes the adapter inflate a fresh row each time.
			View row = adapter.getView(i, null, list.getListView());
			ImageView icon = row.findViewById(R.id.ImageViewIcon);
			assertEquals(models.getImageResid(i), shadowOf(icon.getDrawable()).getCreatedFromResId());
			assertEquals(models.getTitle(i), title(row));
		}
		assertEquals("Mouse", title(adapter.getView(0, null, list.getListView())));
		assertEquals("Skull", title(adapter.getView(31, null, list.getListView())));
	}

	@Test
	public void aTapOnCamelOpensItsSteps() {
		ModelList list = launch();
		// Position 9 and id 9 reach onListItemClick as a tap on the tenth row would, and a null
		// view is enough because ModelList never reads it.
		list.getListView().performItemClick(null, 9, 9);
		// Robolectric records the intent given to startActivity instead of launching it, and this
		// returns that intent.
		Intent started = shadowOf(list).getNextStartedActivity();
		assertEquals(MMP.class.getName(), started.getComponent().getClassName());
		assertEquals("camel", started.getStringExtra("FILENAME"));
		MMP mmp = Robolectric.buildActivity(MMP.class, started).setup().get();
		assertEquals(R.drawable.camel1, MMPTest.shown(mmp));
	}

	@Test
	public void infoFallsBackToTheFirstModelPastTheEnd() {
		info models = new info();
		// Index 32 is one past the 32 models, and each getter gives the values of index 0.
		assertEquals(R.drawable.smouse, models.getImageResid(32));
		assertEquals("Mouse", models.getTitle(32));
		assertEquals("mouse", models.getFilesName(32));
	}
}
