// Stand-in for Alibaba OpenIM: a plain chat screen built in code: title, messages, reply bar and a text box; it calls the bound chatting advice.
package com.alibaba.mobileim.kit.chat;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.mobileim.YWIMCore;
import com.alibaba.mobileim.aop.AdviceBinder;
import com.alibaba.mobileim.aop.PointCutEnum;
import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.custom.IMChattingPageUI;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.channel.event.IWxCallback;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.lib.model.message.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the conversation with the target user named in the arguments and re-reads its messages
 * whenever the core reports a change while the screen is resumed. Typed text goes out through the
 * conversation's sender. Unlike the real kit, it offers no voice, picture or emoji input, and it
 * draws every non-custom message as its summary text.
 */
public class ChattingFragment extends Fragment implements Pointcut {

    private YWIMCore core;
    private YWConversation conversation;
    private boolean firstCreated;
    private IMChattingPageOperateion operation;
    private IMChattingPageUI ui;
    private YWContactHeadLoadHelper headHelper;
    private final List<YWMessage> rows = new ArrayList<>();
    private MessageAdapter adapter;
    private ListView listView;
    private EditText input;

    private final Runnable refresh = new Runnable() {
        @Override
        public void run() {
            reload();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        core = YWIMCore.get(args.getString(ChattingActivity.EXTRA_USER_ID, ""));
        String target = args.getString(ChattingActivity.EXTRA_TARGET_ID, "");
        firstCreated = !core.hasConversation(target);
        conversation = core.getConversationByUserId(target);
        operation = AdviceBinder.createAdvice(PointCutEnum.CHATTING_FRAGMENT_POINTCUT, this, IMChattingPageOperateion.class);
        ui = AdviceBinder.createAdvice(PointCutEnum.CHATTING_FRAGMENT_UI_POINTCUT, this, IMChattingPageUI.class);
        headHelper = new YWContactHeadLoadHelper(ui == null ? 0 : ui.getDefaultHeadImageResId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context ctx = inflater.getContext();
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        if (ui != null && ui.getChattingBackgroundResId() != 0) {
            root.setBackgroundResource(ui.getChattingBackgroundResId());
        }
        View title = ui == null ? null : ui.getCustomTitleView(this, ctx, inflater, conversation);
        if (title == null) {
            TextView t = new TextView(ctx);
            t.setText(conversation.getPeerId());
            t.setGravity(Gravity.CENTER);
            t.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            t.setPadding(0, dp(12), 0, dp(12));
            title = t;
        }
        root.addView(title, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        listView = new ListView(ctx);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only the advice acts on a tapped message; the stand-in has no action of its own.
                if (operation != null) {
                    operation.onMessageClick(ChattingFragment.this, rows.get(position));
                }
            }
        });
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        List<ReplyBarItem> items = defaultReplyBarItems();
        if (operation != null) {
            items = operation.getCustomReplyBarItemList(this, conversation, items);
        }
        LinearLayout bar = new LinearLayout(ctx);
        for (final ReplyBarItem item : items) {
            TextView v = new TextView(ctx);
            v.setText(item.getItemLabel());
            v.setGravity(Gravity.CENTER);
            v.setCompoundDrawablesWithIntrinsicBounds(0, item.getItemImageRes(), 0, 0);
            // Items without their own listener get one that only shows a toast, whereas the real
            // kit's album, camera and video items open those features.
            v.setOnClickListener(item.getOnClicklistener() != null ? item.getOnClicklistener() : new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Toast.makeText(getActivity(), item.getItemLabel() + "：此替身不支持", Toast.LENGTH_SHORT).show();
                }
            });
            bar.addView(v, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(bar, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        LinearLayout inputRow = new LinearLayout(ctx);
        input = new EditText(ctx);
        inputRow.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(ctx);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String text = input.getText().toString().trim();
                if (text.length() > 0) {
                    input.setText("");
                    send(YWMessageChannel.createTextMessage(text));
                }
            }
        });
        inputRow.addView(send);
        root.addView(inputRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        reload();
        if (savedInstanceState == null && operation != null) {
            YWMessage first = operation.ywMessageToSendWhenOpenChatting(this, conversation, firstCreated);
            if (first != null) {
                send(first);
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        core.setOpenConversation(conversation);
        core.addChangeListener(refresh);
        conversation.markRead();
        reload();
    }

    @Override
    public void onPause() {
        super.onPause();
        core.removeChangeListener(refresh);
        if (core.getOpenConversation() == conversation) {
            core.setOpenConversation(null);
        }
    }

    private List<ReplyBarItem> defaultReplyBarItems() {
        List<ReplyBarItem> items = new ArrayList<>();
        String[] labels = {"相册", "拍照", "视频"};
        for (int i = 0; i < labels.length; i++) {
            ReplyBarItem item = new ReplyBarItem();
            item.setItemId(100 + i);
            item.setItemLabel(labels[i]);
            items.add(item);
        }
        return items;
    }

    private void send(YWMessage message) {
        conversation.getMessageSender().sendMessage(message, 120L, new IWxCallback() {
            @Override
            public void onSuccess(Object... result) {
                if (listView != null) {
                    listView.setSelection(adapter.getCount() - 1);
                }
            }

            @Override
            public void onError(int code, String info) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "发送失败：" + info, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onProgress(int progress) {
                // Messages go out at once; there is no progress to show.
            }
        });
    }

    private void reload() {
        rows.clear();
        rows.addAll(conversation.getMessages());
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private int customTypeCount() {
        return operation == null ? 0 : Math.max(0, operation.getCustomViewTypeCount());
    }

    private class MessageAdapter extends BaseAdapter {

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
        public int getViewTypeCount() {
            return customTypeCount() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            if (operation != null) {
                int type = operation.getCustomViewType(rows.get(position));
                if (type >= 0 && type < customTypeCount()) {
                    return type;
                }
            }
            return customTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Message msg = (Message) rows.get(position);
            int type = getItemViewType(position);
            boolean custom = type < customTypeCount();
            Context ctx = parent.getContext();
            LinearLayout row = (LinearLayout) convertView;
            ImageView head;
            TextView name;
            FrameLayout slot;
            if (row == null) {
                row = new LinearLayout(ctx);
                row.setPadding(dp(8), dp(6), dp(8), dp(6));
                head = new ImageView(ctx);
                LinearLayout column = new LinearLayout(ctx);
                column.setOrientation(LinearLayout.VERTICAL);
                name = new TextView(ctx);
                name.setTextColor(Color.GRAY);
                slot = new FrameLayout(ctx);
                column.addView(name);
                column.addView(slot);
                row.addView(head, new LinearLayout.LayoutParams(dp(40), dp(40)));
                row.addView(column, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
                row.setTag(new View[]{head, name, slot, column});
            }
            View[] parts = (View[]) row.getTag();
            head = (ImageView) parts[0];
            name = (TextView) parts[1];
            slot = (FrameLayout) parts[2];
            View column = parts[3];
            // The own messages have the head on the right.
            boolean self = core.getUserId().equals(msg.getAuthorUserId());
            row.removeAllViews();
            row.addView(self ? column : head);
            row.addView(self ? head : column);
            ((LinearLayout) column).setGravity(self ? Gravity.END : Gravity.START);
            headHelper.setHeadView(head, msg.getAuthorUserId());
            head.setVisibility(custom && operation.needHideHead(type) ? View.GONE : View.VISIBLE);
            name.setText(msg.getAuthorUserId());
            name.setVisibility(custom && operation.needHideName(type) ? View.GONE : View.VISIBLE);

            View old = slot.getChildCount() > 0 ? slot.getChildAt(0) : null;
            View content = custom ? operation.getCustomView(ChattingFragment.this, msg, old, type, headHelper) : null;
            if (content == null) {
                // A location message, or a custom one whose advice returns no view, is shown as
                // its summary line rather than the map or media view of the real kit.
                TextView text = old instanceof TextView && !custom ? (TextView) old : new TextView(ctx);
                text.setText(msg.getSummary());
                content = text;
            }
            if (content != old) {
                slot.removeAllViews();
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                slot.addView(content);
            }
            return row;
        }
    }
}
