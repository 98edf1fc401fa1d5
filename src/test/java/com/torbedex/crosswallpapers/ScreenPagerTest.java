/*
 * Robolectric tests of ScreenPager, the full-screen wallpaper pager, covering its opening page,
 * save, share, set as wallpaper and back behaviour. open() sets GridActivity.selectedPosition
 * before building the activity, as a grid tap would. Pictures are compared by the top-left pixel
 * of the decoded resource. reset() clears the static state the tests share: the ad fill switch,
 * the selected position and FileProvider's cache.
 */
package com.torbedex.crosswallpapers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;

import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScreenPagerTest {
	@After
	public void reset() throws Exception {
		// Both fields are static and outlive a test, so a leftover fill or position would change
		// the next test's start.
		InterstitialAd.fill = false;
		GridActivity.selectedPosition = 0;
		// FileProvider keeps the storage root it first saw, and each test has its own.
		Field cache = FileProvider.class.getDeclaredField("sCache");
		cache.setAccessible(true);
		((Map<?, ?>) cache.get(null)).clear();
	}

	/** Opens the pager as a tap on grid cell position does. */
	private static ScreenPager open(int position) {
		GridActivity.selectedPosition = position;
		return Robolectric.buildActivity(ScreenPager.class).setup().visible().get();
	}

	/**
	 * Compares pages by the top-left pixel of the resource bitmap, e.g. colourOf(pager, 4) reads
	 * images[4].
	 */
	private static int colourOf(ScreenPager pager, int position) {
		return BitmapFactory.decodeResource(pager.getResources(), pager.images[position]).getPixel(0, 0);
	}

	@Test
	public void opensOnTheSelectedWallpaperAndShowsIt() throws Exception {
		ScreenPager pager = open(7);
		ViewPager viewPager = pager.findViewById(R.id.pager);
		assertEquals(7, viewPager.getCurrentItem());
		assertEquals(72, viewPager.getAdapter().getCount());
		ImageView shown = null;
		for (int i = 0; i < viewPager.getChildCount(); i++) {
			// ViewPager keeps neighbouring pages as children too; the shown one is the child whose
			// left edge equals the current scroll offset.
			if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
				shown = (ImageView) viewPager.getChildAt(i);
			}
		}
		String description = shadowOf(GridActivityTest.awaitPicasso(shown)).getDescription();
		// Position 7 shows gallery8, as images count from 1; the trailing space rules out
		// gallery80 and beyond.
		assertTrue(description, description.contains("drawable/gallery8 "));
	}

	@Test
	public void saveWritesThePageAsPngAndReplacesItOnTheNextSave() throws Exception {
		ScreenPager pager = open(4);
		// Saving page 4 is expected to write image_4.png into a "Cross Wallpapers" folder at the
		// external storage root.
		File saved = new File(Environment.getExternalStorageDirectory(), "Cross Wallpapers/image_4.png");
		pager.downloadButton.performClick();
		assertEquals("Stored in Files", ShadowToast.getTextOfLatestToast());
		assertEquals(colourOf(pager, 4), BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
		// The save must also add a MediaStore row, looked up by display name, with a PNG MIME
		// type.
		try (Cursor row = pager.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null,
				MediaStore.Images.Media.DISPLAY_NAME + " = ?", new String[] { "image_4.png" }, null)) {
			assertTrue(row.moveToFirst());
			assertEquals("image/png", row.getString(row.getColumnIndexOrThrow(MediaStore.Images.Media.MIME_TYPE)));
		}

		// Corrupting the saved file checks that a second save rewrites it rather than skipping an
		// existing name; the pixel would not decode otherwise.
		try (FileOutputStream junk = new FileOutputStream(saved)) {
			junk.write("not a picture".getBytes());
		}
		pager.downloadButton.performClick();
		assertEquals(colourOf(pager, 4), BitmapFactory.decodeFile(saved.getPath()).getPixel(0, 0));
	}

	@Test
	public void shareSendsThePageThroughTheFileProvider() throws Exception {
		ScreenPager pager = open(9);
		pager.shareButton.performClick();
		Intent chooser = shadowOf(pager).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertTrue(send.getType().startsWith("image/"));
		// The shared image carries the same store link text as the home screen's share button.
		assertEquals(MainActivityTest.STORE_LINK, send.getStringExtra(Intent.EXTRA_TEXT));
		Uri image = send.getParcelableExtra(Intent.EXTRA_STREAM);
		// The URI must come from the app's FileProvider authority, and reading it back through the
		// content resolver must give page 9's pixels.
		assertEquals("com.torbedex.crosswallpapers.fileprovider", image.getAuthority());
		Bitmap shared = BitmapFactory.decodeStream(pager.getContentResolver().openInputStream(image));
		assertEquals(colourOf(pager, 9), shared.getPixel(0, 0));
	}

	@Test
	public void saveAndShareReportAFailedWriteAndAddNoRow() throws Exception {
		ScreenPager pager = open(5);
		// Plain files stand where the two folders go, so neither image can be written.
		new File(Environment.getExternalStorageDirectory(), "Cross Wallpapers").createNewFile();
		// The second name is the folder the share path writes into.
		new File(Environment.getExternalStorageDirectory(), "2131230775").createNewFile();
		pager.downloadButton.performClick();
		assertEquals("Could not store the image", ShadowToast.getTextOfLatestToast());
		pager.shareButton.performClick();
		assertEquals("Could not share the image", ShadowToast.getTextOfLatestToast());
		// A failed share starts no chooser.
		assertNull(shadowOf(pager).getNextStartedActivity());
		try (Cursor rows = pager.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
			// A failed save must not leave a MediaStore row behind.
			assertEquals(0, rows.getCount());
		}
	}

	@Test
	public void setMakesThePageTheSystemWallpaper() {
		ScreenPager pager = open(11);
		pager.setButton.performClick();
		// Robolectric's WallpaperManager shadow keeps the bitmap set for the system flag, so the
		// test can read back page 11's pixel.
		Bitmap wallpaper = shadowOf(WallpaperManager.getInstance(pager)).getBitmap(WallpaperManager.FLAG_SYSTEM);
		assertEquals(colourOf(pager, 11), wallpaper.getPixel(0, 0));
	}

	@Test
	public void backOpensTheGridAfterTheAdIfOneIsLoaded() {
		ScreenPager noAd = open(0);
		noAd.onBackPressed();
		// With no ad loaded, back starts the grid and finishes the pager at once.
		assertEquals(GridActivity.class.getName(), shadowOf(noAd).getNextStartedActivity().getComponent().getClassName());
		assertTrue(noAd.isFinishing());

		InterstitialAd.fill = true;
		ScreenPager withAd = open(0);
		withAd.onBackPressed();
		// With an ad loaded, back shows the ad first, and the grid starts only when the ad's
		// close, posted on the main looper, runs during idle.
		assertNull(shadowOf(withAd).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(GridActivity.class.getName(), shadowOf(withAd).getNextStartedActivity().getComponent().getClassName());
		assertTrue(withAd.isFinishing());
	}
}
