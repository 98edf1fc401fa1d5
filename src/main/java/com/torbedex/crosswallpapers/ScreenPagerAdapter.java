/*
 * Supplies one page per ScreenPager.images entry. Each ImageView is created on demand and loaded
 * with Picasso, then removed when the ViewPager discards the page.
 */
package com.torbedex.crosswallpapers;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

class ScreenPagerAdapter extends PagerAdapter {
	final ScreenPager pager;

	ScreenPagerAdapter(ScreenPager pager) {
		this.pager = pager;
	}
	@Override
	public int getCount() {
		return pager.images.length;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		ImageView imageView = new ImageView(pager.getApplicationContext());

		Picasso.with(pager.getApplicationContext())
				.load(pager.images[position]).placeholder(R.drawable.loading_large).error(R.drawable.error).fit().into(imageView);

		container.addView(imageView, 0);
		return imageView;
	}

    
    @Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		container.removeView((ImageView) object);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the ImageView itself as the page key, so an identity comparison
		// is enough to match a view to its page.
		return view == object;
	}
}
