// Stand-in for Alibaba OpenIM: a plain conversation list built in code; it calls the bound conversation-list advice and opens the chat screen.
package com.alibaba.mobileim.kit.conversation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.mobileim.YWAPI;
import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMConversationListUI;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.ArrayList;
import java.util.List;

public class ConversationListFragment extends Fragment implements Pointcut {

    private static final String ARG_USER_ID = "ywim_user_id";
    private static final String ARG_APP_KEY = "ywim_app_key";

    private YWIMCore core;
    private IMConversationListUI ui;
    private final List<YWConversation> rows = new ArrayList<>();
    private BaseAdapter adapter;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    public static ConversationListFragment newInstance(String userId, String appKey) {
        Bundle args = new Bundle();
        args.putString(ARG_USER_ID, userId);
        args.putString(ARG_APP_KEY, appKey);
        ConversationListFragment f = new ConversationListFragment();
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        core = YWIMCore.get(getArguments().getString(ARG_USER_ID, ""));
        ui = AdviceBinder.createAdvice(PointCutEnum.CONVERSATION_FRAGMENT_UI_POINTCUT, this, IMConversationListUI.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        if (ui != null && ui.getCustomBackgroundResId() != 0) {
            root.setBackgroundResource(ui.getCustomBackgroundResId());
        }
        if (ui == null || !ui.needHideTitleView(this)) {
            TextView title = new TextView(ctx);
            title.setText("消息");
            title.setGravity(Gravity.CENTER);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setPadding(0, dp(12), 0, dp(12));
            root.addView(title);
        }
        FrameLayout frame = new FrameLayout(ctx);
        ListView list = new ListView(ctx);
        View empty = ui == null ? null : ui.getCustomEmptyViewInConversationUI(ctx);
        if (empty == null) {
            TextView t = new TextView(ctx);
            t.setText("暂无消息");
            t.setGravity(Gravity.CENTER);
            empty = t;
        }
        frame.addView(list);
        frame.addView(empty);
        list.setEmptyView(empty);
        adapter = new ConversationAdapter();
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String appKey = getArguments().getString(ARG_APP_KEY);
                startActivity(YWAPI.getIMKitInstance(core.getUserId(), appKey)
                        .getChattingActivityIntent(rows.get(position).getPeerId(), appKey));
            }
        });
        root.addView(frame, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        core.addChangeListener(refresh);
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        core.removeChangeListener(refresh);
    }

    /** Conversations with messages, the latest message first. */
    private void reload() {
        rows.clear();
        for (YWConversation c : core.getConversations()) {
            if (c.getLastMessage() != null) {
                rows.add(c);
            }
        }
        java.util.Collections.sort(rows, new java.util.Comparator<YWConversation>() {
            @Override
            public int compare(YWConversation a, YWConversation b) {
                return Long.compare(((Message) b.getLastMessage()).getTime(), ((Message) a.getLastMessage()).getTime());
            }
        });
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private class ConversationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return rows.size();
        }

        @Override
        public Object getItem(int position) {
            return rows.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context ctx = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            if (row == null) {
                row = new LinearLayout(ctx);
                row.setPadding(dp(12), dp(10), dp(12), dp(10));
                row.setGravity(Gravity.CENTER_VERTICAL);
                TextView head = new TextView(ctx);
                head.setGravity(Gravity.CENTER);
                head.setTextColor(Color.WHITE);
                GradientDrawable bg = new GradientDrawable();
                bg.setColor(Color.LTGRAY);
                bg.setCornerRadius(ui != null && ui.isNeedRoundRectHead() ? dp(ui.getRoundRectRadius()) : 0);
                head.setBackgroundDrawable(bg);
                LinearLayout column = new LinearLayout(ctx);
                column.setOrientation(LinearLayout.VERTICAL);
                column.setPadding(dp(10), 0, dp(10), 0);
                TextView name = new TextView(ctx);
                TextView summary = new TextView(ctx);
                summary.setTextColor(Color.GRAY);
                summary.setSingleLine(true);
                column.addView(name);
                column.addView(summary);
                TextView unread = new TextView(ctx);
                unread.setTextColor(Color.RED);
                row.addView(head, new LinearLayout.LayoutParams(dp(44), dp(44)));
                row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.addView(unread);
                row.setTag(new TextView[]{head, name, summary, unread});
            }
            TextView[] v = (TextView[]) row.getTag();
            YWConversation c = rows.get(position);
            String peer = c.getPeerId();
            // This stub shows the first character of the peer id on a grey square as the head and
            // the raw peer id as the name, where the real kit shows the contact's avatar image and
            // display name.
            v[0].setText(peer.isEmpty() ? "" : peer.substring(0, 1));
            v[1].setText(peer);
            v[2].setText(((Message) c.getLastMessage()).getSummary());
            v[3].setText(c.getUnreadCount() > 0 ? String.valueOf(c.getUnreadCount()) : "");
            return row;
        }
    }
}
