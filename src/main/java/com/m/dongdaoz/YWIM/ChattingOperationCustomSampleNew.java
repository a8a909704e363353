/*
 * Customizes the IM kit's chat page with location messages and job cards. When a conversation is
 * first created, firstsendmsg turns the job JSON passed to the hosting activity into a custom
 * message whose content is JSON marked with customizeMessageType "JobCard". getCustomViewType maps
 * subtypes 66 and 17 that carry that marker to view type 1. getCustomView reads the same keys back
 * to fill a card that opens JobDetailActivity4 when tapped. Geo messages (subtype 8) use view type
 * 0 as an address row, and the reply-bar location item stores the conversation in a static field
 * through which MyBroadReceiver sends geo messages.
 */
package com.m.dongdaoz.YWIM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWCustomMessageBody;
import com.alibaba.mobileim.conversation.YWGeoMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.conversation.YWP2PConversationBody;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.lib.model.message.Message;
import com.google.gson.Gson;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.entity.JobDetailBean2;
import com.m.dongdaoz.utils.CompanyLogoLoadingUtil;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天界面定制扩展
 */
public class ChattingOperationCustomSampleNew extends IMChattingPageOperateion {

    public ChattingOperationCustomSampleNew(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * Item id given to the location entry added to the reply bar.
     */
    private static int ITEM_ID_1 = 1;

    /**
     * Overwritten each time getCustomReplyBarItemList runs, so MyBroadReceiver sends to the
     * conversation whose reply bar was built most recently; the field is null before the first
     * call.
     */
    public static YWConversation conversation;


    /**
     * True consumes the click: subtype 0 does nothing and subtype 8 opens the map. Anything else,
     * job cards included, returns false; a card's own tap is handled by the listener set in
     * getCustomView.
     */
    @Override
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        //文本消息(子类型0)的点击直接消费
        if (message.getSubType() == 0) {
            return true;
        }
        //Map 定位，子类型8为地理位置消息
        if (message.getSubType() == 8) {
            Intent intent = new Intent(fragment.getActivity(), IMMapUI.class);
            // Relies on the kit's Message implementation to read the coordinates; any other
            // YWMessage type would fail the cast.
            Message msg = (Message) message;
            double latitude = msg.getLatitude();
            double longitude = msg.getLongitude();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("address", msg.getContent());
            // canClick is false for a tapped message and true in the reply-bar path.
            intent.putExtra("canClick", false);
            fragment.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

    /**
     * type_0 marks location rows and type_1 marks job cards; getCustomViewTypeCount returns 2 to
     * cover both.
     */
    private final int type_0 = 0;
    private final int type_1 = 1;

    public class ViewHolder0 {
        TextView address;

    }

    /**
     * Caches the card's child views, found once when homepage_child1_item is inflated and carried
     * on the row via setTag.
     */
    public class ViewHolder1 {
        LinearLayout rootview;
        TextView tvTitle;
        TextView tvShang;
        ImageView logo;
        TextView tv_gongsiname;
        ImageView ivRenzheng;
        TextView companyName;
        TextView tvYuanxin;
        TextView xueli;
        TextView jinyan;
        TextView diqucn;

    }

    @Override
    public View getCustomView(final Fragment fragment, YWMessage message, View convertView, int viewTypeForMessage, YWContactHeadLoadHelper helper) {

        //Map 定位
        if (viewTypeForMessage == type_0) {
            ViewHolder0 h;
            if (convertView == null) {
                h = new ViewHolder0();
                convertView = View.inflate(fragment.getActivity(), R.layout.demo_geo_message_layout, null);
                h.address = (TextView) convertView.findViewById(R.id.content);
                convertView.setTag(h);
            } else {
                h = (ViewHolder0) convertView.getTag();
            }
            YWGeoMessageBody body = (YWGeoMessageBody) message.getMessageBody();
            h.address.setText(body.getAddress());
            return convertView;
        }
        //职位卡片
        else if (viewTypeForMessage == type_1)//
        {
            // Every field starts as an empty string because getString throws on a missing key and
            // the catch stops parsing at that point. For example, if "xueli" were absent,
            // zhiweiid, jobname and companyname would be filled while xueli and every later field
            // stayed empty.
            String zhiweiid = "";
            String jobname = "";
            String companyname = "";
            String xueli = "";
            String jobExp = "";
            String location = "";
            String avatar = "";
            String rewordflag = "";
            String yuexinqishi = "";
            String yuexinjiezhi = "";
            String membertype = "";
            String hangyecn = "";
            try {
                String str = message.getMessageBody().getContent();
                JSONObject json = new JSONObject(str);
                zhiweiid = json.getString("zhiweiID");
                jobname = json.getString("jobName");
                companyname = json.getString("companyName");
                xueli = json.getString("xueli");
                jobExp = json.getString("jobExp");
                location = json.getString("location");
                avatar = json.getString("avatar");
                rewordflag = json.getString("rewardFlag");
                yuexinqishi = json.getString("yuexinqishi");
                yuexinjiezhi = json.getString("yuexinjiezhi");
                membertype = json.getString("membertype");
                hangyecn = json.getString("hangyecn");

            } catch (Exception e) {
            }

            ViewHolder1 h;
            // Fresh rows are inflated and tagged once; recycled type-1 rows reuse their holder
            // instead of searching the view tree again.
            if (convertView == null) {
                h = new ViewHolder1();
                convertView = View.inflate(fragment.getActivity(), R.layout.homepage_child1_item, null);
                h.rootview = (LinearLayout) convertView.findViewById(R.id.rootview);
                h.tvTitle = (TextView) convertView.findViewById(R.id.tvTitle);
                h.tvShang = (TextView) convertView.findViewById(R.id.tvShang);
                h.logo = (ImageView) convertView.findViewById(R.id.logo);
                h.tv_gongsiname = (TextView) convertView.findViewById(R.id.tv_gongsiname);
                h.ivRenzheng = (ImageView) convertView.findViewById(R.id.ivRenzheng);
                h.companyName = (TextView) convertView.findViewById(R.id.companyName);
                h.tvYuanxin = (TextView) convertView.findViewById(R.id.tvYuanxin);
                h.xueli = (TextView) convertView.findViewById(R.id.xueli);
                h.jinyan = (TextView) convertView.findViewById(R.id.jinyan);
                h.diqucn = (TextView) convertView.findViewById(R.id.diqucn);
                convertView.setTag(h);
            } else {
                h = (ViewHolder1) convertView.getTag();
            }


            h.tvTitle.setText(jobname);
            // rewardFlag "0" hides the badge, and "1" to "7" show fixed amounts; for example, "4"
            // gives "100元". Any other value, the empty default included, shows the badge without
            // setting its text here.
            if ("0".equals(rewordflag)) {
                h.tvShang.setVisibility(View.GONE);
            } else {
                h.tvShang.setVisibility(View.VISIBLE);
                if ("1".equals(rewordflag)) {
                    h.tvShang.setText("25元");
                } else if ("2".equals(rewordflag)) {
                    h.tvShang.setText("50元");
                } else if ("3".equals(rewordflag)) {
                    h.tvShang.setText("75元");
                } else if ("4".equals(rewordflag)) {
                    h.tvShang.setText("100元");
                } else if ("5".equals(rewordflag)) {
                    h.tvShang.setText("150元");
                } else if ("6".equals(rewordflag)) {
                    h.tvShang.setText("250元");
                } else if ("7".equals(rewordflag)) {
                    h.tvShang.setText("500元");
                }
            }

            // Placeholder ddz covers loading, an empty URL and failure. Images are cached in
            // memory and on disk and decoded as RGB_565 at 2 bytes per pixel instead of 4 for
            // ARGB_8888. The view is reset before loading, so a recycled row does not keep the
            // previous logo. These options go to CompanyLogoLoadingUtil together with the avatar,
            // industry and company name.
            DisplayImageOptions options = new DisplayImageOptions.Builder()
                    .showImageOnLoading(R.drawable.ddz)
                    .showImageForEmptyUri(R.drawable.ddz)
                    .showImageOnFail(R.drawable.ddz)
                    .cacheInMemory(true)
                    .cacheOnDisc(true)
                    .considerExifParams(true)
                    .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                    .bitmapConfig(Bitmap.Config.RGB_565)//设置图片的解码类型
                    .resetViewBeforeLoading(true)
                    .displayer(new SimpleBitmapDisplayer())
                    .build();//构建完成
            //公司logo
            new CompanyLogoLoadingUtil(h.logo, avatar, hangyecn, companyname, h.tv_gongsiname, options).loadImg();

            // Only membertype "1" shows the verification badge; empty or other values hide it.
            if ("1".equals(membertype)) {
                h.ivRenzheng.setVisibility(View.VISIBLE);
            } else {
                h.ivRenzheng.setVisibility(View.GONE);
            }
            //公司名称
            if (!TextUtils.isEmpty(companyname)) {
                // Only the text before the first 有限公司 is shown, so "某某科技有限公司" becomes "某某科技". A
                // name that starts with the suffix leaves split[0] empty, and an empty name skips
                // the block; in both cases the label is not set.
                if (companyname.contains("有限公司")) {
                    String[] split = companyname.split("有限公司");
                    if (!TextUtils.isEmpty(split[0])) {
                        h.companyName.setText(split[0]);
                    }
                } else {
                    h.companyName.setText(companyname);
                }
            }


            // A start salary of "0" or "0.0" shows 面议. Otherwise both bounds must be non-empty
            // numeric text and are truncated to whole thousands; for example, "4.5" and "8" give
            // "4千-8千".
            if ("0".equals(yuexinqishi) || "0.0".equals(yuexinqishi)) {
                h.tvYuanxin.setText("面议");
            } else {
                if (!TextUtils.isEmpty(yuexinqishi) && !TextUtils.isEmpty(yuexinjiezhi)) {
                    h.tvYuanxin.setText((int) (Float.parseFloat(yuexinqishi)) + "千-" + (int) (Float.parseFloat(yuexinjiezhi)) + "千");
                }
            }

            // "0", "0.0" and 不限 mean any experience, and 应届毕业生 is shown as is. Other values get 年
            // appended, so "3" becomes "3年".
            if ("0".equals(jobExp) || "0.0".equals(jobExp) || "不限".equals(jobExp)) {
                h.jinyan.setText("经验不限");
            } else {
                if ("应届毕业生".equals(jobExp)) {
                    h.jinyan.setText(jobExp);
                } else {
                    h.jinyan.setText(jobExp + "年");
                }

            }
            // Empty, "0" and 不限 all show 学历不限; anything else is shown verbatim.
            if ("".equals(xueli) || "0".equals(xueli) || "不限".equals(xueli)) {
                h.xueli.setText("学历不限");
            } else {
                h.xueli.setText(xueli);
            }
            h.diqucn.setText(location);

            // Final copy captured by the listener. The listener is replaced on every bind, so a
            // recycled row opens the job of the card it now shows.
            final String jobId = zhiweiid;
            h.rootview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the job id under "key" and marks the origin as "chat".
                    Intent it = new Intent(fragment.getActivity(), JobDetailActivity4.class);
                    it.putExtra("key", jobId);
                    it.putExtra("from", "chat");
                    fragment.getActivity().startActivity(it);
                }
            });

            return convertView;

        }

        // Unrecognised view types fall back to the kit's default view.
        return super.getCustomView(fragment, message, convertView, viewTypeForMessage, helper);
    }


    /**
     * Job cards hide the sender avatar; other types keep the base behaviour. type_1 is valid as a
     * case label only because it is a final field initialised with a constant, which makes it a
     * constant variable.
     */
    @Override
    public boolean needHideHead(int viewTypeForMessage) {
        switch (viewTypeForMessage) {
            case type_1://职位卡片不需要头像
                return true;
            default:
                break;
        }
        return super.needHideHead(viewTypeForMessage);
    }

    /**
     * Job cards also hide the sender name; the same constant-label rule applies.
     */
    @Override
    public boolean needHideName(int viewTypeForMessage) {
        switch (viewTypeForMessage) {
            case type_1://职位卡片不需要昵称
                return true;
            default:
                break;
        }
        return super.needHideName(viewTypeForMessage);
    }

    @Override
    public int getCustomViewTypeCount() {

        // Two custom types, matching type_0 and type_1.
        return 2;
    }

    @Override
    public int getCustomViewType(YWMessage message) {
        // Subtype 8 is a location. Subtypes 66 and 17 become job cards only when their JSON
        // content has customizeMessageType equal to MYCUSTOM; content that is not JSON or lacks
        // the key leaves msgType null and falls through to the base class.
        if (message.getSubType() == 8) {//地图
            return type_0;
        } else if (message.getSubType() == 66 || message.getSubType() == 17) {

            String msgType = null;
            try {
                String str = message.getMessageBody().getContent();
                JSONObject json = new JSONObject(str);
                msgType = json.getString("customizeMessageType");
            } catch (Exception e) {

            }
            if (!TextUtils.isEmpty(msgType) && msgType.equals(ChattingOperationCustomSampleNew.CustomMessageType.MYCUSTOM)) {
                return type_1;
            }
        }

        return super.getCustomViewType(message);
    }

    /**
     * 在聊天窗口加号菜单中增加地理位置项
     *
     */
    @Override
    public List<ReplyBarItem> getCustomReplyBarItemList(final Fragment pointcut,
                                                        YWConversation conversation1,
                                                        List<ReplyBarItem> mConversation) {

        // Shared with MyBroadReceiver through the static field.
        conversation = conversation1;

        ReplyBarItem customItem = new ReplyBarItem();

        customItem.setItemId(ITEM_ID_1);
        customItem.setItemImageRes(R.drawable.demo_reply_bar_location);
        customItem.setItemLabel("位置");

        customItem.setOnClicklistener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //这个是发位置
                Intent mapIntent = new Intent(pointcut.getActivity(), IMMapUI.class);

                // Coordinates and address come from ApplicationEntry.mLocation at the moment of
                // the tap.
                mapIntent.putExtra("latitude", ApplicationEntry.mLocation.getLatitude());
                mapIntent.putExtra("longitude", ApplicationEntry.mLocation.getLongitude());
                mapIntent.putExtra("address", ApplicationEntry.mLocation.getAddrStr());
                mapIntent.putExtra("canClick", true);
                pointcut.startActivity(mapIntent);
            }
        });

        // Index 3 needs at least three default items already in the list; the location entry then
        // becomes the fourth.
        mConversation.add(3, customItem);
        return mConversation;
    }

    /**
     * On action "sunkeding" it sends a geo message built from the latitude and longitude extras (0
     * when absent) and the addrress extra into the static conversation, which must already have
     * been set by getCustomReplyBarItemList.
     */
    public static class MyBroadReceiver extends BroadcastReceiver {


        @Override
        public void onReceive(Context context, Intent intent) {
            if ("sunkeding".equals(intent.getAction())) {
                boolean b = intent.getBooleanExtra("boolean", false);
                String s = intent.getStringExtra("str");
                Log.d("dsadsa", "saas");
                double longtitude = intent.getDoubleExtra("longitude", 0);
                double latitude = intent.getDoubleExtra("latitude", 0);
                String address = intent.getStringExtra("addrress");
                // The callback argument is null, so the result of the send is not reported back
                // here.
                conversation.getMessageSender().sendMessage(YWMessageChannel.createGeoMessage(latitude, longtitude, address), 120L, null);
            }

        }
    }


    //  第一次进入会话窗口时返回默认发送的职位卡片消息
    @Override
    public YWMessage ywMessageToSendWhenOpenChatting(Fragment fragment, YWConversation conversation, boolean isConversationFirstCreated) {
        // The card is sent only when the kit reports a newly created conversation; reopening an
        // existing one returns null.
        if (isConversationFirstCreated) {//第一次进入
            return firstsendmsg(fragment, conversation);
        } else {
            return null;
        }
    }


    /**
     * Builds the job card from the hosting activity's "json" extra. Gson returns null for a null
     * string, so without that extra listBean is null, the card carries only the marker and the
     * contact's user id, and every field getCustomView reads stays empty.
     */
    private YWMessage firstsendmsg(Fragment fragment, YWConversation conversation) {
        String memberguid = "";

        String json = fragment.getActivity().getIntent().getStringExtra("json");

        Gson g = new Gson();
        JobDetailBean2.DataBean listBean = g.fromJson(json, JobDetailBean2.DataBean.class);

        // memberguid only decides which of two log lines is written; the card content does not
        // depend on it.
        memberguid = fragment.getActivity().getIntent().getStringExtra("memberguid");

        Log.d("ChattingOperationCustom", "memberguid=" + memberguid);
        if (TextUtils.isEmpty(memberguid)) {
            Log.d("ChattingOperationCustom", "是从列表点进来的");
        } else {
            Log.d("ChattingOperationCustom", "是从职位详情点进来的");
        }


        YWCustomMessageBody messageBody = new YWCustomMessageBody();
        JSONObject object = new JSONObject();

        try {
            // This marker is the value getCustomViewType compares with MYCUSTOM, so changing
            // either side stops cards from being recognised.
            object.put("customizeMessageType", CustomMessageType.MYCUSTOM);
            // The cast assumes a one-to-one conversation; rencaiid is set to the other party's
            // user id.
            YWP2PConversationBody body = (YWP2PConversationBody) conversation.getConversationBody();

            String userid = body.getContact().getUserId();
            object.put("rencaiid", userid);

            // Keys must match the names getCustomView reads with getString. A getter returning
            // null removes that key from the object, so getCustomView stops at it and leaves that
            // field and every later one empty.
            if (listBean != null) {
                object.put("zhiweiID", listBean.getId());
                object.put("jobName", listBean.getBiaoti());
                object.put("companyName", listBean.getGongsiming());
                object.put("xueli", listBean.getXueli());
                object.put("jobExp", listBean.getGongzuonianxian());
                object.put("location", listBean.getDiqucn());
                object.put("avatar", listBean.getQiyelogo());
                object.put("rewardFlag", listBean.getRewardflag());
                object.put("yuexinqishi", listBean.getYuexinqishi());
                object.put("yuexinjiezhi", listBean.getYuexinjiezhi());
                object.put("membertype", listBean.getMembertype());
                object.put("hangyecn", listBean.getHangyecn());
            }


        } catch (JSONException e) {
        }


        // The JSON string becomes the message content, and the summary is a fixed greeting.
        messageBody.setContent(object.toString());
        messageBody.setSummary("你好！");
        return YWMessageChannel.createCustomMessage(messageBody);
    }

    /**
     * Only MYCUSTOM of these type names is referenced in this file. Static fields are allowed in
     * this non-static inner class because each one is a compile-time constant.
     */
    public class CustomMessageType {

        private static final String CARD = "CallingCard";

        private static final String GREETING = "Greeting";

        private static final String IMAGE = "PrivateImage";

        public static final String MYCUSTOM = "JobCard";

        public static final String READ_STATUS = "PrivateImageRecvRead";
    }
}
