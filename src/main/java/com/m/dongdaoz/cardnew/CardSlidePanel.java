package com.m.dongdaoz.cardnew;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.m.dongdaoz.R;
import com.m.dongdaoz.entity.ChildFragment2Bean;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stack of job cards, the current job on top and the next one showing behind it. The top card
 * follows a horizontal drag; a fling or a drag past a third of the width throws it out to that
 * side, and the next job comes to the top. A tap on the top card is an item click.
 */
public class CardSlidePanel extends FrameLayout {
    /**
     * Sides passed to onCardVanish and vanish.
     */
    public static final int VANISH_TYPE_LEFT = 0;
    public static final int VANISH_TYPE_RIGHT = 1;

    public interface CardSwitchListener {
        /**
         * The card at index is now on top.
         */
        void onShow(int index);

        /**
         * The card at index was thrown out; type is VANISH_TYPE_LEFT or VANISH_TYPE_RIGHT.
         */
        void onCardVanish(int index, int type);

        void onItemClick(View cardImageView, int index);
    }

    private final List<ChildFragment2Bean.ListBean> dataList = new ArrayList<ChildFragment2Bean.ListBean>();
    /**
     * Index in dataList of the job on the top card.
     */
    private int topIndex;
    /**
     * cards[0] is always the top card and cards[1] the one behind; the views are never swapped,
     * only rebound to the next jobs.
     */
    private final View[] cards = new View[2];
    private CardSwitchListener cardSwitchListener;
    private final GestureDetector gestureDetector;
    /**
     * True while the throw-out animation runs; new gestures and further vanish calls are ignored
     * until it ends.
     */
    private boolean vanishing;
    private DisplayImageOptions options;

    public CardSlidePanel(Context context) {
        this(context, null);
    }

    public CardSlidePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        // cards[1] is added first so that it lies under cards[0].
        for (int i = cards.length - 1; i >= 0; i--) {
            cards[i] = LayoutInflater.from(context).inflate(R.layout.item_card_slide, this, false);
            addView(cards[i]);
        }
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.ddz)
                .showImageForEmptyUri(R.drawable.ddz)
                .showImageOnFail(R.drawable.ddz)
                .cacheInMemory(true)
                .cacheOnDisc(true)
                .imageScaleType(ImageScaleType.IN_SAMPLE_INT)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning false drops the whole gesture: there is no card left, or one is
                // already flying out.
                return topIndex < dataList.size() && !vanishing;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (cardSwitchListener != null) {
                    cardSwitchListener.onItemClick(cards[0].findViewById(R.id.cardImage), topIndex);
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is the old position minus the new one, so subtracting it moves the
                // card with the finger.
                cards[0].setTranslationX(cards[0].getTranslationX() - distanceX);
                // Tilt grows with the drag: a drag of the full width turns the card 15 degrees,
                // half the width 7.5.
                cards[0].setRotation(cards[0].getTranslationX() / getWidth() * 15);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                // Only a mostly horizontal fling throws the card; any other fling is left to the
                // release check in onTouchEvent.
                if (Math.abs(velocityX) > Math.abs(velocityY)) {
                    vanish(velocityX < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT);
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows the jobs from the first one; the list is copied.
     */
    public void fillData(ArrayList<ChildFragment2Bean.ListBean> list) {
        dataList.clear();
        dataList.addAll(list);
        topIndex = 0;
        // A throw cancelled by bindCards never runs its end action, so the flag must be cleared
        // here.
        vanishing = false;
        bindCards();
        // An empty list gets no onShow call.
        if (cardSwitchListener != null && !dataList.isEmpty()) {
            cardSwitchListener.onShow(topIndex);
        }
    }

    public void setCardSwitchListener(CardSwitchListener cardSwitchListener) {
        this.cardSwitchListener = cardSwitchListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Takes every touch from the cards, so all gestures reach the detector in onTouchEvent.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = gestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A fling has already set vanishing by now, so this runs only for a plain release. On a
        // 1080 px panel the threshold is 360 px.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && !vanishing) {
            float dx = cards[0].getTranslationX();
            if (Math.abs(dx) > getWidth() / 3f) {
                vanish(dx < 0 ? VANISH_TYPE_LEFT : VANISH_TYPE_RIGHT);
            } else if (dx != 0) {
                cards[0].animate().translationX(0).rotation(0).setDuration(200).start();
            }
        }
        // A down refused by the detector ends the gesture; every later event of an accepted one is
        // claimed.
        return handled || action != MotionEvent.ACTION_DOWN;
    }

    /**
     * Throws the top card out to the side of type; when it is gone the next job takes the top.
     */
    private void vanish(final int type) {
        // Also covers the end of the list, where there is no top card to throw.
        if (vanishing || topIndex >= dataList.size()) {
            return;
        }
        vanishing = true;
        // One and a half widths puts the card fully off screen even when rotated; on a 1080 px
        // panel that is ±1620 px.
        float to = (type == VANISH_TYPE_LEFT ? -1 : 1) * getWidth() * 1.5f;
        cards[0].animate().translationX(to).rotation(type == VANISH_TYPE_LEFT ? -20 : 20).setDuration(250)
                .withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        // Taken before the increment so onCardVanish names the card that left.
                        int vanished = topIndex;
                        topIndex++;
                        vanishing = false;
                        // Resets the thrown view to the top position and binds both views to the
                        // next two jobs.
                        bindCards();
                        if (cardSwitchListener != null) {
                            cardSwitchListener.onCardVanish(vanished, type);
                            // After the last card no onShow follows; onCardVanish is the final
                            // call.
                            if (topIndex < dataList.size()) {
                                cardSwitchListener.onShow(topIndex);
                            }
                        }
                    }
                }).start();
    }

    private void bindCards() {
        for (int i = 0; i < cards.length; i++) {
            View card = cards[i];
            // Stops a pending slide-back or throw, which would otherwise move the view after this
            // reset.
            card.animate().cancel();
            card.setTranslationX(0);
            card.setRotation(0);
            // The card behind is a little smaller and lower, so its edge shows under the top card.
            card.setScaleX(1 - 0.05f * i);
            card.setScaleY(1 - 0.05f * i);
            // The card behind sits 12 dp lower, 36 px at density 3, and at scale 0.95.
            card.setTranslationY(i * 12 * getResources().getDisplayMetrics().density);
            int index = topIndex + i;
            // Past the end of the list the card is hidden as INVISIBLE, so the layout does not
            // change.
            if (index < dataList.size()) {
                bindCard(card, dataList.get(index));
                card.setVisibility(VISIBLE);
            } else {
                card.setVisibility(INVISIBLE);
            }
        }
    }

    private void bindCard(View card, ChildFragment2Bean.ListBean job) {
        // The first company photo when there is one, else the logo.
        String image = job.getQiyehuanjinyt();
        if (TextUtils.isEmpty(image)) {
            image = job.getQiyelogo();
        } else {
            image = image.split(",")[0];
        }
        ImageLoader.getInstance().displayImage(image, (ImageView) card.findViewById(R.id.cardImage), options);
        ((TextView) card.findViewById(R.id.cardTitle)).setText(job.getBiaoti());
        String salary;
        // Amounts are in thousands: start "3" and end "5" show "3千-5千". An empty end, or a start
        // of "0" or "0.0", shows 面议.
        if (!TextUtils.isEmpty(job.getYuexinjiezhi()) && !"0".equals(job.getYuexinqishi()) && !"0.0".equals(job.getYuexinqishi())) {
            salary = job.getYuexinqishi() + "千-" + job.getYuexinjiezhi() + "千";
        } else {
            salary = "面议";
        }
        ((TextView) card.findViewById(R.id.cardSalary)).setText(salary);
        ((TextView) card.findViewById(R.id.cardCompany)).setText(job.getGongsiming());
        // A null or empty area becomes "", so the distance alone can still be shown.
        String place = TextUtils.isEmpty(job.getDiqucn()) ? "" : job.getDiqucn();
        if (!TextUtils.isEmpty(job.getJuli())) {
            // Distance in kilometres after two spaces, e.g. "2.5" gives "  2.5千米" appended to the
            // area.
            place = place + "  " + job.getJuli() + "千米";
        }
        ((TextView) card.findViewById(R.id.cardPlace)).setText(place);
    }
}
