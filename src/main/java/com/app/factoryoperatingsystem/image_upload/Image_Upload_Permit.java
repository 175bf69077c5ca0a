/*
 * Binds the shared multipart upload to permits to work: photo parts permit_image and
 * permit_image2, sent to Config.Permit_Inset_data, with Permit_To_Work_All_Data_Activity opened
 * after success.
 */
package com.app.factoryoperatingsystem.image_upload;

import android.app.Activity;

import com.app.factoryoperatingsystem.permit_to_work.Permit_To_Work_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.Config;

import java.util.Map;

public class Image_Upload_Permit extends Image_Upload {

    public Image_Upload_Permit(Activity activity, byte[] image1, byte[] image2, Map<String, String> params) {
        super(activity, image1, image2, params, "permit", Config.Permit_Inset_data, Permit_To_Work_All_Data_Activity.class);
    }
}
