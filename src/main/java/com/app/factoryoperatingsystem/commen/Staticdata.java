/*
 * Keeps the audit app's shared data and helpers in static members, so every screen reads the same
 * lists, maps, picture Uris and progress dialog. Constructing an instance empties the fixed
 * catalogues and fills them again. These are gate, plant, area and location pick lists, flat
 * question lists, and per-area maps from each inspected item to its check points. Form helpers
 * walk a screen's nested LinearLayouts to confirm that radio groups and visible text fields are
 * answered. They then flatten the answers into strings in which each entry ends with "####".
 * Network helpers send Volley POST and GET requests through one lazily built queue, report to a
 * Responce_listner, and close the shared dialog on some paths.
 */
package com.app.factoryoperatingsystem.commen;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.app.factoryoperatingsystem.model.Area_Audit_Model;
import com.app.factoryoperatingsystem.model.Permit_Work_Model;
import com.app.factoryoperatingsystem.model.System_Audit_Model;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Every member except mActivity and the constructor is static. Creating an instance matters only
 * for its side effect of emptying and refilling the shared catalogues, and the object itself
 * carries no state that any helper here reads. Code that never builds a Staticdata still sees
 * whatever the last construction put into the lists, or empty lists if none has run yet.
 */
public class Staticdata {
    /**
     * This is the only reference the dialog helpers have. Each isProgressShow call overwrites it
     * with a new dialog, and isProgressCancle, isProgressHide and the request callbacks act on
     * whatever it holds at that moment. It stays null until the first show. After that it keeps
     * pointing at the last dialog even once that dialog is dismissed, so the null checks protect
     * only calls made before any dialog was ever shown.
     */
    private static ProgressDialog pdialog;
    public static boolean anim_flag=false;
    /**
     * Every Uri field is null until other code assigns it. Each question form sets its own two
     * fields to null when it is opened anew, though not when the system recreates it, so a
     * picture belongs only to the audit it was taken for.
     */
    public static Uri permit_work_PIC1, permit_work_PIC2, Machine_pic1, Machine_pic2, electronic_pic1, electronic_pic2, confined_Pic1, confined_Pic2, High_Bay_pic1, High_Bay_pic2, Working_pic1, Working_pic2, hot_work_pic1, hot_work_pic2, Ptw_pic1, Ptw_pic2, Emergency_pic1, Emergency_pic2, Lifting_pic1, Lifting_pic2, Storage_handling_pic1, Storage_handling_pic2, Loto_pic1, Loto_pic2, Hazardous_pic1, Hazardous_pic2, Effluent_pic1, Effluent_pic2, Access_Pic1, Access_Pic2, Peronal_change_Pic1, Peronal_change_Pic2, Investigation_pic1, Investigation_pic2, Subtle_change_1, Subtle_change_2, Planned_Ins_Pic1, Planned_Ins_Pic2, Bolero_pic1, Bolero_pic2, Bus_pic1, Bus_pic2, fork_pic1, fork_pic2, contractor_pic1, contractor_pic2;
    /**
     * Like the pairs declared above, these start as null. Nothing in this class assigns or reads
     * them, and the constructor's reset leaves them untouched. A value stored by one screen is
     * therefore still present when any other screen reads the same field later in the process.
     */
    public static Uri A1_Contrator_Pic1, A1_Contrator_Pic2;
    public static Uri A2_Centeen_pic1, A2_Centeen_pic2;
    public static Uri A3_Etp_Pic1, A3_Etp_Pic2;
    public static Uri A4_Engg_Pic1, A4_Engg_Pic2;
    public static Uri A5_Day_Pic1, A5_Day_Pic2;
    public static Uri A6_psm_pic1, A6_psm_pic2;
    public static Uri A7_TLO_Pic1, A7_TLO_Pic2;
    public static Uri A8_Cas_2_Pic1, A8_Cas_2_Pic2;
    public static Uri A9_Cas_3_Pic1, A9_Cas_3_Pic2;
    public static Uri A9_Cas_4_pic1, A9_Cas_4_pic2;
    public static Uri A11_wrapper_pic1, A11_wrapper_pic2;
    public static Uri A10_smapling_pic1, A10_smapling_pic2;
    public static Uri A12_Finish_Goods_pic1, A12_Finish_Goods_pic2;
    public static Uri A13_Packing_Materail_Pic1, A13_Packing_Materail_Pic2;
    public static Uri A14_Raw_Material_pic1, A14_Raw_Material_pic2;
    public static Uri A15_Perfume_Pic1, A15_Perfume_Pic2;
    public static Uri A16_Compressor_pic1, A16_Compressor_pic2;
    public static Uri A17_H_P_Boiler_Pic1, A17_H_P_Boiler_Pic2;
    public static Uri A18_D_M_Pic1, A18_D_M_Pic2;
    public static Uri A19_M_P_Pic1, A19_M_P_Pic2;
    public static Uri A20_cooling_pic1, A20_cooling_pic2;
    public static Uri A21_Ash_Handling_pic1, A21_Ash_Handling_pic2;
    public static Uri A22_Coal_Handling_pic1, A22_Coal_Handling_pic2;
    public static Uri A23_Tank_Farm_Pic1, A23_Tank_Farm_Pic2;
    public static Uri A24_Admin_office_pic1, A24_Admin_office_pic2;
    public static Uri A25_DFA_Pic1, A25_DFA_Pic2;
    public static Uri A26_DFA_Splitting_pic1, A26_DFA_Splitting_pic2;
    public static Uri A27_DFA_Utility_Pic1, A27_DFA_Utility_Pic2;
    public static Uri A28_Sweet_Water_Pic1, A28_Sweet_Water_Pic2;
    public static Uri A29_Engg_Work_Pic1, A29_Engg_Work_Pic2;
    public static Uri A30_Mixer_Pic1, A30_Mixer_Pic2;
    public static Uri A31_HCL_Storage_pic1, A31_HCL_Storage_pic2;
    public static Uri A32_DG_Pic1, A32_DG_Pic2;
    public static Uri A33_Causic_pic1, A33_Causic_pic2;
    /**
     * These three ints are static and start at zero. This class never writes or reads them, and
     * building a new Staticdata does not reset them, so each keeps the last value other code
     * stored for as long as the process lives.
     */
    public static int position_detail;
    public static int Area_Audit_Position;
    public static int Position_Permit;
    /**
     * Each A-numbered map links an item heading to the list of check points asked about that item.
     * LinkedHashMap keeps keys in the order they were first put, so iterating keySet or entrySet
     * follows the order of the constructor's put calls, which it writes in the same sequence as
     * the matching header list. In most maps every key holds the same list object, the block's
     * common list, rather than a copy per item.
     */
    public static LinkedHashMap<String, ArrayList<String>> A1_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    /**
     * Twelve item headings for this block, in insertion order. The constructor puts one key per
     * heading into A1_Data_Has, each pointing at A1_Common_Array.
     */
    public static ArrayList<String> A1_Header_Array = new ArrayList<String>();
    /**
     * Six shared check points. Every A1 key maps to this same object, so adding to or clearing
     * this list changes what all twelve keys return at once. With twelve headings that gives 12 by
     * 6, or 72, item and check-point pairs.
     */
    public static ArrayList<String> A1_Common_Array = new ArrayList<String>();

    /**
     * Unlike every other A-numbered map, each of the six A2 headings maps to its own list declared
     * just below. The lists differ in length and content, and changing one affects what a single
     * key returns.
     */
    public static LinkedHashMap<String, ArrayList<String>> A2_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A2_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A2_Condition_of_Gas_Tubing = new ArrayList<String>();
    public static ArrayList<String> A2_Metallic_Tube_condition = new ArrayList<String>();
    public static ArrayList<String> A2_Electricals_Canteen_Tea_stall = new ArrayList<String>();
    public static ArrayList<String> A2_Gas_Stoves_Canteen = new ArrayList<String>();
    public static ArrayList<String> A2_Water_cooler_Canteen_Tea_Stall = new ArrayList<String>();
    public static ArrayList<String> A2_Refrigerator_Defrizer_Canteen = new ArrayList<String>();


    public static LinkedHashMap<String, ArrayList<String>> A3_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A3_ETP_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A3_ETP_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A4_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A4_Enng_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A4_Enng_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A5_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A5_Day_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A5_Day_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A6_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A6_PSM_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A6_PSM_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A7_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A7_TLO_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A7_TLO_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A8_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A8_Cas_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A8_Cas_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A9_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A9_Cas_3_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A9_Cas_3_Common_Array = new ArrayList<String>();

    /**
     * This map is separate from A9_Data_Has even though both carry the A9 prefix. The two hold
     * different headings and different check-point lists, and the constructor clears and fills
     * each one on its own.
     */
    public static LinkedHashMap<String, ArrayList<String>> A9_4_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A9_Cas_4_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A9_Cas_4_Common_Array = new ArrayList<String>();

    /**
     * A plain list with no header list and no map around it. The constructor empties it and adds
     * nine entries.
     */
    public static ArrayList<String> A10_Sampling_Qus_Array = new ArrayList<String>();
    /**
     * Gate labels are stored as the strings 1 through 12 rather than as ints. Code comparing them
     * must use String equality, and a plain string sort would place 10, 11 and 12 between 1 and 2
     * instead of after 9.
     */
    public static ArrayList<String> Gate_No = new ArrayList<String>();
    /**
     * Fourteen plant names. The fourteen Location lists further down are declared, cleared and
     * filled in the same order, though nothing in this class links a plant name to its list, so
     * any pairing by index depends on keeping both orders aligned.
     */
    public static ArrayList<String> Plant_ArrayList = new ArrayList<String>();
    /**
     * Fourteen area names, filled independently of the plant list even though both end up with the
     * same length.
     */
    public static ArrayList<String> Area_ArrayList = new ArrayList<String>();
    /**
     * The three model lists are neither cleared nor filled by the constructor. Their contents
     * survive a rebuild of the catalogues and are managed entirely by other code.
     */
    public static ArrayList<Permit_Work_Model> Permit_Work_array = new ArrayList<Permit_Work_Model>();
    public static ArrayList<Area_Audit_Model> Area_Audit_Array = new ArrayList<Area_Audit_Model>();
    public static ArrayList<System_Audit_Model> System_Audit_Array = new ArrayList<System_Audit_Model>();

    public static LinkedHashMap<String, ArrayList<String>> A11_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A11_Wrapper_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A11_Wrapper_Common_Array = new ArrayList<String>();
    /**
     * Flat question lists with no header list or map, cleared and refilled by the constructor. The
     * three share their first twelve questions word for word and differ only in the closing ones.
     */
    public static ArrayList<String> A12_Finish_Goods_Qus_Array = new ArrayList<String>();
    public static ArrayList<String> A13_Packing_Material_Qus_Array = new ArrayList<String>();
    public static ArrayList<String> A14_Raw_Material_Qus_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A15_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A15_Perfume_room_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A15_Perfume_room_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A16_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A16_Compressor_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A16_Compressor_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A17_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A17_H_P_Boiler_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A17_H_P_Boiler_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A18_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A18_d_m_plant_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A18_d_m_plant_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A19_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A19_m_p_boiler_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A19_m_p_boiler_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A20_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A20_Cooling_tower_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A20_Cooling_tower_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A21_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A21_ash_handling_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A21_ash_handling_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A22_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A22_coal_handling_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A22_coal_handling_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A23_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A23_tank_farm_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A23_tank_farm_Common_Array = new ArrayList<String>();


    public static LinkedHashMap<String, ArrayList<String>> A24_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A24_admin_office_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A24_admin_office_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A25_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A25_dfa_distillation_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A25_dfa_distillation_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A26_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A26_dfa_splitting_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A26_dfa_splitting_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A27_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A27_dfa_utility_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A27_dfa_utility_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A28_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A28_sweet_water_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A28_sweet_water_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A29_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A29_engg_work_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A29_engg_work_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A30_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A30_mixer_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A30_mixer_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A31_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A31_hcl_storage_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A31_hcl_storage_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A32_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A32_dg_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A32_dg_Common_Array = new ArrayList<String>();

    public static LinkedHashMap<String, ArrayList<String>> A33_Data_Has = new LinkedHashMap<String, ArrayList<String>>();
    public static ArrayList<String> A33_causic_area_Header_Array = new ArrayList<String>();
    public static ArrayList<String> A33_causic_area_Common_Array = new ArrayList<String>();


    /**
     * Fourteen location pick lists. Several entries carry a leading or trailing space, and any
     * equals check against these strings must match that spacing exactly, because the lists store
     * the text as written.
     */
    public static ArrayList<String> Location_CLS1_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_CLS2_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_TP_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Talc_plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Color_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_NMB_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Water_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Nail_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Utilities_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Admin_HR_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Roads_Gate_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Commercial_Lab_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_BEEAM_Area_Plant_List = new ArrayList<String>();
    public static ArrayList<String> Location_Other_Area_Plant_List = new ArrayList<String>();

    /**
     * Answer tokens written into the strings built by Get_radio_string and Get_Reson_string. They
     * are static but not final, so an assignment anywhere in the app changes the text that every
     * later answer string carries. Their exact spellings, such as Ok against NotOK, go into the
     * output unchanged.
     */
    public static String Ok = "Ok";
    public static String Not_Ok = "NotOK";
    public static String NA = "N/A";

    Activity mActivity;
    /**
     * All lists and maps here are static and shared by every instance. Each construction clears
     * them and refills them in place, keeping the same list and map objects. Code that already
     * holds a reference to one of them sees the new contents. Building Staticdata twice gives the
     * same contents, not doubled entries, and until the first construction every list here is
     * empty. Permit_Work_array, Area_Audit_Array, System_Audit_Array, the Uri fields (each question
     * form clears its own when it is created), the position fields and anim_flag are not touched
     * by this reset.
     */
    public Staticdata() {

        // add appends and put replaces. Without these clears, a second construction would leave
        // each map's keys the same but double every list. A1_Common_Array would then hold twelve
        // entries instead of six, and each A1 key, which points at that same list, would report
        // twelve check points.
        Gate_No.clear();
        Plant_ArrayList.clear();
        Area_ArrayList.clear();
        A1_Data_Has.clear();
        A1_Common_Array.clear();
        A1_Header_Array.clear();

        A2_Header_Array.clear();
        A2_Condition_of_Gas_Tubing.clear();
        A2_Metallic_Tube_condition.clear();
        A2_Electricals_Canteen_Tea_stall.clear();
        A2_Gas_Stoves_Canteen.clear();
        A2_Water_cooler_Canteen_Tea_Stall.clear();
        A2_Refrigerator_Defrizer_Canteen.clear();
        A2_Data_Has.clear();

        A3_Data_Has.clear();
        A3_ETP_Header_Array.clear();
        A3_ETP_Common_Array.clear();

        A4_Data_Has.clear();
        A4_Enng_Header_Array.clear();
        A4_Enng_Common_Array.clear();

        A5_Data_Has.clear();
        A5_Day_Header_Array.clear();
        A5_Day_Common_Array.clear();

        A6_Data_Has.clear();
        A6_PSM_Header_Array.clear();
        A6_PSM_Common_Array.clear();


        A7_Data_Has.clear();
        A7_TLO_Header_Array.clear();
        A7_TLO_Common_Array.clear();

        A8_Data_Has.clear();
        A8_Cas_Header_Array.clear();
        A8_Cas_Common_Array.clear();

        A9_Data_Has.clear();
        A9_Cas_3_Header_Array.clear();
        A9_Cas_3_Common_Array.clear();

        A9_4_Data_Has.clear();
        A9_Cas_4_Header_Array.clear();
        A9_Cas_4_Common_Array.clear();

        // A10 has no map, so only its list needs emptying here. For the blocks with maps, clearing
        // a common list also empties what every key of that map returns until the refill below,
        // because keys and list refer to the same object.
        A10_Sampling_Qus_Array.clear();

        A11_Data_Has.clear();
        A11_Wrapper_Header_Array.clear();
        A11_Wrapper_Common_Array.clear();

        A15_Data_Has.clear();
        A15_Perfume_room_Header_Array.clear();
        A15_Perfume_room_Common_Array.clear();

        A16_Data_Has.clear();
        A16_Compressor_Header_Array.clear();
        A16_Compressor_Common_Array.clear();

        A17_Data_Has.clear();
        A17_H_P_Boiler_Header_Array.clear();
        A17_H_P_Boiler_Common_Array.clear();

        A18_Data_Has.clear();
        A18_d_m_plant_Header_Array.clear();
        A18_d_m_plant_Common_Array.clear();

        A19_Data_Has.clear();
        A19_m_p_boiler_Header_Array.clear();
        A19_m_p_boiler_Common_Array.clear();

        A20_Data_Has.clear();
        A20_Cooling_tower_Header_Array.clear();
        A20_Cooling_tower_Common_Array.clear();

        A21_Data_Has.clear();
        A21_ash_handling_Header_Array.clear();
        A21_ash_handling_Common_Array.clear();

        A22_Data_Has.clear();
        A22_coal_handling_Header_Array.clear();
        A22_coal_handling_Common_Array.clear();

        A23_Data_Has.clear();
        A23_tank_farm_Header_Array.clear();
        A23_tank_farm_Common_Array.clear();

        A24_Data_Has.clear();
        A24_admin_office_Header_Array.clear();
        A24_admin_office_Common_Array.clear();

        A25_Data_Has.clear();
        A25_dfa_distillation_Header_Array.clear();
        A25_dfa_distillation_Common_Array.clear();

        A26_Data_Has.clear();
        A26_dfa_splitting_Header_Array.clear();
        A26_dfa_splitting_Common_Array.clear();

        A27_Data_Has.clear();
        A27_dfa_utility_Header_Array.clear();
        A27_dfa_utility_Common_Array.clear();

        A28_Data_Has.clear();
        A28_sweet_water_Header_Array.clear();
        A28_sweet_water_Common_Array.clear();


        A29_Data_Has.clear();
        A29_engg_work_Header_Array.clear();
        A29_engg_work_Common_Array.clear();

        A30_Data_Has.clear();
        A30_mixer_Header_Array.clear();
        A30_mixer_Common_Array.clear();

        A31_Data_Has.clear();
        A31_hcl_storage_Header_Array.clear();
        A31_hcl_storage_Common_Array.clear();

        A32_Data_Has.clear();
        A32_dg_Header_Array.clear();
        A32_dg_Common_Array.clear();

        A33_Data_Has.clear();
        A33_causic_area_Header_Array.clear();
        A33_causic_area_Common_Array.clear();



        // The three flat question lists are cleared here, after the map blocks. The order of the
        // clears does not matter, since no list is refilled until every one of them is empty.
        A12_Finish_Goods_Qus_Array.clear();
        A13_Packing_Material_Qus_Array.clear();
        A14_Raw_Material_Qus_Array.clear();


        // Every location list is emptied before any is refilled. If one of these clears were
        // dropped, that list would grow by its full length on each construction, for example CLS1
        // from 34 to 68 entries after a second build.
        Location_CLS1_Plant_List.clear();
        Location_CLS2_Plant_List.clear();
        Location_TP_Plant_List.clear();
        Location_Talc_plant_List.clear();
        Location_Color_Plant_List.clear();
        Location_NMB_Plant_List.clear();
        Location_Water_Plant_List.clear();
        Location_Nail_Plant_List.clear();
        Location_Utilities_Plant_List.clear();
        Location_Admin_HR_Plant_List.clear();
        Location_Roads_Gate_Plant_List.clear();
        Location_Commercial_Lab_Plant_List.clear();
        Location_BEEAM_Area_Plant_List.clear();
        Location_Other_Area_Plant_List.clear();

        // Fifteen raw-material questions. The first twelve are worded exactly like the first
        // twelve of the packing-material and finished-goods lists, and the last three belong to
        // this list only.
        A14_Raw_Material_Qus_Array.add("Is there any damage to the floor in the area?");
        A14_Raw_Material_Qus_Array.add("Are the walkways marked?");
        A14_Raw_Material_Qus_Array.add("Is the GHK of area is good?");
        A14_Raw_Material_Qus_Array.add("Are the fire extingushers are in place?");
        A14_Raw_Material_Qus_Array.add("Are all the shutters are in working condition?");
        A14_Raw_Material_Qus_Array.add("Are there any broken windows?");
        A14_Raw_Material_Qus_Array.add("Are there any loose / hanging cables?");
        A14_Raw_Material_Qus_Array.add("Are all the lights & fans in the area working?");
        A14_Raw_Material_Qus_Array.add("Are there broken pallets in the warehouse?");
        A14_Raw_Material_Qus_Array.add("Are the stacking heights of the material maintained?");
        A14_Raw_Material_Qus_Array.add("Are the material segregated?");
        A14_Raw_Material_Qus_Array.add("Are the material labelled?");
        A14_Raw_Material_Qus_Array.add("Is there any damage to the unloading platfarm?");
        A14_Raw_Material_Qus_Array.add("Frisis Unloading Gate condition");
        A14_Raw_Material_Qus_Array.add("Shutter condition perfume side");

        // Fourteen packing-material questions: the shared twelve, then one about the unloading
        // platform and one about unloading arms.
        A13_Packing_Material_Qus_Array.add("Is there any damage to the floor in the area?");
        A13_Packing_Material_Qus_Array.add("Are the walkways marked?");
        A13_Packing_Material_Qus_Array.add("Is the GHK of area is good?");
        A13_Packing_Material_Qus_Array.add("Are the fire extingushers are in place?");
        A13_Packing_Material_Qus_Array.add("Are all the shutters are in working condition?");
        A13_Packing_Material_Qus_Array.add("Are there any broken windows?");
        A13_Packing_Material_Qus_Array.add("Are there any loose / hanging cables?");
        A13_Packing_Material_Qus_Array.add("Are all the lights & fans in the area working?");
        A13_Packing_Material_Qus_Array.add("Are there broken pallets in the warehouse?");
        A13_Packing_Material_Qus_Array.add("Are the stacking heights of the material maintained?");
        A13_Packing_Material_Qus_Array.add("Are the material segregated?");
        A13_Packing_Material_Qus_Array.add("Are the material labelled?");
        A13_Packing_Material_Qus_Array.add("Is there any damage to the unloading platfarm?");
        A13_Packing_Material_Qus_Array.add("Are there any broken unloading arms?");

        // Fifteen finished-goods questions: the shared twelve, then loading-platform, loading-arms
        // and overhead-belt questions. Its length matches the raw-material list but is one more
        // than the packing-material list.
        A12_Finish_Goods_Qus_Array.add("Is there any damage to the floor in the area?");
        A12_Finish_Goods_Qus_Array.add("Are the walkways marked?");
        A12_Finish_Goods_Qus_Array.add("Is the GHK of area is good?");
        A12_Finish_Goods_Qus_Array.add("Are the fire extingushers are in place?");
        A12_Finish_Goods_Qus_Array.add("Are all the shutters are in working condition?");
        A12_Finish_Goods_Qus_Array.add("Are there any broken windows?");
        A12_Finish_Goods_Qus_Array.add("Are there any loose / hanging cables?");
        A12_Finish_Goods_Qus_Array.add("Are all the lights & fans in the area working?");
        A12_Finish_Goods_Qus_Array.add("Are there broken pallets in the warehouse?");
        A12_Finish_Goods_Qus_Array.add("Are the stacking heights of the material maintained?");
        A12_Finish_Goods_Qus_Array.add("Are the material segregated?");
        A12_Finish_Goods_Qus_Array.add("Are the material labelled?");
        A12_Finish_Goods_Qus_Array.add("Is there any damage to the loading platfarm?");
        A12_Finish_Goods_Qus_Array.add("Are there any broken loading arms?");
        A12_Finish_Goods_Qus_Array.add("Are the overhead safety belts in good condition?");
        //33
        A33_causic_area_Header_Array.add("Caustic Storage Tank 1");
        A33_causic_area_Header_Array.add("Caustic pump No-1");
        A33_causic_area_Header_Array.add("Caustic pump No-2");
        A33_causic_area_Header_Array.add("Area Audit Schedule - 2015");
        A33_causic_area_Header_Array.add("Area Barricading condition");
        A33_causic_area_Header_Array.add("MSDS Displayed");
        A33_causic_area_Header_Array.add("Unloading SOP");
        A33_causic_area_Header_Array.add("Flange Guards on Flanges");
        A33_causic_area_Header_Array.add("Dyke condition");
        A33_causic_area_Header_Array.add("Codition of unloading Hose");

        // The common list is filled before the puts below. Because put stores a reference and not
        // a copy, filling it after them would leave the map with the same contents.
        A33_causic_area_Common_Array.add("Guard");
        A33_causic_area_Common_Array.add("Double earthing");
        A33_causic_area_Common_Array.add("Gland Leakage");
        A33_causic_area_Common_Array.add("Valve Handles");
        A33_causic_area_Common_Array.add("Switch Condition");
        A33_causic_area_Common_Array.add("Overflow line");
        A33_causic_area_Common_Array.add("Level Indicator");
        A33_causic_area_Common_Array.add("Manhole/Doors");
        A33_causic_area_Common_Array.add("Leakages");
        A33_causic_area_Common_Array.add("Vibrations");
        A33_causic_area_Common_Array.add("Labelling");
        A33_causic_area_Common_Array.add("Safety Shower");
        A33_causic_area_Common_Array.add("Platform /Ladder Condition");
        A33_causic_area_Common_Array.add("Drain Cover condition");
        A33_causic_area_Common_Array.add("Usage of PPE");

        // Ten puts, one per heading and in the header list's order, each storing the same
        // A33_causic_area_Common_Array object. A33_Data_Has.get of any heading returns that one
        // fifteen-entry list.
        A33_Data_Has.put("Caustic Storage Tank 1",A33_causic_area_Common_Array);
        A33_Data_Has.put("Caustic pump No-1",A33_causic_area_Common_Array);
        A33_Data_Has.put("Caustic pump No-2",A33_causic_area_Common_Array);
        A33_Data_Has.put("Area Audit Schedule - 2015",A33_causic_area_Common_Array);
        A33_Data_Has.put("Area Barricading condition",A33_causic_area_Common_Array);
        A33_Data_Has.put("MSDS Displayed",A33_causic_area_Common_Array);
        A33_Data_Has.put("Unloading SOP",A33_causic_area_Common_Array);
        A33_Data_Has.put("Flange Guards on Flanges",A33_causic_area_Common_Array);
        A33_Data_Has.put("Dyke condition",A33_causic_area_Common_Array);
        A33_Data_Has.put("Codition of unloading Hose",A33_causic_area_Common_Array);

        //32
        A32_dg_Header_Array.add("D.G.Set 1 1000KVA");
        A32_dg_Header_Array.add("D.G.Set 2 1000KVA");
        A32_dg_Header_Array.add("D.G.Set 3 1000KVA");
        A32_dg_Header_Array.add("D.G.Set 4 1000KVA");
        A32_dg_Header_Array.add("DG Cooling tower");
        A32_dg_Header_Array.add("Diesel Day Tank");
        A32_dg_Common_Array.add("Motor Guard");
        A32_dg_Common_Array.add("Double earthing");
        A32_dg_Common_Array.add("Valve Handles");
        A32_dg_Common_Array.add("Level Indicator");
        A32_dg_Common_Array.add("Manhole/Doors");
        A32_dg_Common_Array.add("Leakages");
        A32_dg_Common_Array.add("GHK");
        A32_dg_Common_Array.add("Platform /Ladder Condition");
        A32_dg_Common_Array.add("Usage of PPE");

        // Six keys all point at the nine-entry A32_dg_Common_Array, giving 6 by 9, or 54, pairs.
        A32_Data_Has.put("D.G.Set 1 1000KVA",A32_dg_Common_Array);
        A32_Data_Has.put("D.G.Set 2 1000KVA",A32_dg_Common_Array);
        A32_Data_Has.put("D.G.Set 3 1000KVA",A32_dg_Common_Array);
        A32_Data_Has.put("D.G.Set 4 1000KVA",A32_dg_Common_Array);
        A32_Data_Has.put("DG Cooling tower",A32_dg_Common_Array);
        A32_Data_Has.put("Diesel Day Tank",A32_dg_Common_Array);

        //31
        A31_hcl_storage_Header_Array.add("HCL tank");
        A31_hcl_storage_Header_Array.add("HCL transfer to day tank");
        A31_hcl_storage_Header_Array.add("HCL Unloading hose");
        A31_hcl_storage_Header_Array.add("Area Barricading condition");
        A31_hcl_storage_Header_Array.add("MSDS Displayed");
        A31_hcl_storage_Header_Array.add("Unloading SOP");
        A31_hcl_storage_Header_Array.add("Flange Guards on Flanges");
        A31_hcl_storage_Header_Array.add("GHK");
        A31_hcl_storage_Header_Array.add("Dyke condition");
        A31_hcl_storage_Header_Array.add("Condition of Unloading Hose");

        A31_hcl_storage_Common_Array.add("Guard");
        A31_hcl_storage_Common_Array.add("Double earthing");
        A31_hcl_storage_Common_Array.add("Gland Leakage");
        A31_hcl_storage_Common_Array.add("Valve Handles");
        A31_hcl_storage_Common_Array.add("Switch Condition");
        A31_hcl_storage_Common_Array.add("Overflow line");
        A31_hcl_storage_Common_Array.add("Level Indicator");
        A31_hcl_storage_Common_Array.add("Manhole/Doors");
        A31_hcl_storage_Common_Array.add("Leakages");
        A31_hcl_storage_Common_Array.add("Vibrations");
        A31_hcl_storage_Common_Array.add("Labelling");
        A31_hcl_storage_Common_Array.add("Safety Shower");
        A31_hcl_storage_Common_Array.add("Platform /Ladder Condition");
        A31_hcl_storage_Common_Array.add("Drain Cover condition");
        A31_hcl_storage_Common_Array.add("Usage of PPE");

        // Ten keys share the fifteen-entry list, for 150 pairs. This list holds the same fifteen
        // texts in the same order as the caustic block's list, but the two are separate objects,
        // so clearing or editing one leaves the other unchanged.
        A31_Data_Has.put("HCL tank",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("HCL transfer to day tank",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("HCL Unloading hose",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("Area Barricading condition",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("MSDS Displayed",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("Unloading SOP",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("Flange Guards on Flanges",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("GHK",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("Dyke condition",A31_hcl_storage_Common_Array);
        A31_Data_Has.put("Condition of Unloading Hose",A31_hcl_storage_Common_Array);
        //30
        A30_mixer_Header_Array.add("Main Motor");
        A30_mixer_Header_Array.add("Perfume line");
        A30_mixer_Header_Array.add("Color line");
        A30_mixer_Header_Array.add("Noodle line");
        A30_mixer_Header_Array.add("Mixer discharge gate");
        A30_mixer_Header_Array.add("Bellow");
        A30_mixer_Header_Array.add("Manhole");
        A30_mixer_Header_Array.add("Screw Conveyor");
        A30_mixer_Header_Array.add("Roll Mill");

        A30_mixer_Common_Array.add("Guard");
        A30_mixer_Common_Array.add("Double earthing");
        A30_mixer_Common_Array.add("Gland Leakage");
        A30_mixer_Common_Array.add("Valve Handles");
        A30_mixer_Common_Array.add("Switch Condition");
        A30_mixer_Common_Array.add("Interlock guard");
        A30_mixer_Common_Array.add("Insulation");
        A30_mixer_Common_Array.add("Leakages");
        A30_mixer_Common_Array.add("GHK");
        A30_mixer_Common_Array.add("Labelling");
        A30_mixer_Common_Array.add("Safety shower");
        A30_mixer_Common_Array.add("Platform/ladder condition");
        A30_mixer_Common_Array.add("Usage of PPE");

        // Nine puts in header order. Because every value is the same list, A30_Data_Has.values()
        // yields that one list nine times rather than nine distinct lists.
        A30_Data_Has.put("Main Motor",A30_mixer_Common_Array);
        A30_Data_Has.put("Perfume line",A30_mixer_Common_Array);
        A30_Data_Has.put("Color line",A30_mixer_Common_Array);
        A30_Data_Has.put("Noodle line",A30_mixer_Common_Array);
        A30_Data_Has.put("Mixer discharge gate",A30_mixer_Common_Array);
        A30_Data_Has.put("Bellow",A30_mixer_Common_Array);
        A30_Data_Has.put("Manhole",A30_mixer_Common_Array);
        A30_Data_Has.put("Screw Conveyor",A30_mixer_Common_Array);
        A30_Data_Has.put("Roll Mill",A30_mixer_Common_Array);
        //29
        A29_engg_work_Header_Array.add("Lathe Machine 1");
        A29_engg_work_Header_Array.add("Milling Machine");
        A29_engg_work_Header_Array.add("Sloter machine");
        A29_engg_work_Header_Array.add("Drill Machine");
        A29_engg_work_Header_Array.add("Grinding Machine");
        A29_engg_work_Header_Array.add("Power Hack saw");
        A29_engg_work_Header_Array.add("MCC room");
        A29_engg_work_Header_Array.add("Motor Check Station");

        A29_engg_work_Common_Array.add("Double earthing");
        A29_engg_work_Common_Array.add("Electrical Cabling");
        A29_engg_work_Common_Array.add("GHK around the Machine");
        A29_engg_work_Common_Array.add("Electrical Switches ");
        A29_engg_work_Common_Array.add("Emergency Exit Condition");
        A29_engg_work_Common_Array.add("Access control of machines");
        A29_engg_work_Common_Array.add("Condition of  Vice/Jaws");
        A29_engg_work_Common_Array.add("Machine Guarding");
        A29_engg_work_Common_Array.add("Availability & Usage of PPE");

        // Eight keys in header order, all pointing at the one nine-entry list.
        A29_Data_Has.put("Lathe Machine 1",A29_engg_work_Common_Array);
        A29_Data_Has.put("Milling Machine",A29_engg_work_Common_Array);
        A29_Data_Has.put("Sloter machine",A29_engg_work_Common_Array);
        A29_Data_Has.put("Drill Machine",A29_engg_work_Common_Array);
        A29_Data_Has.put("Grinding Machine",A29_engg_work_Common_Array);
        A29_Data_Has.put("Power Hack saw",A29_engg_work_Common_Array);
        A29_Data_Has.put("MCC room",A29_engg_work_Common_Array);
        A29_Data_Has.put("Motor Check Station",A29_engg_work_Common_Array);

        //28
        A28_sweet_water_Header_Array.add("Evaporator Effect 1");
        A28_sweet_water_Header_Array.add("Catchall");
        A28_sweet_water_Header_Array.add("Area Audit Schedule - 2015");
        A28_sweet_water_Header_Array.add("Recompression Ejector");
        A28_sweet_water_Header_Array.add("Evaporator Effect");
        A28_sweet_water_Header_Array.add("Catchall");
        A28_sweet_water_Header_Array.add("Condensate Drum");
        A28_sweet_water_Header_Array.add("Product Receiver");
        A28_sweet_water_Header_Array.add("Barometric Condensor");
        A28_sweet_water_Header_Array.add("Seal pot");
        A28_sweet_water_Header_Array.add("Sweet water treatment tank");
        A28_sweet_water_Header_Array.add("Treated Sweet water tank");
        A28_sweet_water_Header_Array.add("Caustic tank");
        A28_sweet_water_Header_Array.add("S.W.Feed Pump");
        A28_sweet_water_Header_Array.add("Condensate Pump");
        A28_sweet_water_Header_Array.add("Crude Glycerine Pump");
        A28_sweet_water_Header_Array.add("Vacuum Pump");
        A28_sweet_water_Header_Array.add("Seal pot pump");
        A28_sweet_water_Header_Array.add("T - 101 pump (SW)");
        A28_sweet_water_Header_Array.add("SW sump pump");

        A28_sweet_water_Common_Array.add("Guard");
        A28_sweet_water_Common_Array.add("Double earthing");
        A28_sweet_water_Common_Array.add("Gland Leakage");
        A28_sweet_water_Common_Array.add("Valve Handles");
        A28_sweet_water_Common_Array.add("Switch Condition");
        A28_sweet_water_Common_Array.add("Piping Insulation");
        A28_sweet_water_Common_Array.add("Pressure -Gauge");
        A28_sweet_water_Common_Array.add("Overflow line");
        A28_sweet_water_Common_Array.add("Level Indicator");
        A28_sweet_water_Common_Array.add("Manhole/Doors");
        A28_sweet_water_Common_Array.add("Insulation");
        A28_sweet_water_Common_Array.add("Leakages");
        A28_sweet_water_Common_Array.add("GHK");
        A28_sweet_water_Common_Array.add("Vibrations");
        A28_sweet_water_Common_Array.add("Labelling");
        A28_sweet_water_Common_Array.add("Safety Valve");
        A28_sweet_water_Common_Array.add("Platform /Ladder Condition");
        A28_sweet_water_Common_Array.add("Usage of PPE");
        // The second put of Catchall finds the key already present. LinkedHashMap replaces its
        // value with the same list and keeps the key at its first place, second in iteration
        // order. Nothing moves and the key count stays at 19, giving 19 by 18, or 342, pairs.
        A28_Data_Has.put("Evaporator Effect 1",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Catchall",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Area Audit Schedule - 2015",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Recompression Ejector",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Evaporator Effect",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Catchall",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Condensate Drum",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Product Receiver",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Barometric Condensor",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Seal pot",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Sweet water treatment tank",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Treated Sweet water tank",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Caustic tank",A28_sweet_water_Common_Array);
        A28_Data_Has.put("S.W.Feed Pump",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Condensate Pump",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Crude Glycerine Pump",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Vacuum Pump",A28_sweet_water_Common_Array);
        A28_Data_Has.put("Seal pot pump",A28_sweet_water_Common_Array);
        A28_Data_Has.put("T - 101 pump (SW)",A28_sweet_water_Common_Array);
        A28_Data_Has.put("SW sump pump",A28_sweet_water_Common_Array);

        //27
        A27_dfa_utility_Header_Array.add("Air compressor");
        A27_dfa_utility_Header_Array.add("Air Dryer");
        A27_dfa_utility_Header_Array.add("Air dryer filter");
        A27_dfa_utility_Header_Array.add("CT pump - 1 (for PHE)");
        A27_dfa_utility_Header_Array.add("CT pump - 2 (for PHE)");
        A27_dfa_utility_Header_Array.add("CT fan - 1 (for PHE)");
        A27_dfa_utility_Header_Array.add("CT fan - 2 (for PHE)");
        A27_dfa_utility_Header_Array.add("CT fan - 3 (for PHE)");
        A27_dfa_utility_Header_Array.add("CT fan - 4 (for PHE)");
        A27_dfa_utility_Header_Array.add("PHE");
        A27_dfa_utility_Header_Array.add("SEAL POT pump - (for Dist)");
        A27_dfa_utility_Header_Array.add("Condensate tank pump");

        A27_dfa_utility_Common_Array.add("Guard");
        A27_dfa_utility_Common_Array.add("Double earthing");
        A27_dfa_utility_Common_Array.add("Gland Leakage");
        A27_dfa_utility_Common_Array.add("Valve Handles");
        A27_dfa_utility_Common_Array.add("Switch Condition");
        A27_dfa_utility_Common_Array.add("Piping Insulation");
        A27_dfa_utility_Common_Array.add("Leakages");
        A27_dfa_utility_Common_Array.add("GHK");
        A27_dfa_utility_Common_Array.add("Vibrations");
        A27_dfa_utility_Common_Array.add("Labelling");
        A27_dfa_utility_Common_Array.add("Safety Valve");
        A27_dfa_utility_Common_Array.add("Platform /Ladder Condition");
        A27_dfa_utility_Common_Array.add("Usage of PPE");

        A27_Data_Has.put("Air compressor",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("Air Dryer",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("Air dryer filter",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT pump - 1 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT pump - 2 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT fan - 1 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT fan - 2 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT fan - 3 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("CT fan - 4 (for PHE)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("PHE",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("SEAL POT pump - (for Dist)",A27_dfa_utility_Common_Array);
        A27_Data_Has.put("Condensate tank pump",A27_dfa_utility_Common_Array);
        //26
        A26_dfa_splitting_Header_Array.add("Flash vessel CSFA");
        A26_dfa_splitting_Header_Array.add("Flash vessel sweet water");
        A26_dfa_splitting_Header_Array.add("Duplex filters-Fat");
        A26_dfa_splitting_Header_Array.add("Heat Exchanger-Pre heater-Fat");
        A26_dfa_splitting_Header_Array.add("Splitting tower 1");
        A26_dfa_splitting_Header_Array.add("Hot water tank");
        A26_dfa_splitting_Header_Array.add("Cyclone Seprator");
        A26_dfa_splitting_Header_Array.add("H.P.Feed pump-Fat");
        A26_dfa_splitting_Header_Array.add("H.P.Feed pump-Water");
        A26_dfa_splitting_Header_Array.add("Sweet Water Transfer pump");
        A26_dfa_splitting_Header_Array.add("CSFA Transfer pump");
        A26_dfa_splitting_Header_Array.add("Steam Generator feed Water");
        A26_dfa_splitting_Header_Array.add("Residue tank pump (T-214)");
        A26_dfa_splitting_Header_Array.add("T - 204");
        A26_dfa_splitting_Header_Array.add("T - 208");
        A26_dfa_splitting_Header_Array.add("T  -210");
        A26_dfa_splitting_Header_Array.add("T - 213");
        A26_dfa_splitting_Header_Array.add("Drains");

        A26_dfa_splitting_Common_Array.add("Guard");
        A26_dfa_splitting_Common_Array.add("Double earthing");
        A26_dfa_splitting_Common_Array.add("Valve Handles");
        A26_dfa_splitting_Common_Array.add("Switch Condition");
        A26_dfa_splitting_Common_Array.add("Piping Insulation");
        A26_dfa_splitting_Common_Array.add("Manhole/Doors");
        A26_dfa_splitting_Common_Array.add("Insulation");
        A26_dfa_splitting_Common_Array.add("Leakages");
        A26_dfa_splitting_Common_Array.add("GHK");
        A26_dfa_splitting_Common_Array.add("Labelling");
        A26_dfa_splitting_Common_Array.add("Safety Valve");
        A26_dfa_splitting_Common_Array.add("Platform /Ladder Condition");
        A26_dfa_splitting_Common_Array.add("Usage of PPE");
        // Each of the eighteen puts reuses A26_dfa_splitting_Common_Array, starting right after
        // the common list and following the heading list's order.
        A26_Data_Has.put("Flash vessel CSFA",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Flash vessel sweet water",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Duplex filters-Fat",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Heat Exchanger-Pre heater-Fat",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Splitting tower 1",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Hot water tank",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Cyclone Seprator",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("H.P.Feed pump-Fat",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("H.P.Feed pump-Water",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Sweet Water Transfer pump",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("CSFA Transfer pump",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Steam Generator feed Water",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Residue tank pump (T-214)",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("T - 204",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("T - 208",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("T  -210",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("T - 213",A26_dfa_splitting_Common_Array);
        A26_Data_Has.put("Drains",A26_dfa_splitting_Common_Array);
        //25
        A25_dfa_distillation_Header_Array.add("CSFA");
        A25_dfa_distillation_Header_Array.add("Spiral Heat Exchanger-CSFA Preheater");
        A25_dfa_distillation_Header_Array.add("Spiral Heat Exchanger-DFA Cooler");
        A25_dfa_distillation_Header_Array.add("Volatile condenser");
        A25_dfa_distillation_Header_Array.add("Main still");
        A25_dfa_distillation_Header_Array.add("Main still top condensor (Vertical)");
        A25_dfa_distillation_Header_Array.add("Receiver - Volatile");
        A25_dfa_distillation_Header_Array.add("Receiver - DFA");
        A25_dfa_distillation_Header_Array.add("Receiver - Residue");
        A25_dfa_distillation_Header_Array.add("Steam Ejectors Y&Z");
        A25_dfa_distillation_Header_Array.add("Barometric Condenser");
        A25_dfa_distillation_Header_Array.add("Boric acid pump");
        A25_dfa_distillation_Header_Array.add("Boric acid agitator");
        A25_dfa_distillation_Header_Array.add("CSFA Feed pump");
        A25_dfa_distillation_Header_Array.add("Main Still feed pump");
        A25_dfa_distillation_Header_Array.add("DFA Pump");
        A25_dfa_distillation_Header_Array.add("Residue Pump");
        A25_dfa_distillation_Header_Array.add("Volatile Pump");
        A25_dfa_distillation_Header_Array.add("DM Water Pump");
        A25_dfa_distillation_Header_Array.add("Seal pot pump");
        A25_dfa_distillation_Header_Array.add("PHE cleaning water tank and PHEs 1,2,3");

        A25_dfa_distillation_Common_Array.add("Guard");
        A25_dfa_distillation_Common_Array.add("Double earthing");
        A25_dfa_distillation_Common_Array.add("Gland Leakage");
        A25_dfa_distillation_Common_Array.add("Valve Handles");
        A25_dfa_distillation_Common_Array.add("Switch Condition");
        A25_dfa_distillation_Common_Array.add("Overflow line");
        A25_dfa_distillation_Common_Array.add("Level Indicator");
        A25_dfa_distillation_Common_Array.add("Manhole/Doors");
        A25_dfa_distillation_Common_Array.add("Insulation");
        A25_dfa_distillation_Common_Array.add("Leakages");
        A25_dfa_distillation_Common_Array.add("GHK");
        A25_dfa_distillation_Common_Array.add("Labelling");
        A25_dfa_distillation_Common_Array.add("Safety Valve");
        A25_dfa_distillation_Common_Array.add("Sight glasses");
        A25_dfa_distillation_Common_Array.add("Platform /Ladder Condition");
        A25_dfa_distillation_Common_Array.add("Usage of PPE");

        // Twenty-one keys, each pointing at the sixteen-point list.
        A25_Data_Has.put("CSFA", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Spiral Heat Exchanger-CSFA Preheater", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Spiral Heat Exchanger-DFA Cooler", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Volatile condenser", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Main still", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Main still top condensor (Vertical)", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Receiver - Volatile", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Receiver - DFA", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Receiver - Residue", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Steam Ejectors Y&Z", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Barometric Condenser", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Boric acid pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Boric acid agitator", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("CSFA Feed pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Main Still feed pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("DFA Pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Residue Pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Volatile Pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("DM Water Pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("Seal pot pump", A25_dfa_distillation_Common_Array);
        A25_Data_Has.put("PHE cleaning water tank and PHEs 1,2,3", A25_dfa_distillation_Common_Array);
        //24
        A24_admin_office_Header_Array.add("Room");
        A24_admin_office_Header_Array.add("Tables");
        A24_admin_office_Header_Array.add("Chair");
        A24_admin_office_Header_Array.add("Cupboards");
        A24_admin_office_Header_Array.add("Windows");
        A24_admin_office_Header_Array.add("Doors");

        A24_admin_office_Common_Array.add("Flooring Condition");
        A24_admin_office_Common_Array.add("Electrical Cabling");
        A24_admin_office_Common_Array.add("Electrical Switches");
        A24_admin_office_Common_Array.add("Fire extinguisher");
        A24_admin_office_Common_Array.add("Emergency Exit Condition");
        A24_admin_office_Common_Array.add("Condition of plastering");
        A24_admin_office_Common_Array.add("Condition of Paint");
        A24_admin_office_Common_Array.add("Shatter Proof");
        A24_admin_office_Common_Array.add("Stabiliry");
        A24_Data_Has.put("Room",A24_admin_office_Common_Array);
        A24_Data_Has.put("Tables",A24_admin_office_Common_Array);
        A24_Data_Has.put("Chair",A24_admin_office_Common_Array);
        A24_Data_Has.put("Cupboards",A24_admin_office_Common_Array);
        A24_Data_Has.put("Windows",A24_admin_office_Common_Array);
        A24_Data_Has.put("Doors",A24_admin_office_Common_Array);
        //23
        A23_tank_farm_Header_Array.add("M.T-1 DFA");
        A23_tank_farm_Header_Array.add("M.T-2 RPKO");
        A23_tank_farm_Header_Array.add("M.T-3 RPKO");
        A23_tank_farm_Header_Array.add("M.T-4 PFAD");
        A23_tank_farm_Header_Array.add("M.T-5 PFAD");
        A23_tank_farm_Header_Array.add("M.T-8 RPS");
        A23_tank_farm_Header_Array.add("M.T-9 HPFAD");
        A23_tank_farm_Header_Array.add("M.T-10 Blend Oil");
        A23_tank_farm_Header_Array.add("M.T-18 Hot Water");
        A23_tank_farm_Header_Array.add("M.T-12 Blend Oil");
        A23_tank_farm_Header_Array.add("M.T-14 CNO (Lauric Acid)");
        A23_tank_farm_Header_Array.add("M.T-20 RPS");
        A23_tank_farm_Header_Array.add("M.T-21 RPS");
        A23_tank_farm_Header_Array.add("DFA Tranfer pump");
        A23_tank_farm_Header_Array.add("Lauric pump");
        A23_tank_farm_Header_Array.add("Loading pump connected 2 pump");
        A23_tank_farm_Header_Array.add("Unloading pump connected 10  pump");
        A23_tank_farm_Header_Array.add("Mass flow meter 1");
        A23_tank_farm_Header_Array.add("Mass flow meter 2");
        A23_tank_farm_Header_Array.add("Load cell");

        A23_tank_farm_Common_Array.add("Guard");
        A23_tank_farm_Common_Array.add("Double earthing");
        A23_tank_farm_Common_Array.add("Switch Condition");
        A23_tank_farm_Common_Array.add("Overflow line");
        A23_tank_farm_Common_Array.add("Level Indicator");
        A23_tank_farm_Common_Array.add("Manhole/Doors");
        A23_tank_farm_Common_Array.add("Insulation");
        A23_tank_farm_Common_Array.add("Leakages");
        A23_tank_farm_Common_Array.add("GHK");
        A23_tank_farm_Common_Array.add("Labelling");
        A23_tank_farm_Common_Array.add("Flange Guard");
        A23_tank_farm_Common_Array.add("Platform /Ladder Condition");
        A23_tank_farm_Common_Array.add("Safety Shower");
        A23_tank_farm_Common_Array.add("Usage of PPE");
        // Twenty keys point at one fourteen-point list, for 280 pairs.
        A23_Data_Has.put("M.T-1 DFA",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-2 RPKO",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-3 RPKO",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-4 PFAD",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-5 PFAD",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-8 RPS",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-9 HPFAD",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-10 Blend Oil",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-18 Hot Water",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-12 Blend Oil",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-14 CNO (Lauric Acid)",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-20 RPS",A23_tank_farm_Common_Array);
        A23_Data_Has.put("M.T-21 RPS",A23_tank_farm_Common_Array);
        A23_Data_Has.put("DFA Tranfer pump",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Lauric pump",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Loading pump connected 2 pump",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Unloading pump connected 10  pump",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Mass flow meter 1",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Mass flow meter 2",A23_tank_farm_Common_Array);
        A23_Data_Has.put("Load cell",A23_tank_farm_Common_Array);
        //22
        A22_coal_handling_Header_Array.add("Vibratory Feeder");
        A22_coal_handling_Header_Array.add("BC-1");
        A22_coal_handling_Header_Array.add("BC-2");
        A22_coal_handling_Header_Array.add("BC-3");
        A22_coal_handling_Header_Array.add("Bucket elevator");
        A22_coal_handling_Header_Array.add("Crusher");
        A22_coal_handling_Header_Array.add("Vibratory Screen");
        A22_coal_handling_Common_Array.add("Guard");
        A22_coal_handling_Common_Array.add("Double Earthing");
        A22_coal_handling_Common_Array.add("Motor Coupling Guard");
        A22_coal_handling_Common_Array.add("Switch Condition");
        A22_coal_handling_Common_Array.add("Leakage");
        A22_coal_handling_Common_Array.add("GHK");
        A22_coal_handling_Common_Array.add("Belt Safety Switch");
        A22_coal_handling_Common_Array.add("Platform/Ladder condition");
        A22_coal_handling_Common_Array.add("360 Degree Guards");
        A22_coal_handling_Common_Array.add("Guards Fitting");
        A22_coal_handling_Common_Array.add("Cable Glanding");
        A22_coal_handling_Common_Array.add("Usage of PPE");

        A22_Data_Has.put("Vibratory Feeder",A22_coal_handling_Common_Array);
        A22_Data_Has.put("BC-1",A22_coal_handling_Common_Array);
        A22_Data_Has.put("BC-2",A22_coal_handling_Common_Array);
        A22_Data_Has.put("BC-3",A22_coal_handling_Common_Array);
        A22_Data_Has.put("Bucket elevator",A22_coal_handling_Common_Array);
        A22_Data_Has.put("Crusher",A22_coal_handling_Common_Array);
        A22_Data_Has.put("Vibratory Screen",A22_coal_handling_Common_Array);
//21
        A21_ash_handling_Header_Array.add("Ash Conveying-1");
        A21_ash_handling_Header_Array.add("Ash Conveying-2");
        A21_ash_handling_Header_Array.add("Ash Conveying-3");
        A21_ash_handling_Header_Array.add("Ash Conveying-4");
        A21_ash_handling_Header_Array.add("Ash Conveying-5");
        A21_ash_handling_Header_Array.add("Ash Conveying-6");
        A21_ash_handling_Header_Array.add("Ash Conveying-7");
        A21_ash_handling_Header_Array.add("Ash Conveying-8");
        A21_ash_handling_Header_Array.add("Ash Silo");
        A21_ash_handling_Header_Array.add("Screw conveyor");
        A21_ash_handling_Header_Array.add("Bag Filter No 1");
        A21_ash_handling_Header_Array.add("Bag Filter No 2");
        A21_ash_handling_Common_Array.add("Motor Guard");
        A21_ash_handling_Common_Array.add("Double Earthing");
        A21_ash_handling_Common_Array.add("Chain Guard");
        A21_ash_handling_Common_Array.add("Motor Coupling Guard");
        A21_ash_handling_Common_Array.add("Switch Condition");
        A21_ash_handling_Common_Array.add("Door/Limit Switch Interlock");
        A21_ash_handling_Common_Array.add("Piping Insulation");
        A21_ash_handling_Common_Array.add("Valve Handles");
        A21_ash_handling_Common_Array.add("Leakage");
        A21_ash_handling_Common_Array.add("GHK");
        A21_ash_handling_Common_Array.add("Overflow Line/Bypass line");
        A21_ash_handling_Common_Array.add("Pressure switch");
        A21_ash_handling_Common_Array.add("Platform/Ladder condition");
        A21_ash_handling_Common_Array.add("Cable Glanding");
        A21_ash_handling_Common_Array.add("Usage of PPE");

        A21_Data_Has.put("Ash Conveying-1",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-2",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-3",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-4",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-5",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-6",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-7",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Conveying-8",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Ash Silo",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Screw conveyor",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Bag Filter No 1",A21_ash_handling_Common_Array);
        A21_Data_Has.put("Bag Filter No 2",A21_ash_handling_Common_Array);
//20
        A20_Cooling_tower_Header_Array.add("Chiller cooling tower pump");
        A20_Cooling_tower_Header_Array.add("Chiller cooling tower fan-1");
        A20_Cooling_tower_Header_Array.add("Chiller cooling tower fan-3");
        A20_Cooling_tower_Header_Array.add("Chiller cooling tower fan-4");
        A20_Cooling_tower_Header_Array.add("Mazzoni # 1cooling tower pump-A");
        A20_Cooling_tower_Header_Array.add("Mazzoni # 1cooling tower pump-B");
        A20_Cooling_tower_Header_Array.add("Mazzoni # 2 coolinig tower pump-A");
        A20_Cooling_tower_Header_Array.add("Mazzoni # 2 coolinig tower pump-B");
        A20_Cooling_tower_Header_Array.add("Mazzoni # 2 cooling tower fan");
        A20_Cooling_tower_Header_Array.add("Mazz. Cooling tower pipe line");
        A20_Cooling_tower_Header_Array.add("Chiller cooling tower pipe line");

        A20_Cooling_tower_Common_Array.add("Guard");
        A20_Cooling_tower_Common_Array.add("Double earthing");
        A20_Cooling_tower_Common_Array.add("Gland Leakage");
        A20_Cooling_tower_Common_Array.add("Valve Handles");
        A20_Cooling_tower_Common_Array.add("Switch Condition");
        A20_Cooling_tower_Common_Array.add("Overflow line");
        A20_Cooling_tower_Common_Array.add("Level Indicator");
        A20_Cooling_tower_Common_Array.add("Leakages");
        A20_Cooling_tower_Common_Array.add("GHK");
        A20_Cooling_tower_Common_Array.add("Vibrations");
        A20_Cooling_tower_Common_Array.add("Labelling");
        A20_Cooling_tower_Common_Array.add("Platform /Ladder Condition");
        A20_Cooling_tower_Common_Array.add("Usage of PPE");
        A20_Data_Has.put("Chiller cooling tower pump",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Chiller cooling tower fan-1",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Chiller cooling tower fan-3",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Chiller cooling tower fan-4",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazzoni # 1cooling tower pump-A",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazzoni # 1cooling tower pump-B",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazzoni # 2 coolinig tower pump-A",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazzoni # 2 coolinig tower pump-B",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazzoni # 2 cooling tower fan",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Mazz. Cooling tower pipe line",A20_Cooling_tower_Common_Array);
        A20_Data_Has.put("Chiller cooling tower pipe line",A20_Cooling_tower_Common_Array);
//19
        A19_m_p_boiler_Header_Array.add("Steam Drum");
        A19_m_p_boiler_Header_Array.add("Superheater");
        A19_m_p_boiler_Header_Array.add("Bank Tubes");
        A19_m_p_boiler_Header_Array.add("Economiser");
        A19_m_p_boiler_Header_Array.add("Air Pre heater");
        A19_m_p_boiler_Header_Array.add("Water Valve");
        A19_m_p_boiler_Header_Array.add("Pocket Feeder");
        A19_m_p_boiler_Header_Array.add("Coal Bunker");
        A19_m_p_boiler_Header_Array.add("Electro Static Precipitator");
        A19_m_p_boiler_Header_Array.add("PA Fan");
        A19_m_p_boiler_Header_Array.add("Feed Pump");
        A19_m_p_boiler_Header_Array.add("FD Fan");
        A19_m_p_boiler_Header_Array.add("ID Fan");
        A19_m_p_boiler_Header_Array.add("Sump Pump");

        A19_m_p_boiler_Common_Array.add("Guard");
        A19_m_p_boiler_Common_Array.add("Double Earthing");
        A19_m_p_boiler_Common_Array.add("Switch Condition");
        A19_m_p_boiler_Common_Array.add("Door/Limit Switch Interlock");
        A19_m_p_boiler_Common_Array.add("Piping Insulation");
        A19_m_p_boiler_Common_Array.add("Valve Handles");
        A19_m_p_boiler_Common_Array.add("Gland Leakage");
        A19_m_p_boiler_Common_Array.add("Leakage");
        A19_m_p_boiler_Common_Array.add("Manhole/Handhole doors");
        A19_m_p_boiler_Common_Array.add("Insulation");
        A19_m_p_boiler_Common_Array.add("GHK");
        A19_m_p_boiler_Common_Array.add("Level Indicator");
        A19_m_p_boiler_Common_Array.add("Safety Valve");
        A19_m_p_boiler_Common_Array.add("Platform/Ladder condition");
        A19_m_p_boiler_Common_Array.add("Usage of PPE");

        A19_Data_Has.put("Steam Drum",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Superheater",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Bank Tubes",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Economiser",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Air Pre heater",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Water Valve",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Pocket Feeder",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Coal Bunker",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Electro Static Precipitator",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("PA Fan",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Feed Pump",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("FD Fan",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("ID Fan",A19_m_p_boiler_Common_Array);
        A19_Data_Has.put("Sump Pump",A19_m_p_boiler_Common_Array);
//18
        A18_d_m_plant_Header_Array.add("Degasser Tank");
        A18_d_m_plant_Header_Array.add("Acid Unloading pump 1");
        A18_d_m_plant_Header_Array.add("Acid Storage Tank");
        A18_d_m_plant_Header_Array.add("Acid Day Tank");
        A18_d_m_plant_Header_Array.add("Blowers 1 in DM Plant");
        A18_d_m_plant_Header_Array.add("Blowers 2 in DM plant");
        A18_d_m_plant_Header_Array.add("Drainage in DM Plant");
        A18_d_m_plant_Header_Array.add("DM Water transfer pump");
        A18_d_m_plant_Header_Array.add("SAC");
        A18_d_m_plant_Header_Array.add("SBA");
        A18_d_m_plant_Header_Array.add("MB");
        A18_d_m_plant_Header_Array.add("Storage Tank");
        A18_d_m_plant_Header_Array.add("Storage Tank condensate 1");
        A18_d_m_plant_Header_Array.add("Condenset cooling Tank 1");
        A18_d_m_plant_Header_Array.add("D M Tr. Pump for HP boiler");
        A18_d_m_plant_Header_Array.add("D M Tr. Pump for DFA 1");
        A18_d_m_plant_Header_Array.add("Condenset Tr. Pump");
        A18_d_m_plant_Header_Array.add("Raw Water pump 1");

        A18_d_m_plant_Common_Array.add("Guard");
        A18_d_m_plant_Common_Array.add("Double earthing");
        A18_d_m_plant_Common_Array.add("Gland Leakage");
        A18_d_m_plant_Common_Array.add("Valve Handles");
        A18_d_m_plant_Common_Array.add("Switch Condition");
        A18_d_m_plant_Common_Array.add("Piping Insulation");
        A18_d_m_plant_Common_Array.add("Level Indicator");
        A18_d_m_plant_Common_Array.add("Manhole/Doors");
        A18_d_m_plant_Common_Array.add("Insulation");
        A18_d_m_plant_Common_Array.add("Leakages");
        A18_d_m_plant_Common_Array.add("GHK");
        A18_d_m_plant_Common_Array.add("Usage of PPE");
        A18_Data_Has.put("Degasser Tank",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Acid Unloading pump 1",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Acid Storage Tank",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Acid Day Tank",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Blowers 1 in DM Plant",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Blowers 2 in DM plant",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Drainage in DM Plant",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("DM Water transfer pump",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("SAC",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("SBA",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("MB",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Storage Tank",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Storage Tank condensate 1",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Condenset cooling Tank 1",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("D M Tr. Pump for HP boiler",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("D M Tr. Pump for DFA 1",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Condenset Tr. Pump",A18_d_m_plant_Common_Array);
        A18_Data_Has.put("Raw Water pump 1",A18_d_m_plant_Common_Array);

//17
        A17_H_P_Boiler_Header_Array.add("H P Boiler");
        A17_H_P_Boiler_Header_Array.add("Blowers");
        A17_H_P_Boiler_Header_Array.add("Boiler Water Feed Pump");
        A17_H_P_Boiler_Header_Array.add("FO transfer Pump 1");
        A17_H_P_Boiler_Header_Array.add("FO transfer Pump-2");
        A17_H_P_Boiler_Header_Array.add("Boiler feed water Pump 1");
        A17_H_P_Boiler_Header_Array.add("Boiler feed water Pump 2");
        A17_H_P_Boiler_Header_Array.add("Flue Pump A 1");
        A17_H_P_Boiler_Header_Array.add("Flue Pump A 2");
        A17_H_P_Boiler_Header_Array.add("Flue Pump B ");
        A17_H_P_Boiler_Header_Array.add("Flue Pump");
        A17_H_P_Boiler_Header_Array.add("Sump Pump No 1");
        A17_H_P_Boiler_Header_Array.add("Centre Flue Pump");

        A17_H_P_Boiler_Common_Array.add("Motor Guard");
        A17_H_P_Boiler_Common_Array.add("Double earthing");
        A17_H_P_Boiler_Common_Array.add("Gland Leakage");
        A17_H_P_Boiler_Common_Array.add("Valve Handles");
        A17_H_P_Boiler_Common_Array.add("EmergencySwitch Condition");
        A17_H_P_Boiler_Common_Array.add("Overflow line");
        A17_H_P_Boiler_Common_Array.add("Insulation");
        A17_H_P_Boiler_Common_Array.add("Leakages");
        A17_H_P_Boiler_Common_Array.add("GHK");
        A17_H_P_Boiler_Common_Array.add("Labelling");
        A17_H_P_Boiler_Common_Array.add("Safety Valve");
        A17_H_P_Boiler_Common_Array.add("Pressure Switch");
        A17_H_P_Boiler_Common_Array.add("Flange Guard");
        A17_H_P_Boiler_Common_Array.add("Platform /Ladder Condition");
        A17_H_P_Boiler_Common_Array.add("Usage of PPE");

        A17_Data_Has.put("H P Boiler",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Blowers",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Boiler Water Feed Pump",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("FO transfer Pump 1",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("FO transfer Pump-2",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Boiler feed water Pump 1",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Boiler feed water Pump 2",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Flue Pump A 1",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Flue Pump A 2",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Flue Pump B",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Flue Pump",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Sump Pump No 1",A17_H_P_Boiler_Common_Array);
        A17_Data_Has.put("Centre Flue Pump",A17_H_P_Boiler_Common_Array);
//16
        A16_Compressor_Header_Array.add("Compressor 1 Kaeser 500 CFM(D.G Room)");
        A16_Compressor_Header_Array.add("Compressor 1 Kaeser 500 CFM(Pan Room)");
        A16_Compressor_Header_Array.add("Compressor  Atlas Capco 1000 CFM");
        A16_Compressor_Header_Array.add("Air Dryer 1 Kaeser 500 CFM(D.G Room)");
        A16_Compressor_Header_Array.add("Air Dryer 1 Kaeser 500 CFM(Pan Room)");
        A16_Compressor_Header_Array.add("Main air receiver(Out side PCC)");
        A16_Compressor_Header_Array.add("Main air receiver(Day Tank)");
        A16_Compressor_Common_Array.add("Motor Guard");
        A16_Compressor_Common_Array.add("Double earthing");
        A16_Compressor_Common_Array.add("Valve Handles");
        A16_Compressor_Common_Array.add("Overflow line");
        A16_Compressor_Common_Array.add("Level Indicator");
        A16_Compressor_Common_Array.add("Manhole/Doors");
        A16_Compressor_Common_Array.add("Leakages");
        A16_Compressor_Common_Array.add("GHK");
        A16_Compressor_Common_Array.add("floor condition");
        A16_Compressor_Common_Array.add("Usage of PPE");
        A16_Data_Has.put("Compressor 1 Kaeser 500 CFM(D.G Room)",A16_Compressor_Common_Array);
        A16_Data_Has.put("Compressor 1 Kaeser 500 CFM(Pan Room)",A16_Compressor_Common_Array);
        A16_Data_Has.put("Compressor  Atlas Capco 1000 CFM",A16_Compressor_Common_Array);
        A16_Data_Has.put("Air Dryer 1 Kaeser 500 CFM(D.G Room)",A16_Compressor_Common_Array);
        A16_Data_Has.put("Air Dryer 1 Kaeser 500 CFM(Pan Room)",A16_Compressor_Common_Array);
        A16_Data_Has.put("Main air receiver(Out side PCC)",A16_Compressor_Common_Array);
        A16_Data_Has.put("Main air receiver(Day Tank)",A16_Compressor_Common_Array);
//15
        A15_Perfume_room_Header_Array.add("Tank-Lemon");
        A15_Perfume_room_Header_Array.add("Tank French Rose");
        A15_Perfume_room_Header_Array.add("Tank White Lux");
        A15_Perfume_room_Header_Array.add("Tank L.B Pump & agitator to Tank L.B.");
        A15_Perfume_room_Common_Array.add("Motor");
        A15_Perfume_room_Common_Array.add("Oil/ Bearing");
        A15_Perfume_room_Common_Array.add("Noise/ vibration");
        A15_Perfume_room_Common_Array.add("Jumper in transfer line");
        A15_Perfume_room_Common_Array.add("Coupling Guard");
        A15_Perfume_room_Common_Array.add("Leakage");
        A15_Perfume_room_Common_Array.add("Double Earthing");
        A15_Perfume_room_Common_Array.add("Level Indicator");
        A15_Perfume_room_Common_Array.add("Fire resistant door");
        A15_Data_Has.put("Tank-Lemon",A15_Perfume_room_Common_Array);
        A15_Data_Has.put("Tank French Rose",A15_Perfume_room_Common_Array);
        A15_Data_Has.put("Tank White Lux",A15_Perfume_room_Common_Array);
        A15_Data_Has.put("Tank L.B Pump & agitator to Tank L.B.",A15_Perfume_room_Common_Array);
//11
        A11_Wrapper_Header_Array.add("Shredding m/c");
        A11_Wrapper_Common_Array.add("Motor Guard");
        A11_Wrapper_Common_Array.add("Double earthing");
        A11_Wrapper_Common_Array.add("Belt Guard");
        A11_Wrapper_Common_Array.add("Switch Condition");
        A11_Wrapper_Common_Array.add("Front guard");
        A11_Wrapper_Common_Array.add("Side Guard");
        A11_Wrapper_Common_Array.add("Top Guard");
        A11_Wrapper_Common_Array.add("GHK around the area");
        A11_Wrapper_Common_Array.add("Platform Condition");
        A11_Wrapper_Common_Array.add("PPE Usage");
        A11_Data_Has.put("Shredding m/c",A11_Wrapper_Common_Array);
//10
        A10_Sampling_Qus_Array.add("Platform No.1");
        A10_Sampling_Qus_Array.add("Platform No.2");
        A10_Sampling_Qus_Array.add("Safety shower condition");
        A10_Sampling_Qus_Array.add("Safety belt availibility");
        A10_Sampling_Qus_Array.add("Handgloves availibility");
        A10_Sampling_Qus_Array.add("Sample rods kept properly?");
        A10_Sampling_Qus_Array.add("Sampling Platform walkway");
        A10_Sampling_Qus_Array.add("Sampling Platform Staircase");
        A10_Sampling_Qus_Array.add("GHK");
//9(4)
        A9_Cas_4_Header_Array.add("Preplodder");
        A9_Cas_4_Header_Array.add("Final Plodder");
        A9_Cas_4_Header_Array.add("Simon cutter");
        A9_Cas_4_Header_Array.add("Bar Conveyor");
        A9_Cas_4_Header_Array.add("Scrap recycle conveyor");
        A9_Cas_4_Header_Array.add("Turbo chiller");
        A9_Cas_4_Header_Array.add("Stamper");
        A9_Cas_4_Header_Array.add("Khosla  Infeed & overhead conveyor");
        A9_Cas_4_Header_Array.add("Khosla Machine");
        A9_Cas_4_Header_Array.add("Stuff infeed conveyor");
        A9_Cas_4_Header_Array.add("Metal Detector");
        A9_Cas_4_Header_Array.add("Date Coding M/C");
        A9_Cas_4_Header_Array.add("Packing Conveyor");
        A9_Cas_4_Header_Array.add("CLD Sealing Conveyor");
        A9_Cas_4_Header_Array.add("Sealing Machine");
        A9_Cas_4_Common_Array.add("Motor Guard");
        A9_Cas_4_Common_Array.add("Double earthing");
        A9_Cas_4_Common_Array.add("Chain Guard");
        A9_Cas_4_Common_Array.add("Motor Coupling Guard");
        A9_Cas_4_Common_Array.add("Guard");
        A9_Cas_4_Common_Array.add("Switch Condition");
        A9_Cas_4_Common_Array.add("GHK around the area");
        A9_Cas_4_Common_Array.add("Piping Insulation");
        A9_Cas_4_Common_Array.add("Spillages/Leakages");
        A9_Cas_4_Common_Array.add("Platform /Ladder Condition");
        A9_Cas_4_Common_Array.add("Manhole");
        A9_4_Data_Has.put("Preplodder",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Final Plodder",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Simon cutter",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Bar Conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Scrap recycle conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Turbo chiller",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Stamper",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Khosla  Infeed & overhead conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Khosla Machine",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Stuff infeed conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Metal Detector",A9_Cas_4_Common_Array);
        // Metal Detector is put a second time with the same list. LinkedHashMap keeps the first
        // position and an identical value, so A9_4_Data_Has still has fifteen keys, one per
        // heading.
        A9_4_Data_Has.put("Metal Detector",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Date Coding M/C",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Packing Conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("CLD Sealing Conveyor",A9_Cas_4_Common_Array);
        A9_4_Data_Has.put("Sealing Machine",A9_Cas_4_Common_Array);

        //9(3)
        A9_Cas_3_Header_Array.add("Preplodder");
        A9_Cas_3_Header_Array.add("Final Plodder");
        A9_Cas_3_Header_Array.add("T.V Cutter");
        A9_Cas_3_Header_Array.add("Bar MD");
        A9_Cas_3_Header_Array.add("Bar conveyor");
        A9_Cas_3_Header_Array.add("Inclined conveyor");
        A9_Cas_3_Header_Array.add("Bottom recycle conveyor");
        A9_Cas_3_Header_Array.add("Binacchi");
        A9_Cas_3_Header_Array.add("S band Conveyor");
        A9_Cas_3_Header_Array.add("WRA Infeed Conveyor");
        A9_Cas_3_Header_Array.add("WRA");
        A9_Cas_3_Header_Array.add("Date Coding M/C");
        A9_Cas_3_Header_Array.add("CVJ Conveyor");
        A9_Cas_3_Header_Array.add("Tablet Metal Detector");
        A9_Cas_3_Header_Array.add("Packing Conveyor ");
        A9_Cas_3_Header_Array.add("Banding Machine");
        A9_Cas_3_Header_Array.add("CLD Sealing machine");
        A9_Cas_3_Common_Array.add("Guard");
        A9_Cas_3_Common_Array.add("Double earthing");
        A9_Cas_3_Common_Array.add("Chain Guard");
        A9_Cas_3_Common_Array.add("Motor Coupling Guard");
        A9_Cas_3_Common_Array.add("Emergency Switch Condition");
        A9_Cas_3_Common_Array.add("GHK around the area");
        A9_Cas_3_Common_Array.add("Spillages/Leakages");
        A9_Cas_3_Common_Array.add("PPE Usage");

        A9_Data_Has.put("Preplodder",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Final Plodder",A9_Cas_3_Common_Array);
        A9_Data_Has.put("T.V Cutter",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Bar MD",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Bar conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Inclined conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Bottom recycle conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Binacchi",A9_Cas_3_Common_Array);
        A9_Data_Has.put("S band Conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("WRA Infeed Conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("WRA",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Date Coding M/C",A9_Cas_3_Common_Array);
        A9_Data_Has.put("CVJ Conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Tablet Metal Detector",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Packing Conveyor",A9_Cas_3_Common_Array);
        A9_Data_Has.put("Banding Machine",A9_Cas_3_Common_Array);
        A9_Data_Has.put("CLD Sealing machine",A9_Cas_3_Common_Array);

        //8
        A8_Cas_Header_Array.add("Preplodder");
        A8_Cas_Header_Array.add("Final Plodder");
        A8_Cas_Header_Array.add("T V Cutter");
        A8_Cas_Header_Array.add("Bar Conveyor");
        A8_Cas_Header_Array.add("Inclined conveyor");
        A8_Cas_Header_Array.add("Bottom recycle conveyor");
        A8_Cas_Header_Array.add("Binnachi");
        A8_Cas_Header_Array.add("S Conveyor");
        A8_Cas_Header_Array.add("WRA Infeed Conveyor");
        A8_Cas_Header_Array.add("WRA");
        A8_Cas_Header_Array.add("Date Coding Machine");
        A8_Cas_Header_Array.add("CVJ Conveyor");
        A8_Cas_Header_Array.add("Metal Detector");
        A8_Cas_Header_Array.add("Packing Conveyor");
        A8_Cas_Common_Array.add("Motor Guard");
        A8_Cas_Common_Array.add("Double earthing");
        A8_Cas_Common_Array.add("Chain Guard");
        A8_Cas_Common_Array.add("Motor Coupling Guard");
        A8_Cas_Common_Array.add("Guard");
        A8_Cas_Common_Array.add("Switch Condition");
        A8_Cas_Common_Array.add("GHK around the area");
        A8_Cas_Common_Array.add("Spillages/Leakages");
        A8_Cas_Common_Array.add("Platform /Ladder Condition");
        A8_Cas_Common_Array.add("Manhole");
        A8_Cas_Common_Array.add("PPE Usage ");


        A8_Data_Has.put("Preplodder",A8_Cas_Common_Array);
        A8_Data_Has.put("Final Plodder",A8_Cas_Common_Array);
        A8_Data_Has.put("T V Cutter",A8_Cas_Common_Array);
        A8_Data_Has.put("Bar Conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("Inclined conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("Bottom recycle conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("Binnachi",A8_Cas_Common_Array);
        A8_Data_Has.put("S Conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("WRA Infeed Conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("WRA",A8_Cas_Common_Array);
        A8_Data_Has.put("Date Coding Machine",A8_Cas_Common_Array);
        A8_Data_Has.put("CVJ Conveyor",A8_Cas_Common_Array);
        A8_Data_Has.put("Metal Detector",A8_Cas_Common_Array);
        A8_Data_Has.put("Packing Conveyor",A8_Cas_Common_Array);


        //7
        A7_TLO_Header_Array.add("Preplodder");
        A7_TLO_Header_Array.add("Final Plodder");
        A7_TLO_Header_Array.add("T.V Cutter");
        A7_TLO_Header_Array.add("Bar MD");
        A7_TLO_Header_Array.add("Bar conveyor");
        A7_TLO_Header_Array.add("Inclined conveyor");
        A7_TLO_Header_Array.add("Bottom recycle conveyor");
        A7_TLO_Header_Array.add("Binacchi");
        A7_TLO_Header_Array.add("S band Conveyor");
        A7_TLO_Header_Array.add("WRA Infeed Conveyor");
        A7_TLO_Header_Array.add("WRA");
        A7_TLO_Header_Array.add("Date Coding M/C");
        A7_TLO_Header_Array.add("CVJ Conveyor");
        A7_TLO_Header_Array.add("Tablet Metal Detector");
        A7_TLO_Header_Array.add("Packing Conveyor ");
        A7_TLO_Header_Array.add("Banding Machine");
        A7_TLO_Header_Array.add("CLD Sealing machine");
        A7_TLO_Common_Array.add("Guard");
        A7_TLO_Common_Array.add("Double earthing");
        A7_TLO_Common_Array.add("Chain Guard");
        A7_TLO_Common_Array.add("Motor Coupling Guard");
        A7_TLO_Common_Array.add("Emergency Switch Condition");
        A7_TLO_Common_Array.add("GHK around the area");
        A7_TLO_Common_Array.add("Spillages/Leakages");
        A7_TLO_Common_Array.add("PPE Usage");


        A7_Data_Has.put("Preplodder",A7_TLO_Common_Array);
        A7_Data_Has.put("Final Plodder",A7_TLO_Common_Array);
        A7_Data_Has.put("T.V Cutter",A7_TLO_Common_Array);
        A7_Data_Has.put("Bar MD",A7_TLO_Common_Array);
        A7_Data_Has.put("Bar conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("Inclined conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("Bottom recycle conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("Binacchi",A7_TLO_Common_Array);
        A7_Data_Has.put("S band Conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("WRA Infeed Conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("WRA",A7_TLO_Common_Array);
        A7_Data_Has.put("Date Coding M/C",A7_TLO_Common_Array);
        A7_Data_Has.put("CVJ Conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("Tablet Metal Detector",A7_TLO_Common_Array);
        A7_Data_Has.put("Packing Conveyor",A7_TLO_Common_Array);
        A7_Data_Has.put("Banding Machine",A7_TLO_Common_Array);
        A7_Data_Has.put("CLD Sealing machine",A7_TLO_Common_Array);


        //6
        A6_PSM_Header_Array.add("DFA ring Main- 15 CNO");
        A6_PSM_Header_Array.add("DFA ring Main- 20 CNO");
        A6_PSM_Header_Array.add("Caustic Ring main");
        A6_PSM_Header_Array.add("Salt Hopper");
        A6_PSM_Header_Array.add("Salt screw conveyor");
        A6_PSM_Header_Array.add("AOS Hopper");
        A6_PSM_Header_Array.add("Weigh Hopper DFA");
        A6_PSM_Header_Array.add("Weigh Hopper Caustic");
        A6_PSM_Header_Array.add("Weigh Hopper EHDP");
        A6_PSM_Header_Array.add("Weigh hopper EDTA");
        A6_PSM_Header_Array.add("PSM");
        A6_PSM_Header_Array.add("Multiscrew");
        A6_PSM_Header_Array.add("Chilled Drum");
        A6_PSM_Header_Array.add("Noodler");
        A6_PSM_Header_Array.add("RAV");
        A6_PSM_Header_Array.add("Air Blower");
        A6_PSM_Common_Array.add("Guard");
        A6_PSM_Common_Array.add("Double earthing");
        A6_PSM_Common_Array.add("Leakage");
        A6_PSM_Common_Array.add("Valve Handles");
        A6_PSM_Common_Array.add("Emergency Switch Condition");
        A6_PSM_Common_Array.add("Piping Insulation");
        A6_PSM_Common_Array.add("Overflow line");
        A6_PSM_Common_Array.add("Level Indicator");
        A6_PSM_Common_Array.add("Level Indicator");
        A6_PSM_Common_Array.add("Insulation");
        A6_PSM_Common_Array.add("Leakages");
        A6_PSM_Common_Array.add("GHK");
        A6_PSM_Common_Array.add("Labelling");
        A6_PSM_Common_Array.add("Safety Shower");
        A6_PSM_Common_Array.add("Platform /Ladder Condition");
        A6_PSM_Common_Array.add("Usage of PPE");
        A6_Data_Has.put("DFA ring Main- 15 CNO",A6_PSM_Common_Array);
        A6_Data_Has.put("DFA ring Main- 20 CNO",A6_PSM_Common_Array);
        A6_Data_Has.put("Caustic Ring main",A6_PSM_Common_Array);
        A6_Data_Has.put("Salt Hopper",A6_PSM_Common_Array);
        A6_Data_Has.put("Salt screw conveyor",A6_PSM_Common_Array);
        A6_Data_Has.put("AOS Hopper",A6_PSM_Common_Array);
        A6_Data_Has.put("Weigh Hopper DFA",A6_PSM_Common_Array);
        A6_Data_Has.put("Weigh Hopper Caustic",A6_PSM_Common_Array);
        A6_Data_Has.put("Weigh Hopper EHDP",A6_PSM_Common_Array);
        A6_Data_Has.put("Weigh hopper EDTA",A6_PSM_Common_Array);
        A6_Data_Has.put("PSM",A6_PSM_Common_Array);
        A6_Data_Has.put("Multiscrew",A6_PSM_Common_Array);
        A6_Data_Has.put("Chilled Drum",A6_PSM_Common_Array);
        A6_Data_Has.put("Noodler",A6_PSM_Common_Array);
        A6_Data_Has.put("RAV",A6_PSM_Common_Array);
        A6_Data_Has.put("Air Blower",A6_PSM_Common_Array);



        //5
        A5_Day_Header_Array.add("D.T-1");
        A5_Day_Header_Array.add("D.T-2");
        A5_Day_Header_Array.add("D.T-3");
        A5_Day_Header_Array.add("D.T-4");
        A5_Day_Header_Array.add("D.T-5");
        A5_Day_Header_Array.add("D.T-6");
        A5_Day_Header_Array.add("D.T-7");
        A5_Day_Header_Array.add("D.T-8");
        A5_Day_Header_Array.add("Pump");

        A5_Day_Common_Array.add("Guard");
        A5_Day_Common_Array.add("Flange guard");
        A5_Day_Common_Array.add("Double earthing");
        A5_Day_Common_Array.add("Valve Handles");
        A5_Day_Common_Array.add("Switch Condition");
        A5_Day_Common_Array.add("Piping Insulation");
        A5_Day_Common_Array.add("Overflow line");
        A5_Day_Common_Array.add("Level Indicator");
        A5_Day_Common_Array.add("Manhole/Doors");
        A5_Day_Common_Array.add("Leakages");
        A5_Day_Common_Array.add("GHK");
        A5_Day_Common_Array.add("Labelling");
        A5_Day_Common_Array.add("Safety Valve");
        A5_Day_Common_Array.add("Safety Shower");
        A5_Day_Common_Array.add("Platform/Ladder Condition");
        A5_Day_Common_Array.add("Usage of PPE");
        A5_Data_Has.put("D.T-1",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-2",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-3",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-4",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-5",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-6",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-7",A5_Day_Common_Array);
        A5_Data_Has.put("D.T-8",A5_Day_Common_Array);
        A5_Data_Has.put("Pump",A5_Day_Common_Array);



        //4
        A4_Enng_Header_Array.add("Storage Rack 1");
        A4_Enng_Header_Array.add("Storage Rack 2");
        A4_Enng_Header_Array.add("Storage Rack 3");
        A4_Enng_Header_Array.add("Storage Rack 4");
        A4_Enng_Header_Array.add("Storage Rack 5");
        A4_Enng_Header_Array.add("Weighing Scale");
        A4_Enng_Header_Array.add("Table");
        A4_Enng_Header_Array.add("Floor");
        A4_Enng_Header_Array.add("Dooor Condition");
        A4_Enng_Header_Array.add("Window Condition");

        A4_Enng_Common_Array.add("Sharp edges");
        A4_Enng_Common_Array.add("Burrs");
        A4_Enng_Common_Array.add("Stability");
        A4_Enng_Common_Array.add("Slippery");
        A4_Enng_Common_Array.add("Wheels Condition");
        A4_Enng_Common_Array.add("Door lock condition");
        A4_Enng_Common_Array.add("Unwanted Items");
        A4_Enng_Common_Array.add("Stack Height");
        A4_Enng_Common_Array.add("Scrap/Waste");
        A4_Enng_Common_Array.add("Congestion");
        A4_Enng_Common_Array.add("Availability & Usage of PPE");
        A4_Data_Has.put("Storage Rack 1",A4_Enng_Common_Array);
        A4_Data_Has.put("Storage Rack 2",A4_Enng_Common_Array);
        A4_Data_Has.put("Storage Rack 3",A4_Enng_Common_Array);
        A4_Data_Has.put("Storage Rack 4",A4_Enng_Common_Array);
        A4_Data_Has.put("Storage Rack 5",A4_Enng_Common_Array);
        A4_Data_Has.put("Weighing Scale",A4_Enng_Common_Array);
        A4_Data_Has.put("Table",A4_Enng_Common_Array);
        A4_Data_Has.put("Floor",A4_Enng_Common_Array);
        A4_Data_Has.put("Door Condition",A4_Enng_Common_Array);
        A4_Data_Has.put("Window Condition",A4_Enng_Common_Array);
//3
        A3_ETP_Header_Array.add("Sulphuric acid Storage Tank");
        A3_ETP_Header_Array.add("Sulphuric acid pump");
        A3_ETP_Header_Array.add("Sulphuric acid Day tank");
        A3_ETP_Header_Array.add("Acid dosing pot");
        A3_ETP_Header_Array.add("Oil Transfer pump");
        A3_ETP_Header_Array.add("Fat trap");
        A3_ETP_Header_Array.add("Fat trap pump");
        A3_ETP_Header_Array.add("Neutralisatrion tank");
        A3_ETP_Header_Array.add("Neutralisatrion tank agitator");
        A3_ETP_Header_Array.add("Califocullator No 1");
        A3_ETP_Header_Array.add("Equligetion tank -1,2,3");
        A3_ETP_Header_Array.add("Aeration Tank");
        A3_ETP_Header_Array.add("Chemical sludge transfer pump");
        A3_ETP_Header_Array.add("Stock tank ETP pump");
        A3_ETP_Header_Array.add("Biological bed recycle pump");
        A3_ETP_Header_Array.add("Racker arm");
        A3_ETP_Header_Array.add("Lime Preparation Tank");
        A3_ETP_Header_Array.add("Final discharge pump");

        A3_ETP_Common_Array.add("Guard");
        A3_ETP_Common_Array.add("Double earthing");
        A3_ETP_Common_Array.add("Leakage");
        A3_ETP_Common_Array.add("Valve Handles");
        A3_ETP_Common_Array.add("Emergency Switch Condition");
        A3_ETP_Common_Array.add("Flange guard");
        A3_ETP_Common_Array.add("Overflow line");
        A3_ETP_Common_Array.add("Level Indicator");
        A3_ETP_Common_Array.add("Manhole/Doors");
        A3_ETP_Common_Array.add("Belt Condition");
        A3_ETP_Common_Array.add("Leakages");
        A3_ETP_Common_Array.add("Vibrations");
        A3_ETP_Common_Array.add("Safety Signages");
        A3_ETP_Common_Array.add("Safety Shower");
        A3_ETP_Common_Array.add("Platform /Ladder Condition");
        A3_ETP_Common_Array.add("Drain Cover condition");
        A3_ETP_Common_Array.add("Usage of PPE");

        A3_Data_Has.put("Sulphuric acid Storage Tank",A3_ETP_Common_Array);
        A3_Data_Has.put("Sulphuric acid pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Sulphuric acid Day tank",A3_ETP_Common_Array);
        A3_Data_Has.put("Acid dosing pot",A3_ETP_Common_Array);
        A3_Data_Has.put("Oil Transfer pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Fat trap",A3_ETP_Common_Array);
        A3_Data_Has.put("Fat trap pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Neutralisatrion tank",A3_ETP_Common_Array);
        A3_Data_Has.put("Neutralisatrion tank agitator",A3_ETP_Common_Array);
        A3_Data_Has.put("Califocullator No 1",A3_ETP_Common_Array);
        A3_Data_Has.put("Equligetion tank -1,2,3",A3_ETP_Common_Array);
        A3_Data_Has.put("Aeration Tank",A3_ETP_Common_Array);
        A3_Data_Has.put("Chemical sludge transfer pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Stock tank ETP pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Biological bed recycle pump",A3_ETP_Common_Array);
        A3_Data_Has.put("Racker arm",A3_ETP_Common_Array);
        A3_Data_Has.put("Lime Preparation Tank",A3_ETP_Common_Array);
        A3_Data_Has.put("Final discharge pump",A3_ETP_Common_Array);


//2
        A2_Header_Array.add("Condition of Gas Tubing");
        A2_Header_Array.add("Metallic Tube condition");
        A2_Header_Array.add("Electricals in Canteen/ Tea stall");
        A2_Header_Array.add("Gas Stoves: Canteen");
        A2_Header_Array.add("Water cooler : Canteen & Tea Stall");
        A2_Header_Array.add("Refrigerator/Defrizer : Canteen");

        // The A2 lists get one entry for gas tubing, five for metallic tubes, four each for
        // electricals and gas stoves, three for the water cooler and four for the refrigerator.
        // That makes 21 check points across six headings, a sum of list sizes rather than headings
        // times points.
        A2_Condition_of_Gas_Tubing.add("Leakage testing using soap solution at joints and valves done");
        A2_Metallic_Tube_condition.add("M. tube of Burner No. 1 of Canteen");
        A2_Metallic_Tube_condition.add("M. tube of Burner No. 2 of Canteen");
        A2_Metallic_Tube_condition.add("M. tube of Burner No. 3 of Canteen");
        A2_Metallic_Tube_condition.add("Rubber tube of Burner No. 4 of Tea Stall");
        A2_Metallic_Tube_condition.add("All the 3 Gas Stove  & 1 Single stove in Canteen are");

        A2_Electricals_Canteen_Tea_stall.add("Emergency Exit Condition");
        A2_Electricals_Canteen_Tea_stall.add("Gas Detector");
        A2_Electricals_Canteen_Tea_stall.add("Emergency Light");
        A2_Electricals_Canteen_Tea_stall.add("Fire Extinguishers");

        A2_Gas_Stoves_Canteen.add("Condition of Knobs");
        A2_Gas_Stoves_Canteen.add("Condition of Tube");
        A2_Gas_Stoves_Canteen.add("Cleanliness");
        A2_Gas_Stoves_Canteen.add("Gas Stove: Tea stall");

        A2_Water_cooler_Canteen_Tea_Stall.add("Earthing");
        A2_Water_cooler_Canteen_Tea_Stall.add("ELCB");
        A2_Water_cooler_Canteen_Tea_Stall.add("Double earthing");

        A2_Refrigerator_Defrizer_Canteen.add("Earthing");
        A2_Refrigerator_Defrizer_Canteen.add("ELCB");
        A2_Refrigerator_Defrizer_Canteen.add("Double earthing ");
        A2_Refrigerator_Defrizer_Canteen.add("Refrigerator is working");


        // Six puts, each linking a heading to its own list. Here, unlike every other block,
        // clearing or changing one list changes what only one key returns.
        A2_Data_Has.put("Condition of Gas Tubing", A2_Condition_of_Gas_Tubing);
        A2_Data_Has.put("Metallic Tube condition", A2_Metallic_Tube_condition);
        A2_Data_Has.put("Electricals in Canteen/ Tea stall", A2_Electricals_Canteen_Tea_stall);
        A2_Data_Has.put("Gas Stoves: Canteen", A2_Gas_Stoves_Canteen);
        A2_Data_Has.put("Water cooler : Canteen & Tea Stall", A2_Water_cooler_Canteen_Tea_Stall);
        A2_Data_Has.put("Refrigerator/Defrizer : Canteen", A2_Refrigerator_Defrizer_Canteen);

        // Twelve gate labels, added as text in numeric order.
        Gate_No.add("1");
        Gate_No.add("2");
        Gate_No.add("3");
        Gate_No.add("4");
        Gate_No.add("5");
        Gate_No.add("6");
        Gate_No.add("7");
        Gate_No.add("8");
        Gate_No.add("9");
        Gate_No.add("10");
        Gate_No.add("11");
        Gate_No.add("12");

        // Fourteen plant names, in the same order as the fourteen location lists filled below.
        Plant_ArrayList.add("CLS1 Plant");
        Plant_ArrayList.add("CLS2 Plant");
        Plant_ArrayList.add("TP Plant");
        Plant_ArrayList.add("Talc plant");
        Plant_ArrayList.add("Color Plant");
        Plant_ArrayList.add("NMB Plant");
        Plant_ArrayList.add("Water Plant");
        Plant_ArrayList.add("Nail Plant");
        Plant_ArrayList.add("Utilities");
        Plant_ArrayList.add("Admin & HR");
        Plant_ArrayList.add("Roads & Gate");
        Plant_ArrayList.add("Commercial & Lab");
        Plant_ArrayList.add("BEEAM Area");
        Plant_ArrayList.add("Other Area");

        // Fourteen area names, unrelated to the plant list apart from having the same length.
        Area_ArrayList.add("Packing Hall");
        Area_ArrayList.add("Highbay");
        Area_ArrayList.add("Day Tank");
        Area_ArrayList.add("Tank Farm");
        Area_ArrayList.add("ETP");
        Area_ArrayList.add("Glycerine");
        Area_ArrayList.add("DFA");
        Area_ArrayList.add("HP Boiler");
        Area_ArrayList.add("DM Plant");
        Area_ArrayList.add("MP Boiler");
        Area_ArrayList.add("Admin");
        Area_ArrayList.add("QC lab");
        Area_ArrayList.add("Contractor Shed");
        Area_ArrayList.add("Main Gate,& Factory Road");

        // Thirty-four CLS 1 locations, each text prefixed with the plant label and a dash.
        Location_CLS1_Plant_List.add("CLS 1 - Bottling Line 1 & 2");
        Location_CLS1_Plant_List.add("CLS 1 - Bottling Line 3");
        Location_CLS1_Plant_List.add("CLS 1 - Change part room");
        Location_CLS1_Plant_List.add("CLS 1 - Chlorination plant");
        Location_CLS1_Plant_List.add("CLS 1 - Cooling tower area");
        Location_CLS1_Plant_List.add("CLS 1 - Corridor");
        Location_CLS1_Plant_List.add("CLS 1 - End of line Bottling area");
        Location_CLS1_Plant_List.add("CLS 1 - Fat trap area ");
        Location_CLS1_Plant_List.add("CLS 1 - FG area");
        Location_CLS1_Plant_List.add("CLS 1 - Hyaline station");
        Location_CLS1_Plant_List.add("CLS 1 - Hazardous waste room");
        Location_CLS1_Plant_List.add("CLS 1 - Lift area");
        Location_CLS1_Plant_List.add("CLS 1 - Locker room");
        Location_CLS1_Plant_List.add("CLS 1 - Manufacturing Vim Liquid & PMCC");
        Location_CLS1_Plant_List.add("CLS 1 - Manufacturing Cream, Lotion & Shampoo");
        Location_CLS1_Plant_List.add("CLS 1 - MCC Room ");
        Location_CLS1_Plant_List.add("CLS 1 - Meshpack Machine");
        Location_CLS1_Plant_List.add("CLS 1 - Office area");
        Location_CLS1_Plant_List.add("CLS 1 - Plant Utility");
        Location_CLS1_Plant_List.add("CLS 1 - PMCC line");
        Location_CLS1_Plant_List.add("CLS 1 - RM PM Store Area");
        Location_CLS1_Plant_List.add("CLS 1 - Safety Equipment Maint.");
        Location_CLS1_Plant_List.add("CLS 1 - Sanitization room");
        Location_CLS1_Plant_List.add("CLS 1 - Scrap Yard");
        Location_CLS1_Plant_List.add("CLS 1 - Server room");
        Location_CLS1_Plant_List.add("CLS 1 - Squeezing area");
        Location_CLS1_Plant_List.add("CLS 1 - Tan track machine area");
        Location_CLS1_Plant_List.add("CLS 1 - Toilet Block");
        Location_CLS1_Plant_List.add("CLS 1 - Vacuum Pump area");
        Location_CLS1_Plant_List.add("CLS 1 - Volpeck area");
        Location_CLS1_Plant_List.add("CLS 1 - Wagha border");
        Location_CLS1_Plant_List.add("CLS 1 - Water cooler Area");
        Location_CLS1_Plant_List.add("CLS 1 - Wimco Area");
        Location_CLS1_Plant_List.add("CLS 1 - WPJ area");

        // Thirty CLS 2 locations with the same prefix pattern. Some entries end with a space.
        Location_CLS2_Plant_List.add("CLS 2 - AHU Area");
        Location_CLS2_Plant_List.add("CLS 2 - Armstrong conveyor");
        Location_CLS2_Plant_List.add("CLS 2 - Bottling line");
        Location_CLS2_Plant_List.add("CLS 2 - Chiller room");
        Location_CLS2_Plant_List.add("CLS 2 - Chlorination Tank Area ");
        Location_CLS2_Plant_List.add("CLS 2 - CIP area");
        Location_CLS2_Plant_List.add("CLS 2 - Control room");
        Location_CLS2_Plant_List.add("CLS 2 - Cooling tower");
        Location_CLS2_Plant_List.add("CLS 2 - FAT Trap");
        Location_CLS2_Plant_List.add("CLS 2 - Garden Area");
        Location_CLS2_Plant_List.add("CLS 2 - Hygiene Station");
        Location_CLS2_Plant_List.add("CLS 2 - Locker room ");
        Location_CLS2_Plant_List.add("CLS 2 - Maint. room");
        Location_CLS2_Plant_List.add("CLS 2 - Manufacturing Cream & Lotion area");
        Location_CLS2_Plant_List.add("CLS 2 - Manufacturing Shampoo area ");
        Location_CLS2_Plant_List.add("CLS 2 - MCC room");
        Location_CLS2_Plant_List.add("CLS 2 - Mespack area");
        Location_CLS2_Plant_List.add("CLS 2 - Norden area");
        Location_CLS2_Plant_List.add("CLS 2 - Office area");
        Location_CLS2_Plant_List.add("CLS 2 - Out side area");
        Location_CLS2_Plant_List.add("CLS 2 - Pasteurization room");
        Location_CLS2_Plant_List.add("CLS 2 - RM/PM area");
        Location_CLS2_Plant_List.add("CLS 2 - Safety Equipment Maint.");
        Location_CLS2_Plant_List.add("CLS 2 - Sanitization room");
        Location_CLS2_Plant_List.add("CLS 2 - Scrap yard");
        Location_CLS2_Plant_List.add("CLS 2 - Toilet Block");
        Location_CLS2_Plant_List.add("CLS 2 - Utility area");
        Location_CLS2_Plant_List.add("CLS 2 - Vacuum pump area");
        Location_CLS2_Plant_List.add("CLS 2 - VCB room");
        Location_CLS2_Plant_List.add("CLS 2 - Wagha border");

        // Eighteen TP locations.
        Location_TP_Plant_List.add("TP - Corridor");
        Location_TP_Plant_List.add("TP - Electrical Help room");
        Location_TP_Plant_List.add("TP - FG Store");
        Location_TP_Plant_List.add("TP - Locker room & hygiene station");
        Location_TP_Plant_List.add("TP - Manufacturing");
        Location_TP_Plant_List.add("TP - Mechanical Help line");
        Location_TP_Plant_List.add("TP - Mespack area");
        Location_TP_Plant_List.add("TP - Office & Training room");
        Location_TP_Plant_List.add("TP - Packing Hall ( Wimco Area)");
        Location_TP_Plant_List.add("TP - Packing Hall (TGM Area)");
        Location_TP_Plant_List.add("TP - Plant Utility");
        Location_TP_Plant_List.add("TP - RM PM Store Area");
        Location_TP_Plant_List.add("TP - Safety Equipment Maint.");
        Location_TP_Plant_List.add("TP - Sanitization room");
        Location_TP_Plant_List.add("TP - Scrap Yard");
        Location_TP_Plant_List.add("TP - Toilet Block");
        Location_TP_Plant_List.add("TP - Wagha Border area");
        Location_TP_Plant_List.add("TP - Wimco");

        // Twenty-five Talc locations. Not every entry uses the same prefix spacing, and one starts
        // with a space, so the texts must be matched exactly as stored.
        Location_Talc_plant_List.add("Talc-Garden in front of Talc plant");
        Location_Talc_plant_List.add("Talc - AHU Area");
        Location_Talc_plant_List.add(" Talc - TPM Room");
        Location_Talc_plant_List.add("Talc - Cage hoist area");
        Location_Talc_plant_List.add("Talc - Conference room");
        Location_Talc_plant_List.add("Talc - FDA room");
        Location_Talc_plant_List.add("Talc - FG Wagha Border");
        Location_Talc_plant_List.add("Talc - Grinding Mill area");
        Location_Talc_plant_List.add("Talc - Locker room & Hygiene station");
        Location_Talc_plant_List.add("Talc - Manufacturing Floor 1 & 2");
        Location_Talc_plant_List.add("Talc - Manufacturing Floor 3 & 4");
        Location_Talc_plant_List.add("Talc - MCC Room");
        Location_Talc_plant_List.add("Talc - Mfg.");
        Location_Talc_plant_List.add("Talc - Office Area");
        Location_Talc_plant_List.add("Talc - Out side area");
        Location_Talc_plant_List.add("Talc - Packing line 1 & 2");
        Location_Talc_plant_List.add("Talc - Packing Line 3 & 4");
        Location_Talc_plant_List.add("Talc - Perfume room area");
        Location_Talc_plant_List.add("Talc - Pm Wagha border");
        Location_Talc_plant_List.add("Talc - Rework room");
        Location_Talc_plant_List.add("Talc - Safety Equipment Maint.");
        Location_Talc_plant_List.add("Talc - Squeezing & change part room");
        Location_Talc_plant_List.add("Talc - Squeezing Room and Change Part Room");
        Location_Talc_plant_List.add("Talc - Technical Training Center");
        Location_Talc_plant_List.add("Talc - Tanning room");

        // Seventeen Color locations.
        Location_Color_Plant_List.add("Color - AHU area");
        Location_Color_Plant_List.add("Color - BSR");
        Location_Color_Plant_List.add("Color - Garden in front of the plant");
        Location_Color_Plant_List.add("Color - Hygiene station");
        Location_Color_Plant_List.add("Color - Lab");
        Location_Color_Plant_List.add("Color - MCC room");
        Location_Color_Plant_List.add("Color - Mfg");
        Location_Color_Plant_List.add("Color - Office");
        Location_Color_Plant_List.add("Color - Out side area");
        Location_Color_Plant_List.add("Color - Packing (Compact & Lip section)");
        Location_Color_Plant_List.add("Color - Packing (Eye,Face & Skin section)");
        Location_Color_Plant_List.add("Color - Perfume room");
        Location_Color_Plant_List.add("Color - RM PM warehouse");
        Location_Color_Plant_List.add("Color - Safety Equipment Maint.");
        Location_Color_Plant_List.add("Color - Toilet block");
        Location_Color_Plant_List.add("Color - Vacuum Pump Area");
        Location_Color_Plant_List.add("Color - WIP");

        // Twenty-five NMB locations.
        Location_NMB_Plant_List.add("NMB - AHU area");
        Location_NMB_Plant_List.add("NMB - BST Area");
        Location_NMB_Plant_List.add("NMB - Bulk tanker unloading");
        Location_NMB_Plant_List.add("NMB - Cage hoist");
        Location_NMB_Plant_List.add("NMB - Chilled drum floor");
        Location_NMB_Plant_List.add("NMB - Corridor");
        Location_NMB_Plant_List.add("NMB - Day tank floor");
        Location_NMB_Plant_List.add("NMB - DFV area");
        Location_NMB_Plant_List.add("NMB - Garden");
        Location_NMB_Plant_List.add("NMB - Lab");
        Location_NMB_Plant_List.add("NMB - Locker room");
        Location_NMB_Plant_List.add("NMB - MCC room");
        Location_NMB_Plant_List.add("NMB - Mixer floor");
        Location_NMB_Plant_List.add("NMB - Multiscrew floor");
        Location_NMB_Plant_List.add("NMB - Office area");
        Location_NMB_Plant_List.add("NMB - Orbit Machine");
        Location_NMB_Plant_List.add("NMB - Overhead conveyor");
        Location_NMB_Plant_List.add("NMB - Packing hall");
        Location_NMB_Plant_List.add("NMB - Perfume and color area");
        Location_NMB_Plant_List.add("NMB - Plodder Area");
        Location_NMB_Plant_List.add("NMB - RM/PM room");
        Location_NMB_Plant_List.add("NMB - Roads and drains");
        Location_NMB_Plant_List.add("NMB - Safety Equipment Maint.");
        Location_NMB_Plant_List.add("NMB - Scrap Yard");
        Location_NMB_Plant_List.add("NMB - Sodal area");

        // Twenty-four WATER locations, several of which end with a space.
        Location_Water_Plant_List.add("WATER - AHU");
        Location_Water_Plant_List.add("WATER - BCDMH/TCCA storage room");
        Location_Water_Plant_List.add("WATER - BSCV Area");
        Location_Water_Plant_List.add("WATER - Cartage Room");
        Location_Water_Plant_List.add("WATER - CCT Area");
        Location_Water_Plant_List.add("WATER - Central Dust extraction system ");
        Location_Water_Plant_List.add("WATER - Chiller compressor room");
        Location_Water_Plant_List.add("WATER - Chimney & ID fan ");
        Location_Water_Plant_List.add("WATER - Cooling tower area");
        Location_Water_Plant_List.add("WATER - False ceiling");
        Location_Water_Plant_List.add("WATER - FG Corridor");
        Location_Water_Plant_List.add("WATER - FO day tank");
        Location_Water_Plant_List.add("WATER - Garden in front of the plant");
        Location_Water_Plant_List.add("WATER - Garden Road and Drains ");
        Location_Water_Plant_List.add("WATER - Hygiene Station");
        Location_Water_Plant_List.add("WATER - LAB");
        Location_Water_Plant_List.add("WATER - Locker room");
        Location_Water_Plant_List.add("WATER - Maintenance room");
        Location_Water_Plant_List.add("WATER - MCC room");
        Location_Water_Plant_List.add("WATER - Mould Storage Room");
        Location_Water_Plant_List.add("WATER - Office area");
        Location_Water_Plant_List.add("WATER - Out side area");
        Location_Water_Plant_List.add("WATER - RM/PM Storage room");
        Location_Water_Plant_List.add("WATER - Safety Equipment Maint.");

        // Twelve Nail locations.
        Location_Nail_Plant_List.add("Nail - Acetone tank area");
        Location_Nail_Plant_List.add("Nail - Flammable storage area");
        Location_Nail_Plant_List.add("Nail - Garden in front of the plant");
        Location_Nail_Plant_List.add("Nail - Hazardous waste storage area");
        Location_Nail_Plant_List.add("Nail - Loading & Unloading area");
        Location_Nail_Plant_List.add("Nail - Manufacturing area");
        Location_Nail_Plant_List.add("Nail - Office area");
        Location_Nail_Plant_List.add("Nail - Packing hall");
        Location_Nail_Plant_List.add("Nail - Plant road & drains");
        Location_Nail_Plant_List.add("Nail - Safety Equipment Maint.");
        Location_Nail_Plant_List.add("Nail - Security cabin");
        Location_Nail_Plant_List.add("Nail- Toilet block");

        // Fourteen Utility locations.
        Location_Utilities_Plant_List.add("Utility - Biomass Boiler");
        Location_Utilities_Plant_List.add("Utility - Boiler");
        Location_Utilities_Plant_List.add("Utility - Chiller Area");
        Location_Utilities_Plant_List.add("Utility - Compressor Area");
        Location_Utilities_Plant_List.add("Utility - Cooling Tower Area");
        Location_Utilities_Plant_List.add("Utility - Fire Hydrant Room");
        Location_Utilities_Plant_List.add("Utility - Fire pump");
        Location_Utilities_Plant_List.add("Utility - FO Storage Area");
        Location_Utilities_Plant_List.add("Utility - HSD Yard");
        Location_Utilities_Plant_List.add("Utility - HT yard");
        Location_Utilities_Plant_List.add("Utility - MCC room");
        Location_Utilities_Plant_List.add("Utility - Safety Equipment Maint.");
        Location_Utilities_Plant_List.add("Utility - Sub Station");
        Location_Utilities_Plant_List.add("Utility - WTP");

        // Fifteen admin and HR locations. Unlike the plant lists above, these texts carry no plant
        // prefix.
        Location_Admin_HR_Plant_List.add("HR office");
        Location_Admin_HR_Plant_List.add("FM office");
        Location_Admin_HR_Plant_List.add("Pantry room behind FM office");
        Location_Admin_HR_Plant_List.add("HR office toilet block");
        Location_Admin_HR_Plant_List.add("HR office store room");
        Location_Admin_HR_Plant_List.add("Canteen");
        Location_Admin_HR_Plant_List.add("Pota cabin  besides HR office");
        Location_Admin_HR_Plant_List.add("Admin Library");
        Location_Admin_HR_Plant_List.add("Admin Office Area");
        Location_Admin_HR_Plant_List.add("Admin Welfare Block");
        Location_Admin_HR_Plant_List.add("Canteen back side area");
        Location_Admin_HR_Plant_List.add("Car parking area");
        Location_Admin_HR_Plant_List.add("HR Store");
        Location_Admin_HR_Plant_List.add("HR Training room");
        Location_Admin_HR_Plant_List.add("Occupational Health Center");

        // Eighteen road and gate locations, also without a shared prefix.
        Location_Roads_Gate_Plant_List.add("Main gate car parking area");
        Location_Roads_Gate_Plant_List.add("Main gate cycle stand");
        Location_Roads_Gate_Plant_List.add("Main gate pota cabin");
        Location_Roads_Gate_Plant_List.add("Ushop");
        Location_Roads_Gate_Plant_List.add("Main gate security cabin");
        Location_Roads_Gate_Plant_List.add("Main gate visitor  room");
        Location_Roads_Gate_Plant_List.add("Main gate  emergency  alarm panel room");
        Location_Roads_Gate_Plant_List.add("Main gate driver room");
        Location_Roads_Gate_Plant_List.add("Main gate toilet room");
        Location_Roads_Gate_Plant_List.add("Main gate sump pump Area");
        Location_Roads_Gate_Plant_List.add("ATM room area");
        Location_Roads_Gate_Plant_List.add("Cycle Stand");
        Location_Roads_Gate_Plant_List.add("Cycle stand gate no.3&4");
        Location_Roads_Gate_Plant_List.add("Gate 3&4");
        Location_Roads_Gate_Plant_List.add("Security Cabin - Main Gate");
        Location_Roads_Gate_Plant_List.add("Security Cabin - 3 & 4 Gate ");
        Location_Roads_Gate_Plant_List.add("Security Cabin - Water Gate ");
        Location_Roads_Gate_Plant_List.add("Security Cabin - Material Gate ");

        // Three commercial and lab locations, the shortest location list.
        Location_Commercial_Lab_Plant_List.add("Commercial Office area");
        Location_Commercial_Lab_Plant_List.add("Commercial Conference room");
        Location_Commercial_Lab_Plant_List.add("QA Laboratory");

        // Eight locations, six of them prefixed with a plant label.
        Location_BEEAM_Area_Plant_List.add("CLS 1 - Beam Area");
        Location_BEEAM_Area_Plant_List.add("CLS 2 - Beam area");
        Location_BEEAM_Area_Plant_List.add("TP - Beam area");
        Location_BEEAM_Area_Plant_List.add("Talc - Beam Area ");
        Location_BEEAM_Area_Plant_List.add("NMB - Beam Area");
        Location_BEEAM_Area_Plant_List.add("WATER - Beam Area");
        Location_BEEAM_Area_Plant_List.add("BIP Weighbridge area");
        Location_BEEAM_Area_Plant_List.add("Material gate");

        // Eleven locations for the remaining area.
        Location_Other_Area_Plant_List.add("Gen - Toilets");
        Location_Other_Area_Plant_List.add("General - Gardens");
        Location_Other_Area_Plant_List.add("General Others");
        Location_Other_Area_Plant_List.add("Contractor Canteen");
        Location_Other_Area_Plant_List.add("Contractor shed");
        Location_Other_Area_Plant_List.add("Out side the factory");
        Location_Other_Area_Plant_List.add("Project Area");
        Location_Other_Area_Plant_List.add("Recreation Centre");
        Location_Other_Area_Plant_List.add("Safety Store");
        Location_Other_Area_Plant_List.add("Server room");
        Location_Other_Area_Plant_List.add("Engg. Store");

        // The A1 block is filled last. Its place in the constructor does not matter, because it
        // reads nothing that the other blocks fill and nothing here reads it.
        A1_Header_Array.add("Lighting");
        A1_Header_Array.add("Welding Machine");
        A1_Header_Array.add("Gas cylinder Storage");
        A1_Header_Array.add("Gas cutting set");
        A1_Header_Array.add("Electricals in area");
        A1_Header_Array.add("Safety belts");
        A1_Header_Array.add("Lifting tools & tackles");
        A1_Header_Array.add("PPE's");
        A1_Header_Array.add("Hand tools");
        A1_Header_Array.add("Fire extingusher");
        A1_Header_Array.add("Extension box");
        A1_Header_Array.add("Overall shed");

        A1_Common_Array.add("Condition");
        A1_Common_Array.add("Electrical Cabling");
        A1_Common_Array.add("Tested as per schedule");
        A1_Common_Array.add("Stored as per spec");
        A1_Common_Array.add("Flooring condition");
        A1_Common_Array.add("Usage of PPE");
        // Twelve keys, each pointing at the six-entry A1_Common_Array, for 72 pairs.
        A1_Data_Has.put("Lighting", A1_Common_Array);
        A1_Data_Has.put("Welding Machine", A1_Common_Array);
        A1_Data_Has.put("Gas cylinder Storage", A1_Common_Array);
        A1_Data_Has.put("Gas cutting set", A1_Common_Array);
        A1_Data_Has.put("Electricals in area", A1_Common_Array);
        A1_Data_Has.put("Safety belts", A1_Common_Array);
        A1_Data_Has.put("Lifting tools & tackles", A1_Common_Array);
        A1_Data_Has.put("PPE's", A1_Common_Array);
        A1_Data_Has.put("Hand tools", A1_Common_Array);
        A1_Data_Has.put("Fire extingusher", A1_Common_Array);
        A1_Data_Has.put("Extension box", A1_Common_Array);
        A1_Data_Has.put("Overall shed", A1_Common_Array);

    }
    /*Show Progress dialog*/
    public static void isProgressShow(Activity activity, String progressmsg) {
        // Builds a new ProgressDialog on the given activity at every call and stores it in
        // pdialog, replacing the previous reference. A dialog from an earlier call that is still
        // showing is not closed here, and isProgressCancle or isProgressHide can no longer reach
        // it. Close the old one before showing a second message. Call this on the main thread, as
        // Android requires for showing dialogs.
        pdialog = new ProgressDialog(activity);
        pdialog.setMessage(progressmsg);
        pdialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // With both flags off, the back key and a touch outside do not close the dialog. It stays
        // until isProgressCancle or isProgressHide runs, so every path after a show, failures
        // included, needs one of those calls or a request helper's callback that makes one.
        pdialog.setCancelable(false);
        pdialog.setCanceledOnTouchOutside(false);
        pdialog.show();
    }
    /*cancel Progress dialog*/
    public static void isProgressCancle() {
        if (pdialog != null) {
            // dismiss removes the dialog from its window. pdialog still points at it afterwards,
            // so a later call goes to that same dialog object again rather than finding null.
            pdialog.dismiss();
        }
    }
    /*hide Progress dialog*/
    public static void isProgressHide() {
        if (pdialog != null) {
            // hide makes the dialog invisible but leaves it attached to its activity's window,
            // unlike dismiss. The next isProgressShow builds a fresh dialog anyway, so these
            // helpers never show a hidden one again.
            pdialog.hide();
        }
    }

    /**
     * Checks only two levels: each direct LinearLayout child of mLinearMain and that child's
     * direct RadioGroup children. A RadioGroup nested deeper is ignored. A RadioGroup sitting
     * directly under mLinearMain passes the LinearLayout test, since RadioGroup extends
     * LinearLayout, but its own children are buttons, not groups, so it is not checked either. A
     * layout with no radio groups returns true.
     */
    public static boolean validateAllRadioGroups(LinearLayout mLinearMain) {
        boolean isRadioChecked = true;

        int count = mLinearMain.getChildCount();


        for (int i = 0; i < count; i++) {
            View lin_view = mLinearMain.getChildAt(i);
            if (lin_view instanceof LinearLayout) {
                int count_lin = ((LinearLayout) lin_view).getChildCount();
                for (int j = 0; j < count_lin; j++) {

                    View radio_view = ((LinearLayout) lin_view).getChildAt(j);
                    if (radio_view instanceof RadioGroup) {
                        // getCheckedRadioButtonId gives -1 when no button in the group is checked,
                        // so any other value counts as answered.
                        if (((RadioGroup) radio_view).getCheckedRadioButtonId() != -1) {
                            // means a radio button is checked
                        } else {
                            isRadioChecked = false;
                            // This break leaves only the inner loop. The outer loop keeps scanning
                            // the remaining rows, but the flag never returns to true, so one
                            // unchecked group anywhere makes the result false.
                            break;
                        }
                    }

                }
            }

        }

        return isRadioChecked;

    }

    /**
     * Walks the same two levels as validateAllRadioGroups and appends one token plus "####" per
     * recognised checked id, in child order. For three groups whose checked ids are 0, 2 and none,
     * the result is Ok####N/A####. The third group adds nothing, so the string can hold fewer
     * entries than there are groups. An empty layout returns an empty string.
     */
    public static String Get_radio_string(LinearLayout mLinearMain) {
        String data_str = "";

        int count = mLinearMain.getChildCount();


        for (int i = 0; i < count; i++) {
            View lin_view = mLinearMain.getChildAt(i);
            if (lin_view instanceof LinearLayout) {
                int count_lin = ((LinearLayout) lin_view).getChildCount();
                for (int j = 0; j < count_lin; j++) {

                    View radio_view = ((LinearLayout) lin_view).getChildAt(j);
                    if (radio_view instanceof RadioGroup) {
                        int id = ((RadioGroup) radio_view).getCheckedRadioButtonId();
                        // The cases compare the checked button's view id itself, so this output is
                        // correct only when the buttons were given ids 0, 1 and 2. Any other id,
                        // and -1 for nothing checked, falls to default and adds no entry, which
                        // shifts every later answer one place earlier.
                        switch (id) {
                            case 0:
                                data_str = data_str + Ok + "####";
                                break;
                            case 1:
                                data_str = data_str + Not_Ok + "####";
                                break;
                            case 2:
                                data_str = data_str + NA + "####";
                                break;
                            default:
                                break;
                        }
                    }

                }
            }

        }


        return data_str;

    }

    /**
     * Descends four levels: row layouts under mLinearMain, their LinearLayout children that are
     * VISIBLE, those children's LinearLayouts, and finally Font_EditText views inside them. The
     * first field with empty text sets the flag to false. Fields in hidden third-level layouts are
     * skipped entirely, so a hidden reason box never blocks submission.
     */
    public static boolean Edit_Text_Validation(LinearLayout mLinearMain) {
        boolean isEditfilled = true;

        int Main_Linear = mLinearMain.getChildCount();

        for (int i = 0; i < Main_Linear; i++) {
            View Linear_view = mLinearMain.getChildAt(i);
            if (Linear_view instanceof LinearLayout) {
                int Sub_Linear = ((LinearLayout) Linear_view).getChildCount();
                for (int j = 0; j < Sub_Linear; j++) {

                    View Inner_Linear = ((LinearLayout) Linear_view).getChildAt(j);
                    // Visibility is tested only at this level. Deeper layouts and the text fields
                    // themselves are checked whatever their own visibility. A visible RadioGroup
                    // also passes this test, because RadioGroup extends LinearLayout, but its
                    // buttons are not LinearLayouts, so it contributes nothing.
                    if (Inner_Linear instanceof LinearLayout && Inner_Linear.getVisibility() == View.VISIBLE) {
                        int Sub_Inner_Linear = ((LinearLayout) Inner_Linear).getChildCount();
                        for (int v = 0; v < Sub_Inner_Linear; v++) {

                            View last_Lin = ((LinearLayout) Inner_Linear).getChildAt(v);
                            if (last_Lin instanceof LinearLayout) {
                                int edit_count = ((LinearLayout) last_Lin).getChildCount();
                                for (int e = 0; e < edit_count; e++) {
                                    View Edit_Text = ((LinearLayout) last_Lin).getChildAt(e);
                                    if (Edit_Text instanceof Font_EditText) {
                                        Log.e("Edit_Text===", "Edit_Text");
                                        Log.e("Edit1", ((Font_EditText) Edit_Text).getText().length() + "");
                                        // Only a length of zero counts as empty, so a field
                                        // holding just spaces, length 2 for two spaces, passes as
                                        // filled.
                                        if (((Font_EditText) Edit_Text).getText().length() == 0) {
                                            Log.e("Edit2", "" + ((Font_EditText) Edit_Text).getText().length());
                                            isEditfilled = false;
                                            break;
                                        }
                                    }

                                }
                            }

                            // This and the following check carry the failure out through the
                            // nested loops. Only the outermost loop keeps going, and since the
                            // flag stays false, its remaining rows cannot change the result.
                            if (!isEditfilled) {
                                break;
                            }

                        }
                    }

                    if (!isEditfilled) {
                        break;
                    }
                }
            }

        }


        return isEditfilled;
    }

    /**
     * Uses the same four-level walk as Edit_Text_Validation. A visible third-level layout adds the
     * text of each Font_EditText found two levels below it, followed by "####". A hidden one adds
     * N/A####. A row with a hidden reason box followed by a row whose box holds leak found
     * therefore gives N/A####leak found####. Empty fields still add "####" on its own, so their
     * positions are kept.
     */
    public static String Get_Reson_string(LinearLayout mLinearMain) {
        String data_str = "";
        int Main_Linear = mLinearMain.getChildCount();

        for (int i = 0; i < Main_Linear; i++) {
            View Linear_view = mLinearMain.getChildAt(i);
            if (Linear_view instanceof LinearLayout) {
                int Sub_Linear = ((LinearLayout) Linear_view).getChildCount();
                for (int j = 0; j < Sub_Linear; j++) {

                    View Inner_Linear = ((LinearLayout) Linear_view).getChildAt(j);
                    if (Inner_Linear instanceof LinearLayout) {
                        if (Inner_Linear.getVisibility() == View.VISIBLE) {
                            int Sub_Inner_Linear = ((LinearLayout) Inner_Linear).getChildCount();
                            for (int v = 0; v < Sub_Inner_Linear; v++) {

                                View last_Lin = ((LinearLayout) Inner_Linear).getChildAt(v);
                                if (last_Lin instanceof LinearLayout) {
                                    int edit_count = ((LinearLayout) last_Lin).getChildCount();
                                    for (int e = 0; e < edit_count; e++) {
                                        View Edit_Text = ((LinearLayout) last_Lin).getChildAt(e);
                                        if (Edit_Text instanceof Font_EditText) {
                                            Log.e("Edit1", ((Font_EditText) Edit_Text).getText() + "");
                                            // getText() is joined by string concatenation, which
                                            // uses the text's toString, so the entry holds exactly
                                            // what is typed, including surrounding spaces.
                                            data_str = data_str + ((Font_EditText) Edit_Text).getText() + "####";

                                        }

                                    }
                                }


                            }
                        } else {
                            // Any visibility other than VISIBLE, whether INVISIBLE or GONE, adds
                            // exactly one N/A entry, however many fields the hidden layout
                            // contains. A hidden RadioGroup at this level counts too, since it is
                            // a LinearLayout.
                            data_str = data_str + NA + "####";
                        }
                    }


                }
            }

        }


        return data_str;
    }


    /*Change the currect data formate*/
    public static String parseDateToddMMyyyy(String time) {
        // The input is a year-month-day timestamp on a 24-hour clock, and the output is day,
        // abbreviated month name and year on a 12-hour clock with a marker. An input hour of 13
        // becomes 1 with the PM marker, hour 00 becomes 12 with AM, and the output hour has no
        // leading zero while minutes keep two digits.
        String inputPattern = "yyyy-MM-dd HH:mm:ss";
        String outputPattern = "dd-MMM-yyyy h:mm a";
        // Both formats use the device's default locale and time zone. The month abbreviation and
        // AM/PM text follow the device language, and because the zones match, the clock time is
        // not shifted.
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);

        Date date = null;
        String str = null;

        try {
            // DateFormat.parse(String) reads from the start and may stop before the end, so
            // trailing text after the seconds is ignored. Input that does not match throws
            // ParseException, which is only printed, and the method then returns null. Callers
            // must handle a null result.
            date = inputFormat.parse(time);
            str = outputFormat.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return str;
    }

    /*checkInternetConenction*/

    public static boolean checkInternetConenction(FragmentActivity mactivity) {
        // The result is true when the mobile or Wi-Fi network is CONNECTED or CONNECTING, so it
        // can report true before a link is actually usable. The toast appears only when neither is
        // up and at least one reports DISCONNECTED. Both infos null, or states such as SUSPENDED
        // or UNKNOWN, return false silently.
        boolean isInternet = false;
        ConnectivityManager connec = (ConnectivityManager) mactivity.getSystemService(Context.CONNECTIVITY_SERVICE);

        // The integer arguments are the values of ConnectivityManager.TYPE_MOBILE and TYPE_WIFI.
        // On a device lacking one of these networks, the lookup returns null, which the checks
        // below allow for.
        NetworkInfo mobileInfo = connec.getNetworkInfo(0);
        NetworkInfo wifiInfo = connec.getNetworkInfo(1);
        if ((mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTED) ||
                (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTING) ||
                (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.CONNECTED)) {
            isInternet = true;
        } else if (
                (mobileInfo != null && mobileInfo.getState() == NetworkInfo.State.DISCONNECTED) ||
                        (wifiInfo != null && wifiInfo.getState() == NetworkInfo.State.DISCONNECTED)) {
            isInternet = false;
            Toast.makeText(mactivity, "Please check Internet connection", Toast.LENGTH_LONG).show();
        }
        return isInternet;
    }

    /**
     * Created on first use by getRequestQueue and kept for the life of the process, so both
     * request helpers share one queue and its worker threads.
     */
    private static RequestQueue sRequestQueue;

    /**
     * The method is static and synchronized, so it locks on the class, and two threads asking at
     * once cannot both create a queue. The application context is used so that the queue, which
     * outlives screens, does not hold on to whichever activity was passed first.
     * Volley.newRequestQueue also starts the queue, so requests added later run without any
     * further call.
     */
    public static synchronized RequestQueue getRequestQueue(Context context) {
        if (sRequestQueue == null) {
            sRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sRequestQueue;
    }

    /*Post Method Hit Volley*/
    public static void Postparam(Context context, final HashMap<String, String> myhash, String requesturl, final Responce_listner responce_listner) {
        // Sends a form-encoded POST built from myhash and returns at once. The callbacks run later
        // on the main thread through Volley's delivery. The map is read only when Volley asks for
        // the body, so changes made to myhash after this call but before the request is sent are
        // included.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, requesturl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String s) {
                        // The success path logs and forwards the raw body but leaves the shared
                        // dialog open. Closing it after a successful POST is left to the listener,
                        // unlike Getparam, which closes it itself.
                        Log.e("Responce-->", "" + s);
                        responce_listner.OnGetResponce(s);

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                        // On failure the shared progress dialog is dismissed first, and then the
                        // listener receives OnErrorResponce with the literal text "Error".
                        Staticdata.isProgressCancle();
                        responce_listner.OnErrorResponce("Error");
                    }
                }) {


            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Hashtable accepts no null keys or values, so putAll throws NullPointerException
                // if myhash holds either. Its iteration order is unspecified, so the fields may be
                // encoded in a different order from the HashMap's.
                Map<String, String> params = new Hashtable<String, String>();
                params.putAll(myhash);
                Log.e("hash", String.valueOf(myhash));

                return params;

            }

        };
        // The timeout is 10000 ms with one retry and a backoff multiplier of 1. After a timeout,
        // Volley grows the timeout by itself times the multiplier, to 20000 ms, and sends once
        // more. The error listener can thus fire after about 30 seconds in the worst case.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1f));
        RequestQueue requestQueue = getRequestQueue(context);
        // Adding to the queue starts the request asynchronously, so Postparam returns before any
        // callback runs.
        requestQueue.add(stringRequest);
    }

    /*Get Method Hit Volley*/
    public static void Getparam(Context context, String requesturl, final Responce_listner responce_listner) {
        // A GET with no request body. The reply must parse as a JSON object, and anything else,
        // such as a JSON array or plain text, reaches the error listener instead. No retry policy
        // is set, so the request keeps Volley's default policy.
        JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET, requesturl, null, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {

                Log.d("Response", response.toString());
                // On success the dialog is closed before the listener runs, so a dialog the
                // listener shows stays open. The listener receives the parsed object turned back
                // into text, not the raw bytes, so its whitespace may differ from the server's
                // reply.
                Staticdata.isProgressCancle();
                responce_listner.OnGetResponce(response.toString());
            }
        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // On error the order is reversed: the listener runs first and the dialog is closed
                // after it. If the listener calls isProgressShow, pdialog then points at the new
                // dialog, and the following isProgressCancle dismisses that new one.
                responce_listner.OnErrorResponce("Error");
                Staticdata.isProgressCancle();

            }
        });
        RequestQueue requestQueue = getRequestQueue(context);
        requestQueue.add(getRequest);
    }

}
