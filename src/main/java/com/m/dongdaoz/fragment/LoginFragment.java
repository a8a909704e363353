package com.m.dongdaoz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.LoginActivityNew;

/**
 * Shown in the message tab in place of the conversation list while nobody is logged in; its
 * button opens the login screen.
 */
public class LoginFragment extends Fragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the view to container itself.
        View view = inflater.inflate(R.layout.fragment_login_tip, container, false);
        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The message tab swaps in the conversation list in onResume once someone is
                // logged in, so no result is needed.
                startActivity(new Intent(getActivity(), LoginActivityNew.class));
                // This must follow startActivity to apply to that transition: the login screen
                // fades in while this one holds.
                getActivity().overridePendingTransition(R.anim.fade, R.anim.hold);
            }
        });
        return view;
    }
}
