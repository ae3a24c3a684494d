package com.garbelor.syl.insoftb.business.module.basic.mine.cascade.widget.adapters;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Interface for {@link com.garbelor.syl.insoftb.business.module.basic.mine.cascade.widget.WheelView} adapter.
 */
public interface WheelViewAdapter {

	/**
	 * Register an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the DataSetObserver.
	 */
	void registerDataSetObserver(DataSetObserver observer);
	
	/**
	 * Unregister an observer that is called when changes happen to the data used by this adapter.
	 * @param observer the DataSetObserver.
	 */
	void unregisterDataSetObserver(DataSetObserver observer);
	
	/**
	 * Get a View that displays the data at the specified position in the data set.
	 * @param index the item index
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the item view
	 */
	View getItem(int index, View convertView, ViewGroup parent);

	/**
	 * Get a View that displays an empty wheel view.
	 * @param convertView the old view to reuse if possible
	 * @param parent the parent that this view will eventually be attached to
	 * @return the empty item view
	 */
	View getEmptyItem(View convertView, ViewGroup parent);

	/**
	 * Number of items the wheel can show; index passed to getItem is expected in the range 0 to
	 * this count minus one, and a count of zero leaves only getEmptyItem to draw the wheel.
	 */
	int getItemsCount();
}
