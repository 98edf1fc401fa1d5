/*
 * Click handler that makes the page currently shown in a ViewPager the system wallpaper. It
 * decodes the drawable resource at the pager's current index in ScreenPager.images, so that array
 * must have one entry per page. The decoded bitmap goes to WallpaperManager, and a toast confirms
 * success.
 */
package com.torbedex.crosswallpapers;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import java.io.IOException;

/**
 * Sets the shown wallpaper as the system wallpaper.
 */
class SetWallpaperClickListener implements View.OnClickListener {
	final ScreenPager pager;
	private final ViewPager viewPager;

	SetWallpaperClickListener(ScreenPager pager, ViewPager viewPager) {
		this.pager = pager;
		this.viewPager = viewPager;
	}
	@Override
	public void onClick(View v) {
		// The current item index selects the resource, so page 11 decodes images[11]; the
		// full-size bitmap is decoded on each click.
		Bitmap bitmap = BitmapFactory.decodeResource(pager.getResources(), pager.images[viewPager.getCurrentItem()]);
		try {
			WallpaperManager.getInstance(pager.getApplicationContext()).setBitmap(bitmap);
			Toast.makeText(pager.getApplicationContext(), "Wallpaper Set", Toast.LENGTH_SHORT).show();
		} catch (IOException e) {
			// An IOException is only printed, so the user sees no toast on that path.
			e.printStackTrace();
		}
	}
}
