/*
 * Supplies the grid's cells, one ImageView per entry of GridActivity.galleryImages. Picasso fills
 * each cell asynchronously, showing a placeholder while loading and an error image on failure.
 */
package com.torbedex.crosswallpapers;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

class GridImageAdapter extends BaseAdapter {
	final GridActivity activity;
	private Context context;
	public GridImageAdapter(GridActivity activity, Context localContext) {
		this.activity = activity;
		context = localContext;
	}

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
		// A recycled cell is reused, and calling into() on it again makes Picasso drop that view's
		// earlier request, so a fast scroll does not show another position's image.
		if (convertView == null) {

			imageView = new ImageView(context);

		} else {
			imageView = (ImageView) convertView;
		}

		Picasso.with(activity)
				.load(GridActivity.galleryImages[position])
				.placeholder(R.drawable.place_holder)
				.error(R.drawable.error)
				.fit().centerCrop().into(imageView);

		return imageView;
	}
}
