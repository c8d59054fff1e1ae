package elnotra.origamipaperfoldfun;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MMPTest {

	static MMP start(String filename) {
		Intent intent = new Intent();
		if (filename != null)
			intent.putExtra("FILENAME", filename);
		return Robolectric.buildActivity(MMP.class, intent).setup().get();
	}

	static int shown(MMP mmp) {
		ImageView imgv = (ImageView) mmp.findViewById(R.id.ImageView01);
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
		mmp.findViewById(R.id.ImageButtonPri).performClick();
		assertEquals(R.drawable.camel1, shown(mmp));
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
}
