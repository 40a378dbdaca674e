/*
 * Fills call-history rows with the peer's name, formatted time, call ID, a status icon, a circular
 * avatar and a property badge. The status icon depends on two fields read together: whoCall picks
 * the outgoing or incoming icon set, and status picks failure or success within it.
 */
package com.obnotro.seeme.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obnotro.seeme.model.response.CallHistoryResponse;
import com.obnotro.seemeandroid.R;

import unnamed.ImageLoader2;
import unnamed.ImageRequest;
import unnamed.UserSessionManager;
import unnamed.ViewUtils;
import unnamed.ViewUtils2;

public final class CallHistoryAdapter extends BaseQuickAdapter<CallHistoryResponse, BaseViewHolder> {

    public CallHistoryAdapter() {
        super(R.layout.item_calls_record);
    }

    @Override
    public void convert(BaseViewHolder helper, CallHistoryResponse item) {

        helper.setText(R.id.calls_record_name, item.getName());
        // The record's ctime goes through ViewUtils2.formatTime with its default formatting before
        // display.
        helper.setText(R.id.calls_record_time, ViewUtils2.formatTime$default(item.getCtime(), null, 1, null));
        helper.setText(R.id.calls_record_id, "Call ID:" + item.getRecordId());
        // Outgoing calls (whoCall 0) show the send-failed icon for status 0 and 1, and
        // send-success only for status 2; any other status, or a whoCall other than 0 or 1, sets
        // no icon, so the recycled view keeps its last image.
        if (item.getWhoCall() == 0) { //dial
            if (item.getStatus() == 0) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_send_fiale);
            } else if (item.getStatus() == 2) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_send_success);
            } else if (item.getStatus() == 1) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_send_fiale);
            }
        } else if (item.getWhoCall() == 1) {
            if (item.getStatus() == 0) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_receive_failed);
            } else if (item.getStatus() == 1) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_receive_failed);
            } else if (item.getStatus() == 2) {
                helper.setImageResource(R.id.calls_record_status, R.mipmap.call_receive_success);

            }
        }

        ImageLoader2.getInstance().load(mContext, new ImageRequest.ImageRequestBuilder().setUrl(item.getHead()).
                circleCrop().into((ImageView) helper.getView(R.id.calls_record_head)).build());

        // The property badge appears only when the signed-in user is female and propertyType is 1;
        // otherwise it is GONE and takes no space.
        if (UserSessionManager.INSTANCE.isFemale() && item.getPropertyType() == 1) {
            ViewUtils.setVisibility(helper.getView(R.id.ic_property), View.VISIBLE);
        } else {
            ViewUtils.setVisibility(helper.getView(R.id.ic_property), View.GONE);
        }
    }
}
