/*
 * Shows the current user's planned inspection records as a list loaded from the server. onCreate
 * binds the views, starts the request and attaches a tap listener to the list. The response
 * callback fills the static Staticdata.Permit_Work_array with Permit_Work_Model entries and then
 * attaches a new adapter that reads that same shared list. Tapping a row opens the details screen
 * and stores the tapped index in Staticdata.Position_Permit. The add icon opens the question
 * screen and the back key opens the home screen; both finish this activity.
 */
package com.app.factoryoperatingsystem.planned_inspection;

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
import com.app.factoryoperatingsystem.model.Permit_Work_Model;
import com.app.factoryoperatingsystem.utils.ApplicationClass;
import com.app.factoryoperatingsystem.utils.Config;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Planned_inspection_All_Data_Activity extends AppCompatActivity implements View.OnClickListener {
    TextView txt_1;
    ImageView iv_add_;
    LinearLayout ll_record;
    /**
     * Reused for every record in the response loop; it holds only the most recently formatted
     * created_at value.
     */
    String DateFormate;

    RecyclerView recyclerview_planned_inspection_list;
    Planned_Inspection_adapter planned_inspection_adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_planned_inspection__all__data_);
        getSupportActionBar().hide();
        initialization();
        // The request runs asynchronously, and the list's adapter is set only in its success
        // callback, so the list stays empty until a successful response arrives.
        Planned_List_Data();
        RecyclerView.LayoutManager mLayoutManager;
        mLayoutManager = new LinearLayoutManager(getApplicationContext());
        recyclerview_planned_inspection_list.setLayoutManager(mLayoutManager);
        planned_inspection_adapter = new Planned_Inspection_adapter();
        // Taps are detected by RecyclerTouchListener rather than by row click handlers, and the
        // position it reports is the row's index in the list.
        recyclerview_planned_inspection_list.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(),recyclerview_planned_inspection_list,new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                startActivity(new Intent(Planned_inspection_All_Data_Activity.this,Planned_Question_Details_Activity.class));
                // Each row n is bound from element n of Staticdata.Permit_Work_array, so this
                // index points into that shared list.
                Staticdata.Position_Permit = position;
            }
        }));

    }

    private void initialization() {
        recyclerview_planned_inspection_list =(RecyclerView)findViewById(R.id.recyclerview_planned_inspection_list);
        ll_record = (LinearLayout)findViewById(R.id.ll_record);
        iv_add_ =(ImageView)findViewById(R.id.iv_add_);
        iv_add_.setOnClickListener(this);
        txt_1 = (TextView)findViewById(R.id.txt_1);
        txt_1.setTypeface(ApplicationClass.TypeFace_navigation_font);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.iv_add_:
                startActivity(new Intent(getApplicationContext(),Planned_Inspection_Que_Activity.class));
                // Finishing here keeps the list off the back stack, and a later start of this
                // activity reloads the data with a new request.
                finish();
                break;
        }
    }

    public static interface ClickListener {
        public void onClick(View view, int position);
    }
    @Override
    public void onBackPressed() {
        // The back key always goes to the home screen explicitly instead of returning to whatever
        // screen came before.
        startActivity(new Intent(getApplicationContext(),Home_Activity.class));
        finish();
    }
    /**
     * Reports single taps on rows by watching touch events before the RecyclerView handles them.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private ClickListener clickListener;

        public RecyclerTouchListener(Context context, final RecyclerView recycleView, final ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent return true only on the up
                    // event of a single tap, which is how a tap is told apart from a scroll or a
                    // long press below.
                    return true;
                }

            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            // This is null for touches that land between rows or below the last row, so those
            // touches produce no callback.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Returning false never claims the gesture, so scrolling still works; the click is
            // reported only as a side effect.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public void Planned_List_Data() {
        // The list is cleared first so that reloading does not duplicate entries; because it is
        // static, every screen that uses it sees the new contents.
        Staticdata.Permit_Work_array.clear();
        Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));
        // The user id is added to the query string by plain concatenation.
        String Url_params = Config.domain + "api/planned/list?"+"user_id="+ApplicationClass.preference.get_user_id();

        Log.e("Url_Params", Url_params);
        Staticdata.Getparam(Planned_inspection_All_Data_Activity.this, Url_params, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                Staticdata.isProgressCancle();
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    Log.e("Responce",Responce);
                    // The response must hold a "status" string, a "Root" array on success and a
                    // "message" string otherwise; "success" is matched regardless of case.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        JSONArray root_array = jsonObject.getJSONArray("Root");
                        for(int i = 0;i<root_array.length();i++){
                            JSONObject object = root_array.getJSONObject(i);
                            Log.e("object", String.valueOf(object));
                            Permit_Work_Model permit_work_model = new Permit_Work_Model();
                            // Each planned record is stored in the permit model's fields.
                            // getString throws JSONException for a missing key, which ends the
                            // loop, but records added before it stay in the list.
                            permit_work_model.setPermit_id(object.getString("planned_id"));
                            permit_work_model.setPermit_answer_ok(object.getString("planned_answer_ok"));
                            permit_work_model.setPermit_answer_reason(object.getString("planned_answer_reason"));
                            permit_work_model.setPermit_description(object.getString("planned_description"));
                            permit_work_model.setPermit_image(object.getString("planned_image"));
                            permit_work_model.setPermit_image2(object.getString("planned_image2"));
                            permit_work_model.setName(object.getString("name"));
                            permit_work_model.setPlanned_area(object.getString("planned_area"));

                            // created_at is stored in the form returned by
                            // Staticdata.parseDateToddMMyyyy, and that form is what the row later
                            // shows.
                            DateFormate = Staticdata.parseDateToddMMyyyy(object.getString("created_at"));
                            permit_work_model.setCreated_at(DateFormate);

                            Staticdata.Permit_Work_array.add(permit_work_model);

                        }
                        // A new adapter is made on each success and reads the freshly filled
                        // shared list.
                        planned_inspection_adapter = new Planned_Inspection_adapter();
                        recyclerview_planned_inspection_list.setAdapter(planned_inspection_adapter);

                    }else if(Staticdata.Permit_Work_array.size() == 0){
                        // The list was cleared before the request and this branch adds nothing, so
                        // the empty-state layout and the server's message are shown.
                        ll_record.setVisibility(View.VISIBLE);
                        ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // The empty-state layout appears only if parsing failed before any record was
                    // added.
                    if (Staticdata.Permit_Work_array.size() == 0) {
                        ll_record.setVisibility(View.VISIBLE);
                    }
                }
                return null;
            }

            @Override
            public Void OnErrorResponce(String Error) {

                // A network error shows the empty-state layout only when no records are present.
                if (Staticdata.Permit_Work_array.size()==0){
                    ll_record.setVisibility(View.VISIBLE);
                }
                return null;
            }
        });
    }

    /**
     * Holds no data of its own: the count and each row come from Staticdata.Permit_Work_array at
     * the moment they are read.
     */
    public class Planned_Inspection_adapter extends RecyclerView.Adapter<Planned_Inspection_adapter.MyViewHolder> {
        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView  txt_full_name,txt_created_at,txt_planned_area;

            public MyViewHolder(View view) {
                super(view);
                txt_created_at = (TextView)view.findViewById(R.id.txt_created_at);
                txt_full_name = (TextView)view.findViewById(R.id.txt_full_name);
                txt_planned_area = (TextView)view.findViewById(R.id.txt_planned_area);

            }
        }

        @Override
        public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.planned_ins_row, parent, false);
            return new MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(MyViewHolder holder, final int position) {

            // Each view is checked for null so that a row layout without one of these ids is
            // skipped instead of crashing.
            if (holder.txt_created_at != null) {
                    holder.txt_created_at.setText(Staticdata.Permit_Work_array.get(position).getCreated_at().toString());
            }

            if (holder.txt_full_name != null) {
                holder.txt_full_name.setText(Staticdata.Permit_Work_array.get(position).getName());
            }

            if (holder.txt_planned_area != null) {
                holder.txt_planned_area.setText(Staticdata.Permit_Work_array.get(position).getPlanned_area());
            }

        }

        @Override
        public int getItemCount() {
            // The count matches the shared list, which keeps it in line with the indexes used in
            // onBindViewHolder.
            return Staticdata.Permit_Work_array.size();
        }
    }
}
