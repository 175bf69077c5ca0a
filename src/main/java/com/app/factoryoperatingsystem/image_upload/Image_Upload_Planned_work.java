/*
 * Binds the shared multipart upload to planned inspections: photo parts planned_image and
 * planned_image2, sent to Config.Planned_Inset_data, with Planned_inspection_All_Data_Activity
 * opened after success.
 */
package com.app.factoryoperatingsystem.image_upload;

import android.app.Activity;

import com.app.factoryoperatingsystem.planned_inspection.Planned_inspection_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.Config;

import java.util.Map;

public class Image_Upload_Planned_work extends Image_Upload {

    public Image_Upload_Planned_work(Activity activity, byte[] image1, byte[] image2, Map<String, String> params) {
        super(activity, image1, image2, params, "planned", Config.Planned_Inset_data, Planned_inspection_All_Data_Activity.class);
    }
}
