/*
 * Lists the current user's area audit records fetched from the server, and opens a detail screen
 * for the record the user taps. onCreate binds the views, then Area_Audit_List_Data clears the
 * shared static list Staticdata.Area_Audit_Array, requests the list URL and fills that list from
 * the response's "Root" array. It then attaches a new adapter that reads the same static list by
 * position. The tap handler also reads that list and stores the tapped index in
 * Staticdata.Area_Audit_Position before starting a detail activity. When a request fails or
 * returns a non-success status and the list is empty, ll_record is made visible.
 */
package com.app.factoryoperatingsystem.area_audit;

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
import com.app.factoryoperatingsystem.model.Area_Audit_Model;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Area_Audit_All_Data_Activity extends AppCompatActivity implements View.OnClickListener{

    RecyclerView recyclerview_area_audit_list;
    LinearLayout ll_record;
    Intent intent;
    ImageView iv_add_;
    Area_Audit_adapter area_audit_adapter;
    TextView txt_1;
    /**
     * Holds the most recent converted created_at value; it is only used while the response loop
     * runs.
     */
    String DateFormate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_area__audit__all__data_);

        getSupportActionBar().hide();

        // Must run before the layout manager is set, because it is what assigns
        // recyclerview_area_audit_list.
        initialization();

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview_area_audit_list.setLayoutManager(mLayoutManager);

        Area_Audit_List_Data();

        // The handler routes each tapped row by its area type. The four types checked below (case
        // ignored) open Area_Audit_Qus_Detail_Without_Header, and any other type opens
        // Area_Audit_Qus_Detail_Activity. For example, "a13-finish goods warehouse" matches the
        // second branch.
        recyclerview_area_audit_list.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), recyclerview_area_audit_list, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (Staticdata.Area_Audit_Array.get(position).getArea_type().equalsIgnoreCase("A11-Sampling Plate form")){
                    intent = new Intent(getApplicationContext(),Area_Audit_Qus_Detail_Without_Header.class);
                    intent.putExtra("Area_Type",Staticdata.Area_Audit_Array.get(position).getArea_type());
                    // Every branch stores the position before starting the activity and passes the
                    // area type as the "Area_Type" extra, so the detail screen can find its record
                    // in the shared list.
                    Staticdata.Area_Audit_Position = position;
                    startActivity(intent);
                }else if (Staticdata.Area_Audit_Array.get(position).getArea_type().equalsIgnoreCase("A13-Finish Goods Warehouse")){
                    intent = new Intent(getApplicationContext(),Area_Audit_Qus_Detail_Without_Header.class);
                    intent.putExtra("Area_Type",Staticdata.Area_Audit_Array.get(position).getArea_type());
                    Staticdata.Area_Audit_Position = position;
                    startActivity(intent);
                }else if (Staticdata.Area_Audit_Array.get(position).getArea_type().equalsIgnoreCase("A14-Packing Material Warehouse")){
                    intent = new Intent(getApplicationContext(),Area_Audit_Qus_Detail_Without_Header.class);
                    intent.putExtra("Area_Type",Staticdata.Area_Audit_Array.get(position).getArea_type());
                    Staticdata.Area_Audit_Position = position;
                    startActivity(intent);
                }else if (Staticdata.Area_Audit_Array.get(position).getArea_type().equalsIgnoreCase("A15-Raw Material Warehouse")){
                    intent = new Intent(getApplicationContext(),Area_Audit_Qus_Detail_Without_Header.class);
                    intent.putExtra("Area_Type",Staticdata.Area_Audit_Array.get(position).getArea_type());
                    Staticdata.Area_Audit_Position = position;
                    startActivity(intent);
                }else{
                    intent = new Intent(getApplicationContext(),Area_Audit_Qus_Detail_Activity.class);
                    intent.putExtra("Area_Type",Staticdata.Area_Audit_Array.get(position).getArea_type());
                    Staticdata.Area_Audit_Position = position;
                    startActivity(intent);
                }
            }
        }));

    }

    private void initialization(){
        recyclerview_area_audit_list = (RecyclerView)findViewById(R.id.recyclerview_area_audit_list);
        ll_record = (LinearLayout)findViewById(R.id.ll_record);
        iv_add_ = (ImageView)findViewById(R.id.iv_add_);
        // Taps on iv_add_ reach onClick below, which is the only click target handled there.
        iv_add_.setOnClickListener(this);
        txt_1 = (TextView)findViewById(R.id.txt_1);
        txt_1.setTypeface(ApplicationClass.TypeFace_navigation_font);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){

            case R.id.iv_add_:
                // Opens Area_Audit_Home_Activity without finishing this screen.
                startActivity(new Intent(getApplicationContext(),Area_Audit_Home_Activity.class));
                break;

        }
    }

    /**
     * Loads the list from the server and rebuilds the shared list and adapter from the response.
     */
    public void Area_Audit_List_Data(){
        // Clearing before the request makes a repeat call replace the rows instead of appending to
        // them.
        Staticdata.Area_Audit_Array.clear();

        Staticdata.isProgressShow(Area_Audit_All_Data_Activity.this,getResources().getString(R.string.please_wait));
        // The user id comes from stored preferences and is sent as a query parameter.
        String Url_params = Config.domain + "api/area/list?user_id="+ApplicationClass.preference.get_user_id();
        Log.e("Url_Params",Url_params);
        Staticdata.Getparam(Area_Audit_All_Data_Activity.this, Url_params, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                // The progress dialog is cancelled before parsing, so it closes on success, on a
                // non-success status and on a parse failure alike.
                Staticdata.isProgressCancle();
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    Log.e("Area_Responce",Responce);
                    // Only a status equal to "success" (case ignored) fills the list.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")){
                        JSONArray root_array = jsonObject.getJSONArray("Root");

                        for (int i =0;i<root_array.length();i++){
                            JSONObject object = root_array.getJSONObject(i);
                            Log.e("object",String.valueOf(object));
                            Area_Audit_Model area_audit_model = new Area_Audit_Model();
                            // Each getString throws JSONException if its key is missing. That
                            // jumps to the catch block, and rows added before the failure stay in
                            // the shared list with no adapter set.
                            area_audit_model.setArea_id(object.getString("area_id"));
                            area_audit_model.setArea_type(object.getString("area_type"));
                            area_audit_model.setArea_answer_reason(object.getString("area_answer_reason"));
                            area_audit_model.setArea_answer_ok(object.getString("area_answer_ok"));
                            area_audit_model.setArea_description(object.getString("area_description"));
                            area_audit_model.setArea_image(object.getString("area_image"));
                            area_audit_model.setArea_image2(object.getString("area_image2"));
                            area_audit_model.setName(object.getString("name"));
                            // created_at is converted by Staticdata.parseDateToddMMyyyy before it
                            // is stored, so rows show the converted text rather than the raw
                            // server value.
                            DateFormate = Staticdata.parseDateToddMMyyyy(object.getString("created_at"));
                            area_audit_model.setCreated_at(DateFormate);
                            Staticdata.Area_Audit_Array.add(area_audit_model);
                        }

                        // The adapter is created only after the loop, and it reads Staticdata
                        // directly, so it sees every parsed row.
                        area_audit_adapter = new Area_Audit_adapter();
                        recyclerview_area_audit_list.setAdapter(area_audit_adapter);

                    } else {
                        // The empty-state view and the server's "message" toast appear only if
                        // nothing is in the list.
                        if (Staticdata.Area_Audit_Array.size() == 0){
                            ll_record.setVisibility(View.VISIBLE);
                            ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows the empty-state view only if it happened before any
                    // row was added.
                    if (Staticdata.Area_Audit_Array.size() == 0) {
                        ll_record.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }

            @Override
            public Void OnErrorResponce(String Error) {
                // A request error shows the empty-state view under the same empty-list rule.
                if (Staticdata.Area_Audit_Array.size() == 0){
                    ll_record.setVisibility(View.VISIBLE);
                }
                return null;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back always goes to Home_Activity and finishes this screen, rather than returning to
        // whatever screen opened it.
        startActivity(new Intent(getApplicationContext(),Home_Activity.class));
        finish();
    }

    /**
     * Binds rows from Staticdata.Area_Audit_Array by position; it keeps no list of its own.
     */
    public class Area_Audit_adapter extends RecyclerView.Adapter<Area_Audit_adapter.MyViewHolder> {

        @Override
        public Area_Audit_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.area_audit_row, parent, false);

            return new Area_Audit_adapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(final Area_Audit_adapter.MyViewHolder holder, final int position) {
            // An empty value leaves that text view's current text as it is.
            if (!Staticdata.Area_Audit_Array.get(position).getArea_type().isEmpty()){
                holder.txt_area_audit_type.setText(Staticdata.Area_Audit_Array.get(position).getArea_type());
            }
            if (!Staticdata.Area_Audit_Array.get(position).getName().isEmpty()){
                holder.txt_full_name.setText(Staticdata.Area_Audit_Array.get(position).getName());
            }
            if (!Staticdata.Area_Audit_Array.get(position).getCreated_at().isEmpty()){
                holder.txt_created_at.setText(Staticdata.Area_Audit_Array.get(position).getCreated_at());
            }
        }

        @Override
        public int getItemCount() {
            // The count follows the shared list, which Area_Audit_List_Data clears and refills.
            return Staticdata.Area_Audit_Array.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder{
            TextView  txt_area_audit_type,txt_created_at,txt_full_name;
            public MyViewHolder(View view) {
                super(view);
                txt_area_audit_type = (TextView)view.findViewById(R.id.txt_area_audit_type);
                txt_created_at = (TextView)view.findViewById(R.id.txt_created_at);
                txt_full_name = (TextView)view.findViewById(R.id.txt_full_name);
            }
        }
    }

    /**
     * Turns single taps on a child view into ClickListener.onClick calls, using a GestureDetector
     * to tell taps apart from other touches.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            // onSingleTapUp returns true, so gestureDetector.onTouchEvent reports true only for
            // the event that completes a single tap. Presses that become scrolls or flings do not
            // trigger a click.
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {

                    return true;
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // Finds the row view under the touch point; touches on empty space give null and are
            // ignored.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                // The child's position in the adapter is what the caller uses as the index into
                // Staticdata.Area_Audit_Array.
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false means the listener never takes over the touch stream, so scrolling
            // and the rows' own touch handling keep working.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }
    }

    /**
     * Callback that RecyclerTouchListener uses to report a tapped row view and its position.
     */
    public interface ClickListener {
        void onClick(View view, int position);
    }

}
