/*
 * Binds blocked users into item_block_record rows, showing each user's name and circular avatar
 * and giving the unblock control a listener built from that row's record.
 */
package com.obnotro.seeme.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.BlockUserResponse;
import com.obnotro.seemeandroid.R;

import unnamed.BlockUnblockClickListener;
import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.UserSessionManager;

public final class BlockRecordAdapter extends BaseQuickAdapter<BlockUserResponse, BaseViewHolder> {
    public BlockRecordAdapter() {
        super(R.layout.item_block_record);
    }

    @Override
    public void convert(BaseViewHolder helper, BlockUserResponse item) {
        helper.setText(R.id.tv_block_name,item.getName());
        // Until the avatar URL loads, the placeholder is the rank icon UserSessionManager returns
        // for the user's gender, so the row shows a gender-based icon rather than an empty circle.
        ImageLoader2.getInstance().load(mContext,
                new ImageRequest.ImageRequestBuilder().
                        setUrl(item.getHead()).//header
                        placeholder(UserSessionManager.INSTANCE.getRankBigIcon(item.getGender())).//load
                        circleCrop().//round
                        into((ImageView) helper.getView(R.id.iv_block_head)).
                        build());
        helper.setOnClickListener(R.id.block_unblock, new BlockUnblockClickListener(item));
    }


}
