/*
 * Hosts a container for a child fragment plus three rows, two of which carry reminder badges.
 * onCreateView binds views, registers with EventBus, fills the container and calls getMessage,
 * which fetches the stored user's reminder counts and sets the badges and their two flags.
 * onResume swaps the container to match whether Const holds a user. A row click needs a stored
 * user. When the row's flag is set, the click hides its badge, asks the server to cancel that
 * reminder and resets the flag, then opens the row's screen. A NOTICE event with one specific text
 * reruns getMessage.
 */
package com.m.dongdaoz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.Config.Config;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.Appointment;
import com.m.dongdaoz.activity.InterViewManageActivity;
import com.m.dongdaoz.activity.LoginActivityNew;
import com.m.dongdaoz.activity.VisitMe;
import com.m.dongdaoz.entity.EventBean;
import com.m.dongdaoz.entity.PushContent;
import com.m.dongdaoz.provider.Const;
import com.m.dongdaoz.utils.NetWorkUtils;
import com.m.dongdaoz.utils.StringUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MessageFragment extends Fragment {
    @Bind(R.id.textView4)
    TextView textView4;
    @Bind(R.id.point2)
    RelativeLayout point2;
    @Bind(R.id.realAppointment)
    RelativeLayout realAppointment;
    @Bind(R.id.realVisit)
    RelativeLayout realVisit;
    @Bind(R.id.realInvitation)
    RelativeLayout realInvitation;
    /**
     * Mirrors point1's visibility. It is set when the server reports lookStatus 1 and cleared once
     * the visit reminder is cancelled.
     */
    private boolean somebodyLookedMe = false;
    /**
     * Mirrors point2's visibility. It is set while the invitation count is positive and cleared
     * once the appointment reminder is cancelled.
     */
    private boolean appointmentToInterview = false;
    private String TAG = "MessageFragment";
    /**
     * Application singleton that supplies mLKit for the conversation fragment and requestQueue for
     * cancelling reminders.
     */
    private ApplicationEntry app;

    @Subscribe
    public void onEventMainThread(EventBean eventBean) {
        if (eventBean.getEventId() == EventBean.NOTICE) {
            switch (eventBean.getEventStr()) {
                case "代替推送":
                    getMessage();
                    break;
            }
        }
    }

    /**
     * Does nothing when no user is stored. Only a reply with code "0001" changes state, and only
     * its first data entry is read.
     */
    private void getMessage() {
        Log.d("6666","加载数据---消息");
        if (!TextUtils.isEmpty(Const.getUserInfo())) {
            String parm = "parm=GetMsgRemindUser&userGuid="
                    +Const.getUserInfo();
            String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
            NetWorkUtils.getMyAPIService()
                    .getPustContent(url)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<PushContent>() {
                        @Override
                        public void onCompleted() {

                        }

                        // Failures leave the badges and flags as they were.
                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(PushContent pushContent) {
                            if ("0001".equals(pushContent.getCode())) {
                                if (pushContent.getData().get(0).getLookStatus() == 1) {
                                    point1.setVisibility(View.VISIBLE);
                                    somebodyLookedMe = true;
                                }else {
                                    point1.setVisibility(View.GONE);
                                    somebodyLookedMe = false;
                                }
                                // A positive count also shows its number in textView4, e.g. 3
                                // becomes "3". Zero hides the badge. A negative count changes
                                // neither the badge nor the flag.
                                if (pushContent.getData().get(0).getInvitationCount() > 0) {
                                    point2.setVisibility(View.VISIBLE);
                                    textView4.setText(""+pushContent.getData().get(0).getInvitationCount());
                                    appointmentToInterview = true;
                                }else if(pushContent.getData().get(0).getInvitationCount() == 0){
                                    point2.setVisibility(View.GONE);
                                    appointmentToInterview = false;
                                }
                            }
                        }
                    });
        }
    }

    /**
     * Registering with EventBus here pairs with unregistering in onDestroyView, so each view
     * lifetime registers exactly once.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.d("666666","MessageFrag onCreateView");
        app = ApplicationEntry.getInstance();
        View view = inflater.inflate(R.layout.message_fragment, container, false);
        ButterKnife.bind(this,view);
        EventBus.getDefault().register(this);
        // A new login fragment is made for each view and reused by onResume. The container gets
        // the conversation fragment whenever app.mLKit exists, whatever the login state, and
        // onResume then adjusts it.
        loginFragment = new LoginFragment();
        if (app.mLKit != null) {
            Fragment fragment = app.mLKit.getConversationFragment();
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment, fragment);
            fragmentTransaction.commit();
        }else {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment, loginFragment);
            fragmentTransaction.commit();
        }
        // Badge counts are fetched only after binding, because the reply writes to point1, point2
        // and textView4.
        getMessage();
        return view;
    }
    LoginFragment loginFragment ;

    @Override
    public void onResume() {
        super.onResume();

        // This runs after onCreateView and on every return to the screen, so a login or logout
        // elsewhere shows up here. With a stored user but no mLKit, the container keeps what it
        // had.
        if (TextUtils.isEmpty(Const.getUserInfo())) {
            FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.fragment, loginFragment);
            fragmentTransaction.commit();
        } else {
            if (app.mLKit != null) {
                Fragment fragment = app.mLKit.getConversationFragment();
                FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                fragmentTransaction.replace(R.id.fragment, fragment);
                fragmentTransaction.commit();
            }
        }


    }

    /**
     * Unregistering first means no notice event can start a refresh once the views are released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        ButterKnife.unbind(this);
    }

    /**
     * Each row needs a stored user. Otherwise the login screen opens with request code 1, which
     * onActivityResult handles.
     */
    @OnClick({R.id.realAppointment, R.id.realInvitation, R.id.realVisit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.realAppointment:
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(new Intent(getActivity(), LoginActivityNew.class),1);
                } else {
                    // The reminder is cleared locally at once: the badge is hidden and the flag
                    // reset without waiting for the server. The Volley reply and errors are
                    // ignored, and type=1 picks the appointment reminder.
                    if (appointmentToInterview) {
                        point2.setVisibility(View.GONE);
                        String parm = "parm=CancelMsgRemindUser&userGuid="
                                + Const.getUserInfo() + "&type=1";
                        String url = Config.DEFAULT_NEWURL +  StringUtil.encodeUrl(parm);
                        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {

                            }

                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {

                            }
                        });
                        app.requestQueue.add(request);
                        appointmentToInterview = false;
                    }
                    Intent appointmentIntent = new Intent(getActivity(), Appointment.class);
                    startActivity(appointmentIntent);
                }
                break;
            // This row has no badge or flag, so it only opens its screen.
            case R.id.realInvitation:
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(new Intent(getActivity(), LoginActivityNew.class),1);
                } else {
                    Intent intent = new Intent(getActivity(), InterViewManageActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.realVisit:
                if (TextUtils.isEmpty(Const.getUserInfo())) {
                    startActivityForResult(new Intent(getActivity(), LoginActivityNew.class),1);
                } else {
                    // Same steps as the appointment row, with type 0 and point1 as the badge.
                    if (somebodyLookedMe) {
                        point1.setVisibility(View.GONE);
                        String parm = "parm=CancelMsgRemindUser&userGuid="
                                + Const.getUserInfo() + "&type="+0+" ";
                        String url = Config.DEFAULT_NEWURL + StringUtil.encodeUrl(parm);
                        StringRequest request = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
                            @Override
                            public void onResponse(String response) {
                            }

                        }, new Response.ErrorListener() {
                            @Override
                            public void onErrorResponse(VolleyError error) {
                            }
                        });
                        app.requestQueue.add(request);
                        somebodyLookedMe = false;
                    }
                    Intent visitIntent = new Intent(getActivity(), VisitMe.class);
                    startActivity(visitIntent);
                }
                break;
        }
    }

    /**
     * Request code 1 comes from the login screen started in onClick. The toast appears only if a
     * user is now stored, whatever resultCode says.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (!TextUtils.isEmpty(Const.getUserInfo())) {
                    Toast.makeText(getActivity(), "登录成功", Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    @Bind(R.id.ivEye)
    ImageView ivEye;
    @Bind(R.id.point1)
    RoundedImageView point1;
    @Bind(R.id.fragment)
    FrameLayout fragment;
}
