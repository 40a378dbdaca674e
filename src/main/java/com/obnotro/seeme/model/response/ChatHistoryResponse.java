package com.obnotro.seeme.model.response;

import unnamed.ApiResponse;

/**
 * One page of a conversation's messages.
 */
public class ChatHistoryResponse extends ApiResponse<ChatHistoryData> {
}
