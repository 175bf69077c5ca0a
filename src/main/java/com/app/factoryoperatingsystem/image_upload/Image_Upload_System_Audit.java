/*
 * Binds the shared multipart upload to the system audit: photo parts system_image and
 * system_image2, sent to Config.System_Audit_Inset_data, with System_Audit_All_Data_Activity
 * opened after success.
 */
package com.app.factoryoperatingsystem.image_upload;

import android.app.Activity;

import com.app.factoryoperatingsystem.system_audit.System_Audit_All_Data_Activity;
import com.app.factoryoperatingsystem.utils.Config;

import java.util.Map;

public class Image_Upload_System_Audit extends Image_Upload {

    public Image_Upload_System_Audit(Activity activity, byte[] image1, byte[] image2, Map<String, String> params) {
        super(activity, image1, image2, params, "system", Config.System_Audit_Inset_data, System_Audit_All_Data_Activity.class);
    }
}
