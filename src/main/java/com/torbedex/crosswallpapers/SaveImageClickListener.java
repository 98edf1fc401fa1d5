/*
 * Saves the wallpaper on the pager's current page as a PNG in a folder under external storage
 * named after the app's name string, then adds a MediaStore entry for it. Any failure while
 * writing ends with a toast and skips the MediaStore step, while success shows a toast first.
 */
package com.torbedex.crosswallpapers;

import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class SaveImageClickListener implements View.OnClickListener {
	final ScreenPager pager;
	private final ViewPager viewPager;

	SaveImageClickListener(ScreenPager pager, ViewPager viewPager) {
		this.pager = pager;
		this.viewPager = viewPager;
	}
	@Override
	public void onClick(View v) {
		Bitmap bitmap = BitmapFactory.decodeResource(pager.getResources(), pager.images[viewPager.getCurrentItem()]);
		File directory = new File(Environment.getExternalStorageDirectory() + "/" + pager.getResources().getString(R.string.app_name));
		if(!directory.exists()) {
			directory.mkdirs();
		}
		// There is one file per page index, so page 4 always writes image_4.png and saving it
		// twice overwrites the same file.
		File mFile = new File(directory, String.format("%s_%d.png", "image", viewPager.getCurrentItem()));
		FileOutputStream fileOutputStream = null;
		
		// Deleting and recreating clears an older copy; if delete fails, opening the stream below
		// still truncates the file.
		if(mFile.exists()) {
			if(mFile.delete()) {
				try {
					mFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		
		try {
			fileOutputStream = new FileOutputStream(mFile);
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.close();
			// compress reports failure by returning false, so this throw routes it into the same
			// catch and toast as a stream error.
			if(!written) {
				throw new IOException("Could not write " + mFile);
			}
		} catch (Exception e) {
			Toast.makeText(pager.getApplicationContext(), "Could not store the image", Toast.LENGTH_SHORT).show();
			return;
		}
		Toast.makeText(pager.getApplicationContext(), "Stored in Files", Toast.LENGTH_SHORT).show();

		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.Media.TITLE, "image");
		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DISPLAY_NAME, mFile.getName());
		FileProvider.getUriForFile(pager,pager.getPackageName()+".fileprovider",mFile);
		pager.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

	}
}
