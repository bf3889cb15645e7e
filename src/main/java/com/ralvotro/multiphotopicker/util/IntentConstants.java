/*
 * String keys under which intents pass local and network image lists, the current position in
 * each, how many images can still be added, and a name.
 */
package com.ralvotro.multiphotopicker.util;

public class IntentConstants {

	public static final String EXTRA_IMAGE_LIST = "image_list";
	
	public static final String EXTRA_NET_IMAGE_LIST = "net_image_list";

	public static final String EXTRA_CURRENT_IMG_POSITION = "current_img_position";

	public static final String EXTRA_CURRENT_NET_IMG_POSITION = "current_net_img_position";

	public static final String EXTRA_CAN_ADD_IMAGE_SIZE = "can_add_image_size";

	public static final String EXTRA_BUCKET_NAME = "buck_name";

	
}
