/*
 * Records the tapped grid position in GridActivity.selectedPosition before opening the pager,
 * which reads that field as its first page.
 */
package com.torbedex.crosswallpapers;

import android.view.View;
import android.widget.AdapterView;

class GridItemClickListener implements AdapterView.OnItemClickListener {
	final GridActivity activity;

	GridItemClickListener(GridActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		GridActivity.selectedPosition = position;
		activity.openPager();
	}

}
