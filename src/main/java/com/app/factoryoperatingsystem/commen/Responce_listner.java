/*
 * Callback pair for a request: one method takes the response string, the other an error string;
 * both return Void, so implementers return null.
 */
package com.app.factoryoperatingsystem.commen;

public interface Responce_listner {
    Void OnGetResponce(String Responce);

    Void OnErrorResponce(String Error);
}
