/*
 * Fills the top-three header of a ranking screen from the list that a RankDataHolder supplies, and
 * implements Runnable so the whole update runs as one step. run() shows the collapsing toolbar and
 * reads the list once into a holder. It then branches on the list's size: three or more entries
 * fill three slots, two fill two, and one fills a single slot. The views come from RankFragment2's
 * static getters. For each filled slot it sets the avatar, name, gold count and status text,
 * attaches a click listener, and picks the count's icon from the fragment's type. Every listener
 * gets the same holder, so later taps see the list captured in this run.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.obnotro.seeme.model.response.RankResponse.RankBean;
import com.obnotro.seemeandroid.R;

import java.util.ArrayList;

/**
 * Only holds the fragment and the data source; the construction does no work, and each call to
 * run() reads the source again and rewrites the header.
 */
public final class RankViewUpdater implements Runnable {
    /**
     * Every view is reached through RankFragment2's static getters. setText and setOnClickListener
     * are only called after a null check, but loadImage, setUserStatus and setCompoundDrawable
     * receive whatever the getter returned.
     */
    public final RankFragment2 fragment;
    /**
     * Read exactly once per run() through getData(); the list it returns is not changed here.
     */
    public final RankDataHolder rankSource;

    @Override
    public final void run() {
        // The toolbar is made visible before the size check, so it appears even when the list is
        // empty.
        CollapsingToolbarLayout layout = RankFragment2.getToolbarLayout(fragment);
        if (layout != null) {
            layout.setVisibility(View.VISIBLE);
        }
        // The list is wrapped in a holder, not kept in a local, because the holder is passed to
        // every click listener built below. Its value is assigned once and never replaced in this
        // method.
        ValueHolder4<ArrayList<RankBean>> holder = new ValueHolder4<>();
        holder.value = rankSource.getData();
        // num is filled only in the three-or-more branch, from the status of entry 2. It stays
        // null when that entry is null, and setUserStatus then gets null.
        Integer num = null;
        // size is null when getData() returns null. checkNotNull then throws, so a null list stops
        // run() after the toolbar is shown and before any slot changes. An empty list passes the
        // check, matches none of the three branches, and leaves the header layouts as they were.
        Integer size = ((ArrayList) holder.value) != null ? ((ArrayList) holder.value).size() : null;
        Intrinsics.checkNotNull(size);
        // Podium order: index 1 on the left, index 0 in the middle, index 2 on the right
        if (size.intValue() >= 3) {
            // With three or more entries, all three header layouts are shown and only indices 0, 1
            // and 2 are used. A list of ten shows just its first three entries.
            LinearLayout layout2 = RankFragment2.getHeadFirstLayout(fragment);
            if (layout2 != null) {
                layout2.setVisibility(View.VISIBLE);
            }
            LinearLayout layout3 = RankFragment2.getHeadTwoLayout(fragment);
            if (layout3 != null) {
                layout3.setVisibility(View.VISIBLE);
            }
            LinearLayout layout4 = RankFragment2.getHeadThreeLayout(fragment);
            if (layout4 != null) {
                layout4.setVisibility(View.VISIBLE);
            }
            RankFragment2 fragment1 = this.fragment;
            // Each entry is fetched twice, once for head and once for gender. A null entry sends
            // null for both to loadImage, and loadImage decides how to show it.
            RankBean smallScreen = (RankBean) ((ArrayList) holder.value).get(1);
            String str = smallScreen != null ? smallScreen.head : null;
            ImageView img = RankFragment2.getImg(fragment1);
            RankBean smallScreen1 = (RankBean) ((ArrayList) holder.value).get(1);
            fragment1.loadImage(str, img, smallScreen1 != null ? smallScreen1.gender : null);
            RankFragment2 fragment2 = this.fragment;
            RankBean smallScreen12 = (RankBean) ((ArrayList) holder.value).get(0);
            String str2 = smallScreen12 != null ? smallScreen12.head : null;
            ImageView img2 = RankFragment2.getImg2(fragment2);
            RankBean smallScreen3 = (RankBean) ((ArrayList) holder.value).get(0);
            fragment2.loadImage(str2, img2, smallScreen3 != null ? smallScreen3.gender : null);
            RankFragment2 fragment3 = this.fragment;
            RankBean smallScreen5 = (RankBean) ((ArrayList) holder.value).get(2);
            String str3 = smallScreen5 != null ? smallScreen5.head : null;
            ImageView img3 = RankFragment2.getImg3(fragment3);
            RankBean smallScreen7 = (RankBean) ((ArrayList) holder.value).get(2);
            fragment3.loadImage(str3, img3, smallScreen7 != null ? smallScreen7.gender : null);
            TextView name = RankFragment2.getName(this.fragment);
            if (name != null) {
                RankBean smallScreen10 = (RankBean) ((ArrayList) holder.value).get(1);
                name.setText(smallScreen10 != null ? smallScreen10.username : null);
            }
            TextView name2 = RankFragment2.getName2(this.fragment);
            if (name2 != null) {
                RankBean smallScreen11 = (RankBean) ((ArrayList) holder.value).get(0);
                name2.setText(smallScreen11 != null ? smallScreen11.username : null);
            }
            TextView name3 = RankFragment2.getName3(this.fragment);
            if (name3 != null) {
                RankBean smallScreen13 = (RankBean) ((ArrayList) holder.value).get(2);
                name3.setText(smallScreen13 != null ? smallScreen13.username : null);
            }
            // The gold count is turned into decimal text by appending the unboxed int to an empty
            // StringBuilder, so gold 1500 shows as "1500". Unlike head and username, the entry and
            // its gold field are used here without a null check, so entries 0 to 2 and their gold
            // must be non-null.
            TextView count = RankFragment2.getCount(this.fragment);
            if (count != null) {
                StringBuilder rankBean = new StringBuilder();
                RankBean index = (RankBean) ((ArrayList) holder.value).get(1);
                count.setText(rankBean.append(index.gold.intValue()).toString());
            }
            TextView count2 = RankFragment2.getCount2(this.fragment);
            if (count2 != null) {
                StringBuilder sb = new StringBuilder();
                RankBean largeScreen = (RankBean) ((ArrayList) holder.value).get(0);
                count2.setText(sb.append(largeScreen.gold.intValue()).toString());
            }
            TextView count3 = RankFragment2.getCount3(this.fragment);
            if (count3 != null) {
                StringBuilder sb2 = new StringBuilder();
                RankBean largeScreen3 = (RankBean) ((ArrayList) holder.value).get(2);
                count3.setText(sb2.append(largeScreen3.gold.intValue()).toString());
            }
            RankFragment2 fragment4 = this.fragment;
            RankBean largeScreen5 = (RankBean) ((ArrayList) holder.value).get(1);
            // The status Integer, or null for a null entry, goes with the slot's state view to the
            // fragment's setUserStatus, which sets the text. The same step repeats for index 0 and
            // index 2 below.
            Integer num2 = largeScreen5 != null ? largeScreen5.status : null;
            TextView state = RankFragment2.getState(this.fragment);
            fragment4.setUserStatus(num2, state);
            RankFragment2 fragment5 = this.fragment;
            RankBean largeScreen7 = (RankBean) ((ArrayList) holder.value).get(0);
            Integer num3 = largeScreen7 != null ? largeScreen7.status : null;
            TextView state2 = RankFragment2.getState2(this.fragment);
            fragment5.setUserStatus(num3, state2);
            RankFragment2 fragment6 = this.fragment;
            RankBean largeScreen9 = (RankBean) ((ArrayList) holder.value).get(2);
            if (largeScreen9 != null) {
                num = largeScreen9.status;
            }
            TextView state3 = RankFragment2.getState3(this.fragment);
            fragment6.setUserStatus(num, state3);
            // Each avatar gets its own listener class built from this updater and the shared
            // holder. setOnClickListener replaces any listener left by an earlier run in another
            // branch.
            ImageView img4 = RankFragment2.getImg(this.fragment);
            if (img4 != null) {
                img4.setOnClickListener(new RankingClickListener(this, holder));
            }
            ImageView img5 = RankFragment2.getImg2(this.fragment);
            if (img5 != null) {
                img5.setOnClickListener(new FirstRankClick(this, holder));
            }
            ImageView img6 = RankFragment2.getImg3(this.fragment);
            if (img6 != null) {
                img6.setOnClickListener(new RankClickListener(this, holder));
            }
            // Icon choice for the first count view: type 2 gives rank_hot, type 1 or 4 gives coin,
            // and any other type leaves its current drawable alone. getType is read again for each
            // test, and the same three-way choice repeats for each count view.
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count4 = RankFragment2.getCount(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count4, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count5 = RankFragment2.getCount(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count5, R.mipmap.coin);
            }
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count22 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count22, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count6 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count6, R.mipmap.coin);
            }
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count32 = RankFragment2.getCount3(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count32, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count7 = RankFragment2.getCount3(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count7, R.mipmap.coin);
            }
        } else if (((ArrayList) holder.value).size() == 2) {
            LinearLayout layout5 = RankFragment2.getHeadFirstLayout(fragment);
            if (layout5 != null) {
                layout5.setVisibility(View.VISIBLE);
            }
            LinearLayout layout6 = RankFragment2.getHeadTwoLayout(fragment);
            if (layout6 != null) {
                layout6.setVisibility(View.VISIBLE);
            }
            LinearLayout layout7 = RankFragment2.getHeadThreeLayout(fragment);
            if (layout7 != null) {
                layout7.setVisibility(View.INVISIBLE);
            }
            RankFragment2 fragment7 = this.fragment;
            // Index 1 again fills the views without a suffix and index 0 fills the views suffixed
            // 2, the same mapping as the three-entry branch, so the two-entry header matches the
            // larger one minus its third slot.
            RankBean headOne = (RankBean) ((ArrayList) holder.value).get(1);
            String str4 = headOne != null ? headOne.head : null;
            ImageView img7 = RankFragment2.getImg(fragment7);
            RankBean headOne2 = (RankBean) ((ArrayList) holder.value).get(1);
            fragment7.loadImage(str4, img7, headOne2 != null ? headOne2.gender : null);
            RankFragment2 fragment8 = this.fragment;
            RankBean headOne4 = (RankBean) ((ArrayList) holder.value).get(0);
            String str5 = headOne4 != null ? headOne4.head : null;
            ImageView img8 = RankFragment2.getImg2(fragment8);
            RankBean headOne5 = (RankBean) ((ArrayList) holder.value).get(0);
            fragment8.loadImage(str5, img8, headOne5 != null ? headOne5.gender : null);
            TextView name4 = RankFragment2.getName(this.fragment);
            if (name4 != null) {
                RankBean headOne7 = (RankBean) ((ArrayList) holder.value).get(1);
                name4.setText(headOne7 != null ? headOne7.username : null);
            }
            TextView name22 = RankFragment2.getName2(this.fragment);
            if (name22 != null) {
                RankBean headOne8 = (RankBean) ((ArrayList) holder.value).get(0);
                name22.setText(headOne8 != null ? headOne8.username : null);
            }
            // As in the three-entry branch, entries 0 and 1 and their gold must be non-null here,
            // because they are unboxed without a check.
            TextView count8 = RankFragment2.getCount(this.fragment);
            if (count8 != null) {
                StringBuilder rankBean2 = new StringBuilder();
                RankBean index2 = (RankBean) ((ArrayList) holder.value).get(1);
                count8.setText(rankBean2.append(index2.gold.intValue()).toString());
            }
            TextView count9 = RankFragment2.getCount2(this.fragment);
            if (count9 != null) {
                StringBuilder sb3 = new StringBuilder();
                RankBean largeScreen10 = (RankBean) ((ArrayList) holder.value).get(0);
                count9.setText(sb3.append(largeScreen10.gold.intValue()).toString());
            }
            RankFragment2 fragment9 = this.fragment;
            RankBean status2 = (RankBean) ((ArrayList) holder.value).get(1);
            Integer num4 = status2 != null ? status2.status : null;
            TextView state4 = RankFragment2.getState(this.fragment);
            fragment9.setUserStatus(num4, state4);
            RankFragment2 fragment10 = this.fragment;
            RankBean status4 = (RankBean) ((ArrayList) holder.value).get(0);
            Integer num5 = status4 != null ? status4.status : null;
            TextView state22 = RankFragment2.getState2(this.fragment);
            fragment10.setUserStatus(num5, state22);
            ImageView img9 = RankFragment2.getImg(this.fragment);
            if (img9 != null) {
                // These two avatars get listener classes that differ from the ones used for the
                // same images when there are three or more entries. The shared holder is still
                // what they receive.
                img9.setOnClickListener(new SingleClickListener10(this, holder));
            }
            ImageView img10 = RankFragment2.getImg2(this.fragment);
            if (img10 != null) {
                img10.setOnClickListener(new RankingItemClickListener(this, holder));
            }
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count10 = RankFragment2.getCount(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count10, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count11 = RankFragment2.getCount(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count11, R.mipmap.coin);
            }
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count23 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count23, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count12 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count12, R.mipmap.coin);
            }
        } else if (((ArrayList) holder.value).size() == 1) {
            LinearLayout layout8 = RankFragment2.getHeadFirstLayout(fragment);
            if (layout8 != null) {
                layout8.setVisibility(View.VISIBLE);
            }
            LinearLayout layout9 = RankFragment2.getHeadTwoLayout(fragment);
            if (layout9 != null) {
                layout9.setVisibility(View.INVISIBLE);
            }
            LinearLayout layout10 = RankFragment2.getHeadThreeLayout(fragment);
            if (layout10 != null) {
                layout10.setVisibility(View.INVISIBLE);
            }
            RankFragment2 fragment11 = this.fragment;
            RankBean headOneOnly = (RankBean) ((ArrayList) holder.value).get(0);
            String str6 = headOneOnly != null ? headOneOnly.head : null;
            // The views without a suffix and those suffixed 3 are not written here, so values from
            // an earlier run remain in them inside the hidden layouts.
            ImageView img2 = RankFragment2.getImg2(fragment11);
            RankBean headOneOnly2 = (RankBean) ((ArrayList) holder.value).get(0);
            fragment11.loadImage(str6, img2, headOneOnly2 != null ? headOneOnly2.gender : null);
            TextView name23 = RankFragment2.getName2(this.fragment);
            if (name23 != null) {
                RankBean headOneOnly3 = (RankBean) ((ArrayList) holder.value).get(0);
                name23.setText(headOneOnly3 != null ? headOneOnly3.username : null);
            }
            TextView count24 = RankFragment2.getCount2(this.fragment);
            if (count24 != null) {
                StringBuilder rankBean3 = new StringBuilder();
                RankBean index3 = (RankBean) ((ArrayList) holder.value).get(0);
                // Entry 0 and its gold must be non-null. Gold 7, for example, is rendered as "7".
                count24.setText(rankBean3.append(index3.gold.intValue()).toString());
            }
            RankFragment2 fragment12 = this.fragment;
            RankBean status6 = (RankBean) ((ArrayList) holder.value).get(0);
            Integer num6 = status6 != null ? status6.status : null;
            TextView state23 = RankFragment2.getState2(this.fragment);
            fragment12.setUserStatus(num6, state23);
            ImageView img22 = RankFragment2.getImg2(this.fragment);
            if (img22 != null) {
                // Only this one avatar gets a listener, a class used in no other branch.
                img22.setOnClickListener(new RankingClickListener2(this, holder));
            }
            // Only the count view suffixed 2 gets an icon, using the same type rule: 2 gives
            // rank_hot, 1 or 4 gives coin, and anything else leaves it unchanged.
            if (RankFragment2.getType(this.fragment) == 2) {
                TextView count25 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count25, R.mipmap.rank_hot);
            } else if (RankFragment2.getType(this.fragment) == 1 || RankFragment2.getType(this.fragment) == 4) {
                TextView count13 = RankFragment2.getCount2(this.fragment);
                ViewDrawableUtils.setCompoundDrawable(count13, R.mipmap.coin);
            }
        }
    }


    /**
     * Stores both references as given, with no checks. Nothing is read from either one until run()
     * is called.
     */
    public RankViewUpdater(RankFragment2 fragment, RankDataHolder rankSource) {
        this.fragment = fragment;
        this.rankSource = rankSource;
    }
}
