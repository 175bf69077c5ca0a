/*
 * Binds the shared multipart upload to the area audit: photo parts area_image and area_image2,
 * sent to Config.Area_Audit_Inset_data, with Area_Audit_All_Data_Activity opened after success.
 */
package com.app.factoryoperatingsystem.image_upload;

import android.app.Activity;

import com.app.factoryoperatingsystem.area_audit.Area_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.Config;

import java.util.Map;

public class Image_Upload_Area_Audit extends Image_Upload {

    public Image_Upload_Area_Audit(Activity activity, byte[] image1, byte[] image2, Map<String, String> params) {
        super(activity, image1, image2, params, "area", Config.Area_Audit_Inset_data, Area_Audit_All_Data_Activity.class);
    }
}
