/*
 * Shows the current user's system audit records in a list and opens a detail screen for the record
 * that was tapped. System_Audit_List_Data clears the shared Staticdata.System_Audit_Array and
 * requests the user's records through Staticdata.Getparam. The response callback parses each
 * record into a System_Audit_Model, fills that list, and then attaches System_Audit_adapter, which
 * reads the same static list for its count and rows. RecyclerTouchListener turns single taps into
 * row positions. The click callback picks a detail activity by the record's system_type and passes
 * the row index through Staticdata.position_detail. The add icon opens System_Audit_Home_Activity,
 * and Back always returns to Home_Activity.
 */
package com.app.factoryoperatingsystem.system_audit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.factoryoperatingsystem.Home_Activity;
import com.app.factoryoperatingsystem.R;
import com.app.factoryoperatingsystem.commen.Responce_listner;
import com.app.factoryoperatingsystem.commen.Staticdata;
import com.app.factoryoperatingsystem.model.System_Audit_Model;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Access_Control_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Confined_Space_Entry_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Contractor_Safety_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Effluent_Handling_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Emergency_Preparedness_Detali;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Fork_Lift_Truck_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Hazardous_Waste_Handling_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Hot_Work_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Incident_Investigation_Reporting_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Lifiting_Tool_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Loto_Activity_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Machine_Guarding_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Machine_Guarding_High_Bay_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Management_Technology_Subtle_Change_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Personal_Change_Management_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Portable_Electrical_Appliances_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Ptw_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Storage_handling_hazardous_storage_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Vehical_Safety_Bus_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Vehicle_Safety_Bolero_Detail;
import com.app.factoryoperatingsystem.system_audit.system_audit_qus_detail_list.Working_at_Height_Datail;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hosts the audit list screen, and is its own click handler for the add icon.
 */
public class System_Audit_All_Data_Activity extends AppCompatActivity implements View.OnClickListener {
    RecyclerView recyclerview_system_audit_list;
    System_Audit_adapter system_audit_adapter;
    /**
     * Reused for each navigation from a tapped row, so it only ever holds the last Intent built.
     */
    Intent intent;
    /**
     * Receives each formatted creation date as the parse loop runs, so after a load it holds the
     * date of the last record.
     */
    String DateFormate;
    ImageView iv_add_;
    /**
     * Empty-state view, made visible when a load fails, errors, or reports non-success while the
     * shared list is still empty.
     */
    LinearLayout ll_record;
    /**
     * Header text that gets the app-wide navigation typeface in initialization.
     */
    TextView txt_1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_system_audit_all__listing_);
        getSupportActionBar().hide();
        initialization();
        System_Audit_List_Data();
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview_system_audit_list.setLayoutManager(mLayoutManager);
        // The position handed to this callback indexes Staticdata.System_Audit_Array directly.
        // That matches what is on screen because the adapter binds rows from the same list in the
        // same order.
        recyclerview_system_audit_list.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerview_system_audit_list, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Each branch compares the whole type string case-insensitively. For example,
                // "ptw" opens Ptw_Detail, and "Machine Guarding High Bay" skips the "Machine
                // Guarding" branch because the strings differ in full. A type that matches none of
                // these strings, including one with extra spaces, opens nothing. Each branch
                // stores the row index in Staticdata.position_detail before starting the activity,
                // so the detail screen gets the record's index from shared state rather than from
                // an Intent extra.
                if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Access Control")) {
                    intent = new Intent(getApplicationContext(), Access_Control_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Confined Space Entry")) {
                    intent = new Intent(getApplicationContext(), Confined_Space_Entry_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Contractors Safety")) {
                    intent = new Intent(getApplicationContext(), Contractor_Safety_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Emergency Preparedness")) {
                    intent = new Intent(getApplicationContext(), Emergency_Preparedness_Detali.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Fork Lift Truck")) {
                    intent = new Intent(getApplicationContext(), Fork_Lift_Truck_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Hot Work")) {
                    intent = new Intent(getApplicationContext(), Hot_Work_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Incident Investigation and Reporting")) {
                    intent = new Intent(getApplicationContext(), Incident_Investigation_Reporting_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Lifting Tools")) {
                    intent = new Intent(getApplicationContext(), Lifiting_Tool_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Machine Guarding")) {
                    intent = new Intent(getApplicationContext(), Machine_Guarding_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Machine Guarding High Bay")) {
                    intent = new Intent(getApplicationContext(), Machine_Guarding_High_Bay_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Management of Technology Subtle Changes")) {
                    intent = new Intent(getApplicationContext(), Management_Technology_Subtle_Change_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Personnel change")) {
                    intent = new Intent(getApplicationContext(), Personal_Change_Management_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Portable Electrical Appliances")) {
                    intent = new Intent(getApplicationContext(), Portable_Electrical_Appliances_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("PTW")) {
                    intent = new Intent(getApplicationContext(), Ptw_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Storage handling of Hazardous Chemicals")) {
                    intent = new Intent(getApplicationContext(), Storage_handling_hazardous_storage_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Vehicle Safety Bolero")) {
                    intent = new Intent(getApplicationContext(), Vehicle_Safety_Bolero_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Vehicle Safety Bus")) {
                    intent = new Intent(getApplicationContext(), Vehical_Safety_Bus_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Work at height")) {
                    intent = new Intent(getApplicationContext(), Working_at_Height_Datail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("EffluentHandling")) {
                    intent = new Intent(getApplicationContext(), Effluent_Handling_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("Hazardous Waste Handling")) {
                    intent = new Intent(getApplicationContext(), Hazardous_Waste_Handling_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                } else if (Staticdata.System_Audit_Array.get(position).getSystem_type().equalsIgnoreCase("LOTO")) {
                    intent = new Intent(getApplicationContext(), Loto_Activity_Detail.class);
                    Staticdata.position_detail = position;
                    startActivity(intent);
                }
            }
        }));
    }

    /**
     * Binds the views that the load callbacks and click handling need, and registers this activity
     * as the add icon's listener.
     */
    private void initialization() {
        recyclerview_system_audit_list = (RecyclerView) findViewById(R.id.recyclerview_system_audit_list);
        iv_add_ = (ImageView) findViewById(R.id.iv_add_);
        iv_add_.setOnClickListener(this);
        ll_record = (LinearLayout) findViewById(R.id.ll_record);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        txt_1.setTypeface(ApplicationClass.TypeFace_navigation_font);
    }

    @Override
    public void onClick(View view) {
        // Only the add icon is routed here; clicks from any other view id fall through the switch
        // and do nothing.
        switch (view.getId()) {
            case R.id.iv_add_:
                startActivity(new Intent(getApplicationContext(), System_Audit_Home_Activity.class));
                break;
        }
    }

    /**
     * Loads the current user's audit records into the shared static list and shows them. The list
     * is cleared first, so each call starts from empty and reopening the screen does not append
     * duplicates. A progress dialog is shown before the request and dismissed at the start of the
     * success callback.
     */
    public void System_Audit_List_Data() {
        Staticdata.System_Audit_Array.clear();
        Staticdata.isProgressShow(System_Audit_All_Data_Activity.this, getResources().getString(R.string.please_wait));
        // The user id from preferences is appended as a query parameter to the list endpoint under
        // Config.domain.
        final String Url_params = Config.domain + "api/system/list?user_id=" + ApplicationClass.preference.get_user_id();
        Log.e("Url_Params", Url_params);
        Staticdata.Getparam(System_Audit_All_Data_Activity.this, Url_params, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                Staticdata.isProgressCancle();
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    Log.e("System_Responce", Responce);
                    // The "status" field decides the path: "success", compared case-insensitively,
                    // leads to parsing "Root"; any other value leads to the empty-state branch.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONArray root_array = jsonObject.getJSONArray("Root");
                        // Every element must carry all ten keys read below, because getString
                        // throws JSONException for a missing key. That jumps to the catch block:
                        // records already added stay in the shared list, no adapter is attached,
                        // and ll_record is shown only if nothing was added.
                        for (int i = 0; i < root_array.length(); i++) {
                            JSONObject object = root_array.getJSONObject(i);
                            Log.e("object", String.valueOf(object));
                            System_Audit_Model system_audit_model = new System_Audit_Model();
                            system_audit_model.setSystem_id(object.getString("system_id"));
                            system_audit_model.setSystem_type(object.getString("system_type"));
                            system_audit_model.setSystem_location(object.getString("system_location"));
                            system_audit_model.setSystem_answer_reason(object.getString("system_answer_reason"));
                            system_audit_model.setSystem_answer_ok(object.getString("system_answer_ok"));
                            system_audit_model.setSystem_description(object.getString("system_description"));
                            system_audit_model.setSystem_image(object.getString("system_image"));
                            system_audit_model.setSystem_image2(object.getString("system_image2"));
                            system_audit_model.setName(object.getString("name"));
                            // created_at is reformatted by Staticdata.parseDateToddMMyyyy before
                            // being stored, so the rows display the converted date rather than the
                            // server's string.
                            system_audit_model.setCreated_at(DateFormate = Staticdata.parseDateToddMMyyyy(object.getString("created_at")));
                            Staticdata.System_Audit_Array.add(system_audit_model);
                        }
                        // A new adapter is attached after every successful load; it needs no data
                        // passed in because it reads the static list. With an empty Root array the
                        // adapter shows zero rows, and ll_record stays hidden on this path.
                        system_audit_adapter = new System_Audit_adapter();
                        recyclerview_system_audit_list.setAdapter(system_audit_adapter);
                    } else {
                        // The server's "message" is shown as a toast together with the empty-state
                        // view, but only while the shared list holds no records.
                        if (Staticdata.System_Audit_Array.size() == 0) {
                            ll_record.setVisibility(View.VISIBLE);
                            ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (Staticdata.System_Audit_Array.size() == 0) {
                        ll_record.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }

            @Override
            public Void OnErrorResponce(String Error) {
                if (Staticdata.System_Audit_Array.size() == 0) {
                    ll_record.setVisibility(View.VISIBLE);
                }
                return null;
            }
        });

    }

    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(),Home_Activity.class));
        finish();
    }

    /**
     * Adapter with no data of its own: the item count and every bound row come from
     * Staticdata.System_Audit_Array, so changes to that list appear on the next bind.
     */
    public class System_Audit_adapter extends RecyclerView.Adapter<System_Audit_adapter.MyViewHolder> {

        @Override
        public System_Audit_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.system_audit_row, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, int position) {
            // Each of the three fields is written only when non-empty; an empty value leaves
            // whatever text the TextView already holds.
            if (!Staticdata.System_Audit_Array.get(position).getSystem_type().isEmpty()) {
                holder.txt_system_audit_type.setText(Staticdata.System_Audit_Array.get(position).getSystem_type());
            }
            if (!Staticdata.System_Audit_Array.get(position).getName().isEmpty()) {
                holder.txt_full_name.setText(Staticdata.System_Audit_Array.get(position).getName());
            }
            if (!Staticdata.System_Audit_Array.get(position).getCreated_at().isEmpty()) {
                holder.txt_created_at.setText(Staticdata.System_Audit_Array.get(position).getCreated_at());
            }
        }

        @Override
        public int getItemCount() {
            return Staticdata.System_Audit_Array.size();
        }

        /**
         * Caches the three TextViews of a system_audit_row, so binding does not look them up again
         * for every row.
         */
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_system_audit_type, txt_created_at, txt_full_name;

            public MyViewHolder(View view) {
                super(view);
                txt_system_audit_type = (TextView) view.findViewById(R.id.txt_system_audit_type);
                txt_created_at = (TextView) view.findViewById(R.id.txt_created_at);
                txt_full_name = (TextView) view.findViewById(R.id.txt_full_name);
            }
        }
    }

    /**
     * Callback receiving the row view under a tap and that row's position in the list.
     */
    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Converts raw touches on a RecyclerView into row clicks, using a GestureDetector to tell a
     * single tap from a scroll or fling.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recyclerView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only for
            // the up event that completes a single tap. Down, scroll and fling events return false
            // and trigger no click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Finds the row under the touch point; this is null when the touch lands outside every
            // row, and then no click is sent.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Never intercepts, so the RecyclerView keeps scrolling and its children still receive
            // the touch stream while clicks are detected from here.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }
}
