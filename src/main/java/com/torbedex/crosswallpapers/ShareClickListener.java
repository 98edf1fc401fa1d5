/*
 * Shares the current page's wallpaper. It writes the image as a PNG into a fixed folder under
 * external storage, registers it with MediaStore, and sends it through a chooser as a FileProvider
 * content URI, together with a store link built from the package name. A write failure shows a
 * toast and returns before anything is shared. The file steps follow SaveImageClickListener apart
 * from the folder.
 */
package com.torbedex.crosswallpapers;

import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

class ShareClickListener implements View.OnClickListener {
	final ScreenPager pager;
	private final ViewPager viewPager;

	ShareClickListener(ScreenPager pager, ViewPager viewPager) {
		this.pager = pager;
		this.viewPager = viewPager;
	}
	@Override
	public void onClick(View v) {
		Bitmap bitmap = BitmapFactory.decodeResource(pager.getResources(), pager.images[viewPager.getCurrentItem()]);
		File directory = new File(Environment.getExternalStorageDirectory() + "/2131230775");
		if(!directory.exists()) {
			directory.mkdirs();
		}
		// The file is named by page index as in saving, so sharing page 4 twice reuses
		// image_4.png.
		File mFile = new File(directory, String.format("%s_%d.png", "image", viewPager.getCurrentItem()));
		FileOutputStream fileOutputStream = null;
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
			// Turning a false return into an IOException sends a silent compress failure to the
			// toast instead of sharing an incomplete file.
			boolean written = bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
			fileOutputStream.close();
			if(!written) {
				throw new IOException("Could not write " + mFile);
			}
		} catch (Exception e) {
			Toast.makeText(pager.getApplicationContext(), "Could not share the image", Toast.LENGTH_SHORT).show();
			return;
		}

		ContentValues values = new ContentValues(3);
		values.put(MediaStore.Images.Media.TITLE, "image");

		values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
		values.put(MediaStore.Images.Media.DISPLAY_NAME, mFile.getName());
		// The authority is the package name plus ".fileprovider". getUriForFile throws if no
		// provider with that authority is declared or if its paths do not cover this folder, and
		// that exception is not caught here.
		Uri uri = FileProvider.getUriForFile(pager,pager.getPackageName()+".fileprovider",mFile);
		pager.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

		Intent share = new Intent(Intent.ACTION_SEND);

		// Without this flag the receiving app could not read the content URI.
		share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
		share.setType("image/*");
		share.putExtra(Intent.EXTRA_STREAM, uri);
		String url = "https://play.google.com/store/apps/details?id="+ pager.getPackageName();
		
		share.putExtra(Intent.EXTRA_SUBJECT, "Download Our APP for Amazing WallPapers");
		share.putExtra(Intent.EXTRA_TEXT, url);
		pager.startActivity(Intent.createChooser(share, "Share Image Using..."));
	}
}
