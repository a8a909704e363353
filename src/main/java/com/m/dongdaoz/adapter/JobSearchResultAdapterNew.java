/*
 * Fills a ListView with job-search results, one JobSearchBean.ListBean per row. getView reuses
 * recycled row views through a tag-held ViewHolder, whose fields Butter Knife binds. It then
 * copies each bean field into its view, substituting fixed Chinese fallback text when a field is
 * empty or "0". setData swaps the backing list and asks the ListView to redraw. Rows without a
 * logo pass part of the company name to MyView in place of an image.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.JobSearchBean;
import com.m.dongdaoz.view.MyView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

/**
 * 搜索职位列表
 */
public class JobSearchResultAdapterNew extends BaseAdapter {
    /**
     * Log tag shared by both log calls in getView.
     */
    private static final String TAG = "JobSearchResultAdapter";
    private Context context;
    private List<JobSearchBean.ListBean> list;
    private DisplayImageOptions options;
    /**
     * colors holds five fixed parsed colors, built in the constructor. color is a single int slot.
     */
    private int[] colors;
    private int color;

    /**
     * The list must not be null, since getCount and getView call it directly. The caller's list is
     * stored by reference.
     */
    public JobSearchResultAdapterNew(Context context, List<JobSearchBean.ListBean> list) {
        this.colors = new int[]{Color.parseColor("#FF4401"), Color.parseColor("#00ae8c"), Color.parseColor("#aa88b9")
                , Color.parseColor("#fcb840"), Color.parseColor("#f36140")};
        this.context = context;
        this.list = list;
        initOption();
    }

    /**
     * Replaces the list reference rather than copying it, then notifies the ListView so it
     * re-queries getCount and getView.
     */
    public void setData(List<JobSearchBean.ListBean> list) {
        this.list = list;
        this.notifyDataSetChanged();
    }

    /**
     * Builds image-loader options with the ddz drawable for loading, empty-URI and failure states.
     * Images are cached in memory and on disk, and RGB_565 uses two bytes per pixel rather than
     * four.
     */
    private void initOption() {
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .considerExifParams(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .resetViewBeforeLoading(true)
                .displayer(new SimpleBitmapDisplayer())
                .build();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so ids change whenever the list changes.
        return position;
    }

    /**
     * Every visible field is rewritten on each call, because a recycled view still shows the
     * previous row's values.
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means there is nothing to recycle, so the row is inflated and its
        // holder stored as the tag. Otherwise the tag holds the holder created with that view.
        if (convertView == null) {

            convertView = View.inflate(context, R.layout.item_list_newnew, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {

            holder = (ViewHolder) convertView.getTag();

        }
        Log.i(TAG, "getView: " + list.get(position).getGongsiming());
        holder.biaoti.setText(list.get(position).getBiaoti());
        // Only when both salary bounds are the string "0" does the row show the negotiable label.
        // For example, "5" and "8" display as "5千-8千".
        if (("0").equals(list.get(position).getYuexinqishi()) && "0".equals(list.get(position).getYuexinjiezhi())) {
            holder.yuexinqishitojieshu.setText("面议");
        } else {
            holder.yuexinqishitojieshu.setText(list.get(position).getYuexinqishi() + "千-" + list.get(position).getYuexinjiezhi() + "千");
        }
        // The update-time view is hidden for every row.
        holder.updatetime.setVisibility(View.GONE);
        // With a null company name, the view keeps whatever text it had. A name containing "有限公司"
        // shows only the part before its first occurrence, so "ABC有限公司" becomes "ABC". If that
        // part is empty, the text is left unchanged.
        if (list.get(position).getGongsiming() != null) {
            if (list.get(position).getGongsiming().contains("有限公司")) {
                String[] split = list.get(position).getGongsiming().split("有限公司");
                if (!TextUtils.isEmpty(split[0])) {
                    holder.gongsiming.setText(split[0]);
                }
            } else {
                holder.gongsiming.setText(list.get(position).getGongsiming());
            }
        }

        // The image is visible only when membertype is exactly "1".
        if ("1".equals(list.get(position).getMembertype())) {
            holder.rwnzheng.setVisibility(View.VISIBLE);
        } else {
            holder.rwnzheng.setVisibility(View.GONE);
        }
        holder.diqucn.setText(list.get(position).getDiqucn());
        // "不限", "0", null and empty all fall back to the education-unlimited label.
        if ("不限".equals(list.get(position).getXueli()) || "0".equals(list.get(position).getXueli())
                || TextUtils.isEmpty(list.get(position).getXueli())) {//最低学历不限或为空
            holder.xueli.setText("学历不限");
        } else {
            holder.xueli.setText(list.get(position).getXueli());
        }
        // Experience gets "年" appended, so "3" displays as "3年". "不限", "0" and empty show the
        // unlimited label.
        if ("不限".equals(list.get(position).getGongzuonianxian()) || "0".equals(list.get(position).getGongzuonianxian())
                || TextUtils.isEmpty(list.get(position).getGongzuonianxian())) {
            holder.jinyan.setText("经验不限");
        } else {
            holder.jinyan.setText(list.get(position).getGongzuonianxian() + "年");
        }
        holder.diqucn.setText(list.get(position).getDiqucn());
        if (TextUtils.isEmpty(list.get(position).getFazhanjieduancn())) {
            holder.fazhanjieduancn.setText("未融资");
        } else {
            holder.fazhanjieduancn.setText(list.get(position).getFazhanjieduancn());
        }
        // With no headcount, the label is picked from the position. Even positions (0, 2, 6) get
        // 10-30. Odd multiples of three (3, 9, 15) get 30-50. Other odd positions (1, 5, 7) get
        // 50-100.
        if (TextUtils.isEmpty(list.get(position).getRenshucn())) {
            if (position % 2 == 0) {
                holder.renshucn.setText("10-30人");
            } else if (position % 3 == 0) {
                holder.renshucn.setText("30-50人");
            } else {
                holder.renshucn.setText("50-100人");
            }

        } else {
            holder.renshucn.setText(list.get(position).getRenshucn());
        }
        if (TextUtils.isEmpty(list.get(position).getHangyecn())) {
            holder.hangyecn.setText("其他行业");
        } else {
            holder.hangyecn.setText(list.get(position).getHangyecn());
        }
        // A non-empty logo value goes to MyView.setIcon. Otherwise the company name decides what
        // MyView shows.
        if (!TextUtils.isEmpty(list.get(position).getQiyelogo())) {
            holder.myView.setIcon(list.get(position).getQiyelogo());
        } else {//显示公司名

            String title = list.get(position).getGongsiming();
            if (!TextUtils.isEmpty(title)) {
                // Names shorter than 4 characters use the default icon. Names of 4–6 characters
                // show their first four characters as two lines of two, so "ABCDE" becomes
                // "AB\nCD". Longer names skip the first two, so "ABCDEFGH" becomes "CD\nEF".
                if (title.length() < 4) {//默认图标
                    holder.myView.setddzIcon();
                } else if (title.length() >= 4 && title.length() <= 6) {//每行显示两个字
                    String text1 = title.substring(0, 2);
                    String text2 = title.substring(2, 4);
                    holder.myView.setGongsiming(text1 + "\n" + text2, position);
                } else if (title.length() > 6) {
                    String text1 = title.substring(2, 4);
                    String text2 = title.substring(4, 6);
                    holder.myView.setGongsiming(text1 + "\n" + text2, position);
                }
            }
        }
        Log.d(TAG, "list.get(position).getYuexinqishi()=" + list.get(position).getYuexinqishi());
        return convertView;
    }

    /**
     * Holds the row's child views so getView avoids repeated lookups. The fields are
     * package-visible so the generated binder can assign them.
     */
    static class ViewHolder {
        @Bind(R.id.biaoti)
        TextView biaoti;
        @Bind(R.id.yuexinqishitojieshu)
        TextView yuexinqishitojieshu;
        @Bind(R.id.gongsiming)
        TextView gongsiming;
        @Bind(R.id.rwnzheng)
        ImageView rwnzheng;
        @Bind(R.id.updatetime)
        TextView updatetime;
        @Bind(R.id.diqucn)
        TextView diqucn;
        @Bind(R.id.jinyan)
        TextView jinyan;
        @Bind(R.id.xueli)
        TextView xueli;
        @Bind(R.id.fazhanjieduancn)
        TextView fazhanjieduancn;
        @Bind(R.id.test1)
        TextView test1;
        @Bind(R.id.renshucn)
        TextView renshucn;
        @Bind(R.id.test2)
        TextView test2;
        @Bind(R.id.hangyecn)
        TextView hangyecn;
        @Bind(R.id.myview)
        MyView myView;

        /**
         * Binding happens once per inflated row, when the holder is first created.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
