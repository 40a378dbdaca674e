package com.obnotro.seeme.model.response;

import com.obnotro.seeme.model.MessageListBean;

import unnamed.ApiResponse;

/**
 * One page of conversations.
 */
public class MessageResponse extends ApiResponse<MessageListBean> {
}
