/*
 * Plain holder for one area audit record, kept entirely as strings with get/set pairs and no
 * logic. Nothing is converted or checked on the way in or out, so each getter returns exactly what
 * its setter last stored, or null if the setter was never called. The fields have package access,
 * so code in the same package can also read and write them directly, bypassing the accessors.
 */
package com.app.factoryoperatingsystem.model;

public class Area_Audit_Model {
    /**
     * The identifiers are kept as text too, so comparing two records by id means comparing
     * strings, not numbers.
     */
    String area_id;
    String user_id;
    String area_type;
    String area_location;
    String area_answer_reason;
    String area_answer_ok;
    String area_description;
    /**
     * The two image fields are independent; setting one leaves the other as it was, null if it was
     * never set.
     */
    String area_image;
    String area_image2;
    /**
     * No date parsing happens here; whatever text a caller stores as created_at comes back
     * unchanged.
     */
    String created_at;
    String name;

    public String getArea_id() {
        return area_id;
    }

    public void setArea_id(String area_id) {
        this.area_id = area_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getArea_type() {
        return area_type;
    }

    public void setArea_type(String area_type) {
        this.area_type = area_type;
    }

    public String getArea_location() {
        return area_location;
    }

    public void setArea_location(String area_location) {
        this.area_location = area_location;
    }

    public String getArea_answer_reason() {
        return area_answer_reason;
    }

    public void setArea_answer_reason(String area_answer_reason) {
        this.area_answer_reason = area_answer_reason;
    }

    public String getArea_answer_ok() {
        return area_answer_ok;
    }

    public void setArea_answer_ok(String area_answer_ok) {
        this.area_answer_ok = area_answer_ok;
    }

    public String getArea_description() {
        return area_description;
    }

    public void setArea_description(String area_description) {
        this.area_description = area_description;
    }

    public String getArea_image() {
        return area_image;
    }

    public void setArea_image(String area_image) {
        this.area_image = area_image;
    }

    public String getArea_image2() {
        return area_image2;
    }

    public void setArea_image2(String area_image2) {
        this.area_image2 = area_image2;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
