/*
 * Robolectric tests for GridActivity that check the grid's contents, the tap path to ScreenPager
 * and the handling of the storage permission answer. awaitPicasso is shared with ScreenPagerTest:
 * it drives the main looper until Picasso's drawable replaces the placeholder, then returns its
 * bitmap for checks on the shadow's description.
 */
package com.torbedex.crosswallpapers;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GridActivityTest {
	/** Waits until Picasso has put its image into the view, and returns that image. */
	static Bitmap awaitPicasso(ImageView view) throws InterruptedException {
		// Gives Picasso up to ten seconds of real time; on timeout the loop just ends, and the
		// cast below fails if the drawable is not a BitmapDrawable.
		long deadline = System.currentTimeMillis() + 10000;
		while (!view.getDrawable().getClass().getSimpleName().equals("PicassoDrawable")
				&& System.currentTimeMillis() < deadline) {
			// Idling advances virtual main-looper time so Picasso's posted results run, and the
			// short real sleep lets its background decoding progress between rounds.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
			Thread.sleep(20);
		}
		return ((BitmapDrawable) view.getDrawable()).getBitmap();
	}

	@Test
	public void gridShowsEveryWallpaperWithItsOwnImage() throws Exception {
		GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().visible().get();
		GridView view = grid.findViewById(R.id.gridView1);
		// 72 cells, one per wallpaper resource.
		assertEquals(72, view.getAdapter().getCount());
		Bitmap third = awaitPicasso((ImageView) view.getChildAt(2));
		// Child 2 is the third cell and shows gallery3, so resource names count from 1; the
		// trailing space keeps gallery30 to gallery39 from matching.
		assertTrue(shadowOf(third).getDescription(), shadowOf(third).getDescription().contains("drawable/gallery3 "));
	}

	@Test
	public void tapStoresThePositionAndOpensThePager() {
		GridActivity grid = Robolectric.buildActivity(GridActivity.class).setup().visible().get();
		GridView view = grid.findViewById(R.id.gridView1);
		// Position 4 becomes the static GridActivity.selectedPosition, which is how ScreenPager
		// learns which page to open.
		view.performItemClick(view.getChildAt(4), 4, 0);
		assertEquals(4, GridActivity.selectedPosition);
		Intent next = shadowOf(grid).getNextStartedActivity();
		assertEquals(ScreenPager.class.getName(), next.getComponent().getClassName());
		// Unlike MainActivity's start button, the grid finishes itself after starting the pager.
		assertTrue(grid.isFinishing());
	}

	@Test
	public void storagePermissionDeniedOrEmptyClosesTheGrid() {
		// Setting up the activity makes it request WRITE_EXTERNAL_STORAGE with request code 786;
		// the granted answer leaves it open.
		GridActivity granted = Robolectric.buildActivity(GridActivity.class).setup().get();
		ShadowActivity.PermissionsRequest request = shadowOf(granted).getLastRequestedPermission();
		assertEquals(786, request.requestCode);
		assertArrayEquals(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, request.requestedPermissions);
		granted.onRequestPermissionsResult(786, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_GRANTED });
		assertFalse(granted.isFinishing());

		// The denied case reuses the first activity's request array, as only the result code and
		// grant array are checked.
		GridActivity denied = Robolectric.buildActivity(GridActivity.class).setup().get();
		denied.onRequestPermissionsResult(786, request.requestedPermissions,
				new int[] { PackageManager.PERMISSION_DENIED });
		assertTrue(denied.isFinishing());
		assertEquals("Denied", ShadowToast.getTextOfLatestToast());

		GridActivity interrupted = Robolectric.buildActivity(GridActivity.class).setup().get();
		// Empty arrays, as Android gives for an interrupted request, are treated like a denial and
		// close the grid.
		interrupted.onRequestPermissionsResult(786, new String[0], new int[0]);
		assertTrue(interrupted.isFinishing());
	}
}
