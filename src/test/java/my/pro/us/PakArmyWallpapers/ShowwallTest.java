/*
 * Drives the showwall activity under Robolectric through its buttons and toolbar menu, then checks
 * the drawable on screen, the system wallpaper bitmap, the toast and the ad calls the activity
 * makes. Each test starts from a fresh activity built and set up in open. The ad stubs log one
 * line per event, so the helpers read results back: press clicks the one view carrying a label,
 * shown reads which resource the ImageView's drawable came from, and logged counts log messages
 * that begin with a prefix.
 */
package my.pro.us.PakArmyWallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShowwallTest {
	private showwall activity;

	@Before
	public void open() {
		activity = Robolectric.buildActivity(showwall.class).setup().get();
	}

	@Test
	public void opensOnTheFirstWallpaperAndAsksForAds() {
		assertEquals(R.drawable.a1, shown());
		assertEquals(1, logged("banner loaded"));
		assertEquals(1, logged("interstitial loaded"));
	}

	@Test
	public void nextStepsForwardShowsTheAdAtIndexOneAndWrapsToTheFirst() {
		press("Next");
		assertEquals(R.drawable.a2, shown());
		assertEquals(1, logged("fullscreen shown"));
		// After the first press shows a2, these 53 presses reach a55, the last wallpaper, so the
		// next press must wrap back to a1.
		for (int i = 2; i < 55; i++) press("Next");
		assertEquals(R.drawable.a55, shown());
		press("Next");
		assertEquals(R.drawable.a1, shown());
	}

	@Test
	public void previousWrapsToTheLastAndShowsTheAdAtIndexOne() {
		press("Previous");
		assertEquals(R.drawable.a55, shown());
		press("Next");
		press("Next");
		press("Next");
		press("Previous");
		assertEquals(R.drawable.a2, shown());
		// Index one was reached twice, by Next from a1 and by Previous from a3, so two fullscreen
		// ads were shown.
		assertEquals(2, logged("fullscreen shown"));
	}

	@Test
	public void setHandsTheCurrentWallpaperToTheWallpaperManager() {
		press("Next");
		press("Set");
		assertEquals("Wallpaper Set", ShadowToast.getTextOfLatestToast());
		Bitmap set = shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		Bitmap a2 = BitmapFactory.decodeResource(activity.getResources(), R.drawable.a2);
		assertEquals(a2.getWidth(), set.getWidth());
		// Width and the corner pixel stand in for a full bitmap comparison.
		assertEquals(a2.getPixel(0, 0), set.getPixel(0, 0));
	}

	@Test
	public void closeMenuItemClosesTheScreen() {
		// Runs the tasks posted to the main looper before the toolbar's menu is read.
		shadowOf(Looper.getMainLooper()).idle();
		Menu menu = ((Toolbar) activity.findViewById(R.id.action_bar)).getMenu();
		menu.performIdentifierAction(R.id.action_settings, 0);
		assertTrue(activity.isFinishing());
	}

	@Test
	public void adsKeepGoing() {
		assertEquals(1, logged("RevMob session is started"));
		assertEquals(1, logged("video shown"));
		press("Set");
		assertEquals(1, logged("interstitial shown"));
		// The interstitial stub closes as soon as it is shown, so this second load is expected to
		// follow that close.
		assertEquals(2, logged("interstitial loaded"));
	}

	@Test
	public void calculateInSampleSizeKeepsBothSidesAtOrAboveTheRequest() {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.outWidth = 3000;
		options.outHeight = 2000;
		// Sample size 4 gives 750 by 500, both at or above 720 by 500; 8 would give 375 by 250,
		// too small.
		assertEquals(4, showwall.calculateInSampleSize(options, 720, 500));
		// The requested height 2500 exceeds the real 2000, so no downsampling is allowed.
		assertEquals(1, showwall.calculateInSampleSize(options, 3000, 2500));
	}

	private int shown() {
		ImageView img = (ImageView) activity.findViewById(R.id.imageView);
		// The resource id the drawable was created from identifies which wallpaper is showing.
		return shadowOf(img.getDrawable()).getCreatedFromResId();
	}

	private static int logged(String message) {
		int count = 0;
		// A prefix match is needed because "interstitial loaded" is followed by the ad unit id.
		for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.msg.startsWith(message)) count++;
		return count;
	}

	private void press(String label) {
		ArrayList<View> found = new ArrayList<>();
		activity.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
		// Exactly one match is required, so an ambiguous label fails the test instead of clicking
		// the wrong view.
		assertEquals(1, found.size());
		found.get(0).performClick();
	}
}
