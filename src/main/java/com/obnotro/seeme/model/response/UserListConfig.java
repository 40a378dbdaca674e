/*
 * One list choice: a numeric id and its title.
 */
package com.obnotro.seeme.model.response;

public class UserListConfig {
    public int id;
    public String title;

}
