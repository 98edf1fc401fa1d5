package com.torbedex.crosswallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.y;

class GridImageAdapter extends BaseAdapter {
	final GridActivity activity;
	private Context context;
	public GridImageAdapter(GridActivity activity, Context localContext) {
		this.activity = activity;
		context = localContext;
	}

	/**
	 * One cell for each entry in galleryImages. getItem and getItemId return fixed values, so
	 * nothing may rely on them.
	 */
	public int getCount() {
		return GridActivity.galleryImages.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

	public View getView(int position, View convertView, ViewGroup parent) {
		ImageView imageView;
		// The recycled view is reused when one is given. Every call loads the image for the new
		// position into it.
		if (convertView == null) {

			imageView = new ImageView(context);

		} else {
			imageView = (ImageView) convertView;
		}

		y.a(activity)
				.a(GridActivity.galleryImages[position])
				.a(R.drawable.place_holder)
				.b(R.drawable.error)
				.a().c().a(imageView);

		return imageView;
	}
}
