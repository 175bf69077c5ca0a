/*
 * Builds a Volley request whose body is assembled by hand: each form field becomes a text part,
 * the photo parts follow, then the closing delimiter. The reply is read as UTF-8 text and handed
 * to onReply, which closes Staticdata's wait dialog, shows the server's message and, on success,
 * moves to the list screen. The four module subclasses only fix the module prefix, the endpoint
 * and the list screen.
 */
package com.app.factoryoperatingsystem.image_upload;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.utils.ApplicationClass;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * Posts one module's form fields and up to two photos as multipart/form-data. The photo parts are
 * named module_image and module_image2; a null photo is left out. On a success reply the module's
 * list screen opens and the form closes; otherwise the form stays.
 */
public class Image_Upload {

    /**
     * Everything the request needs is captured at construction and read later, when Volley asks
     * for the body and delivers the reply.
     */
    private final Activity activity;
    private final byte[] image1, image2;
    private final Map<String, String> params;
    private final String module, url;
    private final Class<? extends Activity> list_screen;

    /**
     * Package-private, so only the module subclasses in this package create uploads.
     */
    Image_Upload(Activity activity, byte[] image1, byte[] image2, Map<String, String> params,
                 String module, String url, Class<? extends Activity> list_screen) {
        this.activity = activity;
        this.image1 = image1;
        this.image2 = image2;
        this.params = params;
        this.module = module;
        this.url = url;
        this.list_screen = list_screen;
    }

    public void imageupload() {
        // The boundary must not occur inside any part; the millisecond suffix makes it differ from
        // one upload to the next.
        final String boundary = "FormBoundary" + System.currentTimeMillis();
        Request<String> request = new Request<String>(Request.Method.POST, url, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Closing the wait dialog on a network or HTTP error leaves the form usable for
                // another attempt.
                Staticdata.isProgressCancle();
                ApplicationClass.toast.ShowMsg("Upload failed, please try again");
            }
        }) {
            @Override
            public String getBodyContentType() {
                // This header and every delimiter in getBody use the same boundary string; if they
                // differed, the server would find no parts.
                return "multipart/form-data; boundary=" + boundary;
            }

            @Override
            public byte[] getBody() {
                // Writes to a ByteArrayOutputStream raise no IOException, so the body is built
                // without a try block.
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                for (Map.Entry<String, String> field : params.entrySet()) {
                    // A field user_id with value 1 becomes the delimiter line, the line
                    // Content-Disposition: form-data; name="user_id", an empty line, then 1 and
                    // CRLF.
                    write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                            + "\"\r\n\r\n" + field.getValue() + "\r\n");
                }
                // The module prefix names the parts: module "area" yields area_image and
                // area_image2.
                part(body, boundary, module + "_image", image1);
                part(body, boundary, module + "_image2", image2);
                // The closing delimiter ends with two extra dashes; without it the multipart body
                // is incomplete.
                write(body, "--" + boundary + "--\r\n");
                return body.toByteArray();
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // The reply bytes are decoded as UTF-8 whatever charset the response headers name.
                return Response.success(new String(response.data, StandardCharsets.UTF_8),
                        HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            protected void deliverResponse(String response) {
                // Volley calls this on the main thread, so onReply can touch the activity and its
                // views.
                onReply(response);
            }
        };
        // No retry: a slow reply must not store the same audit twice.
        request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1f));
        // Adding to the shared queue starts the request asynchronously; the result arrives through
        // onErrorResponse or deliverResponse.
        Staticdata.getRequestQueue(activity).add(request);
    }

    private void onReply(String response) {
        // Done first, so the dialog closes for every reply, including one that fails to parse.
        Staticdata.isProgressCancle();
        Log.e("Upload_" + module, response);
        try {
            JSONObject jsonObject = new JSONObject(response);
            // The message is shown for success and failure alike; a reply without message or
            // status falls into the catch.
            ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
            if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                // If the list screen is already in the task, CLEAR_TOP removes the screens above
                // it, and the form is finished so back does not return to it.
                activity.startActivity(new Intent(activity, list_screen).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                activity.finish();
            }
        } catch (JSONException e) {
            ApplicationClass.toast.ShowMsg("Upload failed, please try again");
        }
    }

    private static void part(ByteArrayOutputStream body, String boundary, String name, byte[] image) {
        if (image == null) {
            return;
        }
        // The filename gets .jpg and the type is fixed as image/jpeg; the bytes are written as
        // given.
        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + name + "\"; filename=\""
                + name + ".jpg\"\r\nContent-Type: image/jpeg\r\n\r\n");
        body.write(image, 0, image.length);
        // This CRLF separates the file bytes from the next delimiter.
        write(body, "\r\n");
    }

    private static void write(ByteArrayOutputStream body, String text) {
        // UTF-8 keeps non-ASCII field values intact, and the same charset is used for the boundary
        // lines.
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        body.write(bytes, 0, bytes.length);
    }
}
