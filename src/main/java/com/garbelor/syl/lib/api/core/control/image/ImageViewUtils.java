/*
 * Changes only the height in the view's current layout params and reassigns them so the change
 * takes effect; the view must already have params.
 */
package com.garbelor.syl.lib.api.core.control.image;

import android.view.ViewGroup;
import android.widget.ImageView;

public class ImageViewUtils {
	
	/** 设置ImageView 高度 */
	public static void setImageHeight(ImageView imageView,Integer height){
		ViewGroup.LayoutParams imgParams = imageView.getLayoutParams();
		imgParams.height = height;
		imageView.setLayoutParams(imgParams) ;  
	}

}
