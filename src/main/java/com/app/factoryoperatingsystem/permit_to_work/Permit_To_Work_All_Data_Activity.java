/*
 * Lists the current user's permit-to-work records and opens one in detail on tap. onCreate hides
 * the action bar, binds views, calls Permit_List_Data and registers a row-tap listener.
 * Permit_List_Data clears the shared Staticdata.Permit_Work_array, fetches the user's permits,
 * builds a Permit_Work_Model for each JSON entry and then attaches a new adapter that reads that
 * shared list directly. A tap stores the row index in Staticdata.Position_Permit for the details
 * screen, which reads the same list. The add icon opens the question form, and back goes to the
 * home screen.
 */
package com.app.factoryoperatingsystem.permit_to_work;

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

public class Permit_To_Work_All_Data_Activity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_add_;
    TextView txt_1;
    RecyclerView recyclerview_permit_work_list;
    LinearLayout ll_record;
    /**
     * Receives each formatted created_at during parsing; it ends up holding the last entry's value
     * and is not read anywhere else here.
     */
    String DateFormate;

    /**
     * Created only after a successful load, so it stays null when the request fails or the status
     * is not success.
     */
    Permit_Work_adapter permit_work_adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permit__to__work__all__data_);

        getSupportActionBar().hide();

        //for initialization widget
        initialization();

        //for data getting from server
        Permit_List_Data();

        // The tap listener is registered whether or not the load succeeds; with no adapter
        // attached there are no rows to tap.
        recyclerview_permit_work_list.addOnItemTouchListener(new Permit_To_Work_All_Data_Activity.RecyclerTouchListener(getApplicationContext(),
                recyclerview_permit_work_list, new Permit_To_Work_All_Data_Activity.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The details screen's onCreate runs only after this handler returns, so it
                // already sees the new Position_Permit even though that line comes after
                // startActivity.
                startActivity(new Intent(getApplicationContext(), Permit_Question_Details_Activity.class));
                Staticdata.Position_Permit = position;
                finish();
            }
        }));

    }

    private void initialization() {
        recyclerview_permit_work_list = (RecyclerView) findViewById(R.id.recyclerview_permit_work_list);
        ll_record = (LinearLayout) findViewById(R.id.ll_record);
        iv_add_ = (ImageView) findViewById(R.id.iv_add_);
        // Clicks on the add icon come to this activity's onClick, which branches on the view id.
        iv_add_.setOnClickListener(this);
        txt_1 = (TextView) findViewById(R.id.txt_1);
        /*Change font of navigation bar*/
        txt_1.setTypeface(ApplicationClass.TypeFace_navigation_font);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The only branch; this screen is not finished, so back from the form returns here.
            case R.id.iv_add_:
                startActivity(new Intent(getApplicationContext(), Permit_Question_Activity.class));
                break;
        }
    }

    /**
     * Turns touches on the list into row clicks: a GestureDetector recognises a single tap, and on
     * that tap the child view under the touch point and its position are passed to the
     * ClickListener.
     */
    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        private GestureDetector gestureDetector;
        private Permit_To_Work_All_Data_Activity.ClickListener clickListener;

        public RecyclerTouchListener(Context context, RecyclerView recycleView, final Permit_To_Work_All_Data_Activity.ClickListener clickListener) {
            this.clickListener = clickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true here is what makes gestureDetector.onTouchEvent report the
                    // finger-up of a single tap, the only moment a click fires.
                    return true;
                }
            });
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            // Touches on empty space between or below rows find no child, so no click is reported.
            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && clickListener != null && gestureDetector.onTouchEvent(e)) {
                clickListener.onClick(child, rv.getChildPosition(child));
            }
            // Always false, so the RecyclerView never hands touch control to this listener and
            // scrolling works as usual.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }
    }

    public interface ClickListener {
        void onClick(View view, int position);
    }

    /**
     * Holds no data of its own; each bind and the item count go straight to
     * Staticdata.Permit_Work_array, so the list shown is whatever that shared array holds at that
     * moment.
     */
    public class Permit_Work_adapter extends RecyclerView.Adapter<Permit_Work_adapter.MyViewHolder> {

        @Override
        public Permit_Work_adapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.permit_work_row, parent, false);
            return new Permit_Work_adapter.MyViewHolder(itemView);
        }

        @Override
        public void onBindViewHolder(Permit_Work_adapter.MyViewHolder holder, int position) {

            // The null checks let a row layout without one of these views still bind without
            // error.
            if (holder.txt_created_at != null) {
                // The date text was already formatted while parsing, so it is shown as stored.
                holder.txt_created_at.setText(Staticdata.Permit_Work_array.get(position).getCreated_at().toString());
            }

            if (holder.txt_full_name!= null) {
                holder.txt_full_name.setText( Staticdata.Permit_Work_array.get(position).getName());
            }
        }

        @Override
        public int getItemCount() {
            return Staticdata.Permit_Work_array.size();
        }

        public class MyViewHolder extends RecyclerView.ViewHolder {
            TextView txt_created_at,txt_full_name;

            public MyViewHolder(View view) {
                super(view);
                txt_created_at = (TextView) view.findViewById(R.id.txt_created_at);
                txt_full_name = (TextView) view.findViewById(R.id.txt_full_name);
            }
        }
    }

    /**
     * Clears the shared list first, so repeated loads do not pile up duplicates, then shows a
     * progress dialog and requests the list for the stored user id.
     */
    public void Permit_List_Data() {
        Staticdata.Permit_Work_array.clear();
        Staticdata.isProgressShow(this, getResources().getString(R.string.please_wait));

        String Url_params = Config.domain + "api/permit/list?user_id=" + ApplicationClass.preference.get_user_id();
        Log.e("Url_Params", Url_params);
        Staticdata.Getparam(this, Url_params, new Responce_listner() {
            @Override
            public Void OnGetResponce(String Responce) {
                Staticdata.isProgressCancle();
                try {
                    JSONObject jsonObject = new JSONObject(Responce);
                    Log.e("Responce", Responce);
                    // Compared ignoring case, so "Success" or "SUCCESS" also count as success.
                    if (jsonObject.getString("status").equalsIgnoreCase("success")) {
                        // getString throws JSONException for any missing key; entries parsed
                        // before the failing one stay in the shared list, but the adapter is never
                        // attached. For example, if the third entry lacks "name", two records stay
                        // in the array and no rows appear.
                        JSONArray root_array = jsonObject.getJSONArray("Root");
                        for (int i = 0; i < root_array.length(); i++) {
                            JSONObject object = root_array.getJSONObject(i);
                            Permit_Work_Model permit_work_model = new Permit_Work_Model();
                            permit_work_model.setPermit_id(object.getString("permit_id"));
                            permit_work_model.setPermit_answer_ok(object.getString("permit_answer_ok"));
                            permit_work_model.setPermit_answer_reason(object.getString("permit_answer_reason"));
                            permit_work_model.setPermit_description(object.getString("permit_description"));
                            permit_work_model.setPermit_image(object.getString("permit_image"));
                            permit_work_model.setPermit_image2(object.getString("permit_image2"));
                            permit_work_model.setName(object.getString("name"));
                            // The date is reformatted once here, so the list rows and the details
                            // screen both read the already formatted text.
                            permit_work_model.setCreated_at(DateFormate = Staticdata.parseDateToddMMyyyy(object.getString("created_at")));

                            Staticdata.Permit_Work_array.add(permit_work_model);
                        }

                        // A fresh layout manager and adapter are attached on every successful
                        // load, after all entries have been added.
                        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
                        recyclerview_permit_work_list.setLayoutManager(mLayoutManager);
                        permit_work_adapter = new Permit_Work_adapter();
                        recyclerview_permit_work_list.setAdapter(permit_work_adapter);
                        Log.d("Permit List--", Staticdata.Permit_Work_array.toString());
                    } else {
                        // The list was cleared when this load started, so on this path it is
                        // normally empty and both the empty-state view and the server's message
                        // are shown.
                        if (Staticdata.Permit_Work_array.size() == 0) {
                            ll_record.setVisibility(View.VISIBLE);
                            ApplicationClass.toast.ShowMsg(jsonObject.getString("message"));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // A parse failure shows the empty-state view only if no entry was parsed
                    // before the exception.
                    if (Staticdata.Permit_Work_array.size() == 0) {
                        ll_record.setVisibility(View.VISIBLE);
                    }
                }
                return null;

            }

            @Override
            public Void OnErrorResponce(String Error) {
                // A failed request likewise shows the empty-state view only when the shared list
                // holds nothing.
                if (Staticdata.Permit_Work_array.size() == 0) {
                    ll_record.setVisibility(View.VISIBLE);
                }
                return null;
            }
        });
    }

    /**
     * Leaves for the home screen and finishes this one, so returning to the list later means a new
     * load.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(getApplicationContext(), Home_Activity.class));
        finish();
    }

}
