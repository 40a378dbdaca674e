/*
 * Binds each DailyRewardResponse to an item_daily_reward row: the icon through ImageLoader2, then
 * the name, progress text, reward count and the state of the start button. Only rows not yet
 * received register a child click on that button, and BaseQuickAdapter passes such clicks to the
 * item child click listener the activity sets.
 */
package com.obnotro.seeme.mvvm.daily;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.DailyRewardResponse;
import com.obnotro.seemeandroid.R;

import java.util.Arrays;
import java.util.Locale;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;

/**
 * Brief Info:
 * <pre>
 * 每日活动项
 * </pre>
 */
public final class DailyRewardAdapter extends BaseQuickAdapter<DailyRewardResponse, BaseViewHolder> {

    public DailyRewardAdapter() {
        super(R.layout.item_daily_reward);
    }

    @Override
    public void convert(BaseViewHolder helper, DailyRewardResponse item) {
        // 任务图标
        ImageRequest.ImageRequestBuilder builder = new ImageRequest.ImageRequestBuilder();
        // item is read without a null check and must be non-null. helper may be null, in which
        // case the image request is built with no ImageView and the texts are skipped.
        builder.setUrl(item.getIcon());
        builder.setImageView(helper != null ? (ImageView) helper.getView(R.id.icon) : null);
        builder.setType(2);
        ImageLoader2.getInstance().load(mContext, builder.build());

        // 任务名称
        if (helper != null) {
            helper.setText(R.id.title, item.getName());
        }

        // 任务进度
        if (item.getTarget() > 0) {
            if (helper != null) {
                // Locale.ENGLISH keeps the digits ASCII in any device language; for example,
                // process 3 and target 5 show "3/5".
                Locale locale = Locale.ENGLISH;
                Object[] objArr = {item.getProcess(), item.getTarget()};
                helper.setText(R.id.process, String.format(locale, "%d/%d", Arrays.copyOf(objArr, objArr.length)));
            }
        } else {
            if (helper != null) {
                // With a target of 0 or below, only the process count is shown, formatted through
                // invite_process.
                helper.setText(R.id.process, mContext.getString(R.string.invite_process, String.valueOf(item.getProcess())));
            }
        }

        // 奖励数量
        if (helper != null) {
            helper.setText(R.id.reward, "+" + item.getReward());
        }

        // 任务 - 已完成
        if (item.isReceived() == 1) {
            // Received rows show the complete text on a disabled button and register no click.
            if (helper != null) {
                helper.setText(R.id.start, mContext.getString(R.string.complete));
            }
            if (helper != null) {
                helper.setEnabled(R.id.start, false);
            }
        } else { // 任务 - 未完成
            if (helper != null) {
                // Rows are recycled, so a row that last held a received task must be enabled again
                // here.
                helper.setEnabled(R.id.start, true);
            }

            // 任务 - 可领取
            if (item.getProcess() >= item.getTarget() && item.getTarget() > 0) {
                // Claimable only when a positive target is reached. Process 5 with target 5 shows
                // get, while process 3 with target 5, or any target of 0, shows go.
                if (helper != null) {
                    helper.setText(R.id.start, R.string.get);
                }
            } else {
                if (helper != null) {
                    helper.setText(R.id.start, R.string.go);
                }
            }
            if (helper != null) {
                helper.addOnClickListener(R.id.start);
            }
        }
    }
}
