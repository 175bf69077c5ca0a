/*
 * Plain holder for one system audit record, with every value kept as a string behind a get/set
 * pair and no logic. Setters store the given reference as is and getters hand it back, so an unset
 * field reads as null. The fields have package access, which lets code in the same package skip
 * the accessors. Because created_at is a string, any ordering or formatting of dates has to be
 * done by the code that fills or reads this object.
 */
package com.app.factoryoperatingsystem.model;

public class System_Audit_Model {
    String system_id;
    String system_type;
    String system_location;
    String system_answer_reason;
    /**
     * The answer and reason fields are stored as given; any splitting or parsing of their text is
     * left to the caller.
     */
    String system_answer_ok;
    String system_description;
    /**
     * Two independent image slots; setting one never touches the other.
     */
    String system_image;
    String system_image2;
    String created_at;
    String name;

    public String getSystem_id() {
        return system_id;
    }

    public void setSystem_id(String system_id) {
        this.system_id = system_id;
    }

    public String getSystem_type() {
        return system_type;
    }

    public void setSystem_type(String system_type) {
        this.system_type = system_type;
    }
public String getSystem_location() {
    return system_location;
}

    public void setSystem_location(String system_location) {
        this.system_location = system_location;
    }

    public String getSystem_answer_reason() {
        return system_answer_reason;
    }

    public void setSystem_answer_reason(String system_answer_reason) {
        this.system_answer_reason = system_answer_reason;
    }

    public String getSystem_answer_ok() {
        return system_answer_ok;
    }

    public void setSystem_answer_ok(String system_answer_ok) {
        this.system_answer_ok = system_answer_ok;
    }

    public String getSystem_description() {
        return system_description;
    }

    public void setSystem_description(String system_description) {
        this.system_description = system_description;
    }

    public String getSystem_image() {
        return system_image;
    }

    public void setSystem_image(String system_image) {
        this.system_image = system_image;
    }

    public String getSystem_image2() {
        return system_image2;
    }

    public void setSystem_image2(String system_image2) {
        this.system_image2 = system_image2;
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
