package com.app.factoryoperatingsystem.utils;

public class Config
{
    /**
     * Every endpoint below is built from domain at class load; reassigning domain later does not
     * change them. The system property factory.domain, when set, points the app at another server.
     */
    public static String domain=System.getProperty("factory.domain", "https://factory-backend.example/suraksha/");

    public static String Login = domain + "api/login";
    public static String Lou_Out = domain+"api/logout";
    public static String Permit_Inset_data =domain+"api/permit/insert";
    public static String Planned_Inset_data =domain+"api/planned/insert";
    public static String Area_Audit_Inset_data =domain+"api/area/insert";
    public static String System_Audit_Inset_data =domain+"api/system/insert";
}
