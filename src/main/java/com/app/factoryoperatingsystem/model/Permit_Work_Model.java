/*
 * Plain string holder for one permit-to-work record, filled by the list screen's loader from
 * matching JSON keys and read by both permit screens through the shared static list. The answer
 * and reason fields carry "####"-joined text that the details screen splits into fifteen answers
 * and fifteen remarks. created_at holds text the loader has already passed through
 * Staticdata.parseDateToddMMyyyy. The details screen treats an empty description or image string
 * as absent.
 */
package com.app.factoryoperatingsystem.model;

public class Permit_Work_Model {
     /**
      * Fields have package access, so both permit screens could set them directly, though the
      * shown code uses only the accessors.
      */
     String permit_id;
     String permit_answer_reason;
     String permit_answer_ok;
     String permit_description;
     String permit_image;
     String permit_image2;
     String created_at;
     String name;
     /**
      * The list loader never sets planned_area, so records it builds return null here.
      */
     String planned_area;

    public String getPlanned_area() {
        return planned_area;
    }

    public void setPlanned_area(String planned_area) {
        this.planned_area = planned_area;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getPermit_id() {
        return permit_id;
    }

    public void setPermit_id(String permit_id) {
        this.permit_id = permit_id;
    }

    public String getPermit_answer_reason() {
        return permit_answer_reason;
    }

    public void setPermit_answer_reason(String permit_answer_reason) {
        this.permit_answer_reason = permit_answer_reason;
    }

    public String getPermit_answer_ok() {
        return permit_answer_ok;
    }

    public void setPermit_answer_ok(String permit_answer_ok) {
        this.permit_answer_ok = permit_answer_ok;
    }

    public String getPermit_description() {
        return permit_description;
    }

    public void setPermit_description(String permit_description) {
        this.permit_description = permit_description;
    }

    public String getPermit_image() {
        return permit_image;
    }

    public void setPermit_image(String permit_image) {
        this.permit_image = permit_image;
    }

    public String getPermit_image2() {
        return permit_image2;
    }

    public void setPermit_image2(String permit_image2) {
        this.permit_image2 = permit_image2;
    }
}
