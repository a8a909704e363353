/*
 * Customizes the IM kit's chat page for sending and showing locations. getCustomReplyBarItemList
 * stores the open conversation in a static field and adds a location item whose tap opens IMMapUI
 * at the app's current position. MyBroadReceiver later sends a geo message into that stored
 * conversation, so it depends on the reply bar having been built first. Geo messages (subtype 8)
 * get custom view type 0 and are drawn as an address row; tapping one opens IMMapUI with canClick
 * false.
 */
package com.m.dongdaoz.YWIM;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.alibaba.mobileim.aop.Pointcut;
import com.alibaba.mobileim.aop.custom.IMChattingPageOperateion;
import com.alibaba.mobileim.aop.model.ReplyBarItem;
import com.alibaba.mobileim.conversation.YWConversation;
import com.alibaba.mobileim.conversation.YWGeoMessageBody;
import com.alibaba.mobileim.conversation.YWMessage;
import com.alibaba.mobileim.conversation.YWMessageChannel;
import com.alibaba.mobileim.kit.contact.YWContactHeadLoadHelper;
import com.alibaba.mobileim.lib.model.message.Message;
import com.m.dongdaoz.ApplicationEntry;
import com.m.dongdaoz.R;

import java.util.List;

/**
 * 聊天界面定制扩展
 *
 */
public class ChattingOperationCustomSample extends IMChattingPageOperateion {

    /**
     * The kit creates this handler with a pointcut, which is forwarded unchanged to the base
     * class.
     */
    public ChattingOperationCustomSample(Pointcut pointcut) {
        super(pointcut);
    }

    /**
     * Item id given to the location entry added to the reply bar.
     */
    private static int ITEM_ID_1 = 1;

    private Fragment fragment;

    private String TAG = "ChattingOperatio";

    private int requestcode = 1;

    /**
     * Returning true tells the kit the click is handled. Subtype 0 clicks are swallowed with no
     * action, subtype 8 opens the map, and every other subtype returns false so the kit's default
     * click handling runs.
     */
    @Override
    public boolean onMessageClick(Fragment fragment, YWMessage message) {
        //文本消息(子类型0)的点击直接消费
        if (message.getSubType() == 0) {
            return true;
        }
        //子类型8为地理位置消息
        if (message.getSubType() == 8) {
            Intent intent = new Intent(fragment.getActivity(), IMMapUI.class);
            // The cast relies on the kit passing its own Message implementation, which exposes
            // latitude and longitude; any other YWMessage type would throw ClassCastException
            // here.
            Message msg = (Message)message;
            double latitude = msg.getLatitude();
            double longitude = msg.getLongitude();
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.putExtra("address",msg.getContent());
            // canClick is false for a tapped message and true in the reply-bar path below.
            intent.putExtra("canClick", false);
            fragment.getContext().startActivity(intent);
            return true;
        }
        return false;
    }

     /**
      * View type returned for geo messages; getCustomViewTypeCount reports 1, which covers this
      * single value.
      */
     private final int type_0 = 0;

      /**
       * Holds the address TextView so a recycled row skips findViewById; it travels with the row
       * through setTag and getTag.
       */
      public class ViewHolder0{
           TextView  address;

      }

    @Override
    public View getCustomView(Fragment fragment, YWMessage message, View convertView, int viewTypeForMessage, YWContactHeadLoadHelper helper) {
          if(viewTypeForMessage == type_0){
               ViewHolder0 h;
               // A null convertView means a fresh row, which is inflated once and tagged.
               // Otherwise the existing tag is reused, which works because only type-0 rows are
               // bound in this branch.
               if(convertView == null){
                   h  = new ViewHolder0();
                   convertView = View.inflate(fragment.getActivity(), R.layout.demo_geo_message_layout,null);
                   h.address = (TextView) convertView.findViewById(R.id.content);
                   convertView.setTag(h);
               }else{
                   h = (ViewHolder0) convertView.getTag();
               }
               // Type 0 comes only from subtype 8, so the body is expected to be a
               // YWGeoMessageBody, and only its address is shown.
               YWGeoMessageBody body = (YWGeoMessageBody) message.getMessageBody();
               h.address.setText(body.getAddress());
               return convertView;
          }

         // Any other view type is drawn by the kit's default implementation.
         return super.getCustomView(fragment,message,convertView,viewTypeForMessage,helper);
    }

    @Override
    public int getCustomViewTypeCount() {
          return 1;
    }

    @Override
    public int getCustomViewType(YWMessage message) {
        // Only location messages get the custom type; all others defer to the base class.
        if(message.getSubType() == 8){
            return type_0;
        }
        return super.getCustomViewType(message);
    }

    /**
     * Static, so the system can create it without an outer instance. On action "sunkeding" it
     * reads latitude and longitude (0 when absent) and an address extra, then sends a geo message
     * through the static conversation. That field is null until getCustomReplyBarItemList has run.
     */
    public static class MyBroadReceiver extends BroadcastReceiver{

        @Override
        public void onReceive(Context context, Intent intent) {
             if("sunkeding".equals(intent.getAction())){
                 boolean b =  intent.getBooleanExtra("boolean",false);
                 String s = intent.getStringExtra("str");
                    Log.d("dsadsa","saas");
                    double longtitude = intent.getDoubleExtra("longitude",0);
                    double latitude = intent.getDoubleExtra("latitude",0);
                    String address = intent.getStringExtra("addrress");

                    // The callback argument is null, so the result of the send is not reported
                    // back here.
                    conversation.getMessageSender().sendMessage(YWMessageChannel.createGeoMessage(latitude, longtitude, address), 120L, null);

             }
        }
    }

    /**
     * 在聊天窗口加号菜单中增加地理位置项
     *
     * @param mConversation 原始数据，在此基础上添加
     * @return 添加后的最新数据
     */
    public static YWConversation conversation ;
    /**
     * Called with the kit's default reply-bar items. It records conversation1 in the static field
     * read by MyBroadReceiver and returns the same list with one location item added.
     */
    @Override
    public List<ReplyBarItem> getCustomReplyBarItemList(final Fragment pointcut, YWConversation conversation1,List<ReplyBarItem> mConversation) {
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

                // The app-wide location is read when the item is tapped, so the map opens at the
                // fix current at that moment, not the one current when the bar was built.
                mapIntent.putExtra("latitude", ApplicationEntry.mLocation.getLatitude());
                mapIntent.putExtra("longitude", ApplicationEntry.mLocation.getLongitude());
                mapIntent.putExtra("address", ApplicationEntry.mLocation.getAddrStr());
                mapIntent.putExtra("canClick", true);
                pointcut.startActivity(mapIntent);
            }
        });

        // Inserting at index 3 shifts later items right, so the list must already hold at least
        // three items. With four defaults, the location item becomes the fourth and the old fourth
        // moves to fifth.
        mConversation.add(3, customItem);
        return mConversation;
    }




}
