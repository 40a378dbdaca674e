/*
 * Available list choices plus currentId, which is 0 when absent.
 */
package com.obnotro.seeme.model.response;

import java.util.List;

public class UserListConfigResponse {
    public List<UserListConfig> list;
    public int currentId = 0;
}
