/*
 * Binds a list of job-posting beans to cards from homepage_child1_item2 and opens
 * JobDetailActivity4 when a card is tapped. getView recycles rows through a ViewHolder kept in the
 * view tag, then rewrites the fields from the bean at that position: title, shortened company
 * name, region, stage, industry, experience, headcount, education, salary, update time, distance,
 * reward badge and up to four tag chips. The company logo is loaded through Universal Image Loader
 * with options built once in the constructor, or replaced by a two-line text badge drawn from the
 * company name. Because views are reused, each bind resets visibility and clears the tag container
 * before filling it.
 */
package com.m.dongdaoz.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.m.dongdaoz.R;
import com.m.dongdaoz.activity.JobDetailActivity4;
import com.m.dongdaoz.entity.ChildFragment2Bean;
import com.makeramen.roundedimageview.RoundedImageView;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.SimpleBitmapDisplayer;

import java.util.List;

public class Companyfragment_adapter extends BaseAdapter {

    private Context context;
    private List<ChildFragment2Bean.ListBean> list;
    /**
     * Badge background palette; the badge picks an entry from the row position.
     */
    int[] colors = new int[]{Color.parseColor("#FF4401"), Color.parseColor("#00ae8c"), Color.parseColor("#aa88b9"),
            Color.parseColor("#fcb840"), Color.parseColor("#f36140")};
    /**
     * Built once by initOption in the constructor and shared by every logo load.
     */
    private DisplayImageOptions options;


    public Companyfragment_adapter(Context context, List<ChildFragment2Bean.ListBean> list) {
        this.context = context;
        this.list = list;
        initOption();
    }

    //初始化图片载入设置
    private void initOption() {
        // The ddz drawable stands in while loading, for an empty URL and on failure;
        // resetViewBeforeLoading clears a recycled view so an old logo does not linger, and
        // RGB_565 with IN_SAMPLE_INT lowers bitmap memory.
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
        // Row position doubles as the item id.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // The holder is stored in the tag so ButterKnife binds views only when a row is newly
        // inflated.
        if (convertView == null) {
            // Passing parent with false gives the row the list's layout params without attaching
            // it.
            convertView = LayoutInflater.from(context).inflate(R.layout.homepage_child1_item2, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        final ChildFragment2Bean.ListBean bean = list.get(position);
        viewHolder.tvTitle.setText(bean.getBiaoti());
        // Text before the first 有限公司 is shown, e.g. 某某科技有限公司 becomes 某某科技; an empty name or an
        // empty prefix leaves companyName unchanged.
        if (!TextUtils.isEmpty(bean.getGongsiming())) {
            if (bean.getGongsiming().contains("有限公司")) {
                String[] ss = bean.getGongsiming().split("有限公司");
                if (!TextUtils.isEmpty(ss[0])) {
                    viewHolder.companyName.setText(ss[0]);
                }
            } else {
                viewHolder.companyName.setText(bean.getGongsiming());
            }
        }
        // Only membertype "1" shows ivRenzheng; all other values, null included, hide it.
        if ("1".equals(bean.getMembertype())) {
            viewHolder.ivRenzheng.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ivRenzheng.setVisibility(View.GONE);
        }

        viewHolder.diqucn.setText(bean.getDiqucn());
        viewHolder.fazhanjieduancn.setText(bean.getFazhanjieduan());
        viewHolder.hangyecn.setText(bean.getHangyecn());
        // Experience "0", "0.0" or "不限" shows "经验不限", "应届毕业生" is shown as is, and anything else
        // gets 年 appended, e.g. "3" shows "3年".
        if ("0".equals(bean.getGongzuonianxian()) || "0.0".equals(bean.getGongzuonianxian()) || "不限".equals(bean.getGongzuonianxian())) {
            viewHolder.jinyan.setText("经验不限");
        } else if ("应届毕业生".equals(bean.getGongzuonianxian())) {
            viewHolder.jinyan.setText(bean.getGongzuonianxian());
        } else {
            viewHolder.jinyan.setText(bean.getGongzuonianxian() + "年");
        }

        viewHolder.renshucn.setText(bean.getRenshu());

        // An empty, "0" or "不限" education value shows "学历不限".
        if ("".equals(bean.getXueli()) || "0".equals(bean.getXueli()) || "不限".equals(bean.getXueli())) {
            viewHolder.xueli.setText("学历不限");
        } else {
            viewHolder.xueli.setText(bean.getXueli());
        }


        // A zero start salary shows "面议"; otherwise both ends get ".0千", so "5" and "8" show
        // "5.0千-8.0千".
        if ("0".equals(bean.getYuexinqishi()) || "0.0".equals(bean.getYuexinqishi())) {
            viewHolder.tvYuanxin.setText("面议");
        } else {
            viewHolder.tvYuanxin.setText(bean.getYuexinqishi() + ".0千" + "-" + bean.getYuexinjiezhi() + ".0千");
        }
        viewHolder.time.setText(bean.getUpdatetime());
        // Defaults for the logo area, reset on every bind because the row may be recycled; the
        // branches below override them.
        viewHolder.logo.setVisibility(View.VISIBLE);
        viewHolder.cardView.setVisibility(View.GONE);
        viewHolder.tvGongsiname.setVisibility(View.GONE);

        // ImageLoader loads the URL asynchronously into logo using the shared options.
        if (!TextUtils.isEmpty(bean.getQiyelogo())) {
            ImageLoader.getInstance().displayImage(bean.getQiyelogo(), viewHolder.logo, options);
            viewHolder.tvGongsiname.setVisibility(View.GONE);
        } else {
            // With no logo URL, a text badge is built from the company name. Fewer than 4
            // characters shows the default image, 4 to 6 uses characters 0 to 4, and longer names
            // use characters 2 to 6, split over two lines. A null name also shows the default image.
            String gongsiming = bean.getGongsiming();
            if (gongsiming == null || gongsiming.length() < 4) {
                viewHolder.tvGongsiname.setVisibility(View.GONE);
                viewHolder.logo.setVisibility(View.VISIBLE);
                viewHolder.cardView.setVisibility(View.GONE);
                viewHolder.logo.setImageResource(R.drawable.ddz);
            } else if (gongsiming.length() <= 6) {
                viewHolder.tvGongsiname.setVisibility(View.VISIBLE);
                viewHolder.logo.setVisibility(View.GONE);
                viewHolder.cardView.setVisibility(View.VISIBLE);
                viewHolder.tvGongsiname.setVisibility(View.VISIBLE);
                String substring = gongsiming.substring(0, 2);
                String substring2 = gongsiming.substring(2, 4);
                viewHolder.tvGongsiname.setText(substring + "\n" + substring2);
                // Even positions use colors[0], odd multiples of 3 use colors[1] and other odd
                // positions colors[2]; e.g. 4 takes colors[0], 9 colors[1] and 7 colors[2].
                if (position % 2 == 0) {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[0]);
                } else if (position % 3 == 0) {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[1]);
                } else {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[2]);
                }
            } else if (gongsiming.length() > 6) {
                viewHolder.tvGongsiname.setVisibility(View.VISIBLE);
                viewHolder.logo.setVisibility(View.GONE);
                viewHolder.cardView.setVisibility(View.VISIBLE);
                viewHolder.tvGongsiname.setVisibility(View.VISIBLE);
                // An 8-character name shows its characters at indexes 2 and 3 on the first line
                // and 4 and 5 on the second.
                String substring = gongsiming.substring(2, 4);
                String substring2 = gongsiming.substring(4, 6);
                viewHolder.tvGongsiname.setText(substring + "\n" + substring2);
                // Same position-based color choice as the shorter-name branch.
                if (position % 2 == 0) {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[0]);
                } else if (position % 3 == 0) {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[1]);
                } else {
                    viewHolder.tvGongsiname.setBackgroundColor(colors[2]);
                }
            }
        }

        viewHolder.rljuli.setVisibility(View.VISIBLE);
        // Distance is shown with 千米 appended, e.g. "2.5" shows "2.5千米".
        viewHolder.juli.setText(bean.getJuli() + "千米");

        // Reward flag "0" hides tvShang and any other value shows it; "1" to "7" then set the
        // amounts 25元 to 500元, while other values leave the text from the previous bind.
        if("0".equals(bean.getRewardflag())){
            viewHolder.tvShang.setVisibility(View.GONE);
        } else {
            viewHolder.tvShang.setVisibility(View.VISIBLE);
        }
        if("1".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("25元");
        }
        if("2".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("50元");
        }
        if("3".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("75元");
        }
        if("4".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("100元");
        }
        if("5".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("150元");
        }
        if("6".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("250元");
        }
        if("7".equals(bean.getRewardflag())){
            viewHolder.tvShang.setText("500元");
        }

        // Clears chips from a recycled row; without this, tags from earlier items would pile up.
        viewHolder.biaoqian.removeAllViews();
        String biaoqiancn;
        // An empty tag string falls back to three default tags.
        if ("".equals(bean.getBiaoqian())) {
            biaoqiancn = "弹性工作,岗位晋升,绩效奖金";
        } else {
            biaoqiancn = bean.getBiaoqian();
        }

        // i counts chips and the loop stops at the fifth, so "a,b,c,d,e" shows only a to d.
        int i = 0;
        for (String ss : biaoqiancn.split(",")) {
            i++;
            if (i > 4) {
                break;
            }
            TextView textview = new TextView(context);
            textview.setText(ss);
            textview.setGravity(Gravity.CENTER);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            textview.setBackgroundResource(R.drawable.text_bg);
            final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A right margin of 10 separates chips; setMargins takes pixels, not dp.
            params.setMargins(0, 0, 10, 0);
            textview.setLayoutParams(params);
            viewHolder.biaoqian.addView(textview);
        }
        // A new listener is set each bind so it captures this row's bean and position rather than
        // those of the item the view last showed.
        viewHolder.rootview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, JobDetailActivity4.class);
                // Extras carry a fixed childfragment marker of 1, the posting id as key, the
                // member guid as ckey and the row position.
                intent.putExtra("childfragment", 1);
                intent.putExtra("key", bean.getId());
                intent.putExtra("ckey", bean.getMemberguid());
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        });
        return convertView;
    }


    /**
     * Fields stay package-private so the ButterKnife ViewBinder in this package can assign them
     * directly.
     */
    static class ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivRenzheng)
        ImageView ivRenzheng;
        @Bind(R.id.tvYuanxin)
        TextView tvYuanxin;
        @Bind(R.id.tvShang)
        TextView tvShang;
        @Bind(R.id.top)
        LinearLayout top;
        @Bind(R.id.line1)
        View line1;
        @Bind(R.id.logo)
        RoundedImageView logo;
        @Bind(R.id.tv_gongsiname)
        TextView tvGongsiname;
        @Bind(R.id.card_view)
        CardView cardView;
        @Bind(R.id.frame)
        FrameLayout frame;
        @Bind(R.id.companyName)
        TextView companyName;
        @Bind(R.id.time)
        TextView time;
        @Bind(R.id.ll1)
        LinearLayout ll1;
        @Bind(R.id.diqucn)
        TextView diqucn;
        @Bind(R.id.xueli)
        TextView xueli;
        @Bind(R.id.jinyan)
        TextView jinyan;
        @Bind(R.id.ll2)
        LinearLayout ll2;
        @Bind(R.id.fazhanjieduancn)
        TextView fazhanjieduancn;
        @Bind(R.id.renshucn)
        TextView renshucn;
        @Bind(R.id.hangyecn)
        TextView hangyecn;
        @Bind(R.id.line2)
        View line2;
        @Bind(R.id.biaoqian)
        LinearLayout biaoqian;
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.juli)
        TextView juli;
        @Bind(R.id.rljuli)
        LinearLayout rljuli;
        @Bind(R.id.rootview)
        LinearLayout rootview;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
