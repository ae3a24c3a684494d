/*
 * Serializable record of one image: its id, thumbnail path, original path, and a selection flag.
 */
package com.api.photoview;

import java.io.Serializable;

public class ImageItem implements Serializable {
	//文件id
	public String imageId;
	//文件缩略图
	public String thumbnailPath;
	//文件原始路径
	public String imagePath;
	//文件是否被选中
	public boolean isSelected = false;


}
