/*
 * Plain data holder for one media folder: a count, its name, and its image items.
 */
package com.api.photoview;

import java.util.List;

/**
 * 媒体库文件夹
 */
public class ImageBucket {
    //文件夹数目
	public int count = 0; 
	//文件夹路径
	public String bucketName;
    /**
     * 文件夹下包含的文件
     */
	public List<ImageItem> imageList;

	public ImageBucket() {

	}
}
